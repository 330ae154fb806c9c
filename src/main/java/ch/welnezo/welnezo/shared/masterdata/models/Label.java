/*
 * One text for each of the it, fr and de fields.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

public class Label {
    public String it;
    public String fr;
    public String de;
}
