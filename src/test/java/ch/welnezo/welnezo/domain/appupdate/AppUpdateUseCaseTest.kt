/*
 * Tests AppUpdateUseCase with inline objects. The settings use case answers from the given pairs,
 * and the config repository stores nothing. The first test moves the OS level and the app version
 * past each threshold in turn and checks the result at each step. The second test shows that
 * missing or unparsable thresholds give AppUpToDate.
 */
package ch.welnezo.welnezo.domain.appupdate

import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class AppUpdateUseCaseTest {

    private fun useCase(vararg settings: Pair<String, String>) = AppUpdateUseCase(
        object : MasterDataSettingsUseCase {
            override fun initialize(): Completable = Completable.complete()
            // The map is built from the pairs on every call; a key not among them gets the elvis
            // fallback.
            override fun getSettingsValue(key: String): String = settings.toMap()[key] ?: ""
            // never() emits nothing, so no settings change reaches the use case during a test.
            override fun onSettingsChangeObservable(): Observable<Map<String, String>> = Observable.never()
        },
        object : AppConfigRepository {
            // Returns null for every key and drops every write, so no stored config can affect a
            // check.
            override fun getConfig(key: String): String? = null
            override fun setConfig(key: String, value: String) {}
            override fun removeConfig(key: String) {}
        }
    )

    @Test
    fun `the checks run in severity order and the first match wins`() {
        val all = useCase(
            "minimalOSVersionAndroid" to "24",
            "minimalAppVersionAndroid" to "4.5",
            "nextMinimalAppVersionAndroid" to "5.0"
        )
        // OS 23 is below the minimum of 24, so retired wins even though 4.4.6 is also below the
        // app minimum.
        assertEquals(AppUpdateInfo.AppRetired, all.checkForAppUpdate(23, "4.4.6"))
        // The OS requirement is met, but 4.4.6 is below 4.5, so the app is outdated.
        assertEquals(AppUpdateInfo.AppOutdated, all.checkForAppUpdate(24, "4.4.6"))
        // 4.5.0 meets 4.5 but is below the next minimum of 5.0, so the app is soon retired.
        assertEquals(AppUpdateInfo.AppSoonRetired, all.checkForAppUpdate(24, "4.5.0"))
        // 5.0 meets every threshold, so the app is up to date.
        assertEquals(AppUpdateInfo.AppUpToDate, all.checkForAppUpdate(24, "5.0"))
    }

    @Test
    fun `missing or malformed settings never block the app`() {
        // With no settings, the inputs that were retired above count as up to date.
        assertEquals(AppUpdateInfo.AppUpToDate, useCase().checkForAppUpdate(23, "4.4.6"))
        // Non-numeric thresholds, for both the OS and the app version.
        val malformed = useCase("minimalOSVersionAndroid" to "x", "minimalAppVersionAndroid" to "4.a")
        assertEquals(AppUpdateInfo.AppUpToDate, malformed.checkForAppUpdate(23, "4.4.6"))
    }
}
