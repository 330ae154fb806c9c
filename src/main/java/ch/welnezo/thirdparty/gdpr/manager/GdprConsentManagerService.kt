/*
 * Declares the consent-management contract: it is set up once with a branding name and two
 * callbacks, then it can check whether a consent form is needed, open consent screens from an
 * Activity, or report whether GDPR applies.
 */
package ch.welnezo.thirdparty.gdpr.manager

import android.app.Activity
import android.app.Application

import com.ringpublishing.gdpr.ConsentFormListener

internal interface GdprConsentManagerService {
    fun initialize(
        application: Application,
        appBrandingName: String,
        onInitialized: () -> Unit,
        onListener: (Boolean) -> Unit,
    )

    fun shouldShowConsentForm(consentFormListener: ConsentFormListener?)

    fun openWelcomeScreenCMP(activity: Activity)

    fun openSettingsScreenCMP(activity: Activity)

    fun isGDPRApplied(): Boolean
}
