package ch.welnezo.welnezo.suggestlocation.models;

import java.util.List;

public class Location
{
    public String type;
    public String value;
    public String label;
    public String hint;

    // marked if this entry stands for the device's current location
    public boolean isCurrentLocation;

    // marked if location from local history
    public boolean isHistoried;

    /**
     * Spans of label that matched the query.
     */
    public List<LabelMatch> labelMatches;
}
