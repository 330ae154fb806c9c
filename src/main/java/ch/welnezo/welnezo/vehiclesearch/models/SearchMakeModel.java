/*
 * Mutable value holder whose public fields are set directly; hasValue is the only rule it keeps.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import android.text.TextUtils;

/**
 * One make/model slot of the search: make, model and type name, each a master data value or free
 * text for the type name.
 */
public class SearchMakeModel {
    public String make;
    public String model;
    public String typeName;

    /**
     * A slot counts once it has a make; model and type name only refine it.
     */
    public boolean hasValue() {
        // TextUtils.isEmpty treats null and "" alike, so a slot with a model but no make counts as
        // empty.
        return !TextUtils.isEmpty(make);
    }
}
