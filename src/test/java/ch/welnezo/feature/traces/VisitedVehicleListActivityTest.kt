package ch.welnezo.feature.traces

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import ch.scout24.components.GalleryView
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.android.di.CoreAndroidInjectHelper
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.consumer.di.ConsumerComponent
import ch.welnezo.core.consumer.di.ConsumerInjectHelper
import ch.welnezo.core.consumer.traces.config.TracerConfig
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase_Factory
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.feature.serp.presentation.viewmodel.ViewModelFactory
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformer
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl_Factory
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel_Factory
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl_Factory
import ch.welnezo.feature.traces.view.VisitedVehicleListAdapter
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.di.GenericErrorModule
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory
import ch.welnezo.shared.services.ImageLoaderImpl
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.SchedulersProviderImpl_Factory
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl_Factory
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.di.DaggerAutoScout24LegacyComponent
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteApi
import com.google.gson.JsonParser
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.paperdb.Paper
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Visited vehicles: vehicles marked visited as the detail screen does, then listed by
 * VisitedVehicleListActivity over the consumer graph and the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VisitedVehicleListActivityTest.TracesApp::class)
class VisitedVehicleListActivityTest {

    /** The app's Application is not in the build yet; this one hands out the traces injector. */
    class TracesApp : Application(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    private lateinit var server: ApiServer
    private lateinit var consumer: ConsumerComponent
    private val opened = mutableListOf<Int>()

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        val application = RuntimeEnvironment.getApplication() as TracesApp
        // As App.onCreate does before it builds the graph.
        Paper.init(application)
        consumer = consumer(application)
        consumer.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        application.injector = AndroidInjector { instance -> inject(instance as VisitedVehicleListActivity) }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `visited vehicles are listed newest first and a price drop is marked`() {
        // 3200001 costs 28'900 in the stand-in's data, down from 31'500. Each vehicle is read from
        // the API, as the detail screen has it when it marks it visited.
        val api = consumer.appRetrofit().create(IVehicleFavoriteApi::class.java)
        val now = System.currentTimeMillis()
        listOf(3200002, 3200001, 3200006).forEachIndexed { minutesLater, id ->
            val vehicle = api.getVehicleById(id, "de").toBlocking().first().body()!!.result
            val visitedAt = Date(now - TimeUnit.MINUTES.toMillis(10L - minutesLater))
            runBlocking(Dispatchers.IO) { consumer.markVehicleAsVisitedUseCase().execute(id, vehicle, visitedAt) }
        }

        // The search tab opens the list with the number of visited vehicles.
        val searchTab = Robolectric.buildActivity(Activity::class.java).setup().get()
        VisitedVehicleListActivity.start(searchTab, 3, false)
        val intent = shadowOf(searchTab).nextStartedActivity
        val activity = Robolectric.buildActivity(VisitedVehicleListActivity::class.java, intent).setup().get()

        val cards = waitForCards(activity, 3)
        assertEquals(listOf(3200006, 3200001, 3200002), cards.map { it.id })
        assertEquals("3 angesehene Fahrzeuge", activity.title.toString())
        val dropped = cards[1]
        assertEquals(View.VISIBLE, dropped.view.findViewById<View>(R.id.priceReductionMark).visibility)
        assertEquals("Preis gesenkt", dropped.text(R.id.priceReductionMark))
        assertEquals("CHF 31'500.–", dropped.text(R.id.tvOriginPrice))
        assertEquals("CHF 28'900.–", dropped.text(R.id.tvPrice))
        assertEquals(View.GONE, cards[0].view.findViewById<View>(R.id.priceReductionMark).visibility)
        assertEquals(View.GONE, cards[2].view.findViewById<View>(R.id.priceReductionMark).visibility)
        // Its four photos go into the card's gallery, which then shows its page indicator.
        val gallery = dropped.view.findViewById<GalleryView>(R.id.galleryView)
        waitUntil { gallery.items.size == 4 }
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.indefinitePagerIndicator).visibility)

        // The toggle under the subtitle keeps only the vehicle whose price dropped.
        val toggle = activity.findViewById<RecyclerView>(R.id.vehicleList)
            .findViewById<CompoundButton>(R.id.priceReductionToggle)
        toggle.isChecked = true
        waitUntil { cardsOf(activity).map { it.id } == listOf(3200001) }

