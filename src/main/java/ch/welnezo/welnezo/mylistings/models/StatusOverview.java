/*
 * Holds a labelled vehicle count with the filters that select those vehicles.
 */
package ch.welnezo.welnezo.mylistings.models;

import java.util.List;

public class StatusOverview {
    public int numberOfVehicles;
    public String label;
    public List<Filter> filters;
}
