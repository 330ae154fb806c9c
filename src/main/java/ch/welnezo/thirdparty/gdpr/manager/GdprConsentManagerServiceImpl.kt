/*
 * Wraps the consent library's singleton. initialize sets it up with a fixed tenant id, the
 * caller's branding name and a default-typeface, blue UI config, then registers a listener that
 * turns each consent update into a boolean. The other methods fetch the same singleton on every
 * call and delegate to it, so the class keeps no state of its own.
 */
package ch.welnezo.thirdparty.gdpr.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface

import com.ringpublishing.gdpr.ConsentFormListener
import com.ringpublishing.gdpr.RingPublishingGDPR
import com.ringpublishing.gdpr.RingPublishingGDPRListener
import com.ringpublishing.gdpr.RingPublishingGDPRUIConfig

import timber.log.Timber

internal class GdprConsentManagerServiceImpl : GdprConsentManagerService {

    override fun initialize(
        application: Application,
        appBrandingName: String,
        onInitialized: () -> Unit,
        onListener: (Boolean) -> Unit,
    ) {
        Timber.d("initialize")
        val uiConfig = RingPublishingGDPRUIConfig(
            Typeface.DEFAULT,
            Color.BLUE,
        )
        val ringPublishingGDPR = RingPublishingGDPR.getInstance()
        ringPublishingGDPR.initialize(application, APP_TENANT_ID, appBrandingName, uiConfig)
        // This callback runs before the listener below is registered, so no update raised while it
        // runs reaches onListener.
        onInitialized()
        ringPublishingGDPR.addRingPublishingGDPRListener(object : RingPublishingGDPRListener {
            override fun onConsentsUpdated() {
                // Consent state is read again on each update, so onListener gets true only when
                // vendor consents are given at that moment.
                onListener(ringPublishingGDPR.areVendorConsentsGiven())
            }
        })
    }

    override fun shouldShowConsentForm(consentFormListener: ConsentFormListener?) {
        RingPublishingGDPR.getInstance().shouldShowConsentForm(consentFormListener)
    }

    override fun openWelcomeScreenCMP(activity: Activity) {
        val showWelcomeScreenIntent: Intent = RingPublishingGDPR.getInstance().createShowWelcomeScreenIntent(activity)
        // The intent starts from the caller's activity, so the screen opens on top of it. The
        // settings screen below works the same way.
        activity.startActivity(showWelcomeScreenIntent)
    }

    override fun openSettingsScreenCMP(activity: Activity) {
        val showSettingsScreenIntent: Intent = RingPublishingGDPR.getInstance().createShowSettingsScreenIntent(activity)
        activity.startActivity(showSettingsScreenIntent)
    }

    override fun isGDPRApplied(): Boolean = RingPublishingGDPR.getInstance().isGDPRApplies()

    companion object {
        // This is a compile-time constant passed on every initialize call; callers cannot supply
        // the tenant.
        private const val APP_TENANT_ID = "YOUR_TENANT_ID"
    }
}
