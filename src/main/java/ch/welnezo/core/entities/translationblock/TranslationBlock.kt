package ch.welnezo.core.entities.translationblock

import com.google.gson.annotations.SerializedName

/**
 * One flat block whose fields are filled according to type; every field but type may be absent in
 * the JSON and then stays null.
 */
data class TranslationBlock(
    @SerializedName("type") val type: TranslationBlockType,
    @SerializedName("text") val text: String? = null,
    @SerializedName("style") val style: TranslationBlockStyle? = null,
    @SerializedName("url") val url: String? = null,
    /* List items carry only text and style and no nested items, therefore this is not a recursive model */
    @SerializedName("items") val items: List<TranslationBlockListItem>? = null
)
