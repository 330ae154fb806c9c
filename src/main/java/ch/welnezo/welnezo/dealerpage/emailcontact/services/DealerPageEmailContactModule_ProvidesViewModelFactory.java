/*
 * Dagger factory for the view model. It stores the module and five providers. On each get it
 * resolves them all and lets the module build a DealerPageEmailContactViewModel bound to the
 * module's account id. The static providesViewModel does the same from values already resolved and
 * rejects a null result.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageEmailContactModule_ProvidesViewModelFactory implements Factory<IEmailContactViewModel> {
  /**
   * The module is kept because it holds the account id; the providers alone cannot produce the
   * view model.
   */
  private final DealerPageEmailContactModule module;

  private final Provider<IDealerPageEmailContactApiService> apiServiceProvider;

  private final Provider<IEmailContactStore> storeProvider;

  private final Provider<IDealerPageEmailContactTrackingService> trackingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageEmailContactModule_ProvidesViewModelFactory(DealerPageEmailContactModule module, Provider<IDealerPageEmailContactApiService> apiServiceProvider, Provider<IEmailContactStore> storeProvider, Provider<IDealerPageEmailContactTrackingService> trackingServiceProvider, Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IEmailContactViewModel get() {  
    // Each call resolves all five providers and produces a new view model; this class keeps none
    // of them.
    return providesViewModel(module, apiServiceProvider.get(), storeProvider.get(), trackingServiceProvider.get(), userServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * create only wires up the factory; no dependency is resolved until get is called.
   */
  public static DealerPageEmailContactModule_ProvidesViewModelFactory create(DealerPageEmailContactModule module, Provider<IDealerPageEmailContactApiService> apiServiceProvider, Provider<IEmailContactStore> storeProvider, Provider<IDealerPageEmailContactTrackingService> trackingServiceProvider, Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {  
    return new DealerPageEmailContactModule_ProvidesViewModelFactory(module, apiServiceProvider, storeProvider, trackingServiceProvider, userServiceProvider, localizationServiceProvider);
  }

  public static IEmailContactViewModel providesViewModel(DealerPageEmailContactModule module, IDealerPageEmailContactApiService apiService, IEmailContactStore store, IDealerPageEmailContactTrackingService trackingService, IUserService userService, ILocalizationService localizationService) {  
    // The argument order matches the module method: API service, store, tracking service, user
    // service, localization service.
    return Preconditions.checkNotNull(
        module.providesViewModel(apiService, store, trackingService, userService, localizationService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
