/*
 * Master data payload: modification date, image settings and host, and a map of parameters.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class MasterData {
    public Date dateModified;
    public List<String> imageSettings;
    public String imageHost;
    public Map<String, Parameter> parameters;
}
