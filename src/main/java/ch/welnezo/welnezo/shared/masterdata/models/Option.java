/*
 * One selectable value of a named parameter, with its filters, group and labels.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import java.util.List;

public class Option {
    public String parameterName;
    public String id;
    public boolean isDeleted;
    public String value;
    public List<Filter> filters;
    public String groupId;
    public Label labels;

    @Override
    public String toString() {
        // Throws NullPointerException if labels is null; otherwise returns the de text, which may
        // be null.
        return labels.de;
    }
}
