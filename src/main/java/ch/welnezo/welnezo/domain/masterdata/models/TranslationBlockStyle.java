/*
 * Text styles for translation blocks. Gson maps each JSON string to its constant through
 * SerializedName, and getValue returns the same string, so code can read the wire value without
 * Gson.
 */
package ch.welnezo.welnezo.domain.masterdata.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum TranslationBlockStyle implements Serializable {

    @SerializedName("Title")
    Title("Title"),

    @SerializedName("Bold")
    Bold("Bold"),
    
    @SerializedName("Cursive")
    Cursive("Cursive"),
    
    @SerializedName("Normal")
    Normal("Normal"),
    
    @SerializedName("")
    Unknown("");

    private final String value;

    TranslationBlockStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
