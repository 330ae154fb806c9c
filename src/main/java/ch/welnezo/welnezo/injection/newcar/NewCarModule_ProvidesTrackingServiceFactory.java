/*
 * Supplies a NewCarTrackingService by passing an Android Application and an IGtmService to
 * NewCarModule.providesTrackingService. Each get() resolves both providers at call time and sends
 * the values through the static helper, which throws rather than return null. The factory itself
 * caches nothing; DaggerNewCarComponent wraps it in DoubleCheck, so the component sees a single
 * tracking service.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesTrackingServiceFactory implements Factory<NewCarTrackingService> {
  /**
   * The module whose method builds the service.
   */
  private final NewCarModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public NewCarModule_ProvidesTrackingServiceFactory(NewCarModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public NewCarTrackingService get() {
    // The Application is passed first, then the tag manager service, in the module method's order.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  /**
   * Static creation method used by DaggerNewCarComponent.initialize.
   */
  public static NewCarModule_ProvidesTrackingServiceFactory create(NewCarModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new NewCarModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  /**
   * Callable without a factory instance; a null return from the module becomes a
   * NullPointerException with the message below.
   */
  public static NewCarTrackingService providesTrackingService(NewCarModule instance,
      Application application, IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
