/*
 * Builds DealerReviewsTracking objects around an IGtmService: the factory stores only a provider,
 * and each get() resolves the service, then constructs a new tracking object through newInstance.
 */
package ch.welnezo.feature.reviews;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerReviewsTracking_Factory implements Factory<DealerReviewsTracking> {
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  public DealerReviewsTracking_Factory(Provider<IGtmService> gtmTrackingServiceProvider) {
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
  }

  @Override
  public DealerReviewsTracking get() {
    return newInstance(gtmTrackingServiceProvider.get());
  }

  public static DealerReviewsTracking_Factory create(
      Provider<IGtmService> gtmTrackingServiceProvider) {
    return new DealerReviewsTracking_Factory(gtmTrackingServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the service and need no provider lookup.
   */
  public static DealerReviewsTracking newInstance(IGtmService gtmTrackingService) {
    return new DealerReviewsTracking(gtmTrackingService);
  }
}
