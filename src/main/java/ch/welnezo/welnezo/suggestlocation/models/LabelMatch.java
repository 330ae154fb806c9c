/*
 * A plain holder of two public mutable ints, offset and length.
 */
package ch.welnezo.welnezo.suggestlocation.models;

public class LabelMatch
{
    public int offset;
    public int length;
}
