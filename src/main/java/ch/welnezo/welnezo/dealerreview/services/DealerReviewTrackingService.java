/*
 * Sends dealer-review interaction events to the tag-manager service and inherits the general
 * tracking setup from the base class. Each method pushes a fixed pair made of a category and an
 * action.
 */
package ch.welnezo.welnezo.dealerreview.services;

import android.app.Application;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

/**
 * Class for tracking dealer-review specific tracking events.
 */
public class DealerReviewTrackingService extends BaseTrackingService
    implements IDealerReviewTrackingService {

  /**
   * Kept locally so that the event methods can push to it directly.
   */
  private IGtmService gtmService;

  DealerReviewTrackingService(@NonNull Application application, @NonNull IGtmService gtmService) {
    super(application, gtmService);
    this.gtmService = gtmService;
  }

  @Override
  public void trackScreeningSent(@NonNull DealerReview dealerReview) {
    gtmService.pushEvent(
        "app_Interaction_PI-DealerRating",
        "Submit_Screening_Questions"
    );
  }

  /**
   * This event uses the same category string as the screening event and differs from it only in
   * the action text.
   */
  @Override
  public void trackRatingSent(boolean isUserRawData) {
    gtmService.pushEvent(
        "app_Interaction_PI-DealerRating",
        "Submit_Rating_Questions"
    );
  }
}
