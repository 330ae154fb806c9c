/*
 * Builds TracesTrackingServiceImpl around an IGtmService. Each get() takes an IGtmService from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.feature.traces.presentation.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesTrackingServiceImpl_Factory implements Factory<TracesTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public TracesTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public TracesTrackingServiceImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  /**
   * create wraps the provider without calling it, so the IGtmService is only requested when get()
   * runs.
   */
  public static TracesTrackingServiceImpl_Factory create(
      Provider<IGtmService> gtmServiceProvider) {
    return new TracesTrackingServiceImpl_Factory(gtmServiceProvider);
  }

  public static TracesTrackingServiceImpl newInstance(IGtmService gtmService) {
    return new TracesTrackingServiceImpl(gtmService);
  }
}
