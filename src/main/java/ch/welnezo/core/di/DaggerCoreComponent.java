/*
 * Builds the core object graph: the authentication, language, translation, master data and
 * settings repositories with their local and remote data sources, two separate OkHttp/Retrofit
 * stacks and the coroutine dispatchers, all from five caller-supplied values and three module
 * objects. The nested Builder collects the five values, rejects nulls and missing ones, and hands
 * them with fresh modules to the private constructor, which keeps the directly returned values and
 * then calls initialize. initialize wires every Provider field in dependency order, wrapping most
 * of them in DoubleCheck so each object is created lazily on the first get() and reused for the
 * life of this component. The public accessors either return those cached objects, build a new use
 * case around cached repositories on every call, or ask the CoroutineModule for a dispatcher.
 */
package ch.welnezo.core.di;

import ch.welnezo.core.EnvironmentService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.api.security.BureaucratSignatureGenerator;
import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthInterceptorFactory;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory;
import ch.welnezo.core.di.internal.AuthenticationNetworkModule_ProvideOauthRetrofitFactory;
import ch.welnezo.core.di.internal.CoroutineModule;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesDefaultDispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesIODispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesMainDispatcherFactory;
import ch.welnezo.core.di.internal.CoroutineModule_ProvidesUnconfinedDispatcherFactory;
import ch.welnezo.core.di.internal.NetworkModule;
import ch.welnezo.core.di.internal.NetworkModule_ProvideApiAuthenticatorFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideBureaucratSignatureGeneratorFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideGsonFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvideRetrofitFactory;
import ch.welnezo.core.di.internal.NetworkModule_ProvidesApiInterceptorFactory;
import ch.welnezo.core.entities.AesKeySpec;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl;
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl;
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformerImpl_Factory;
import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl;
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl_Factory;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;
import ch.welnezo.core.internal.domain.repositories.TranslationRepository;
import ch.welnezo.core.internal.language.LanguageRepositoryImpl;
import ch.welnezo.core.internal.language.LanguageRepositoryImpl_Factory;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl;
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl;
import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl_Factory;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.settings.SettingsRepository;
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl;
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl_Factory;
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl;
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl_Factory;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl;
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl_Factory;
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl;
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl_Factory;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl;
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl_Factory;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataRepository;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Both warnings are suppressed because initialize casts implementation-typed providers to a raw
 * Provider so they can be stored in fields typed by the interface they are bound to.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent implements CoreComponent {
  // The fields below follow one pattern: an ...ImplProvider whose get() makes a new instance each
  // time, paired with a bind...Provider of the interface type that wraps it in DoubleCheck.
  // Consumers only ever receive the wrapped provider, so each implementation is instantiated at
  // most once per component.
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<EnvironmentService> applicationServiceProvider;

  // Used only by the authentication local data source, together with the preferences manager and
  // the environment service.
  private Provider<AesKeySpec> aesKeySpecProvider;

  private Provider<AuthenticationLocalDataSourceImpl> authenticationLocalDataSourceImplProvider;

  private Provider<AuthenticationLocalDataSource> bindLocalDataSourceProvider;

  private Provider<ApiConfig> apiConfigProvider;

  // One Gson instance, shared by both Retrofit stacks and by the translation, master data and
  // settings local data sources.
  private Provider<Gson> provideGsonProvider;

  // This interceptor, client and Retrofit form the separate stack built only from the ApiConfig
  // and Gson; its single consumer is the authentication remote data source, so it never depends on
  // the authentication repository.
  private Provider<Interceptor> provideOauthInterceptorProvider;

  private Provider<OkHttpClient> provideOauthOkHttpClientProvider;

  private Provider<Retrofit> provideOauthRetrofitProvider;

  private Provider<AccessTokenTransformer> bindTransformerProvider;

  private Provider<AuthenticationRemoteDataSourceImpl> authenticationRemoteDataSourceImplProvider;

  private Provider<AuthenticationRemoteDataSource> bindRemoteDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AuthenticationRepository> bindRepositoryProvider;

  private Provider<LanguageLocalDataSourceImpl> languageLocalDataSourceImplProvider;

  private Provider<LanguageLocalDataSource> bindLanguageLocalDataSourceProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<LanguageRepository> bindLanguageRepositoryProvider;

  private Provider<TranslationLocalDataSourceImpl> translationLocalDataSourceImplProvider;

  private Provider<TranslationLocalDataSource> bindTranslationLocalDataSourceProvider;

  // The main stack: its authenticator and interceptor depend on the authentication repository, and
  // its Retrofit serves the translation, master data and settings remote data sources.
  private Provider<Authenticator> provideApiAuthenticatorProvider;

  private Provider<BureaucratSignatureGenerator> provideBureaucratSignatureGeneratorProvider;

  private Provider<Interceptor> providesApiInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TranslationRemoteDataSourceImpl> translationRemoteDataSourceImplProvider;

  private Provider<TranslationRemoteDataSource> bindTranslationRemoteDataSourceProvider;

  private Provider<TranslationRepositoryImpl> translationRepositoryImplProvider;

  private Provider<TranslationRepository> bindTranslationRepositoryProvider;

  private Provider<InitializeLocalizationUseCaseImpl> initializeLocalizationUseCaseImplProvider;

  private Provider<InitializeLocalizationUseCase> bindInitializeLocalizationUseCaseProvider;

  private Provider<UpdateTranslationUseCaseImpl> updateTranslationUseCaseImplProvider;

  private Provider<UpdateTranslationUseCase> bindUpdateTranslationUseCaseProvider;

  private Provider<LocalizationUseCaseImpl> localizationUseCaseImplProvider;

  private Provider<LocalizationUseCase> bindLocalizationUseCaseProvider;

  private Provider<MasterDataLocalDataSourceImpl> masterDataLocalDataSourceImplProvider;

  // The suffix 2 marks the master data counterparts of the authentication fields with the same
  // base name.
  private Provider<MasterDataLocalDataSource> bindLocalDataSourceProvider2;

  private Provider<MasterDataRemoteDataSourceImpl> masterDataRemoteDataSourceImplProvider;

  private Provider<MasterDataRemoteDataSource> bindRemoteDataSourceProvider2;

  private Provider<MasterDataRepositoryImpl> masterDataRepositoryImplProvider;

  private Provider<MasterDataRepository> bindRepositoryProvider2;

  private Provider<SettingsLocalDataSourceImpl> settingsLocalDataSourceImplProvider;

  // The suffix 3 marks the settings counterparts of the authentication fields with the same base
  // name.
  private Provider<SettingsLocalDataSource> bindLocalDataSourceProvider3;

  private Provider<SettingsRemoteDataSourceImpl> settingsRemoteDataSourceImplProvider;

  private Provider<SettingsRemoteDataSource> bindRemoteDataSourceProvider3;

  private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  private Provider<SettingsRepository> bindRepositoryProvider3;

  private Provider<SettingsUseCaseImpl> settingsUseCaseImplProvider;

  private Provider<MasterDataSettingsUseCase> bindSettingUseCaseProvider;

  // Kept as plain fields so that domain(), apiConfig() and preferenceManager() return the exact
  // builder instances without going through a provider.
  private final Domain domain;

  private final ApiConfig apiConfig;

  private final PreferencesManager preferencesManager;

  // Kept because the dispatcher accessors call into this module on every request instead of
  // caching a dispatcher in a provider.
  private final CoroutineModule coroutineModule;

  // Only Builder.build calls this, after it has checked that all five values are present. The
  // fields are assigned first, but initialize reads only its parameters and never these fields.
  private DaggerCoreComponent(
      NetworkModule networkModuleParam,
      AuthenticationNetworkModule authenticationNetworkModuleParam,
      CoroutineModule coroutineModuleParam,
      Domain domainParam,
      ApiConfig apiConfigParam,
      AesKeySpec aesKeySpecParam,
      EnvironmentService environmentServiceParam,
      PreferencesManager preferencesManagerParam) {
    this.domain = domainParam;
    this.coroutineModule = coroutineModuleParam;
    this.apiConfig = apiConfigParam;
    this.preferencesManager = preferencesManagerParam;
    initialize(
        networkModuleParam,
        authenticationNetworkModuleParam,
        coroutineModuleParam,
        domainParam,
        apiConfigParam,
        aesKeySpecParam,
        environmentServiceParam,
        preferencesManagerParam);
  }

  // Each builder produces an independent component, so every DoubleCheck singleton is per
  // component and not shared between two components built this way.
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  // Statement order is the rule here: each factory receives the current value of a provider field,
  // so a provider must be assigned before any later line passes it on. Moving a line above its
  // dependency would hand the factory a null provider. No object is created during this method;
  // creation happens on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(
      final NetworkModule networkModuleParam,
      final AuthenticationNetworkModule authenticationNetworkModuleParam,
      final CoroutineModule coroutineModuleParam,
      final Domain domainParam,
      final ApiConfig apiConfigParam,
      final AesKeySpec aesKeySpecParam,
      final EnvironmentService environmentServiceParam,
      final PreferencesManager preferencesManagerParam) {
    // InstanceFactory wraps an object that already exists, so get() always returns that same
    // object and no DoubleCheck is needed.
    this.preferencesManagerProvider = InstanceFactory.create(preferencesManagerParam);
    this.applicationServiceProvider = InstanceFactory.create(environmentServiceParam);
    this.aesKeySpecProvider = InstanceFactory.create(aesKeySpecParam);
    // An unscoped factory that would build a new data source on every get(); it is only reached
    // through the cached wrapper on the next statement.
    this.authenticationLocalDataSourceImplProvider =
        AuthenticationLocalDataSourceImpl_Factory.create(
            preferencesManagerProvider, applicationServiceProvider, aesKeySpecProvider);
    // A Provider<AuthenticationLocalDataSourceImpl> is not a
    // Provider<AuthenticationLocalDataSource> in Java generics, hence the raw cast; DoubleCheck
    // then caches the first instance and returns it on all later calls.
    this.bindLocalDataSourceProvider =
        DoubleCheck.provider(
            (Provider) authenticationLocalDataSourceImplProvider);
    this.apiConfigProvider = InstanceFactory.create(apiConfigParam);
    // Assigned before both Retrofit providers, because each of them takes this provider as an
    // argument.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // The OAuth chain must run in this order, interceptor then client then Retrofit, because each
    // step takes the provider assigned just before it.
    this.provideOauthInterceptorProvider =
        DoubleCheck.provider(
            AuthenticationNetworkModule_ProvideOauthInterceptorFactory.create(
                authenticationNetworkModuleParam, apiConfigProvider));
    this.provideOauthOkHttpClientProvider =
        DoubleCheck.provider(
            AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory.create(
                authenticationNetworkModuleParam,
                apiConfigProvider,
                provideOauthInterceptorProvider));
    this.provideOauthRetrofitProvider =
        DoubleCheck.provider(
            AuthenticationNetworkModule_ProvideOauthRetrofitFactory.create(
                authenticationNetworkModuleParam,
                apiConfigProvider,
                provideGsonProvider,
                provideOauthOkHttpClientProvider));
    // The transformer has no dependencies, so its factory is created without arguments, and it is
    // cached like the bound implementations.
    this.bindTransformerProvider =
        DoubleCheck.provider(
            (Provider) AccessTokenTransformerImpl_Factory.create());
    // The remote source gets the OAuth Retrofit rather than the main one assigned further down.
    this.authenticationRemoteDataSourceImplProvider =
        AuthenticationRemoteDataSourceImpl_Factory.create(
            apiConfigProvider, provideOauthRetrofitProvider, bindTransformerProvider);
    this.bindRemoteDataSourceProvider =
        DoubleCheck.provider(
            (Provider) authenticationRemoteDataSourceImplProvider);
    // Combines the cached local source, built from preferences, the environment service and the
    // AES key, with the cached remote source built on the OAuth stack.
    this.authenticationRepositoryImplProvider =
        AuthenticationRepositoryImpl_Factory.create(
            bindLocalDataSourceProvider, bindRemoteDataSourceProvider);
    this.bindRepositoryProvider =
        DoubleCheck.provider(
            (Provider) authenticationRepositoryImplProvider);
    // The language local source depends only on the preferences manager, so the language
    // repository needs neither network stack.
    this.languageLocalDataSourceImplProvider =
        LanguageLocalDataSourceImpl_Factory.create(preferencesManagerProvider);
    this.bindLanguageLocalDataSourceProvider =
        DoubleCheck.provider(
            (Provider) languageLocalDataSourceImplProvider);
    this.languageRepositoryImplProvider =
        LanguageRepositoryImpl_Factory.create(bindLanguageLocalDataSourceProvider);
    this.bindLanguageRepositoryProvider =
        DoubleCheck.provider(
            (Provider) languageRepositoryImplProvider);
    // Translation storage reads through Gson and the environment service; both providers already
    // exist at this point.
    this.translationLocalDataSourceImplProvider =
        TranslationLocalDataSourceImpl_Factory.create(
            provideGsonProvider, applicationServiceProvider);
    this.bindTranslationLocalDataSourceProvider =
        DoubleCheck.provider(
            (Provider) translationLocalDataSourceImplProvider);
    // The authenticator takes the authentication repository provider, which is why the whole
    // authentication chain above must be assigned first. Because it receives the provider and not
    // an instance, the repository is not created here.
    this.provideApiAuthenticatorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiAuthenticatorFactory.create(
                networkModuleParam, bindRepositoryProvider));
    // Depends only on the network module, but it must precede the interceptor that receives it.
    this.provideBureaucratSignatureGeneratorProvider =
        DoubleCheck.provider(NetworkModule_ProvideBureaucratSignatureGeneratorFactory.create(networkModuleParam));
    // The interceptor needs four providers, the config, the authentication repository, the
    // language repository and the signature generator, and all of them are assigned above this
    // point.
    this.providesApiInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesApiInterceptorFactory.create(
                networkModuleParam,
                apiConfigProvider,
                bindRepositoryProvider,
                bindLanguageRepositoryProvider,
                provideBureaucratSignatureGeneratorProvider));
    // The main client combines the authenticator and the interceptor, so both must be assigned
    // before this statement.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                apiConfigProvider,
                provideApiAuthenticatorProvider,
                providesApiInterceptorProvider));
    // This Retrofit is shared by the translation, master data and settings remote sources, and
    // retrofit() exposes it to callers.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModuleParam,
                apiConfigProvider,
                provideGsonProvider,
                provideOkHttpClientProvider));
    this.translationRemoteDataSourceImplProvider =
        TranslationRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
    this.bindTranslationRemoteDataSourceProvider =
        DoubleCheck.provider(
            (Provider) translationRemoteDataSourceImplProvider);
    // The translation repository pairs the cached local and remote translation sources.
    this.translationRepositoryImplProvider =
        TranslationRepositoryImpl_Factory.create(
            bindTranslationLocalDataSourceProvider, bindTranslationRemoteDataSourceProvider);
    this.bindTranslationRepositoryProvider =
        DoubleCheck.provider(
            (Provider) translationRepositoryImplProvider);
    // The initialize and localization use cases both receive the same cached language and
    // translation repository providers, so they work on the same repository instances.
    this.initializeLocalizationUseCaseImplProvider =
        InitializeLocalizationUseCaseImpl_Factory.create(
            bindLanguageRepositoryProvider, bindTranslationRepositoryProvider);
    this.bindInitializeLocalizationUseCaseProvider =
        DoubleCheck.provider(
            (Provider) initializeLocalizationUseCaseImplProvider);
    // Only the translation repository is needed to update translations.
    this.updateTranslationUseCaseImplProvider =
        UpdateTranslationUseCaseImpl_Factory.create(bindTranslationRepositoryProvider);
    this.bindUpdateTranslationUseCaseProvider =
        DoubleCheck.provider(
            (Provider) updateTranslationUseCaseImplProvider);
    this.localizationUseCaseImplProvider =
        LocalizationUseCaseImpl_Factory.create(
            bindLanguageRepositoryProvider, bindTranslationRepositoryProvider);
    this.bindLocalizationUseCaseProvider =
        DoubleCheck.provider(
            (Provider) localizationUseCaseImplProvider);
    // The master data chain has the same shape as the translation one: a local source from Gson
    // and the environment service, a remote source on the main Retrofit, and a repository joining
    // the two.
    this.masterDataLocalDataSourceImplProvider =
        MasterDataLocalDataSourceImpl_Factory.create(
            provideGsonProvider, applicationServiceProvider);
    this.bindLocalDataSourceProvider2 =
        DoubleCheck.provider(
            (Provider) masterDataLocalDataSourceImplProvider);
    this.masterDataRemoteDataSourceImplProvider =
        MasterDataRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
    this.bindRemoteDataSourceProvider2 =
        DoubleCheck.provider(
            (Provider) masterDataRemoteDataSourceImplProvider);
    this.masterDataRepositoryImplProvider =
        MasterDataRepositoryImpl_Factory.create(
            bindLocalDataSourceProvider2, bindRemoteDataSourceProvider2);
    this.bindRepositoryProvider2 =
        DoubleCheck.provider(
            (Provider) masterDataRepositoryImplProvider);
    // The settings chain repeats that shape and adds a cached use case on top of its repository.
    this.settingsLocalDataSourceImplProvider =
        SettingsLocalDataSourceImpl_Factory.create(
            provideGsonProvider, applicationServiceProvider);
    this.bindLocalDataSourceProvider3 =
        DoubleCheck.provider(
            (Provider) settingsLocalDataSourceImplProvider);
    this.settingsRemoteDataSourceImplProvider =
        SettingsRemoteDataSourceImpl_Factory.create(provideRetrofitProvider);
    this.bindRemoteDataSourceProvider3 =
        DoubleCheck.provider(
            (Provider) settingsRemoteDataSourceImplProvider);
    this.settingsRepositoryImplProvider =
        SettingsRepositoryImpl_Factory.create(
            bindLocalDataSourceProvider3, bindRemoteDataSourceProvider3);
    this.bindRepositoryProvider3 =
        DoubleCheck.provider(
            (Provider) settingsRepositoryImplProvider);
    // The settings use case is reached only through the MasterDataSettingsUseCase binding below.
    this.settingsUseCaseImplProvider =
        SettingsUseCaseImpl_Factory.create(bindRepositoryProvider3);
    this.bindSettingUseCaseProvider =
        DoubleCheck.provider(
            (Provider) settingsUseCaseImplProvider);
  }

  @Override
  public ApiConfig apiConfig() {
    return apiConfig;
  }

  @Override
  public PreferencesManager preferenceManager() {
    return preferencesManager;
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    // A new AuthenticationUseCase is made on every call, but every one wraps the same cached
    // repository. The first call of any accessor that needs the repository triggers creation of it
    // and of its two data sources.
    return new AuthenticationUseCase(bindRepositoryProvider.get());
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    // Returns the same cached instance on every call, unlike the accessors that use new.
    return bindInitializeLocalizationUseCaseProvider.get();
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return bindUpdateTranslationUseCaseProvider.get();
  }

  @Override
  public LocalizationUseCase localizationUseCase() {
    return bindLocalizationUseCaseProvider.get();
  }

  // A new use case on each call, built around the shared master data repository.
  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return new InitializeMasterDataUsecase(bindRepositoryProvider2.get());
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    // Combines the cached localization use case with the master data repository; a new wrapper is
    // built each call.
    return new UserCountryUseCase(bindLocalizationUseCaseProvider.get(),bindRepositoryProvider2.get());
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return new UpdateMasterDataUsecase(bindRepositoryProvider2.get());
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    // The arguments come in the order repository, then localization use case, which is the reverse
    // of the user-country use case above.
    return new MasterDataUsecase(bindRepositoryProvider2.get(),bindLocalizationUseCaseProvider.get());
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    // Uses the authentication and language repositories, so it works on the same instances as the
    // network interceptor and the authentication use case.
    return new MigrationUseCase(bindRepositoryProvider.get(),bindLanguageRepositoryProvider.get());
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return bindSettingUseCaseProvider.get();
  }

  @Override
  public Domain domain() {
    return domain;
  }

  @Override
  public Retrofit retrofit() {
    // The first call builds the main OkHttp client and the Retrofit from their cached providers;
    // later calls return the same Retrofit.
    return provideRetrofitProvider.get();
  }

  @Override
  public Authenticator apiAuthenticator() {
    // The same cached authenticator that the main OkHttp client was built with.
    return provideApiAuthenticatorProvider.get();
  }

  @Override
  public Interceptor apiInterceptor() {
    // The same cached interceptor that the main OkHttp client was built with.
    return providesApiInterceptorProvider.get();
  }

  @Override
  public CoroutineDispatcher ioDispatcher() {
    // Nothing is cached here, so whether repeated calls return the same dispatcher depends on the
    // CoroutineModule.
    return CoroutineModule_ProvidesIODispatcherFactory.providesIODispatcher(coroutineModule);
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    // Like ioDispatcher, this asks the module again on each call.
    return CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutineModule);
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return CoroutineModule_ProvidesUnconfinedDispatcherFactory.providesUnconfinedDispatcher(coroutineModule);
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule);
  }

  // Collects the five required values; the three modules are not settable here and are created
  // fresh in build().
  private static final class Builder implements CoreComponent.Builder {
    /**
     * Each field stays null until its setter is called, and build() treats null as missing.
     */
    private Domain domain;

    private ApiConfig apiConfig;

    private AesKeySpec aesKeySpec;

    private EnvironmentService applicationService;

    private PreferencesManager preferencesManager;

    @Override
    public Builder domain(Domain domain) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a bad value
      // fails at the setter and not later in build(). Calling a setter twice keeps the last value.
      this.domain = Preconditions.checkNotNull(domain);
      return this;
    }

    @Override
    public Builder apiConfig(ApiConfig apiConfig) {
      this.apiConfig = Preconditions.checkNotNull(apiConfig);
      return this;
    }

    @Override
    public Builder aesKeySpec(AesKeySpec aesKeySpec) {
      this.aesKeySpec = Preconditions.checkNotNull(aesKeySpec);
      return this;
    }

    @Override
    public Builder applicationService(EnvironmentService applicationService) {
      this.applicationService = Preconditions.checkNotNull(applicationService);
      return this;
    }

    @Override
    public Builder preferencesManager(PreferencesManager preferencesManager) {
      this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
      return this;
    }

    /**
     * Each check throws an IllegalStateException naming the missing type, so a builder with any of
     * the five values unset never creates a component.
     */
    @Override
    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(domain, Domain.class);
      Preconditions.checkBuilderRequirement(apiConfig, ApiConfig.class);
      Preconditions.checkBuilderRequirement(aesKeySpec, AesKeySpec.class);
      Preconditions.checkBuilderRequirement(applicationService, EnvironmentService.class);
      Preconditions.checkBuilderRequirement(preferencesManager, PreferencesManager.class);
      // New module instances on each build, so two components built one after the other share no
      // module state and no cached objects.
      return new DaggerCoreComponent(
          new NetworkModule(),
          new AuthenticationNetworkModule(),
          new CoroutineModule(),
          domain,
          apiConfig,
          aesKeySpec,
          applicationService,
          preferencesManager);
    }
  }
}
