/*
 * Kinds of translation block, namely text, image, line or list. Each constant is bound to its JSON
 * string through Gson's SerializedName, and getValue returns that same string.
 */
package ch.welnezo.welnezo.domain.masterdata.models;

import com.google.gson.annotations.SerializedName;

public enum  TranslationBlockType {

    @SerializedName("Text")
    Text("Text"),

    @SerializedName("Image")
    Image("Image"),

    @SerializedName("Line")
    Line("Line"),

    @SerializedName("List")
    List("List"),

    @SerializedName("")
    Unknown("");

    private final String value;

    TranslationBlockType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}
