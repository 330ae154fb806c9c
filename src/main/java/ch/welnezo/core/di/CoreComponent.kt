/*
 * Defines the app-wide singleton Dagger graph. The six listed modules supply the network,
 * authentication, localization, master data, settings and dispatcher bindings, and the Builder
 * takes the five runtime values those modules consume. Callers get the graph from
 * CoreInjectHelper, then use the accessors below to obtain use cases, the Api-qualified Retrofit
 * stack and dispatchers. Because the component is @Singleton, every @Singleton binding in the
 * modules is created once per component instance and shared by all accessors.
 */
package ch.welnezo.core.di

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.authentication.AuthenticationUseCase
import ch.welnezo.core.di.internal.AuthenticationModule
import ch.welnezo.core.di.internal.CoroutineModule
import ch.welnezo.core.di.internal.LocalizationModule
import ch.welnezo.core.di.internal.MasterDataModule
import ch.welnezo.core.di.internal.NetworkModule
import ch.welnezo.core.di.internal.SettingModule
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.UpdateTranslationUseCase
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase
import ch.welnezo.core.masterdata.user.UserCountryUseCase
import ch.welnezo.core.migration.MigrationUseCase
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        AuthenticationModule::class,
        LocalizationModule::class,
        MasterDataModule::class,
        SettingModule::class,
        CoroutineModule::class
    ]
)
interface CoreComponent {

    fun domain(): Domain
    fun apiConfig(): ApiConfig
    fun preferenceManager(): PreferencesManager

    /**
     * The Api qualifier selects the main-API Retrofit, interceptor and authenticator from
     * NetworkModule rather than the Authentication-qualified ones in AuthenticationNetworkModule.
     */
    @Named(API)
    fun retrofit(): Retrofit

    @Named(API)
    fun apiInterceptor(): Interceptor

    @Named(API)
    fun apiAuthenticator(): Authenticator

    fun authenticationUseCase(): AuthenticationUseCase

    fun initializeLocalizationUseCase(): InitializeLocalizationUseCase
    fun localizationUseCase(): LocalizationUseCase
    fun updateTranslationUseCase(): UpdateTranslationUseCase
    fun exposeUserCountryUseCase(): UserCountryUseCase
    fun initializeMasterDataUsecase(): InitializeMasterDataUsecase
    fun masterDataUsecase(): MasterDataUsecase
    fun updateMasterDataUsecase(): UpdateMasterDataUsecase

    fun defaultDispatcher(): CoroutineDispatcher
    fun ioDispatcher(): CoroutineDispatcher
    fun mainDispatcher(): CoroutineDispatcher
    fun unconfinedDispatcher(): CoroutineDispatcher

    fun settingsUseCase(): MasterDataSettingsUseCase

    fun coreMigrationUseCase(): MigrationUseCase

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun domain(domain: Domain): Builder

        @BindsInstance
        fun apiConfig(apiConfig: ApiConfig): Builder

        @BindsInstance
        fun aesKeySpec(aesKeySpec: AesKeySpec): Builder

        @BindsInstance
        fun applicationService(environmentService: EnvironmentService): Builder

        @BindsInstance
        fun preferencesManager(preferencesManager: PreferencesManager): Builder

        fun build(): CoreComponent
    }

    companion object {
        /**
         * This is the shared qualifier name. NetworkModule also uses the literal "Api", which must
         * stay equal to this value.
         */
        const val API = "Api"
    }
}
