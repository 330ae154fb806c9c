/*
 * Holds optional title, call and message button texts, and each one defaults to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

class HeroButtonTranslation (
        val titleText: String? = null,
        val callText: String? = null,
        val messageText: String? = null
)
