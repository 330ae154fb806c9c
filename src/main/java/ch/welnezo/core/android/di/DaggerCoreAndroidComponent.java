/*
 * Builds the notification dependency graph on top of a CoreComponent. The Builder takes the core
 * component, the Application, an AzureConfig and a NotificationHub, and build refuses to proceed
 * unless all four are set. Most accessors pass straight through to the core component and turn a
 * null result into a NullPointerException. initialize chains providers so that the notification
 * repository draws on the core preference manager and the core Retrofit. The Firebase service,
 * Azure service, both data sources and the repository are each created at most once per component,
 * while the three notification use cases are built anew on every request around those shared
 * objects.
 */
package ch.welnezo.core.android.di;

import android.app.Application;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.internal.notification.AzureService;
import ch.welnezo.core.android.internal.notification.AzureServiceImpl;
import ch.welnezo.core.android.internal.notification.AzureServiceImpl_Factory;
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService;
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageServiceImpl_Factory;
import ch.welnezo.core.android.internal.notification.NotificationRepository;
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl;
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl_Factory;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl;
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl_Factory;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl_Factory;
import ch.welnezo.core.android.internal.notification.usecase.ActiveDeviceUseCaseImpl;
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl;
import ch.welnezo.core.android.internal.notification.usecase.SetupNotificationUseCaseImpl;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.android.notification.entities.AzureConfig;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.di.CoreComponent;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerCoreAndroidComponent implements CoreAndroidComponent {
  private Provider<FirebaseCloudMessageService> bindFirebaseServiceProvider;

  private Provider<AzureConfig> azureConfigProvider;

  private Provider<NotificationHub> notificationHubProvider;

  /**
   * Each bind*Provider field wraps the matching Impl provider in DoubleCheck and so yields one
   * shared instance per component. The *ImplProvider fields are the uncached factories beneath
   * them, and each is only reached through its caching wrapper.
   */
  private Provider<AzureServiceImpl> azureServiceImplProvider;

  private Provider<AzureService> bindAzureServiceProvider;

  /**
   * Asks coreComponent.preferenceManager() on every get. The local data source built from it is
   * still created only once, because its binding is cached.
   */
  private Provider<PreferencesManager> preferenceManagerProvider;

  private Provider<NotificationLocalDataSourceImpl> notificationLocalDataSourceImplProvider;

  private Provider<NotificationLocalDataSource> bindLocalDataSourceProvider;

  /**
   * Asks coreComponent.retrofit() on every get. It is only consulted when the cached remote data
   * source is first built.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<NotificationRemoteDataSourceImpl> notificationRemoteDataSourceImplProvider;

  private Provider<NotificationRemoteDataSource> bindRemoteDataSourceProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<NotificationRepository> bindRepositoryProvider;

  /**
   * Kept for the pass-through accessors and for the localization use case, which is fetched each
   * time a NotificationUseCaseImpl is built.
   */
  private final CoreComponent coreComponent;

  /**
   * Returned as-is by application(); the builder has already rejected null.
   */
  private final Application application;

  /**
   * Stores coreComponent and application for later accessors, then builds the provider chain from
   * the same arguments.
   */
  private DaggerCoreAndroidComponent(CoreComponent coreComponentParam,
      Application applicationParam, AzureConfig azureConfigParam,
      NotificationHub notificationHubParam) {
    this.coreComponent = coreComponentParam;
    this.application = applicationParam;
    initialize(coreComponentParam, applicationParam, azureConfigParam, notificationHubParam);

  }

  public static CoreAndroidComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new instance on every call. Its Firebase, Azure and repository collaborators come
   * from cached providers, so two calls give two different use case objects that share the same
   * three services. The localization use case is fetched from coreComponent anew each time and
   * rejected if null.
   */
  private NotificationUseCaseImpl getNotificationUseCaseImpl() {
    return new NotificationUseCaseImpl(bindFirebaseServiceProvider.get(), bindAzureServiceProvider.get(), bindRepositoryProvider.get(), Preconditions.checkNotNull(coreComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also uncached: each call builds a fresh ActiveDeviceUseCaseImpl around the shared Firebase
   * service and repository.
   */
  private ActiveDeviceUseCaseImpl getActiveDeviceUseCaseImpl() {
    return new ActiveDeviceUseCaseImpl(bindFirebaseServiceProvider.get(), bindRepositoryProvider.get());
  }

  /**
   * Builds its own NotificationUseCaseImpl through getNotificationUseCaseImpl, so that object is
   * never the one returned by notificationUsecase().
   */
  private SetupNotificationUseCaseImpl getSetupNotificationUseCaseImpl() {
    return new SetupNotificationUseCaseImpl(bindFirebaseServiceProvider.get(), bindRepositoryProvider.get(), getNotificationUseCaseImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final Application applicationParam,
      final AzureConfig azureConfigParam, final NotificationHub notificationHubParam) {
    // Order matters here. Each factory captures the provider objects passed to create, so every
    // provider must be assigned before the line that hands it on; moving an assignment below its
    // user would pass null into the chain. The raw Provider casts let a provider of an Impl type
    // stand in for a provider of its interface.
    this.bindFirebaseServiceProvider = DoubleCheck.provider((Provider) FirebaseCloudMessageServiceImpl_Factory.create());
    // InstanceFactory hands back the builder-supplied object on every get, so the AzureConfig and
    // NotificationHub are shared without DoubleCheck.
    this.azureConfigProvider = InstanceFactory.create(azureConfigParam);
    this.notificationHubProvider = InstanceFactory.create(notificationHubParam);
    // Uncached on its own. It is only reached through bindAzureServiceProvider, which keeps the
    // first AzureServiceImpl.
    this.azureServiceImplProvider = AzureServiceImpl_Factory.create(azureConfigProvider, notificationHubProvider);
    this.bindAzureServiceProvider = DoubleCheck.provider((Provider) azureServiceImplProvider);
    // Adapts coreComponent.preferenceManager() into a Provider so that the local data source
    // factory can take it.
    this.preferenceManagerProvider = new PreferenceManagerProvider(coreComponentParam);
    this.notificationLocalDataSourceImplProvider = NotificationLocalDataSourceImpl_Factory.create(preferenceManagerProvider);
    this.bindLocalDataSourceProvider = DoubleCheck.provider((Provider) notificationLocalDataSourceImplProvider);
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.notificationRemoteDataSourceImplProvider = NotificationRemoteDataSourceImpl_Factory.create(retrofitProvider);
    this.bindRemoteDataSourceProvider = DoubleCheck.provider((Provider) notificationRemoteDataSourceImplProvider);
    // The repository depends on the cached local and remote data sources rather than their raw
    // factories. As a result, each data source is built at most once per component.
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(bindLocalDataSourceProvider, bindRemoteDataSourceProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
  }

  /**
   * This and the following accessors through mainDispatcher forward to coreComponent and throw
   * NullPointerException with this message if it returns null. Nothing is cached here, so each
   * call asks coreComponent again.
   */
  @Override
  public ApiConfig apiConfig() {
    return Preconditions.checkNotNull(coreComponent.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencesManager preferenceManager() {
    return Preconditions.checkNotNull(coreComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return Preconditions.checkNotNull(coreComponent.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return Preconditions.checkNotNull(coreComponent.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return Preconditions.checkNotNull(coreComponent.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationUseCase localizationUseCase() {
    return Preconditions.checkNotNull(coreComponent.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return Preconditions.checkNotNull(coreComponent.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(coreComponent.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return Preconditions.checkNotNull(coreComponent.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(coreComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return Preconditions.checkNotNull(coreComponent.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(coreComponent.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(coreComponent.domain(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authenticator apiAuthenticator() {
    return Preconditions.checkNotNull(coreComponent.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Interceptor apiInterceptor() {
    return Preconditions.checkNotNull(coreComponent.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The four dispatchers share the CoroutineDispatcher type and differ only in which coreComponent
   * method is called.
   */
  @Override
  public CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNull(coreComponent.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(coreComponent.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(coreComponent.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNull(coreComponent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the other core accessors, this returns the stored builder value rather than asking
   * coreComponent.
   */
  @Override
  public Application application() {
    return application;
  }

  /**
   * Returns a new use case per call; the services inside it are shared, as described for
   * getNotificationUseCaseImpl.
   */
  @Override
  public NotificationUseCase notificationUsecase() {
    return getNotificationUseCaseImpl();
  }

  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return getActiveDeviceUseCaseImpl();
  }

  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return getSetupNotificationUseCaseImpl();
  }

  /**
   * Asks the core component for the preference manager lazily, at the first get, rather than while
   * this component is being built.
   */
  private static class PreferenceManagerProvider implements Provider<PreferencesManager> {
    private final CoreComponent coreComponent;

    PreferenceManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(coreComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same lazy pattern for Retrofit. get runs when the remote data source is first built,
   * and the DoubleCheck above it limits that to once per component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the four required inputs; build passes them to the constructor in a fixed order.
   */
  private static final class Builder implements CoreAndroidComponent.Builder {
    private CoreComponent coreComponent;

    private Application application;

    private AzureConfig azureConfig;

    private NotificationHub notificationHub;

    private Builder() {
    }

    @Override
    public Builder coreComponent(final CoreComponent coreComponent) {
      // Null is rejected at once with NullPointerException, and a later call replaces the stored
      // value. The same holds for the other three setters.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder application(final Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder azureConfig(final AzureConfig azureConfig) {
      this.azureConfig = Preconditions.checkNotNull(azureConfig);
      return this;
    }

    @Override
    public Builder notificationHub(final NotificationHub notificationHub) {
      this.notificationHub = Preconditions.checkNotNull(notificationHub);
      return this;
    }

    @Override
    public CoreAndroidComponent build() {
      // Each check throws IllegalStateException naming the first unset type. For example, a
      // builder missing both azureConfig and notificationHub reports only AzureConfig, because
      // that check comes first.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(azureConfig, AzureConfig.class);
      Preconditions.checkBuilderRequirement(notificationHub, NotificationHub.class);
      return new DaggerCoreAndroidComponent(coreComponent, application, azureConfig, notificationHub);
    }
  }
}
