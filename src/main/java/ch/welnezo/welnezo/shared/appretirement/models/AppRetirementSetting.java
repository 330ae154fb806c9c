/*
 * Holds the retirement thresholds together with the server's last-modified time for them.
 */
package ch.welnezo.welnezo.shared.appretirement.models;

import java.util.Date;

public class AppRetirementSetting {

    public Settings settings;
    public Date dateModified;

}
