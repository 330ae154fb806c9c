/*
 * Reports user actions in the dealer page contact section to several trackers. A phone call goes
 * to gtmService, nativeTrackingService, branchService and facebookService. Opening the map goes to
 * GTM and native, opening email only to GTM, and opening the website only to native. The class
 * keeps no state beyond the injected services, so the methods may be called in any order.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.services

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService

import javax.inject.Inject

class DealerPageContactTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val branchService: BranchService,
    private val facebookService: FacebookService
) : DealerPageContactTrackingService {

    /**
     * The GTM event carries the text label of the phone type, while the native event carries the
     * raw numeric id, so id 3 is reported as "mobile" to one and as 3 to the other.
     */
    override fun openPhoneCall(accountId: Int, phoneTypeId: Int) {
        // Google
        var vars: Map<String, Any> = hashMapOf<String, Any>("phoneTypeId" to getPhoneTypeLabelOf(phoneTypeId))
        gtmService.pushEvent("app_Contact_KPI", "Contact_Phone_DealerPage", vars)

        // Native
        vars = hashMapOf<String, Any>("phonetype" to phoneTypeId)
        // Only {dealeraccountid} is substituted here; the other brace placeholders stay in the
        // path handed to nativeTrackingService.
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&medium=phonenumber&phonetype={phoneType}"
                .replace("{dealeraccountid}", accountId.toString()),
            vars
        )

        // Branch
        branchService.trackEvent(BranchService.Event.ContactPhone)

        // Facebook
        facebookService.trackContractPhoneDealerPage()
    }

    override fun openMap(accountId: Int) {
        // Google
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "Open_Map_DealerPage")

        // Native
        val vars = HashMap<String, Any>()
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=203.0.113.10&vt=10&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3dContact&dr=1&medium=dealermap"
                .replace("{dealeraccountid}", accountId.toString()),
            vars
        )
    }

    override fun openEmail() {
        // Google
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "Open_Email_DealerPage")
    }

    override fun openWebsite() {
        // Only Native
        nativeTrackingService.pushEvent("/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt=&dr=1&medium=dealerwebsite")
    }

    /**
     * Id 1 and any id outside 2–9, such as 0 or 12, fall through to "business"; id 7 gives
     * "telnewcar".
     */
    private fun getPhoneTypeLabelOf(phoneTypeId: Int): String {
        var phoneType = "business"

        when (phoneTypeId) {
            2 -> phoneType = "private"
            3 -> phoneType = "mobile"
            4 -> phoneType = "fax"
            5 -> phoneType = "telshowroom"
            6 -> phoneType = "tel24h"
            7 -> phoneType = "telnewcar"
            8 -> phoneType = "telusedcar"
            9 -> phoneType = "utilityvehicles"
        }

        return phoneType
    }
}
