/*
 * Contract for startup analytics events: cookie-banner interactions tagged with an English screen
 * name, app-retirement alerts, and in-app update responses.
 */
package ch.welnezo.welnezo.startup.tracking

import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType

interface AppStartUpTracking {

  fun trackGdprCookieBannerDisplayed(englishScreenName: String)
  fun trackGdprCloseCookieBanner(englishScreenName: String)
  fun trackGdprOpenCookieInformation(englishScreenName: String)
  fun trackAppRetiredAlert()
  fun trackAppOutdatedAlert()
  fun trackAppSoonExpiredAlert(isAccepted: Boolean)
  fun trackInAppUpdate(updateType: InAppUpdateType, isAccepted: Boolean)
}