        // Opening it reads the visited vehicle and hands it to the detail screen.
        cardsOf(activity).single().view.performClick()
        waitUntil { opened == listOf(3200001) }
    }

    private class Card(val id: Int, val view: View) {
        fun text(viewId: Int) = view.findViewById<TextView>(viewId).text.toString()
    }

    private fun cardsOf(activity: Activity): List<Card> {
        val list = activity.findViewById<RecyclerView>(R.id.vehicleList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val adapter = list.adapter as VisitedVehicleListAdapter
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tvName) != null && it.visibility == View.VISIBLE }
            .map { child ->
                val item = adapter.currentList!![list.getChildAdapterPosition(child)]
                Card((item as TracesUiModel.VisitedVehicleCardItem).vehicleId, child)
            }
    }

    private fun waitForCards(activity: Activity, count: Int): List<Card> {
        waitUntil({ describe(activity) }) { cardsOf(activity).size == count }
        return cardsOf(activity)
    }

    private fun describe(activity: Activity): String {
        val adapter = activity.findViewById<RecyclerView>(R.id.vehicleList).adapter as VisitedVehicleListAdapter
        return "title=${activity.title} items=${adapter.currentList?.toList()} count=${adapter.itemCount}"
    }

    private fun waitUntil(describe: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out: ${describe()}" }
            Thread.sleep(20)
        }
    }

    /** The activity's members as the app's injection component sets them (TracesContributorModule). */
    private fun inject(activity: VisitedVehicleListActivity) {
        val localization = Provider { consumer.localizationUseCase() }
        val viewModel = VisitedVehicleListViewModel_Factory.create(
            Provider { consumer.getVisitedVehiclesUseCase() },
            Provider { consumer.getVisitedVehiclesWithPriceReductionUseCase() },
            VisitedVehicleCardTransformerImpl_Factory.create(localization) as Provider<*> as Provider<VisitedVehicleCardTransformer>,
            VehicleFavoriteUseCase_Factory.create(Provider { consumer.favoriteService() }),
            Provider { consumer.getVisitedVehicleDetailUseCase() },
            Provider { consumer.removeExpiredVehicleUseCase() },
            GenericErrorModule_ProvidesGenericErrorModelServiceFactory.create(GenericErrorModule(), GenericErrorModelServiceImpl_Factory.create(localization)),
            localization,
            SchedulersProviderImpl_Factory.create() as Provider<*> as Provider<SchedulersProvider>,
            TracesTrackingServiceImpl_Factory.create(Provider { consumer.googleTagManagerService() }) as Provider<*> as Provider<TracesTrackingService>,
            Provider { consumer.ioDispatcher() }
        )
        val factory = ViewModelFactory(mapOf(VisitedVehicleListViewModel::class.java to viewModel as Provider<*> as Provider<ViewModel>))
        VisitedVehicleListActivity_MembersInjector.injectViewModelFactory(activity, factory)
        VisitedVehicleListActivity_MembersInjector.injectImageLoader(activity, ImageLoaderImpl())
        VisitedVehicleListActivity_MembersInjector.injectTracesNavigator(activity, object : TracesNavigator {
            override fun openDetailForResult(activity: Activity, requestCode: Int, vehicle: Vehicle, imagePosition: Int) {
                opened += vehicle.id
            }
        })
        VisitedVehicleListActivity_MembersInjector.injectShowIDListener(activity) { false }
    }

    /** The consumer graph over the core and legacy components, as AutoScout24Injector joins them. */
    private fun consumer(application: Application): ConsumerComponent {
        val apiConfig = ApiConfig(
            apiVersion = "4.5",
            baseUrl = server.url(),
            udid = "traces-test-udid",
            userAgent = "traces-test",
            authConfig = AuthConfig(server.url(), "dHJhY2VzOnRlc3Q=", "offline_access", "app-anonymous", "app-anonymous"),
            bureaucratSecretKey = "traces-test-secret"
        )
        val core = CoreInjectHelper.createCoreComponent(
            Domain.As24,
            apiConfig,
            AesKeySpec("0123456789abcdef", "fedcba9876543210"),
            AssetEnvironment(application),
            SharedPreferencesManager(application)
        )
        val coreAndroid = CoreAndroidInjectHelper.createCoreAndroidComponent(
            application, core, AzureConfig("Endpoint=sb://hub.invalid/", "hub", "tag-secret", "template")
        )
        val legacy = DaggerAutoScout24LegacyComponent.builder()
            .coreAndroidComponent(coreAndroid)
            .applicationService(ApplicationService(application))
            .appConfig(AppConfig.Builder().baseUrl(server.url(), "4.5").create())
            .dataStoreService(PaperDataStoreService())
            .localizationModule(LocalizationModule())
            .trackingModule(TrackingModule("${server.url()}track/"))
            .build()
        return ConsumerInjectHelper.createConsumerComponent(legacy, TracerConfig(server.url()), HttpLoggingInterceptor())
    }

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
