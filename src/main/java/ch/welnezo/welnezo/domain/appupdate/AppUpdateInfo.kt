/*
 * Closed set of results of the app update check, one object per state.
 */
package ch.welnezo.welnezo.domain.appupdate

sealed class AppUpdateInfo {
    object AppUpToDate : AppUpdateInfo()
    object AppRetired : AppUpdateInfo()
    object AppOutdated : AppUpdateInfo()
    object AppSoonRetired : AppUpdateInfo()
}
