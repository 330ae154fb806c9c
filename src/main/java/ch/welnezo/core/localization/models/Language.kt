/*
 * Supported languages, each tied to an ISO code; parse returns the one whose code matches exactly
 * and case-sensitively, or null.
 */
package ch.welnezo.core.localization.models

enum class Language(val isoCode: String) {
    German("de"),
    French("fr"),
    Italian("it");

    companion object {
        fun parse(isoCode: String): Language? {
            with(Language) {
                return values().find { it.isoCode == isoCode }
            }
        }
    }
}
