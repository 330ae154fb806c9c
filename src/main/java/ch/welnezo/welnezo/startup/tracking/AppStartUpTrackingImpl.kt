/*
 * Sends each startup analytics event through IGtmService.pushEvent with a fixed category and
 * action string. The cookie-banner events share one category, and the retirement alerts and in-app
 * updates share another. Depending on the event, the call attaches a data map, a builder result, a
 * bare response label, or nothing.
 */
package ch.welnezo.welnezo.startup.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import javax.inject.Inject

class AppStartUpTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : AppStartUpTracking {

    /**
     * The screen name is the event's only data entry, under the key englishScreenName.
     */
    override fun trackGdprCookieBannerDisplayed(englishScreenName: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-GDPR",
            "Cookie_Banner_Displayed",
            mapOf("englishScreenName" to englishScreenName)
        )
    }

    override fun trackGdprCloseCookieBanner(englishScreenName: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-GDPR",
            "Close_Cookie_Banner",
            mapOf("englishScreenName" to englishScreenName)
        )
    }

    override fun trackGdprOpenCookieInformation(englishScreenName: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-GDPR",
            "Open_Cookie_Information",
            mapOf("englishScreenName" to englishScreenName)
        )
    }

    override fun trackAppRetiredAlert() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert4_AppRetired"
        )
    }

    override fun trackAppOutdatedAlert() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert3_AppOutOfDate"
        )
    }

    override fun trackAppSoonExpiredAlert(isAccepted: Boolean) {
        // Maps the user's choice to a response label. For example, isAccepted false gives Later.
        val responseString = if (isAccepted) {
            RESPONSE_UPDATE
        } else {
            RESPONSE_LATER
        }

        // The label is wrapped by GtmDataBuilder under appRetirementResponse rather than passed as
        // a plain map.
        val gtmData = GtmDataBuilder().add(
            "appRetirementResponse",
            responseString,
        ).create()

        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert2_PleaseUpdate",
            gtmData
        )
    }

    override fun trackInAppUpdate(updateType: InAppUpdateType, isAccepted: Boolean) {
        // Any update type other than FLEXIBLE is reported as InAppUpdate_Immediate.
        val actionType = if (updateType == InAppUpdateType.FLEXIBLE) {
            "InAppUpdate_Flexible"
        } else {
            "InAppUpdate_Immediate"
        }

        val responseString = if (isAccepted) {
            "Accept"
        } else {
            "Decline"
        }

        // The response goes as a bare string third argument. For example, FLEXIBLE with isAccepted
        // true sends InAppUpdate_Flexible with Accept.
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            actionType,
            responseString
        )
    }

    companion object {
        private const val RESPONSE_LATER = "Later"
        private const val RESPONSE_UPDATE = "Update"
    }
}
