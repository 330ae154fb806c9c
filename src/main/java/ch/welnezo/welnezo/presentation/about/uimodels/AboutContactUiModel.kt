/*
 * Data for one contact block; each opening-hours pair holds a label then a text, and the second
 * pair may be null.
 */
package ch.welnezo.welnezo.presentation.about.uimodels

data class AboutContactUiModel(
        val title: String,
        val emailDesc: String,
        val email: String,
        val phoneDesc: String,
        val phone: String,
        val openingHours1: Pair<String, String>,
        val openingHours2: Pair<String, String>? = null
)
