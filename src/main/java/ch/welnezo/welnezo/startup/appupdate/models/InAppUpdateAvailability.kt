/*
 * Result of an update check: Available carries the Play info and type needed to start the flow.
 */
package ch.welnezo.welnezo.startup.appupdate.models

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed class InAppUpdateAvailability {
    data class Available(val appUpdateInfo: AppUpdateInfo, val updateType: InAppUpdateType) : InAppUpdateAvailability()
    object NotAvailable : InAppUpdateAvailability()
}
