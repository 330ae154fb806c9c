/*
 * Implements NewCarComponent. It wires the NewCarModule bindings to services exposed by a parent
 * AutoScout24Component and injects a NewCarViewModel into NewCarActivity. The Builder collects the
 * module, defaulting to a new one, and the required parent component. The constructor then runs
 * initialize once, which builds the provider graph in dependency order. The tracking service,
 * transformer and view model providers are wrapped in DoubleCheck, so each object is created on
 * first request and reused for the life of this component instance. Application, IGtmService and
 * ILocalizationService are fetched from the parent on every request.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.NewCarActivity;
import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewCarComponent implements NewCarComponent {
  /**
   * Every provider field is assigned once in initialize and only read afterwards.
   */
  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<NewCarTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<NewCarTransformer> providesTransformerProvider;

  private Provider<NewCarViewModel> providesViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees the parent component is
   * non-null.
   */
  private DaggerNewCarComponent(NewCarModule newCarModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(newCarModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NewCarModule newCarModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Order matters here. Each provider must be assigned before a later create call receives it,
    // because create captures the field's current value, and a field not yet assigned would pass
    // null.
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    // DoubleCheck keeps the first result, so one tracking service is built per component and
    // shared with the view model.
    this.providesTrackingServiceProvider = DoubleCheck.provider(NewCarModule_ProvidesTrackingServiceFactory.create(newCarModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.providesTransformerProvider = DoubleCheck.provider(NewCarModule_ProvidesTransformerFactory.create(newCarModuleParam, localizationServiceProvider));
    // The view model reuses the same localization provider as the transformer, and it receives the
    // memoized tracking service and transformer rather than fresh ones.
    this.providesViewModelProvider = DoubleCheck.provider(NewCarModule_ProvidesViewModelFactory.create(newCarModuleParam, providesTrackingServiceProvider, localizationServiceProvider, providesTransformerProvider));
  }

  @Override
  public void inject(NewCarActivity newCarActivity) {
    injectNewCarActivity(newCarActivity);
  }

  private NewCarActivity injectNewCarActivity(NewCarActivity instance) {
    // The view model provider is DoubleCheck-wrapped, so every inject call on this component sets
    // the same view model instance; a new component is needed to get a new view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarModule newCarModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder newCarModule(NewCarModule newCarModule) {
      // A null argument is rejected immediately with a NullPointerException, not deferred to
      // build().
      this.newCarModule = Preconditions.checkNotNull(newCarModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public NewCarComponent build() {
      // The module is optional: when none was supplied, a default NewCarModule is created with its
      // no-argument constructor.
      if (newCarModule == null) {
        this.newCarModule = new NewCarModule();
      }
      // The parent component has no default, so build() throws an IllegalStateException if it was
      // never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerNewCarComponent(newCarModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's application() method to a Provider. The parent is queried on every get(),
   * and a null result is turned into a NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the parent's googleTagManagerService() as a Provider; each get() asks the parent again
   * and rejects null.
   */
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

  /**
   * Exposes the parent's localizationService() as a Provider; the transformer and the view model
   * both draw from it, and null is rejected.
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
}
