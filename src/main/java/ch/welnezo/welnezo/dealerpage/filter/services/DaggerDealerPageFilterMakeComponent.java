/*
 * Wires the make and model selection screens of the dealer page filter from one
 * DealerPageFilterMainComponent and a DealerPageFilterMakeModule. Three adapter providers read the
 * filter service, localization service and screen tracking service from the main component, and
 * both view model factories are built over those same three adapters. Each view model provider is
 * memoized with DoubleCheck, so one component gives one make view model and one model view model.
 * Each inject overload hands an activity the view model of its own type.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterMakeActivity;
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterModelActivity;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerPageFilterMakeComponent implements DealerPageFilterMakeComponent {
  private Provider<IDealerPageFilterService> dealerPageFilterServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Reads screenTrackingService from the main component and is typed as ITrackingService, the
   * tracking type both view model factories take.
   */
  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IDealerPageFilterMakeViewModel> providesMakeViewModelProvider;

  private Provider<IDealerPageFilterModelViewModel> providesModelViewModelProvider;

  private DaggerDealerPageFilterMakeComponent(
      DealerPageFilterMakeModule dealerPageFilterMakeModuleParam,
      DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
    initialize(dealerPageFilterMakeModuleParam, dealerPageFilterMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DealerPageFilterMakeModule dealerPageFilterMakeModuleParam,
      final DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
    // The adapters come first because the view model factories keep these provider fields as they
    // are when created; reversing the order would pass them null.
    this.dealerPageFilterServiceProvider = new DealerPageFilterServiceProvider(dealerPageFilterMainComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(dealerPageFilterMainComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(dealerPageFilterMainComponentParam);
    // Make and model view models have separate memoized providers, so the two screens never share
    // a view model instance. Both still receive whatever the main component returns for the filter
    // service.
    this.providesMakeViewModelProvider = DoubleCheck.provider(DealerPageFilterMakeModule_ProvidesMakeViewModelFactory.create(dealerPageFilterMakeModuleParam, dealerPageFilterServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
    this.providesModelViewModelProvider = DoubleCheck.provider(DealerPageFilterMakeModule_ProvidesModelViewModelFactory.create(dealerPageFilterMakeModuleParam, dealerPageFilterServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(DealerPageFilterMakeActivity dealerPageFilterMakeActivity) {
    injectDealerPageFilterMakeActivity(dealerPageFilterMakeActivity);
  }

  /**
   * Java picks the overload by the static activity type, so a DealerPageFilterModelActivity lands
   * here and is given the model view model.
   */
  @Override
  public void inject(DealerPageFilterModelActivity dealerPageFilterModelActivity) {
    injectDealerPageFilterModelActivity(dealerPageFilterModelActivity);
  }

  /**
   * Repeated injections from the same component reuse the cached make view model rather than
   * building a new one.
   */
  private DealerPageFilterMakeActivity injectDealerPageFilterMakeActivity(
      DealerPageFilterMakeActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesMakeViewModelProvider.get());
    return instance;
  }

  private DealerPageFilterModelActivity injectDealerPageFilterModelActivity(
      DealerPageFilterModelActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesModelViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private DealerPageFilterMakeModule dealerPageFilterMakeModule;

    private DealerPageFilterMainComponent dealerPageFilterMainComponent;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once rather than falling back to the default
     * module in build.
     */
    public Builder dealerPageFilterMakeModule(DealerPageFilterMakeModule dealerPageFilterMakeModule) {
      this.dealerPageFilterMakeModule = Preconditions.checkNotNull(dealerPageFilterMakeModule);
      return this;
    }

    public Builder dealerPageFilterMainComponent(
        DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = Preconditions.checkNotNull(dealerPageFilterMainComponent);
      return this;
    }

    /**
     * Here the module is optional: the class has a no-argument constructor and no fields, so build
     * creates one when none was set.
     */
    public DealerPageFilterMakeComponent build() {
      if (dealerPageFilterMakeModule == null) {
        this.dealerPageFilterMakeModule = new DealerPageFilterMakeModule();
      }
      // The main component has no default and must be set, otherwise checkBuilderRequirement
      // throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(dealerPageFilterMainComponent, DealerPageFilterMainComponent.class);
      return new DaggerDealerPageFilterMakeComponent(dealerPageFilterMakeModule, dealerPageFilterMainComponent);
    }
  }

  /**
   * Each get asks the main component again and turns a null result into a NullPointerException,
   * which surfaces the first time a view model is requested.
   */
  private static class DealerPageFilterServiceProvider implements Provider<IDealerPageFilterService> {
    private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

    DealerPageFilterServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
    }

    @Override
    public IDealerPageFilterService get() {
      return Preconditions.checkNotNull(dealerPageFilterMainComponent.dealerPageFilterService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

    LocalizationServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(dealerPageFilterMainComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

    ScreenTrackingServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(dealerPageFilterMainComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
