/*
 * Serializable day entry holding a title plus morning and afternoon strings.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

public class Day implements Serializable {
    public String title;
    public String morning;
    public String afternoon;
}
