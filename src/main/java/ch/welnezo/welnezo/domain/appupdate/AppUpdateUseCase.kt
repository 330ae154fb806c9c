/*
 * Decides how urgently the app must update by comparing the device OS version code and the app
 * version with minimums read from master-data settings. It also stores when the update prompt was
 * last shown, through AppConfigRepository. Settings changes are exposed as an Observable, so
 * callers can run the check again when the settings change. A missing, blank or unparsable setting
 * makes its check report false, so the result falls through to AppUpToDate. A
 * FileNotFoundException raised while reading settings is passed on to the caller.
 */
package ch.welnezo.welnezo.domain.appupdate

import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase

import io.reactivex.Observable

import java.io.FileNotFoundException
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

@Suppress("ReturnCount")
class AppUpdateUseCase @Inject constructor(
    private val masterDataSettingsUseCase: MasterDataSettingsUseCase,
    private val appConfigRepository: AppConfigRepository
) {

    companion object {
        private const val MINIMAL_OS_VERSION = "minimalOSVersionAndroid"
        private const val MINIMAL_APP_VERSION = "minimalAppVersionAndroid"
        private const val NEXT_MINIMAL_APP_VERSION = "nextMinimalAppVersionAndroid"
        private const val KEY_LAST_DISPLAYED = "AppUpdate.LastDisplayed"
    }

    /**
     * The timestamp is stored as epoch milliseconds in text form. For example, "1700000000000"
     * becomes a Date, while a non-numeric value reads as null.
     */
    fun getLastDisplayed(): Date? {
        val lastDisplayed = appConfigRepository.getConfig(KEY_LAST_DISPLAYED)
        if (lastDisplayed != null) {
            lastDisplayed.toLongOrNull()?.let { return Date(it) }
        }
        return null
    }

    fun setLastDisplayed(value: Date?) {
        if (value == null) {
            appConfigRepository.removeConfig(KEY_LAST_DISPLAYED)
        } else {
            appConfigRepository.setConfig(KEY_LAST_DISPLAYED, value.time.toString())
        }
    }

    fun getSettingsChangeObservable(): Observable<Map<String, String>> = masterDataSettingsUseCase.onSettingsChangeObservable()

    @Throws(FileNotFoundException::class)
    fun checkForAppUpdate(osVersionCode: Int, appVersion: String): AppUpdateInfo {
        // The checks run from most to least severe, and the first match wins. For example, OS code
        // 28 with a minimum of 29 gives AppRetired even when the app version is also below its
        // minimum.
        return when {
            isAppRetired(osVersionCode) -> AppUpdateInfo.AppRetired
            isAppOutdated(appVersion) -> AppUpdateInfo.AppOutdated
            isAppSoonRetired(appVersion) -> AppUpdateInfo.AppSoonRetired
            else -> AppUpdateInfo.AppUpToDate
        }
    }

    @Throws(FileNotFoundException::class)
    internal fun isAppRetired(osVersionCode: Int): Boolean {
        val minimalOsVersion = masterDataSettingsUseCase.getSettingsValue(MINIMAL_OS_VERSION)
        // A non-positive version code counts as unknown and is never treated as retired.
        if (minimalOsVersion.isNullOrBlank() || osVersionCode <= 0) {
            return false
        }

        return try {
            // With a minimum of "29", code 28 is retired and code 29 is not, because the
            // comparison is strict.
            osVersionCode < minimalOsVersion.toInt()
        } catch (e: NumberFormatException) {
            Timber.e(e, e.localizedMessage)
            false
        }
    }

    @Throws(FileNotFoundException::class)
    internal fun isAppOutdated(appVersion: String): Boolean {
        val minimalAppVersion = masterDataSettingsUseCase.getSettingsValue(MINIMAL_APP_VERSION)
        if (minimalAppVersion.isNullOrBlank() || appVersion.isBlank()) {
            return false
        }
        try {
            // A negative compare result means the app version ranks below the minimum. An equal
            // version is therefore not outdated.
            return Util.compareVersion(
                Util.getVersionParts(appVersion),
                Util.getVersionParts(minimalAppVersion)
            ) < 0
        } catch (e: NumberFormatException) {
            Timber.e(e, e.localizedMessage)
            return false
        }
    }

    @Throws(FileNotFoundException::class)
    internal fun isAppSoonRetired(appVersion: String): Boolean {
        val nextMinimalAppVersion = masterDataSettingsUseCase.getSettingsValue(NEXT_MINIMAL_APP_VERSION)
        // Unlike isAppOutdated, this check does not test appVersion for blank before comparing.
        if (nextMinimalAppVersion.isNullOrBlank()) {
            return false
        }
        try {
            return Util.compareVersion(
                Util.getVersionParts(appVersion),
                Util.getVersionParts(nextMinimalAppVersion)
            ) < 0
        } catch (e: NumberFormatException) {
            // A malformed version is logged and treated as not soon retired, which lets
            // checkForAppUpdate reach AppUpToDate.
            Timber.e(e, e.localizedMessage)
            return false
        }
    }
}
