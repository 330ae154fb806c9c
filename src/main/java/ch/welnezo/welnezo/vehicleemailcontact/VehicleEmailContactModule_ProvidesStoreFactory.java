/*
 * Dagger factory for the e-mail contact store. On each get it takes an IDataStoreService from its
 * provider and lets the module wrap it in a new EmailContactStore. The static create and
 * providesStore methods give the component a way to build the factory or call the checked provides
 * path directly.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEmailContactModule_ProvidesStoreFactory implements Factory<IEmailContactStore> {
  private final VehicleEmailContactModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public VehicleEmailContactModule_ProvidesStoreFactory(VehicleEmailContactModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IEmailContactStore get() {
    // The data-store provider is asked on each call, so this factory adds no reuse of its own.
    return providesStore(module, storeServiceProvider.get());
  }

  public static VehicleEmailContactModule_ProvidesStoreFactory create(
      VehicleEmailContactModule module, Provider<IDataStoreService> storeServiceProvider) {
    return new VehicleEmailContactModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  public static IEmailContactStore providesStore(VehicleEmailContactModule instance,
      IDataStoreService service) {
    // checkNotNull stops a null store here with NullPointerException, so the view model never
    // receives one.
    return Preconditions.checkNotNull(instance.providesStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
