/*
 * Robolectric tests that build the app's core dependency graph against a local ApiServer and
 * exercise it end to end. Setup starts a fresh server and core component for every test and points
 * every URL at server.url(). The Android and consumer graphs are built on demand over that same
 * core, so they share its token, preferences and storage. The tests cover localization and master
 * data loaded from bundled assets and then updated from the API, and falling back to an anonymous
 * token. They also cover device token registration, search jobs stored and deleted, the rules that
 * refuse some search jobs, and visited vehicles.
 */
package ch.welnezo.core

import android.app.Application
import android.util.Base64
import ch.welnezo.core.android.di.CoreAndroidComponent
import ch.welnezo.core.android.di.CoreAndroidInjectHelper
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.di.ConsumerComponent
import ch.welnezo.core.consumer.di.ConsumerInjectHelper
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.traces.config.TracerConfig
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.di.DaggerAutoScout24LegacyComponent
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.welnezo.shared.vehicle.models.Image
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.time.Instant
import java.util.Date
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The core graph as the app builds it (CoreInjectHelper, then CoreAndroidInjectHelper), against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreGraphTest {

    /**
     * Assigned in setUp, so each test starts with its own server and graph.
     */
    private lateinit var server: ApiServer
    private lateinit var application: Application
    private lateinit var core: CoreComponent

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        application = RuntimeEnvironment.getApplication()
        // The API version matches the one given to AppConfig in consumer(), so both graphs call
        // the same API paths.
        val apiConfig = ApiConfig(
            apiVersion = "4.5",
            baseUrl = server.url(),
            udid = "core-test-udid",
            userAgent = "core-test",
            authConfig = AuthConfig(server.url(), "Y29yZTp0ZXN0", "offline_access", "app-anonymous", "app-anonymous"),
            bureaucratSecretKey = "core-test-secret"
        )
        // AssetEnvironment supplies the bundled asset files and the files dir that the core reads
        // at startup.
        core = CoreInjectHelper.createCoreComponent(
            Domain.As24,
            apiConfig,
            AesKeySpec("0123456789abcdef", "fedcba9876543210"),
            AssetEnvironment(application),
            SharedPreferencesManager(application)
        )
    }

    @After
    fun tearDown() {
        // Stopped after every test, so the next test's server starts fresh.
        server.stop()
    }

    @Test
    fun `localization, master data and settings start from the bundled assets and update from the API`() {
        // Expected values are read from the same asset files the core loads, so the test follows
        // whatever those files hold.
        val assetTranslations = json(application.assets.open("translation.json")).result("de")
        val assetMasterData = json(application.assets.open("masterdata.json")).getAsJsonObject("result")

        // Each Completable is awaited before the reads below, because they need the finished load.
        core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        core.initializeMasterDataUsecase().initialize().blockingAwait()

        assertEquals(Language.German, core.localizationUseCase().currentLanguage)
        val key = "about.address.title"
        assertEquals(assetTranslations.get(key).asString, core.localizationUseCase().localize(key))
        // An unknown key comes back unchanged instead of failing.
        assertEquals("no.such.key", core.localizationUseCase().localize("no.such.key"))
        // firstOption returns the value and German label of the first option, which is then looked
        // up through the use case by that value.
        val assetVehicleType = firstOption(assetMasterData, "vehtyp")
        assertEquals(assetVehicleType.second, core.masterDataUsecase().getOption("vehtyp", assetVehicleType.first)?.labels?.de)

        // The stand-in's data are newer than the assets, so each update replaces the local copy.
        val served = json(javaClass.getResourceAsStream("/data/translations.json")!!)
        val servedMasterData = json(javaClass.getResourceAsStream("/data/masterdata.json")!!)
        val servedSettings = json(javaClass.getResourceAsStream("/data/settings.json")!!).getAsJsonObject("settings")
        // All three updates complete before any assertion, so every check sees the data after the
        // update.
        core.updateTranslationUseCase().updateTranslation().blockingAwait()
        core.updateMasterDataUsecase().updateMasterData().blockingAwait()
        core.settingsUseCase().initialize().blockingAwait()

        assertEquals(served.getAsJsonObject("de").get(key).asString, core.localizationUseCase().localize(key))
        val servedVehicleType = firstOption(servedMasterData, "vehtyp")
        assertEquals(servedVehicleType.second, core.masterDataUsecase().getOption("vehtyp", servedVehicleType.first)?.labels?.de)
        assertEquals(
            servedSettings.get("minimalAppVersionAndroid").asString,
            core.settingsUseCase().getSettingsValue("minimalAppVersionAndroid")
        )
        // An unknown setting gives null, unlike localize, which echoes the key.
        assertNull(core.settingsUseCase().getSettingsValue("no.such.setting"))

        // Nothing changed since: the second update gets 304 and keeps what it has.
        core.updateTranslationUseCase().updateTranslation().blockingAwait()
        // The same text as after the first update shows the second update kept the local copy.
        assertEquals(served.getAsJsonObject("de").get(key).asString, core.localizationUseCase().localize(key))
    }

    @Test
    fun `an expired token whose refresh the server refuses is replaced by a new anonymous token`() {
        // An expiry of Date(0) marks the migrated token as expired, so the next API call needs a
        // refresh, and the refresh token is one the server does not know.
        core.coreMigrationUseCase().migrateAccessToken(
            "Bearer", "stale-access", "unknown-refresh", Date(0), "anna.muster@example.ch", true
        )

        // The call still goes through: the interceptor refreshes, gets 400 and signs in anonymously.
        core.settingsUseCase().initialize().blockingAwait()

        // blockingFirst takes the token the use case currently holds.
        val token = core.authenticationUseCase().getAccessToken().blockingFirst()
        assertEquals("app-anonymous", token.username)
        assertFalse(token.isTrusted)
        assertNotEquals("stale-access", token.accessToken)
        // A fresh token expires in the future, unlike the migrated one.
        assertTrue(token.expiredDate.after(Date()))
    }

    @Test
    fun `a device token is registered with the backend and becomes the current token`() {
        val coreAndroid = coreAndroid()
        // The cast gives access to setupAs24Remote through the implementation type.
        val notifications = coreAndroid.notificationUsecase() as NotificationUseCaseImpl
        assertNull(notifications.getCurrentToken())

        notifications.setupAs24Remote("device-token-1", null).blockingAwait()
        assertEquals("device-token-1", notifications.getCurrentToken())
        // Getting the use case again from the same graph reports the same registered token.
        assertEquals("device-token-1", coreAndroid.notificationUsecase().getCurrentToken())
    }

    @Test
    fun `a search job is stored with the backend and in the database and read back from both`() {
        val token = "search-job-device"
        val queryString = "vehtyp=10&make=9"
        val consumer = consumer()
        // blockingGet waits for the backend call and the database write to finish.
        val added = consumer.searchJobRepository().addSearchJob(token, "Audi", queryString).blockingGet()
        assertEquals(queryString, added.queryString)
        assertTrue(consumer.getSearchJobUseCase().isSearchJobActivated(queryString))
        // The sort order is not part of what a search job finds.
        assertTrue(consumer.getSearchJobUseCase().isSearchJobActivated("$queryString&sort=price_asc"))
        // A different make is a different search, so it is not reported as activated.
        assertFalse(consumer.getSearchJobUseCase().isSearchJobActivated("vehtyp=10&make=13"))

        // A new graph has no cached list and reads the database, then the backend.
        val restarted = consumer()
        assertEquals(listOf(added.searchJobId), restarted.getSearchJobUseCase().getSearchJobs().map { it.searchJobId })
        // forceFetch = true reads from the backend instead of the local list.
        val fetched = restarted.searchJobRepository().fetchSearchJobs(token, forceFetch = true).blockingGet()
        assertEquals(listOf(queryString), fetched.map { it.queryString })

        restarted.searchJobRepository().deleteSearchJob(token, added.searchJobId).blockingAwait()
        // After the delete, neither the local check nor the backend list still knows the job.
        assertFalse(restarted.getSearchJobUseCase().isSearchJobActivated(queryString))
        assertTrue(restarted.searchJobRepository().fetchSearchJobs(token, forceFetch = true).blockingGet().isEmpty())
    }

    @Test
    fun `search jobs for too many vehicles or by the age of the ad are refused`() {
        val consumer = consumer()
        val addSearchJob = consumer.addSearchJobUseCase()
        // One vehicle above the allowed maximum is enough to fail with TooManyHitsException.
        addSearchJob.addSearchJob("vehtyp=10", addSearchJob.getMaxAllowedNumberOfVehicles() + 1).test()
            .assertError(TooManyHitsException::class.java)
        // The age parameter is refused with a hit count of 0, so it fails for the age alone and
        // not for the number of vehicles.
        addSearchJob.addSearchJob("vehtyp=10&age=3", 0).test()
            .assertError(IllegalSearchJobParamException::class.java)
        // The backend refuses the age as well; its 409 reaches the caller as the same exception.
        consumer.searchJobRepository().addSearchJob("rules-device", "Alle", "vehtyp=10&age=3").test().await()
            .assertError(IllegalSearchJobParamException::class.java)
    }

    @Test
    fun `a visited vehicle is kept with its thumbnail and details`() {
        val vehicle = Vehicle().apply {
            id = 4242
            make = "Audi"
            model = "A4"
            firstRegYear = 2019
            price = 25000.0
            images = Image().apply {
                // The host points at the local server, so the thumbnail URL asserted below can be
                // built from server.url().
                host = "${server.url()}images"
                relativePaths = listOf("4242/1.jpg")
            }
        }
        val consumer = consumer()
        // execute is a suspending call, so it runs in runBlocking on the IO dispatcher.
        runBlocking(Dispatchers.IO) { consumer.markVehicleAsVisitedUseCase().execute(vehicle.id, vehicle, Date()) }

        // Of the ids 4242 and 4343 only the visited one comes back.
        assertEquals(listOf(4242), consumer.filterVisitedVehiclesUseCase().execute(listOf(4242, 4343)).onIo().blockingGet())
        val light = consumer.getLightVisitedVehicleListUseCase().execute(0, 10).onIo().blockingGet()
        assertEquals(1, light.total)
        // The thumbnail joins the image host, a fixed size segment and the relative path, giving
        // the host followed by /-/?300x2048/3/90/4242/1.jpg.
        assertEquals("${server.url()}images/-/?300x2048/3/90/4242/1.jpg", light.vehicles.single().thumbnail)
        val detail = runBlocking(Dispatchers.IO) { consumer.getVisitedVehicleDetailUseCase().execute(4242) }
        // A result other than Resource.Success would fail this cast with a ClassCastException.
        assertEquals("Audi", (detail as Resource.Success).data.make)
    }

    /**
     * Each call builds a new Android component over the shared core, with notification hub values
     * that point at no real endpoint.
     */
    private fun coreAndroid(): CoreAndroidComponent = CoreAndroidInjectHelper.createCoreAndroidComponent(
        application,
        core,
        AzureConfig("Endpoint=sb://hub.invalid/", "hub", "tag-secret", "template")
    )

    /** The consumer graph over the legacy component, as AutoScout24Injector joins them. */
    private fun consumer(): ConsumerComponent {
        // Each call builds a new legacy and consumer graph, which is why the search-job test's
        // second graph has no cached list.
        val legacy = DaggerAutoScout24LegacyComponent.builder()
            .coreAndroidComponent(coreAndroid())
            .applicationService(ApplicationService(application))
            .appConfig(AppConfig.Builder().baseUrl(server.url(), "4.5").create())
            .dataStoreService(PaperDataStoreService())
            .localizationModule(LocalizationModule())
            .trackingModule(TrackingModule("${server.url()}track/"))
            .build()
        return ConsumerInjectHelper.createConsumerComponent(legacy, TracerConfig(server.url()), HttpLoggingInterceptor())
    }

    /**
     * Moves the subscription onto the io scheduler, while blockingGet keeps the test thread
     * waiting for the result.
     */
    private fun <T> io.reactivex.Single<T>.onIo() = subscribeOn(Schedulers.io())

    private fun json(input: InputStream): JsonObject =
        input.use { JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject }

    /** Value and German label of a parameter's first option. */
    private fun firstOption(masterData: JsonObject, parameter: String): Pair<String, String> {
        val option = masterData.getAsJsonObject("parameters").getAsJsonObject(parameter)
            .getAsJsonArray("options")[0].asJsonObject
        return option.get("value").asString to option.getAsJsonObject("labels").get("de").asString
    }

    /**
     * Translation files keep each language's table under result, keyed by language code.
     */
    private fun JsonObject.result(language: String): JsonObject =
        getAsJsonObject("result").getAsJsonObject(language)

    /** The app's assets and files dir, as the app's EnvironmentService gives them. */
    private class AssetEnvironment(private val application: Application) : EnvironmentService {
        override val fileDir: File get() = application.filesDir

        // The modified date is read from the asset's own result.dateModified field and parsed as
        // an ISO-8601 instant.
        override fun getDateModified(asset: EnvironmentAsset): Date {
            val json = JsonParser.parseReader(InputStreamReader(openAsset(asset), Charsets.UTF_8)).asJsonObject
            return Date.from(Instant.parse(json.getAsJsonObject("result").get("dateModified").asString))
        }

        // Translation and master data map to fixed asset files; any other asset is opened by
        // fileName.
        override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream = when (asset) {
            EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
            EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
            else -> application.assets.open(fileName)
        }

        override fun decodeBase64(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)

        // With Base64.DEFAULT, android.util.Base64 wraps encoded output into lines and ends it
        // with a newline.
        override fun encodeBase64ToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)
    }
}
