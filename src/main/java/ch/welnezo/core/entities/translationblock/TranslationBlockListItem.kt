/*
 * One list entry, read by Gson; its text is required, but its style may be absent.
 */
package ch.welnezo.core.entities.translationblock

import com.google.gson.annotations.SerializedName

data class TranslationBlockListItem(
    @SerializedName("text") val text: String,
    @SerializedName("style") val style: TranslationBlockStyle?
)
