/*
 * Wires the objects for the video call contact screen. The Builder collects a module and a parent
 * component, and build checks that both were set before calling the private constructor, which
 * runs initialize. Five nested provider classes fetch Retrofit and four services from the parent
 * component on every get and reject a null result. The API service, the email contact store and
 * the view model are wrapped in DoubleCheck, so each is created once per component and then
 * reused. inject then puts that single view model into the activity.
 */
package ch.welnezo.welnezo.shared.videocallcontact;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.videocallcontact.controllers.VideoCallContactActivity;
import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService;
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.IVideoCallContactViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerVideoCallContactComponent implements VideoCallContactComponent {
  /**
   * The provider fields are assigned only in initialize; after construction, only
   * providesViewModelProvider is read, by injectVideoCallContactActivity.
   */
  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IVideoCallContactApiService> providesApiServiceProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IEmailContactStore> providesStoreProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IVideoCallContactViewModel> providesViewModelProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * parent component.
   */
  private DaggerVideoCallContactComponent(VideoCallContactModule videoCallContactModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(videoCallContactModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed as an argument to a later factory. A provider
   * must be assigned before the line that uses it, or the factory would capture null and fail on
   * its first get.
   */
  private void initialize(final VideoCallContactModule videoCallContactModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // DoubleCheck memoizes: the first get runs the factory, and later gets return that same
    // object, so every view model built here shares one API service.
    this.providesApiServiceProvider =
        DoubleCheck
            .provider(
                VideoCallContactModule_ProvidesApiServiceFactory.create(videoCallContactModuleParam, appRetrofitProvider));
    // The parent-backed providers are not cached here; each get asks the parent component again,
    // so any reuse of the data store service is decided there.
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    this.providesStoreProvider =
        DoubleCheck
            .provider(
                VideoCallContactModule_ProvidesStoreFactory.create(videoCallContactModuleParam, dataStoreServiceProvider));
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // The view model is cached as well, so injecting two activities through the same component
    // gives both the same view model object.
    this.providesViewModelProvider =
        DoubleCheck
            .provider(
                VideoCallContactModule_ProvidesViewModelFactory
                    .create(videoCallContactModuleParam, providesApiServiceProvider, providesStoreProvider,
                        userServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(VideoCallContactActivity videoCallContactActivity) {
    injectVideoCallContactActivity(videoCallContactActivity);
  }

  /**
   * Nothing is built before this point. The first get on providesViewModelProvider creates the
   * chain: Retrofit, then the API service, the data store and store, then the remaining services
   * and the view model.
   */
  private VideoCallContactActivity injectVideoCallContactActivity(VideoCallContactActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoCallContactModule videoCallContactModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder videoCallContactModule(VideoCallContactModule videoCallContactModule) {
      // checkNotNull throws NullPointerException at the setter, so a null module fails here rather
      // than later in build.
      this.videoCallContactModule = Preconditions.checkNotNull(videoCallContactModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was never called.
     */
    public VideoCallContactComponent build() {
      Preconditions.checkBuilderRequirement(videoCallContactModule, VideoCallContactModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVideoCallContactComponent(videoCallContactModule, autoScout24Component);
    }
  }

  /**
   * Each get delegates to the parent component's appRetrofit. A null return throws
   * NullPointerException with the message shown instead of passing null into the API service
   * factory.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
