/*
 * Lower and upper bounds for custom values, kept as strings.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

public class CustomValuesBound {
    public String minValue;
    public String maxValue;
}
