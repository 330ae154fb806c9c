/*
 * Wires the feedback screen's object graph. Builder collects a FeedbackModule and a parent
 * AutoScout24Component, build checks them, and the constructor runs initialize once to link all
 * providers. Seven small adapter classes expose the parent component's services as Providers, and
 * the four module-backed providers are wrapped in DoubleCheck so each creates its value once per
 * component. inject then sets the activity's view model from the memoized view model provider,
 * which in turn pulls the feedback service, tracking service and localization service.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * All fields are assigned once in initialize and not changed afterwards. The ones named
   * provides... are memoized; the others delegate to the parent component on each call.
   */
  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<IFeedbackStore> providesStoreProvider;

  private Provider<IFeedbackService> providesFeedbackServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IFeedbackTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IFeedbackViewModel> providesViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which ensures a non-null module and parent
   * component.
   */
  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(feedbackModuleParam, autoScout24ComponentParam);
  }

  public static DaggerFeedbackComponent.Builder builder() {
    return new DaggerFeedbackComponent.Builder();
  }

  /**
   * Order matters here: each DoubleCheck provider must be created after the providers it takes as
   * arguments. For example, providesStoreProvider comes before providesFeedbackServiceProvider,
   * and both service providers come before providesViewModelProvider. A provider created later
   * would be passed in as null.
   */
  private void initialize(final FeedbackModule feedbackModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    // DoubleCheck memoizes the first value, so the store is one instance per component, matching
    // the @ActivityScope on providesStore.
    this.providesStoreProvider = DoubleCheck.provider(FeedbackModule_ProvidesStoreFactory.create(feedbackModuleParam, dataStoreServiceProvider));
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    // The feedback service receives the memoized store, so it and any other user of
    // providesStoreProvider share the same store object.
    this.providesFeedbackServiceProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackServiceFactory.create(feedbackModuleParam, applicationServiceProvider, appRetrofitProvider, providesStoreProvider, userServiceProvider));
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.providesTrackingServiceProvider = DoubleCheck.provider(FeedbackModule_ProvidesTrackingServiceFactory.create(feedbackModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // Neither the view model nor its dependencies are built here; the first
    // providesViewModelProvider.get() triggers the whole chain of creation.
    this.providesViewModelProvider = DoubleCheck.provider(FeedbackModule_ProvidesViewModelFactory.create(feedbackModuleParam, providesFeedbackServiceProvider, providesTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  /**
   * Sets the view model through BaseActivity_MembersInjector. Because the provider is memoized,
   * injecting a second activity with the same component gives it the same view model object.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at the setter, so passing null cannot request the default module;
     * skip the call instead.
     */
    public DaggerFeedbackComponent.Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public DaggerFeedbackComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * A missing module is replaced by a default FeedbackModule, but a missing parent component
     * makes checkBuilderRequirement throw, so the parent must be set before build.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerFeedbackComponent(feedbackModule, autoScout24Component);
    }
  }

  /**
   * Adapter that reads applicationService from the parent component on each get and throws if the
   * parent returns null. The other six nested providers follow the same pattern for their own
   * parent methods.
   */
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // This provider is not memoized: every get asks the parent component, so any caching of the
      // Retrofit instance is up to the parent.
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      // In initialize, the Application goes only to the tracking service factory.
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      // A null from the parent triggers a NullPointerException with this message instead of
      // passing null into the view model.
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
