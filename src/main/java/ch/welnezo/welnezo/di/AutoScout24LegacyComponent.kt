/*
 * Declares the legacy Dagger component that builds on the Android core component. It exposes app
 * config, networking, user, favorite and tracking services to components that depend on it. It
 * inherits CoreAndroidComponent and also lists it as a dependency, so the core provision methods
 * are passed on downstream.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.services.IDataStoreService
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.user.services.IUserStore
import ch.welnezo.welnezo.shared.user.services.IUserTagStore
import ch.welnezo.welnezo.shared.user.services.UserModule
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import ch.welnezo.core.android.di.CoreAndroidComponent
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import retrofit2.Retrofit

/**
 * Bindings from these five modules, plus those exposed by CoreAndroidComponent, make up this
 * component's graph.
 */
@Component(
        modules = [
            LocalizationModule::class,
            VehicleFavoriteModule::class,
            UserModule::class,
            NetworkModule::class,
            TrackingModule::class
        ],
        dependencies = [CoreAndroidComponent::class]
)
/**
 * Scoped bindings are cached once per built component instance.
 */
@AutoScout24LegacyScope
interface AutoScout24LegacyComponent : CoreAndroidComponent {

    /**
     * Each provision method below is the only way a dependent component can reach that binding.
     */
    fun appConfig(): AppConfig

    fun localizationService(): ILocalizationService

    fun appRetrofit(): Retrofit

    /**
     * The Tracking qualifier separates this Retrofit from appRetrofit, so requests for it need the
     * same qualifier.
     */
    @Named("Tracking")
    fun trackingRetrofit(): Retrofit

    fun dataStoreService(): IDataStoreService

    fun applicationService(): IApplicationService

    fun userService(): IUserService

    fun userStore(): IUserStore

    fun userRepository(): UserRepository

    fun emailTokenStore(): IUserTagStore

    fun gson(): Gson

    fun favoriteService(): IVehicleFavoriteService

    fun nativeTrackingService(): INativeTrackingService

    fun googleTagManagerService(): IGtmService

    fun branchService(): BranchService

    fun kruxService(): KruxService

    /**
     * Builder used by the injector. Components and modules that cannot be created automatically
     * must be set before build().
     */
    @Component.Builder
    interface Builder {

        /**
         * This is a component dependency, so build() throws if it is not set.
         */
        fun coreAndroidComponent(component: CoreAndroidComponent): Builder

        /**
         * BindsInstance binds this exact object, so every request for AppConfig in the graph
         * receives it.
         */
        @BindsInstance
        fun appConfig(appConfig: AppConfig): Builder

        @BindsInstance
        fun applicationService(applicationService: IApplicationService): Builder

        @BindsInstance
        fun dataStoreService(dataStoreService: IDataStoreService): Builder

        fun localizationModule(localizationModule: LocalizationModule): Builder

        /**
         * TrackingModule takes a constructor argument, so Dagger cannot create it and it has to be
         * passed here.
         */
        fun trackingModule(trackingModule: TrackingModule): Builder

        fun build(): AutoScout24LegacyComponent
    }
}
