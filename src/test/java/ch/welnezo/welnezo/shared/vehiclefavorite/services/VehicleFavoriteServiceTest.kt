/*
 * Runs VehicleFavoriteService end to end against a local ApiServer. setUp starts the server and
 * points ApiUtil's API URL property at it before any component exists. legacy builds the core,
 * core-android and legacy Dagger components with Paper as the data store. Every graph shares the
 * same Paper storage and preferences, so a second graph, built after the local favourites book is
 * removed, acts as another device of the same user. RxJava 1 IO work runs immediately, so the
 * blocking calls return. tearDown undoes the hook, the property and the server.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services

import android.app.Application
import android.util.Base64
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.android.di.CoreAndroidInjectHelper
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.di.AutoScout24LegacyComponent
import ch.welnezo.welnezo.di.DaggerAutoScout24LegacyComponent
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import io.paperdb.Paper
import java.io.File
import java.io.InputStream
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks

/**
 * Favourites of a signed-in user through the legacy graph as AutoScout24Injector builds it (base
 * URLs and credentials from ApiUtil), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleFavoriteServiceTest {

    private lateinit var server: ApiServer
    private lateinit var application: Application

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // Must be set before legacy runs, since the base URLs are built from ApiUtil when the
        // components are created.
        System.setProperty(ApiUtil.PROPERTY_API_URL, server.url())
        application = RuntimeEnvironment.getApplication()
        // Paper needs the application context before PaperDataStoreService reads or writes
        // anything.
        Paper.init(application)
        RxJavaHooks.setOnIOScheduler { rx.schedulers.Schedulers.immediate() }
    }

    @After
    fun tearDown() {
        RxJavaHooks.reset()
        System.clearProperty(ApiUtil.PROPERTY_API_URL)
        server.stop()
    }

    @Test
    fun `a favourite added by a signed-in user is stored by the backend and read back on a new device`() {
        val first = legacy()
        val favorites = first.favoriteService()
        // Signs in first, so the favourite belongs to a signed-in user and is sent to the backend.
        first.userService().login("anna.muster@example.ch", "Test1234!").blockingGet()

        // The vehicle is fetched before adding. It must not be a favourite yet, and add emits true
        // once the vehicle is stored.
        val vehicle = favorites.getVehicle(VEHICLE_ID).toBlocking().first()
        assertFalse(favorites.isFavorite(VEHICLE_ID))
        assertTrue(favorites.add(vehicle).toBlocking().single())
        assertTrue(favorites.isFavorite(VEHICLE_ID))

        // A device without the local copy: signed in as the same user, it syncs from the backend.
        first.dataStoreService().remove("favorites")
        // ids must hold exactly the one added vehicle. The cached copy carries the same make as
        // the fetched vehicle, so the full vehicle data comes back, not only its id.
        val second = legacy().favoriteService()
        assertEquals(listOf(VEHICLE_ID), second.ids)
        assertEquals(vehicle.make, second.getFromMemoryCache(VEHICLE_ID).make)
    }

    /**
     * Each call builds new components over the same Paper storage and preferences, so two graphs
     * see the same persisted state.
     */
    private fun legacy(): AutoScout24LegacyComponent {
        val applicationService = ApplicationService(application)
        // All credentials and keys come from ApiUtil; the version 4.5 is used for both the
        // Retrofit base URL and AppConfig.
        val auth = AuthConfig(ApiUtil.getProductionAuth(), ApiUtil.getAS24LiveToken(), "offline_access",
            ApiUtil.getAnonymousName(), ApiUtil.getAnonymousCredential())
        val apiConfig = ApiConfig("4.5", ApiUtil.createRetrofitBaseUrl(ApiUtil.getProductionApi(), "4.5"),
            applicationService.getUdid(), "favourites-test", auth, ApiUtil.getBureaucratSecretKey(), false)
        val core = CoreInjectHelper.createCoreComponent(Domain.As24, apiConfig, AesKeySpec(ApiUtil.getAesKey(), ApiUtil.getAesIv()),
            Environment(application), SharedPreferencesManager(application))
        // Localization is initialized in German and awaited before the legacy graph is built on
        // top of the core component.
        core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        val coreAndroid = CoreAndroidInjectHelper.createCoreAndroidComponent(application, core,
            AzureConfig("Endpoint=sb://hub.invalid/", "hub", "tag-secret", "template"))
        return DaggerAutoScout24LegacyComponent.builder()
            .coreAndroidComponent(coreAndroid)
            .applicationService(applicationService)
            .appConfig(AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create())
            .dataStoreService(PaperDataStoreService())
            .localizationModule(LocalizationModule())
            .trackingModule(TrackingModule("${ApiUtil.getProductionApi()}track/"))
            .build()
    }

    /** The app's assets and files dir, as EnvironmentServiceAndroidImpl gives them. */
    private class Environment(private val application: Application) : EnvironmentService {
        override val fileDir: File get() = application.filesDir
        /**
         * Every asset reports the same fixed modification date of 0.
         */
        override fun getDateModified(asset: EnvironmentAsset): Date = Date(0)
        /**
         * Translation and master data are opened under fixed asset names; any other asset opens
         * the given file name.
         */
        override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream = when (asset) {
            EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
            EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
            else -> application.assets.open(fileName)
        }
        /**
         * Both directions use Android's Base64 with DEFAULT flags, which Robolectric supplies on
         * the JVM.
         */
        override fun decodeBase64(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)
        override fun encodeBase64ToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)
    }

    private companion object {
        const val VEHICLE_ID = 3200001
    }
}
