package ch.welnezo.feature.insertion

import android.app.Application
import android.util.Base64
import ch.welnezo.billing.datatrans.service.DataTransServiceImpl
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.data.editlisting.EditListingRepositoryImpl
import ch.welnezo.welnezo.data.editlisting.local.EditListingLocalDataSourceImpl
import ch.welnezo.welnezo.data.editlisting.remote.EditListingRemoteDataSourceImpl
import ch.welnezo.welnezo.domain.editlisting.services.EditListingServiceImpl
import ch.welnezo.welnezo.insertion.domain.IInsertionApi
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.mylistings.models.VehicleStatus
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import com.google.gson.JsonParser
import io.paperdb.Paper
import io.reactivex.schedulers.Schedulers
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
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Products job: the renew screen's view model, as InsertionModule builds it over the core graph,
 * against the API stand-in; the booking goes to the app's payment binding, which never pays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsJobTest {

    private lateinit var server: ApiServer
    private lateinit var application: Application
    private lateinit var core: CoreComponent

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        application = RuntimeEnvironment.getApplication()
        // As App.onCreate does before it builds the graph.
        Paper.init(application)
        val apiConfig = ApiConfig(
            apiVersion = "4.5",
            baseUrl = server.url(),
            udid = "listings-test-udid",
            userAgent = "listings-test",
            authConfig = AuthConfig(server.url(), "Y29yZTp0ZXN0", "offline_access", "app-anonymous", "app-anonymous"),
            bureaucratSecretKey = "listings-test-secret"
        )
        core = CoreInjectHelper.createCoreComponent(
            Domain.As24, apiConfig, AesKeySpec("0123456789abcdef", "fedcba9876543210"),
            AssetEnvironment(application), SharedPreferencesManager(application)
        )
        core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        core.authenticationUseCase().login("anna.muster@example.ch", "Test1234!").subscribeOn(Schedulers.io()).blockingGet()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `the renew screen shows the stand-in's products and a paid booking stays unpaid`() {
        val retrofit = core.retrofit()
        // A draft of the signed-in user, with the price and mileage a booking needs.
        val vehicleId = retrofit.create(IInsertionApi::class.java)
            .createVehicle("2019", "3", "1VB123", 700001, 0).subscribeOn(Schedulers.io()).blockingGet().body()!!.result.id
        val editing = EditListingServiceImpl(EditListingRepositoryImpl(application,
            EditListingLocalDataSourceImpl(PaperDataStoreService()), EditListingRemoteDataSourceImpl(retrofit)))
        val draft = editing.getVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet()
        draft.price = 18_500.0
        draft.km = 42_000
        editing.saveVehicle(draft, "de").subscribeOn(Schedulers.io()).blockingGet()

        val module = InsertionModule()
        val localization = core.localizationUseCase()
        val viewModel = module.provideRenewListingViewModel(
            localization,
            module.provideProductUseCase(module.provideProductRepository(module.provideProductRemoteDataSource(retrofit))),
            module.provideEditListingProductTransformer(localization),
            module.provideRenewListingTracking(silentGtm())
        )
        viewModel.saveVehicleId(vehicleId)
        viewModel.initProductBundle(vehicleId)
        val updated = viewModel.getProductState().filter { it is RenewListingProductState.Updated }
            .timeout(10, TimeUnit.SECONDS).blockingFirst() as RenewListingProductState.Updated

        assertEquals("Basis", updated.basicPackage!!.title)
        assertEquals("Premium", updated.plusPackage!!.title)
        assertEquals(listOf("CHF 29.–", "CHF 49.–"), updated.plusPackage!!.productOptions.map { it.priceText })
        assertEquals(null, updated.premiumPackage)

        val premium30 = updated.plusPackage!!.productOptions.first { it.productId == 2 }
        viewModel.setProductOption(premium30.copy(isChecked = true), ProductBundleType.PLUS_PACKAGE)
        viewModel.getProductState().filter { (it as? RenewListingProductState.Updated)?.productOptionSelected?.productId == 2 }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        val booking = viewModel.bookProduct().subscribeOn(Schedulers.io()).blockingGet()
        assertFalse(booking.isCheckedOut)
        assertEquals(2900, booking.amountInSmallestCurrencyUnit)

        // The payment binding starts nothing and reports no payment, so the screen's wait for a
        // payment state ends without one.
        val payment = DataTransServiceImpl()
        assertFalse(payment.isAvailable())
        val paid = payment.startTransaction(application, Transaction.Product(PaymentAppType.PRODUCT, vehicleId,
            TransactionDetail(booking.merchantId, booking.amountInSmallestCurrencyUnit, booking.currencyCode, booking.refno, booking.signature)))
            .andThen(payment.onPaymentStateChange())
            .firstOrError()
        assertTrue(paid.test().await().errors().single() is NoSuchElementException)
        // Unpaid, the listing stays a draft.
        assertEquals(VehicleStatus.STATUS_DRAFT, editing.fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet().status)
    }

    private fun silentGtm() =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGtmService::class.java)) { _, _, _ -> null } as IGtmService

    /** The app's assets and files dir, as the app's EnvironmentService gives them. */
    private class AssetEnvironment(private val application: Application) : EnvironmentService {
        override val fileDir: File get() = application.filesDir

        override fun getDateModified(asset: EnvironmentAsset): Date {
            val json = JsonParser.parseReader(InputStreamReader(openAsset(asset), Charsets.UTF_8)).asJsonObject
            return Date.from(Instant.parse(json.getAsJsonObject("result").get("dateModified").asString))
        }

        override fun openAsset(asset: EnvironmentAsset, fileName: String): InputStream = when (asset) {
            EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
            EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
            else -> application.assets.open(fileName)
        }

        override fun decodeBase64(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)

        override fun encodeBase64ToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)
    }
}
