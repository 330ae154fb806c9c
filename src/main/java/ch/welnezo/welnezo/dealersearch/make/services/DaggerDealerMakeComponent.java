/*
 * Builds the object graph that gives a DealerMakeActivity its view model. The Builder takes an
 * optional DealerMakeModule and a required DealerSearchMainComponent. initialize wraps the three
 * services the parent exposes in small Provider adapters, then passes them to the module's
 * factory. That factory is wrapped in DoubleCheck, so the view model is built once per component
 * instance. inject then assigns that single view model to the activity through BaseActivity's
 * members injector. Services are taken from the parent only when the view model is first built,
 * not when the component is created.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchMainComponent;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerMakeComponent implements DealerMakeComponent {
  private Provider<IDealerSearchService> dealerSearchServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Declared as the concrete adapter type rather than Provider, but it supplies an
   * ITrackingService to the factory like the other two.
   */
  private ScreenTrackingServiceProvider screenTrackingServiceProvider;

  /**
   * Memoizing provider: the first get() builds the view model, and every later get() returns that
   * same instance, which is how ActivityScope is kept within one component.
   */
  private Provider<IDealerMakeViewModel> providesViewModelProvider;

  private DaggerDealerMakeComponent(DealerMakeModule dealerMakeModuleParam,
      DealerSearchMainComponent dealerSearchMainComponentParam) {

    // Reached only from Builder.build, which has already checked that the parent component is set
    // and supplied a module.
    initialize(dealerMakeModuleParam, dealerSearchMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DealerMakeModule dealerMakeModuleParam,
      final DealerSearchMainComponent dealerSearchMainComponentParam) {
    this.dealerSearchServiceProvider = new DealerSearchServiceProvider(dealerSearchMainComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(dealerSearchMainComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(dealerSearchMainComponentParam);
    // The three adapters must be assigned before this line, because create captures their current
    // references; a null field here would fail only later, at the first get().
    this.providesViewModelProvider = DoubleCheck.provider(DealerMakeModule_ProvidesViewModelFactory.create(dealerMakeModuleParam, dealerSearchServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(DealerMakeActivity activity) {
    injectDealerMakeActivity(activity);
  }

  private DealerMakeActivity injectDealerMakeActivity(DealerMakeActivity instance) {
    // Every inject call goes through the cached provider, so two activities injected by one
    // component receive the same view model object.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private DealerMakeModule dealerMakeModule;

    private DealerSearchMainComponent dealerSearchMainComponent;

    private Builder() {
    }

    public Builder dealerMakeModule(DealerMakeModule dealerMakeModule) {
      // A null argument throws immediately here instead of surfacing later in build.
      this.dealerMakeModule = Preconditions.checkNotNull(dealerMakeModule);
      return this;
    }

    public Builder dealerSearchMainComponent(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = Preconditions.checkNotNull(dealerSearchMainComponent);
      return this;
    }

    public DealerMakeComponent build() {
      // The module needs no arguments, so a fresh one is made when the caller never set it.
      if (dealerMakeModule == null) {
        this.dealerMakeModule = new DealerMakeModule();
      }
      // Throws if dealerSearchMainComponent was never supplied, because the parent has no default.
      Preconditions.checkBuilderRequirement(dealerSearchMainComponent, DealerSearchMainComponent.class);
      return new DaggerDealerMakeComponent(dealerMakeModule, dealerSearchMainComponent);
    }
  }

  /**
   * Adapter that asks the parent component for the search service on every get(); caching is left
   * to the DoubleCheck wrapper.
   */
  private static class DealerSearchServiceProvider implements Provider<IDealerSearchService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    DealerSearchServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public IDealerSearchService get() {
      // A null from the parent raises NullPointerException with this message instead of passing
      // null into the view model.
      return Preconditions.checkNotNull(dealerSearchMainComponent.dealerSearchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    LocalizationServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(dealerSearchMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the parent's screenTrackingService and hands it out as the ITrackingService that the
   * view model needs.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final DealerSearchMainComponent dealerSearchMainComponent;

    ScreenTrackingServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = dealerSearchMainComponent;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(dealerSearchMainComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
