/*
 * Dagger component that builds a DeepLinkActivity's dependencies from a DeepLinkModule and a
 * required parent component, both supplied through the Builder. initialize chains providers so
 * that the IGtmService and ILocalizationService come from the parent. Those feed the module's
 * tracking service factory and then its view model factory, and both module results are wrapped so
 * each is created only once per component. inject then gives the activity the parent's branch
 * service and that shared view model.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.deeplink.controllers.DeepLinkActivity;
import ch.welnezo.welnezo.deeplink.controllers.DeepLinkActivity_MembersInjector;
import ch.welnezo.welnezo.deeplink.models.IDeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeepLinkComponent implements DeepLinkComponent {
  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IDeepLinkTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IDeepLinkViewModel> providesViewModelProvider;

  private final AutoScout24Component autoScout24Component;

  private DaggerDeepLinkComponent(DeepLinkModule deepLinkModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;

    initialize(deepLinkModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DeepLinkModule deepLinkModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Each provider must exist before the factory that takes it. So the GTM provider comes before
    // the tracking factory, and both the tracking and localization providers come before the view
    // model factory.
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    // DoubleCheck.provider caches the first result, so every get returns the same tracking service
    // for the life of this component, matching the @ActivityScope on the module method.
    this.providesTrackingServiceProvider = DoubleCheck.provider(DeepLinkModule_ProvidesTrackingServiceFactory.create(deepLinkModuleParam, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.providesViewModelProvider = DoubleCheck.provider(DeepLinkModule_ProvidesViewModelFactory.create(deepLinkModuleParam, providesTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }

  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    // The branch service is fetched from the parent on each injection. If it is null, a
    // NullPointerException is thrown, because that component method is not marked @Nullable.
    DeepLinkActivity_MembersInjector.injectMBranchService(instance, Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method"));
    DeepLinkActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeepLinkModule deepLinkModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public DeepLinkComponent build() {
      // The module has a no-argument constructor, so it is optional and a fresh one is made when
      // none was set. The parent component has no default, and build throws IllegalStateException
      // if it is missing.
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerDeepLinkComponent(deepLinkModule, autoScout24Component);
    }
  }

  /**
   * Reads the localization service from the parent on each get without caching, so any scoping is
   * left to the parent.
   */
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
}
