/*
 * Name/value filter pair; the value of a "status" filter holds comma-separated status codes.
 */
package ch.welnezo.welnezo.mylistings.models;

public class Filter {
    public String name;
    public String value;
}
