/*
 * Serializable holder for one business-hours entry: a type, its days and a message.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

public class BusinessHour implements Serializable {
    public String type;
    public List<Day> days;
    public String message;
}
