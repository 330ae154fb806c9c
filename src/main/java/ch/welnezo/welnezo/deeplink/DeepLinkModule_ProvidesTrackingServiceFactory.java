/*
 * Dagger factory that yields the module's tracking service. get pulls an IGtmService from its
 * provider and hands it to the module method through the static helper, which rejects a null
 * result.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesTrackingServiceFactory implements Factory<IDeepLinkTrackingService> {
  private final DeepLinkModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public DeepLinkModule_ProvidesTrackingServiceFactory(DeepLinkModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IDeepLinkTrackingService get() {
    // A new tracking service is made on each call; the once-only caching comes from the
    // DoubleCheck wrapper the component puts around this factory.
    return providesTrackingService(module, gtmServiceProvider.get());
  }

  public static DeepLinkModule_ProvidesTrackingServiceFactory create(DeepLinkModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new DeepLinkModule_ProvidesTrackingServiceFactory(module, gtmServiceProvider);
  }

  public static IDeepLinkTrackingService providesTrackingService(DeepLinkModule instance,
      IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
