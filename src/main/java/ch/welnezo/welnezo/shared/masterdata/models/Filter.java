/*
 * One name/value pair attached to an option as a filter.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

public class Filter {
    public String name;
    public String value;
}
