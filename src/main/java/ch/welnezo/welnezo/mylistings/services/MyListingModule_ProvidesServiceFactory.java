/*
 * Factory for the main listing service binding. Each get() resolves all four providers and passes
 * the values to the module's providesService. The static helper rejects a null result with a
 * NullPointerException.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingModule_ProvidesServiceFactory implements Factory<IMyListingService> {
  private final MyListingModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * The API service passed on from this provider reaches both MyListingService and the image
   * service built beside it.
   */
  private final Provider<IMyListingApiService> apiServiceProvider;

  private final Provider<IMyListingStore> myListingStoreProvider;

  public MyListingModule_ProvidesServiceFactory(MyListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMyListingApiService> apiServiceProvider,
      Provider<IMyListingStore> myListingStoreProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.myListingStoreProvider = myListingStoreProvider;
  }

  @Override
  public IMyListingService get() {
    // Providers are resolved in argument order: application, user, API, store. Each call resolves
    // them again, so it can produce a new service with its own image service.
    return providesService(module, applicationServiceProvider.get(), userServiceProvider.get(), apiServiceProvider.get(), myListingStoreProvider.get());
  }

  public static MyListingModule_ProvidesServiceFactory create(MyListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMyListingApiService> apiServiceProvider,
      Provider<IMyListingStore> myListingStoreProvider) {
    return new MyListingModule_ProvidesServiceFactory(module, applicationServiceProvider, userServiceProvider, apiServiceProvider, myListingStoreProvider);
  }

  /**
   * Usable without a factory instance once the four values are resolved; a null from the module
   * fails here.
   */
  public static IMyListingService providesService(MyListingModule instance,
      IApplicationService applicationService, IUserService userService,
      IMyListingApiService apiService, IMyListingStore myListingStore) {
    return Preconditions.checkNotNull(instance.providesService(applicationService, userService, apiService, myListingStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
