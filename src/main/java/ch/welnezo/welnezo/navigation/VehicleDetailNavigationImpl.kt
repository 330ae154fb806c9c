/*
 * Builds and starts each intent that leaves the vehicle detail screen: dealer page, dealer
 * reviews, contact form, equipment list, share chooser, remote contact form and leasing. The
 * methods are independent and keep no state. The dealer page path does the most work, choosing a
 * display name, a tab mask and optional rating extras from the seller information. The remote
 * contact and leasing screens are started for a result under the caller's requestId.
 */
package ch.welnezo.welnezo.navigation

import android.content.Intent

import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.videocallcontact.controllers.VideoCallContactActivity
import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.leasing.ui.LeasingActivity
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity

import javax.inject.Inject

class VehicleDetailNavigationImpl @Inject constructor() : VehicleDetailNavigation {

    companion object {
        const val TAB_VEHICLES = 1
        const val TAB_REVIEWS = 2
        const val TAB_CONTACT = 4
        /**
         * Tabs are bit flags, so TAB_ALL combines 1, 2 and 4 into 7.
         */
        const val TAB_ALL = TAB_VEHICLES or TAB_REVIEWS or TAB_CONTACT
        private const val EXTRA_ACCOUNT_ID = "extra.accountId"
        private const val EXTRA_COMPANY_NAME = "extra.companyName"
        private const val EXTRA_EXPECTED_TABS = "extra.expectedTabs"
        private const val EXTRA_RATING_STARS = "extra.ratingStars"
        private const val EXTRA_RATING_COUNT = "extra.ratingCount"
        private const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"
        /**
         * Used as the MIME type of the share intent, not as an extra key.
         */
        private const val SHARE_TYPE_KEY = "text/plain"
    }

    override fun navigateToDealerPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInformation,
        showOnlyReviews: Boolean
    ) {

        val accountId = sellerInformation.dealerId

        // The company name is preferred; when it is null or empty the dealer name is used instead,
        // e.g. a companyName of "" gives dealerName.
        var companyName = sellerInformation.companyName
        if (companyName == null) {
            companyName = sellerInformation.dealerName
        }

        if (sellerInformation.companyName != null && sellerInformation.companyName?.isEmpty() == true) {
            companyName = sellerInformation.dealerName
        }

        // An account id of zero or below reaches the else branch and throws
        // IllegalArgumentException, so no screen opens.
        if (accountId == null || accountId > 0) {
            val dealerPageIntent = Intent(activity, DealerPageActivity::class.java)
            dealerPageIntent.putExtra(EXTRA_ACCOUNT_ID, accountId)
            dealerPageIntent.putExtra(EXTRA_COMPANY_NAME, companyName)
            // Review-only requests send TAB_REVIEWS (2); all others send TAB_ALL (7).
            if (showOnlyReviews) {
                dealerPageIntent.putExtra(EXTRA_EXPECTED_TABS, TAB_REVIEWS)
            } else {
                dealerPageIntent.putExtra(EXTRA_EXPECTED_TABS, TAB_ALL)
            }
            val stars = sellerInformation.stars
            // The rating stars, count and average are added together, and only when star data
            // exists.
            if (stars != null) {
                // Rating counts for star levels 1 to 5
                val array = IntArray(5)
                for (index in 0 until 5) {
                    // Slot index reads star level index + 1, so slot 0 holds level 1 and slot 4
                    // holds level 5; a level with no entry counts as 0.
                    array[index] = (stars[index + 1]?.count ?: 0)
                }
                dealerPageIntent.putExtra(EXTRA_RATING_STARS, array)
                dealerPageIntent.putExtra(EXTRA_RATING_COUNT, sellerInformation.ratingCount)
                dealerPageIntent.putExtra(EXTRA_RATING_AVERAGE, sellerInformation.rating)
            }
            activity.startActivity(dealerPageIntent)
        } else {
            throw IllegalArgumentException("invalid account Id: $accountId")
        }
    }

    override fun navigateToReviewPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInfo,
        ratingIdSelected: Long
    ) {

        // Inside with, this is the new intent, so the extras are put on it and it is the intent
        // that starts.
        with(Intent(activity, DealerReviewsActivity::class.java)) {
            putExtra("seller_info", sellerInformation)
            putExtra("rating_id_selected", ratingIdSelected)
            activity.startActivity(this)
        }
    }

    override fun navigateToMessage(activity: VehicleDetailActivity, vehicle: Vehicle) {
        val intent = Intent(activity, ContactFormActivity::class.java)
        intent.putExtra("extra.vehicle", vehicle)
        activity.startActivity(intent)
    }

    override fun navigateToEquipmentsActivity(activity: VehicleDetailActivity, vehicle: Vehicle) {
        val intent = Intent(activity, VehicleEquipmentsActivity::class.java)
        intent.putExtra("extra.vehicle", vehicle)
        activity.startActivity(intent)
    }

    override fun navigateToShareActivity(
        activity: VehicleDetailActivity,
        vehicleShare: VehicleShare
    ) {
        // A text/plain ACTION_SEND is wrapped in a chooser so the user picks the receiving app.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, vehicleShare.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, vehicleShare.message)
        shareIntent.type = SHARE_TYPE_KEY
        activity.startActivity(Intent.createChooser(shareIntent, vehicleShare.chooserTitle))
    }

    override fun navigateToRemoteContactFormPage(
        activity: VehicleDetailActivity,
        vehicleID: Int,
        requestId: Int
    ) {
        val intent = Intent(activity, VideoCallContactActivity::class.java)
        intent.putExtra("extra.vehicleId", vehicleID)
        intent.putExtra("extra.description", "")
        // Started for a result under requestId so the detail activity can match the reply.
        activity.startActivityForResult(intent, requestId)
    }

    override fun navigateToLeasingActivity(
        activity: VehicleDetailActivity,
        vehicleId: Int,
        requestId: Int
    ) {
        // LeasingActivity builds its own intent from the vehicle id; this method only starts it
        // for a result under requestId.
        val intent = LeasingActivity.createLeasingIntent(activity, vehicleId)
        activity.startActivityForResult(intent, requestId)
    }
}
