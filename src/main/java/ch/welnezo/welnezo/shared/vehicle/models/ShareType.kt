/*
 * Lists the share channels, each paired with its action-type label string.
 */
package ch.welnezo.welnezo.shared.vehicle.models

enum class ShareType(val actionType: String) {
    STANDARD_SHARE("Share"),
    WHATSAPP("Share_WhatsApp"),
    EMAIL("Share_Email"),
    SMS("Share_TextMessage"),
    FACEBOOK("Share_Facebook");
}
