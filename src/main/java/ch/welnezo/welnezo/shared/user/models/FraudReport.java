/*
 * Plain holder for the fraud-check reply: link, result text, normalized query and metadata.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.MetaData;

public class FraudReport {
    public String href;
    public String result;
    public String normalizedQuery;
    public MetaData metaData;
}
