/*
 * Factory for IDealerLastSearchTrackingService: get() asks the provider for an IGtmService and
 * hands it to the module's providesLastSearchTrackingService through the static helper. Nothing is
 * cached here, so every get() returns whatever the module method builds for a freshly resolved
 * dependency.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchTrackingServiceFactory implements Factory<IDealerLastSearchTrackingService> {
  private final DealerSearchModule module;

  private final Provider<IGtmService> mGtmServiceProvider;

  public DealerSearchModule_ProvidesLastSearchTrackingServiceFactory(
      DealerSearchModule module,
      Provider<IGtmService> mGtmServiceProvider) {
    this.module = module;
    this.mGtmServiceProvider = mGtmServiceProvider;
  }

  @Override
  public IDealerLastSearchTrackingService get() {
    return providesLastSearchTrackingService(module, mGtmServiceProvider.get());
  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static DealerSearchModule_ProvidesLastSearchTrackingServiceFactory create(
      DealerSearchModule module,
      Provider<IGtmService> mGtmServiceProvider) {
    return new DealerSearchModule_ProvidesLastSearchTrackingServiceFactory(module, mGtmServiceProvider);
  }

  public static IDealerLastSearchTrackingService providesLastSearchTrackingService(
      DealerSearchModule instance, IGtmService gtmService) {
    // Turns a null result into a NullPointerException with this message, so a faulty provider
    // method fails at injection time.
    return Preconditions.checkNotNull(
        instance.providesLastSearchTrackingService(gtmService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
