/*
 * Describes a parameter: its option encoding, whether and within which bounds it accepts custom
 * values, its filter names and its options.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import java.util.List;

public class Parameter {
    public String name;
    public boolean hasOptionsBitwiseEncoded;
    public boolean acceptsCustomValues;
    public CustomValuesBound customValuesBounds;
    public List<String> filterNames;
    public List<Option> options;
}
