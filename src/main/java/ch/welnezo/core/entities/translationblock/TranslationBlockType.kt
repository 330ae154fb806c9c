/*
 * The kinds of translation block; Gson reads each block's type string into one of these through
 * @SerializedName.
 */
package ch.welnezo.core.entities.translationblock

import com.google.gson.annotations.SerializedName

enum class TranslationBlockType {
    @SerializedName("Text")
    Text,

    @SerializedName("Image")
    Image,

    @SerializedName("Line")
    Line,

    @SerializedName("List")
    List,
}
