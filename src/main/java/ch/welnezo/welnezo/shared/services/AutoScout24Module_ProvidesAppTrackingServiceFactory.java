/*
 * Provider of IAppTrackingService over IGtmService. get() resolves the GTM service at call time
 * and sends it through the static helper to the module, which builds a new AppTrackingService each
 * time. A null return from the module fails with NullPointerException carrying the shown message.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesAppTrackingServiceFactory implements Factory<IAppTrackingService> {
  private final AutoScout24Module module;

  private final Provider<IGtmService> gtmServiceProvider;

  public AutoScout24Module_ProvidesAppTrackingServiceFactory(AutoScout24Module module, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IAppTrackingService get() {
    // Nothing is cached, matching the unscoped binding in the module.
    return providesAppTrackingService(module, gtmServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesAppTrackingServiceFactory create(AutoScout24Module module, Provider<IGtmService> gtmServiceProvider) {
    return new AutoScout24Module_ProvidesAppTrackingServiceFactory(module, gtmServiceProvider);
  }

  public static IAppTrackingService providesAppTrackingService(AutoScout24Module instance, IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesAppTrackingService(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
