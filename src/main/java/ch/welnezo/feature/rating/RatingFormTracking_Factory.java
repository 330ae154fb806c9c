/*
 * Creates RatingFormTracking objects around an IGtmService taken from the held provider. Each
 * get() resolves the service and builds a new tracking object through newInstance(), which can
 * also be called directly with a service obtained elsewhere.
 */
package ch.welnezo.feature.rating;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFormTracking_Factory implements Factory<RatingFormTracking> {
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  public RatingFormTracking_Factory(Provider<IGtmService> gtmTrackingServiceProvider) {
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
  }

  @Override
  public RatingFormTracking get() {
    // No caching happens here, so repeated calls return distinct tracking objects.
    return newInstance(gtmTrackingServiceProvider.get());
  }

  public static RatingFormTracking_Factory create(
      Provider<IGtmService> gtmTrackingServiceProvider) {
    return new RatingFormTracking_Factory(gtmTrackingServiceProvider);
  }

  public static RatingFormTracking newInstance(IGtmService gtmTrackingService) {
    return new RatingFormTracking(gtmTrackingService);
  }
}
