/*
 * Builds the app's whole dependency graph at startup and injects it into App. The steps must run
 * in order because each component is a dependency of the next: the core component, its Android
 * wrapper, the legacy component, then the consumer component. The final app component takes the
 * consumer component and a billing component that reuses the core Retrofit. Nothing is cached
 * here, so each inject call builds a fresh graph.
 */
package ch.welnezo.welnezo.di

import android.app.Application
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.EnvironmentServiceAndroidImpl
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.AutoScout24Module
import ch.welnezo.welnezo.shared.services.DaggerAutoScout24Component
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.billing.datatrans.di.DaggerBillingComponent
import ch.welnezo.core.android.di.CoreAndroidInjectHelper
import ch.welnezo.core.consumer.di.ConsumerInjectHelper
import ch.welnezo.core.consumer.traces.config.TracerConfig
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig
import okhttp3.logging.HttpLoggingInterceptor

object AutoScout24Injector {

    /**
     * Chooses the live token by domain. The version string passed to the Retrofit base URL is the
     * same one placed in ApiConfig and in appConfig below.
     */
    private fun provideApiConfig(ua: String, udid: String): ApiConfig {

        val retrofit = ApiUtil.createRetrofitBaseUrl(ApiUtil.getProductionApi(), "4.5")
        val auth = AuthConfig(ApiUtil.getProductionAuth(), if (getDomain().isAs24()) ApiUtil.getAS24LiveToken() else ApiUtil.getMS24LiveToken(), "api.car-market.example/v4 offline_access", ApiUtil.getAnonymousName(), ApiUtil.getAnonymousCredential())
        return ApiConfig("4.5", retrofit, udid, ua, auth, ApiUtil.getBureaucratSecretKey(), false)
    }

    fun inject(app: App) {
        // The cast throws at runtime if App is not an Application subclass.
        val androidApplication = (app as Application)
        // One instance serves two uses: it supplies the udid for ApiConfig and is bound into the
        // legacy component.
        val applicationService = ApplicationService(androidApplication)
        val appConfig = AppConfig.Builder()
                .baseUrl(ApiUtil.getProductionApi(), "4.5")
                .create()
        // Every later component here depends on this one, either directly or through the Android
        // component built from it.
        val coreComponent = CoreInjectHelper.createCoreComponent(
            getDomain(),
            provideApiConfig(getUserAgent(app), applicationService.getUdid()),
            AesKeySpec(ApiUtil.getAesKey(), ApiUtil.getAesIv()),
                EnvironmentServiceAndroidImpl(androidApplication),
                SharedPreferencesManager(androidApplication)
        )

        val coreAndroidComponent = CoreAndroidInjectHelper.createCoreAndroidComponent(androidApplication, coreComponent, getAzureConfig(app))

        // The generated builder's build() fails if coreAndroidComponent is missing. The tracking
        // module is passed in because it needs the native tracking URL as a constructor argument.
        val autoScout24Component = DaggerAutoScout24LegacyComponent
                .builder()
                .coreAndroidComponent(coreAndroidComponent)
                .applicationService(applicationService)
                .appConfig(appConfig)
                .dataStoreService(PaperDataStoreService())
                .localizationModule(LocalizationModule())
                .trackingModule(TrackingModule(NATIVE_TRACKING_URL))
                .build()

        // NONE level keeps consumer request and response payloads out of the log.
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.NONE
        // The consumer component sits on top of the legacy component, and its tracer runs with
        // logging turned off.
        val consumerComponent = ConsumerInjectHelper
                .createConsumerComponent(autoScout24Component,
                                         TracerConfig(ApiUtil.getTracerLiveApi(), isLoggingEnabled = false),
                                         logger)

        // Billing gets the Retrofit returned by the core component instead of building its own.
        val billingComponent = DaggerBillingComponent.builder()
            .bindContext(app)
            .bindRetrofit(coreComponent.retrofit())
            .build()

        // The consumer and billing components are dependencies of this top-level component, so
        // both must be built first.
        val component = DaggerAutoScout24Component.builder()
                .consumerComponent(consumerComponent)
                .autoScout24Module(AutoScout24Module())
                .masterDataModule(MasterDataModule())
            .billingComponent(billingComponent)
            .build()

        // The last step fills App's injected members from the finished graph, so those fields are
        // unset until this returns.
        DaggerAutoScout24AndroidInjectionComponent.builder()
            .autoScout24Component(component)
            .build()
            .inject(app)
    }
}
