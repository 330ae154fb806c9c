/*
 * Creates the make and model view models, each from a filter service, a localization service and a
 * tracking service.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterModelViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

/**
 * Module providing the view models of the make and model screens of the DealerPageFilter
 */
@dagger.Module
public class DealerPageFilterMakeModule {

  /**
   * Activity scoped, so one component returns the same make view model for every injection it
   * performs.
   */
  @ActivityScope
  @Provides
  public IDealerPageFilterMakeViewModel providesMakeViewModel(
      final IDealerPageFilterService dealerPageFilterService, final ILocalizationService localizationService,
      final ITrackingService trackingService) {
    // The three services go straight to the constructor with no checks here.
    return new DealerPageFilterMakeViewModel(dealerPageFilterService, localizationService, trackingService);
  }

  /**
   * Scoped as its own binding, so the model screen gets a view model distinct from the make
   * screen's even though both are built from the same three kinds of service.
   */
  @ActivityScope
  @Provides
  public IDealerPageFilterModelViewModel providesModelViewModel(
      final IDealerPageFilterService dealerPageFilterService, final ILocalizationService localizationService,
      final ITrackingService trackingService) {
    return new DealerPageFilterModelViewModel(dealerPageFilterService, localizationService, trackingService);
  }
}
