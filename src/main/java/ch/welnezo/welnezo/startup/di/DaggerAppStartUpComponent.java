/*
 * Builds the object graph for the start-up screen and injects it into AppStartUpController. It
 * holds two inputs: the AppStartUpModule, whose methods map implementations to their interface
 * types, and a parent component that supplies shared services such as the data store, settings,
 * localization, GDPR handling, the Application and a tag manager service. Each private getter
 * builds its dependency anew on every call from the parent and from other getters, so nothing is
 * cached between injections.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.startup.AppStartUpController;
import ch.welnezo.welnezo.startup.AppStartUpController_MembersInjector;
import ch.welnezo.welnezo.startup.AppStartUpViewModel;
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl;
import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class DaggerAppStartUpComponent implements AppStartUpComponent {
  /**
   * Every use is wrapped in checkNotNull, so a parent method that returns null makes injection
   * fail with a NullPointerException.
   */
  private final AutoScout24Component autoScout24Component;

  private final AppStartUpModule appStartUpModule;

  private DaggerAppStartUpComponent(AppStartUpModule appStartUpModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    this.appStartUpModule = appStartUpModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AppStatsRepository getAppStatsRepository() {
    return new AppStatsRepository(Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppConfigRepository getAppConfigRepository() {
    return AppStartUpModule_ProvidesConfigRepositoryFactory.providesConfigRepository(appStartUpModule, getAppStatsRepository());
  }

  private AppUpdateUseCase getAppUpdateUseCase() {
    // Combines the parent's settings use case with an AppConfigRepository built anew through the
    // chain from AppStatsRepository to AppConfigRepository.
    return new AppUpdateUseCase(Preconditions.checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method"), getAppConfigRepository());
  }

  private AppStartUpTransformerImpl getAppStartUpTransformerImpl() {
    return new AppStartUpTransformerImpl(Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppStartUpTransformer getAppStartUpTransformer() {
    return AppStartUpModule_ProvidesTransformerFactory.providesTransformer(appStartUpModule, getAppStartUpTransformerImpl());
  }

  private AppStartUpViewModelImpl getAppStartUpViewModelImpl() {
    // Arguments follow the AppStartUpViewModelImpl constructor: GDPR service, update use case,
    // localization use case, transformer. localizationUseCase() is also requested inside
    // getAppStartUpTransformerImpl, so the view model and the transformer share one instance only
    // if the parent returns the same one.
    return new AppStartUpViewModelImpl(Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method"), getAppUpdateUseCase(), Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"), getAppStartUpTransformer());
  }

  private AppStartUpViewModel getAppStartUpViewModel() {
    return AppStartUpModule_ProvidesViewModelFactory.providesViewModel(appStartUpModule, getAppStartUpViewModelImpl());
  }

  private AppUpdateManager getAppUpdateManager() {
    // The Application from the parent goes through the module method, and that method's result is
    // also checked for null.
    return AppStartUpModule_ProvidesAppUpdateManagerFactory.providesAppUpdateManager(appStartUpModule, Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private InAppUpdateManager getInAppUpdateManager() {
    return new InAppUpdateManager(getAppUpdateManager());
  }

  private AppStartUpTrackingImpl getAppStartUpTrackingImpl() {
    return new AppStartUpTrackingImpl(Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppStartUpTracking getAppStartUpTracking() {
    return AppStartUpModule_ProvidesTrackingFactory.providesTracking(appStartUpModule, getAppStartUpTrackingImpl());
  }

  @Override
  public void inject(AppStartUpController fragment) {
    // The parameter is named fragment but is the AppStartUpController being filled; it must
    // already exist, since this method only sets its members.
    injectAppStartUpController(fragment);
  }

  private AppStartUpController injectAppStartUpController(AppStartUpController instance) {
    // Each of the three getters builds a new graph per call, so injecting twice produces new
    // objects, not reused ones.
    AppStartUpController_MembersInjector.injectViewModel(instance, getAppStartUpViewModel());
    AppStartUpController_MembersInjector.injectInAppUpdateManager(instance, getInAppUpdateManager());
    AppStartUpController_MembersInjector.injectAppStartUpTracking(instance, getAppStartUpTracking());
    return instance;
  }

  public static final class Builder {
    private AppStartUpModule appStartUpModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder appStartUpModule(AppStartUpModule appStartUpModule) {
      // Null is refused at once with a NullPointerException rather than treated as absent; to get
      // the default module, do not call this setter.
      this.appStartUpModule = Preconditions.checkNotNull(appStartUpModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public AppStartUpComponent build() {
      // A missing module is replaced by a no-argument AppStartUpModule, so the module setter is
      // optional.
      if (appStartUpModule == null) {
        this.appStartUpModule = new AppStartUpModule();
      }
      // The parent component has no default; build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerAppStartUpComponent(appStartUpModule, autoScout24Component);
    }
  }
}
