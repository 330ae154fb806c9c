/*
 * Wires the dealer page filter screen. The builder collects a DealerPageFilterModule and a
 * DealerPageFilterMainComponent, initialize links them into a chain of providers, and inject hands
 * the resulting view model to the activity. Shared services are read from the main component
 * through small adapter providers that reject null. The tracking service and the view model come
 * from the module's factories wrapped in DoubleCheck, so one component instance yields at most one
 * of each. Nothing is requested from the main component until the view model is first needed on an
 * inject call.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerPageFilterComponent implements DealerPageFilterComponent {
  /**
   * All six providers are set once in initialize. The four adapters over the main component ask it
   * again on every get, while the two DoubleCheck providers cache their first result.
   */
  private Provider<IDealerPageFilterService> dealerPageFilterServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IDealerPageFilterTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IDealerPageFilterViewModel> providesViewModelProvider;

  private DaggerDealerPageFilterComponent(
      DealerPageFilterModule dealerPageFilterModuleParam,
      DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
    initialize(dealerPageFilterModuleParam, dealerPageFilterMainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider objects it is given at creation. The
   * adapters and the tracking provider must therefore be assigned before the view model factory is
   * created, or that factory would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DealerPageFilterModule dealerPageFilterModuleParam,
      final DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
    this.dealerPageFilterServiceProvider = new DealerPageFilterServiceProvider(dealerPageFilterMainComponentParam);
    this.applicationProvider = new ApplicationProvider(dealerPageFilterMainComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(dealerPageFilterMainComponentParam);
    // The tracking service is built from the application and the Google Tag Manager service.
    // DoubleCheck makes the first get build it and every later get return that same instance.
    this.providesTrackingServiceProvider = DoubleCheck.provider(DealerPageFilterModule_ProvidesTrackingServiceFactory.create(dealerPageFilterModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new LocalizationServiceProvider(dealerPageFilterMainComponentParam);
    this.providesViewModelProvider = DoubleCheck.provider(DealerPageFilterModule_ProvidesViewModelFactory.create(dealerPageFilterModuleParam, dealerPageFilterServiceProvider, providesTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(DealerPageFilterActivity dealerPageFilterActivity) {
    injectDealerPageFilterActivity(dealerPageFilterActivity);
  }

  /**
   * Every call reads the same memoized provider, so injecting two activities, or one activity
   * twice, with one component gives them the same view model instance.
   */
  private DealerPageFilterActivity injectDealerPageFilterActivity(
      DealerPageFilterActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException from checkNotNull; build separately
   * catches a setter that was never called.
   */
  public static final class Builder {
    private DealerPageFilterModule dealerPageFilterModule;

    private DealerPageFilterMainComponent dealerPageFilterMainComponent;

    private Builder() {
    }

    public Builder dealerPageFilterModule(DealerPageFilterModule dealerPageFilterModule) {
      this.dealerPageFilterModule = Preconditions.checkNotNull(dealerPageFilterModule);
      return this;
    }

    public Builder dealerPageFilterMainComponent(
        DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = Preconditions.checkNotNull(dealerPageFilterMainComponent);
      return this;
    }

    /**
     * Both parts are required and neither has a default, so a missing module or main component
     * makes checkBuilderRequirement throw an IllegalStateException before any provider is created.
     */
    public DealerPageFilterComponent build() {
      Preconditions.checkBuilderRequirement(dealerPageFilterModule, DealerPageFilterModule.class);
      Preconditions.checkBuilderRequirement(dealerPageFilterMainComponent, DealerPageFilterMainComponent.class);
      return new DaggerDealerPageFilterComponent(dealerPageFilterModule, dealerPageFilterMainComponent);
    }
  }

  /**
   * Adapts the main component's filter service method to a Provider. A null return becomes a
   * NullPointerException with the message below, raised when the view model factory first asks for
   * the service during inject.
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

  /**
   * Same adapter pattern for the application, which is read only by the tracking service factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

    ApplicationProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(dealerPageFilterMainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

    GoogleTagManagerServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(dealerPageFilterMainComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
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
}
