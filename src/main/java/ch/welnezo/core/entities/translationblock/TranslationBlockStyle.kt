/*
 * The styles a block or list item can carry; each @SerializedName sets the JSON string, so
 * renaming a constant keeps parsing unchanged.
 */
package ch.welnezo.core.entities.translationblock

import com.google.gson.annotations.SerializedName

enum class TranslationBlockStyle {
    @SerializedName("Title")
    Title,

    @SerializedName("Bold")
    Bold,

    @SerializedName("Cursive")
    Cursive,

    @SerializedName("Normal")
    Normal
}
