/*
 * Carries the vehicle id and optional vehicle and dealer strings for the invitation screen,
 * converting them to and from an Android Bundle. toBundle always writes the id, while fromBundle
 * reads each key only when present, so missing keys fall back to the constructor defaults and a
 * null bundle yields the all-default instance.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import android.os.Bundle

data class DealerRatingInvitationArgs(
        val ratingVehicleId: Int = 0,
        val ratingVehicleInfo: String? = null,
        val ratingDealerInfo: String? = null
) {

    fun toBundle() = Bundle().also {
        it.putInt(EXTRA_RATING_VEHICLE_ID, ratingVehicleId)
        // Null strings are not stored, so fromBundle finds the key absent and restores null
        // through the default.
        ratingVehicleInfo?.let { info -> it.putString(EXTRA_RATING_VEHICLE_INFO, info) }
        ratingDealerInfo?.let { name -> it.putString(EXTRA_RATING_DEALER_INFO, name) }
    }

    companion object {
        private const val EXTRA_RATING_VEHICLE_ID = "extra.ratingVehicleId"
        private const val EXTRA_RATING_VEHICLE_INFO = "extra.ratingVehicleInfo"
        private const val EXTRA_RATING_DEALER_INFO = "extra.ratingDealerInfo"

        @JvmStatic
        fun fromBundle(bundle: Bundle?) = DealerRatingInvitationArgs().let { default ->
            bundle?.let {
                DealerRatingInvitationArgs(
                        ratingVehicleId = if (it.containsKey(EXTRA_RATING_VEHICLE_ID)) it.getInt(EXTRA_RATING_VEHICLE_ID) else default.ratingVehicleId,
                        ratingVehicleInfo = if (it.containsKey(EXTRA_RATING_VEHICLE_INFO)) it.getString(EXTRA_RATING_VEHICLE_INFO) else default.ratingVehicleInfo,
                        ratingDealerInfo = if (it.containsKey(EXTRA_RATING_DEALER_INFO)) it.getString(EXTRA_RATING_DEALER_INFO) else default.ratingDealerInfo)
            } ?: default
        }
    }
}
