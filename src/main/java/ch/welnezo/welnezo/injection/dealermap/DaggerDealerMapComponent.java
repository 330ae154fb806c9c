/*
 * Builds and wires the object graph for the dealer map screen with Dagger. A Builder collects an
 * optional DealerMapModule and a required AutoScout24Component. The constructor then lays out a
 * chain of providers: the parent's Application feeds the map service, and the map service,
 * localization service and tracking service feed the view model. Calling inject fills a
 * DealerMapActivity with that view model and with an image loader taken straight from the parent
 * component.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerMapComponent implements DealerMapComponent {
  /**
   * Kept as a field only for the image loader lookup in injectDealerMapActivity. Every other
   * parent service is reached through the nested provider classes, which hold their own reference.
   */
  private final AutoScout24Component autoScout24Component;

  private Provider<Application> applicationProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the map service and the repository under it are built on first use
   * and then shared by every later get on this component. The view model provider is cached the
   * same way, so repeated inject calls on one component hand out one view model.
   */
  private Provider<MapService> providesMapServiceProvider;

  private Provider<DealerMapViewModel> providesViewModelProvider;

  private DaggerDealerMapComponent(DealerMapModule dealerMapModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(dealerMapModuleParam, autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DealerMapModule dealerMapModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);

    // Order matters here. Each factory captures the provider references as they stand when it is
    // created, so applicationProvider must be set before this line, and all three inputs must be
    // set before the view model line. A still-null field would surface as a NullPointerException
    // on the first get.
    this.providesMapServiceProvider = DoubleCheck.provider(DealerMapModule_ProvidesMapServiceFactory.create(dealerMapModuleParam, applicationProvider));

    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);

    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);

    this.providesViewModelProvider = DoubleCheck.provider(DealerMapModule_ProvidesViewModelFactory.create(dealerMapModuleParam, providesMapServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(DealerMapActivity activity) {
    injectDealerMapActivity(activity);
  }

  private DealerMapActivity injectDealerMapActivity(DealerMapActivity instance) {
    // The first call builds the view model, which in turn pulls the map service and the
    // Application. Later calls reuse both cached objects.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // Not cached: the parent component is asked for the image loader on every inject, and a null
    // result throws NullPointerException with the given message.
    DealerMapActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DealerMapModule dealerMapModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public DaggerDealerMapComponent.Builder dealerMapModule(
        DealerMapModule dealerMapModuleParam) {
      this.dealerMapModule = Preconditions.checkNotNull(dealerMapModuleParam);
      return this;
    }

    public DaggerDealerMapComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    public DealerMapComponent build() {
      // The module is optional and falls back to a fresh DealerMapModule. A missing parent
      // component makes checkBuilderRequirement throw IllegalStateException, while passing null to
      // either setter fails earlier with NullPointerException.
      if (dealerMapModule == null) {
        this.dealerMapModule = new DealerMapModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerDealerMapComponent(dealerMapModule, autoScout24Component);
    }
  }

  /**
   * Adapts a parent component method to a Provider. Unlike the cached providers, each get calls
   * application() again and rejects null. The localization and tracking adapters below follow the
   * same pattern.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
