/*
 * Supplies the two dealer-review objects that are built locally. One is a tracking service made
 * from the application and the tag-manager service, and the other is a view model made from the
 * localization, rating, user and tracking services.
 */
package ch.welnezo.welnezo.dealerreview.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerreview.viewmodel.DealerReviewViewModel;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Provides;

/**
 * Internal dependency injection module for dealer reviews.
 */
@dagger.Module
public class DealerReviewModule {

  /**
   * Under activity scope the component holds a single tracking service, so the view model and any
   * other consumer share it.
   */
  @ActivityScope
  @Provides
  IDealerReviewTrackingService providesDealerReviewTrackingService(
      Application application, IGtmService gtmService) {
    return new DealerReviewTrackingService(application, gtmService);
  }

  /**
   * The tracking service argument comes from the method above, so that service is obtained before
   * the view model is constructed.
   */
  @ActivityScope
  @Provides
  IDealerReviewViewModel providesDealerReviewViewModel(
      ILocalizationService localizationService,
      DealerRatingService dealerRatingService,
      IUserService userService,
      IDealerReviewTrackingService dealerReviewTrackingService) {
    return new DealerReviewViewModel(
        localizationService, dealerRatingService, userService, dealerReviewTrackingService);
  }
}
