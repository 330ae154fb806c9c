package ch.welnezo.feature.serp

import android.app.Application
import android.util.Base64
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.feature.serp.data.SerpRepositoryImpl
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.di.module.SearchResultPageModule
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.InputStream
import java.util.Date

/**
 * The result list's data path as SearchResultPageModule builds it (the core "Api" Retrofit, the
 * remote data source, SerpRepositoryImpl) against the API stand-in: only matching vehicles, the
 * sort order of the query, and offset paging.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultPageJobTest {

    private lateinit var server: ApiServer
    private lateinit var core: CoreComponent

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        val application = RuntimeEnvironment.getApplication()
        core = CoreInjectHelper.createCoreComponent(
            Domain.As24,
            ApiConfig(
                apiVersion = "4.5",
                baseUrl = server.url(),
                udid = "serp-test-udid",
                userAgent = "serp-test",
                authConfig = AuthConfig(server.url(), "c2VycDp0ZXN0", "offline_access", "app-anonymous", "app-anonymous"),
                bureaucratSecretKey = "serp-test-secret"
            ),
            AesKeySpec("0123456789abcdef", "fedcba9876543210"),
            object : EnvironmentService {
                override val fileDir: File get() = application.filesDir
                override fun getDateModified(asset: EnvironmentAsset): Date = Date(0)
                override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream = when (asset) {
                    EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
                    EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
                    else -> application.assets.open(fileName)
                }
                override fun decodeBase64(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)
                override fun encodeBase64ToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)
            },
            SharedPreferencesManager(application)
        )
        core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun repository() = SerpRepositoryImpl(
        SearchResultPageModule().providesVehicleResultApiService(core.retrofit(), core.localizationUseCase()),
        object : SerpLocalDataSource {
            override fun getVehicle(vehicleId: Int): Vehicle? = null
            override fun storeVehicles(vehicles: List<Vehicle>) {}
            override fun clearCachedVehicles() {}
        }
    )

    @Test
    fun `a search lists only matching vehicles, in the query's sort order, page by page`() {
        val repository = repository()

        val make = repository.loadVehicleResult("make=9&vehtyp=10", 0, 20).blockingGet()
        assertTrue(make.vehicleList.isNotEmpty())
        assertEquals(make.total, make.vehicleList.size)
        assertTrue(make.vehicleList.all { it.makeId == 9 })

        val ascending = repository.loadVehicleResult("sort=price_asc&vehtyp=10", 0, 50).blockingGet().vehicleList
        val descending = repository.loadVehicleResult("sort=price_desc&vehtyp=10", 0, 50).blockingGet().vehicleList
        assertEquals(ascending.map { it.price }.sorted(), ascending.map { it.price })
        assertEquals(descending.map { it.price }.sortedDescending(), descending.map { it.price })
        assertNotEquals(ascending.map { it.id }, descending.map { it.id })

        // Page 1 of size 4 is the fifth to eighth vehicle of the same search.
        val first = repository.loadVehicleResult("sort=price_asc&vehtyp=10", 0, 4).blockingGet()
        val second = repository.loadVehicleResult("sort=price_asc&vehtyp=10", 1, 4).blockingGet()
        assertEquals(1, second.pageIndex)
        assertEquals(ascending.size, second.total)
        assertEquals(ascending.take(4).map { it.id }, first.vehicleList.map { it.id })
        assertEquals(ascending.drop(4).take(4).map { it.id }, second.vehicleList.map { it.id })
    }
}
