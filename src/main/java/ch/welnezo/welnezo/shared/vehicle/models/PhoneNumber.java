/*
 * Serializable phone entry: a description, a number and an integer phoneType code.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

public class PhoneNumber implements Serializable {
    public String description;
    public String number;
    public int phoneType;
}
