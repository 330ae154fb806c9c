/*
 * Builds MainTrackingImpl objects: get() asks the held provider for an IGtmService and passes it
 * to the constructor, so each call yields a new instance unless a caller wraps this factory in a
 * caching provider.
 */
package ch.welnezo.welnezo.main.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTrackingImpl_Factory implements Factory<MainTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public MainTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public MainTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static MainTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new MainTrackingImpl_Factory(gtmServiceProvider);
  }

  public static MainTrackingImpl newInstance(IGtmService gtmService) {
    return new MainTrackingImpl(gtmService);
  }
}
