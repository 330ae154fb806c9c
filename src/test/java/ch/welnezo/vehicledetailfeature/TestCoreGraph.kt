/*
 * Builds a CoreComponent the way the app does, for tests that need only the core graph. Its API
 * settings point at the given ApiServer, its assets come from the application's bundled files, and
 * German localization is loaded synchronously before the component is returned, so translation
 * lookups work at once.
 */
package ch.welnezo.vehicledetailfeature

import android.app.Application
import android.util.Base64
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import java.io.File
import java.io.InputStream
import java.util.Date

/** The core graph as the app builds it, on the API stand-in, with German from the bundled assets. */
fun testCoreGraph(application: Application, server: ApiServer): CoreComponent {
    val apiConfig = ApiConfig(
        apiVersion = "4.5",
        baseUrl = server.url(),
        udid = "detail-test-udid",
        userAgent = "detail-test",
        authConfig = AuthConfig(server.url(), "ZGV0YWlsOnRlc3Q=", "offline_access", "app-anonymous", "app-anonymous"),
        bureaucratSecretKey = "detail-test-secret"
    )
    val core = CoreInjectHelper.createCoreComponent(
        Domain.As24, apiConfig, AesKeySpec("0123456789abcdef", "fedcba9876543210"),
        AssetEnvironment(application), SharedPreferencesManager(application)
    )
    // blockingAwait holds the caller until the translations are loaded; a failed load throws here
    // rather than later inside a test.
    core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
    return core
}

/**
 * Serves the core's files from the test application: the two JSON assets map to fixed file names,
 * any other asset is opened by the requested name, and every asset reports the same epoch
 * timestamp as its modification date.
 */
private class AssetEnvironment(private val application: Application) : EnvironmentService {
    override val fileDir: File get() = application.filesDir
    override fun getDateModified(asset: EnvironmentAsset): Date = Date(0)
    override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream = when (asset) {
        EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
        EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
        else -> application.assets.open(fileName)
    }
    override fun decodeBase64(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)
    override fun encodeBase64ToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)
}
