/*
 * Builds MoreTrackingImpl objects for dependency injection: get asks the held provider for an
 * IGtmService and passes it to the constructor through newInstance.
 */
package ch.welnezo.welnezo.more.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTrackingImpl_Factory implements Factory<MoreTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public MoreTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public MoreTrackingImpl get() {
    // Nothing is cached here, so every call asks the provider again and returns a new
    // MoreTrackingImpl.
    return newInstance(gtmServiceProvider.get());
  }

  public static MoreTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new MoreTrackingImpl_Factory(gtmServiceProvider);
  }

  public static MoreTrackingImpl newInstance(IGtmService gtmService) {
    return new MoreTrackingImpl(gtmService);
  }
}
