/*
 * Turns DealerMapModule.providesMapService into a Dagger Factory. get fetches the Application from
 * its provider on each call and passes it, with the module, to the static helper, which rejects a
 * null result.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.domain.maps.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMapModule_ProvidesMapServiceFactory implements Factory<MapService> {
  private final DealerMapModule module;

  private final Provider<Application> applicationProvider;

  public DealerMapModule_ProvidesMapServiceFactory(DealerMapModule module,
      Provider<Application> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapService get() {
    return providesMapService(module, applicationProvider.get());
  }

  public static DealerMapModule_ProvidesMapServiceFactory create(DealerMapModule module,
      Provider<Application> applicationProvider) {

    return new DealerMapModule_ProvidesMapServiceFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller holding a module and an Application can build the service without a
   * factory instance. A null return throws NullPointerException with the message below.
   */
  public static MapService providesMapService(DealerMapModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesMapService(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
