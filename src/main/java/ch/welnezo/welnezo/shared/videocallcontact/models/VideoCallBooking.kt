/*
 * Holds one video-call booking: vehicle, contact details, chosen call services, a free-text other
 * service and the appointment as text.
 */
package ch.welnezo.welnezo.shared.videocallcontact.models

data class VideoCallBooking (
        val vehicleId: Int,
        val name: String,
        val email: String,
        val phone: String,
        val isSkype: Boolean,
        val isWhatsApp: Boolean,
        val isFaceTime: Boolean,
        val isFacebookMessenger: Boolean,
        val otherService: String,
        val appointmentDateTime: String
)
