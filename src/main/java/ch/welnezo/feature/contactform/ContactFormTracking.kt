/*
 * Records analytics events for the contact form's email success and for the app-rating, survey and
 * insurance prompts. Call setupTrackingData with the current vehicle before sendEmailSuccess,
 * because that path reads the vehicle and its prebuilt attribute map. The email success event goes
 * to Branch, Facebook and GTM in turn, then a second GTM event follows. The rating and survey
 * methods only write a debug log line and push a fixed GTM category and action, so they need no
 * vehicle setup.
 */
package ch.welnezo.feature.contactform

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import timber.log.Timber
import javax.inject.Inject

class ContactFormTracking @Inject constructor(
    private val gtmService: IGtmService,
    private val facebookTrackingService: FacebookService,
    private val branchTrackingService: BranchService,
    private val masterDataUsecase: MasterDataUsecase
) {
    /**
     * Left unset until setupTrackingData runs; sendEmailSuccess reads it, so calling that first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var vehicle: Vehicle
    /**
     * Starts as an empty map, so GTM pushes before setup carry no vehicle attributes;
     * setupTrackingData replaces the whole map rather than merging into it.
     */
    private var vehicleDataItems: Map<String, Any?> = HashMap()

    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        // Builds the vehicle attributes once here so both GTM events in the email success path
        // reuse the same map.
        vehicleDataItems = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataUsecase).create()
    }

    /**
     * Sends, in order, the Branch contact event, the Facebook contact and lead events, the GTM KPI
     * event (with an empty label and a screen path) and then the extra GTM event from
     * emailSuccessABTest.
     */
    fun sendEmailSuccess() {
        branchTrackingService.trackEvent(BranchService.Event.ContactEmail)
        facebookTrackingService.trackContactEmail()
        facebookTrackingService.trackLeadEvent(vehicle)
        gtmService.pushEvent(
            "app_Contact_KPI",
            "Contact_Email",
            "",
            vehicleDataItems,
            "details/contact-email"
        )
        emailSuccessABTest()
    }

    private fun emailSuccessABTest() {
        // Copies the shared map so that adding eventCategory and eventAction here leaves
        // vehicleDataItems unchanged for later pushes; any vehicle attribute with either key is
        // overwritten only in the copy.
        val dimensions = HashMap(vehicleDataItems)
        dimensions["eventCategory"] = "app_Contact_KPI"
        dimensions["eventAction"] = "Contact_Email_New_Detail"
        gtmService.pushEvent(
            "Contact_Email_New_Detail",
            dimensions
        )
    }

    // App Rating Tracking
    fun appRatingViewJoyQuery() {
        Timber.d("App Rating Tracking - View Like App Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_View_JoyQuery"
        )
    }

    fun appRatingJoyQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Like App Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_JoyQuery_Yes"
        )
    }

    fun appRatingJoyQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Like App Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_JoyQuery_No"
        )
    }

    fun appRatingViewReviewQuery() {
        Timber.d("App Rating Tracking - View Review Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_View_ReviewQuery"
        )
    }

    fun appRatingReviewQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Review Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_ReviewQuery_Yes"
        )
    }

    fun appRatingReviewQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Review Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_ReviewQuery_No"
        )
    }

    fun appRatingViewFeedbackQuery() {
        Timber.d("App Rating Tracking - View Feedback Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_View_FeedbackQuery"
        )
    }

    fun appRatingFeedbackQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Feedback Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_FeedbackQuery_Yes"
        )
    }

    fun appRatingFeedbackQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Feedback Message")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRating_Answer_FeedbackQuery_No"
        )
    }

    /**
     * Both answers share one category and action and differ only in the third argument, "yes" or
     * "no".
     */
    fun surveyAnswered(clickedYes: Boolean) {
        if (clickedYes) {
            Timber.d("App Rating Tracking - Survey clicked - Yes")
            gtmService.pushEvent(
                "app_Interaction_PI-Static",
                "Feedback_Survey",
                "yes"
            )
        } else {
            Timber.d("App Rating Tracking - Survey clicked - No")
            gtmService.pushEvent(
                "app_Interaction_PI-Static",
                "Feedback_Survey",
                "no"
            )
        }
    }

    /**
     * Uses its own insurance category instead of the static category used by the rating events.
     */
    fun insuranceClicked() {
        Timber.d("App Rating Tracking - Insurance clicked")
        gtmService.pushEvent(
            "app_Interaction_PI-Insurance",
            "Open_Insurance"
        )
    }
}
