package ch.welnezo.welnezo.dealerreview.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.services.ITrackingService;

/**
 * Interface of service for tracking dealer review tracking events.
 */
public interface IDealerReviewTrackingService extends ITrackingService {
  /**
   * Triggers the event when the screening questions are sent.
   */
  void trackScreeningSent(@NonNull DealerReview dealerReview);

  /**
   * Triggers the event when the rating is sent.
   */
  void trackRatingSent(boolean isUserRawData);
}
