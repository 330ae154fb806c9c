/*
 * Supplies an IEmailContactViewModel to Dagger by holding the module and five Providers, and on
 * each get() it takes one value from every Provider and passes them to the module's
 * providesViewModel method. The static create builds the factory from the same inputs. The static
 * providesViewModel runs the module method directly with dependencies that are already resolved.
 * It throws rather than hand on a null result, so callers never receive a null view model.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the component calls get() whenever an
 * IEmailContactViewModel is injected.
 */
public final class VehicleEmailContactModule_ProvidesViewModelFactory implements Factory<IEmailContactViewModel> {
    /**
     * Module instance used on every call, so any per-screen values it was built with reach each
     * view model it produces.
     */
    private final VehicleEmailContactModule module;
    /**
     * Each Provider is resolved only inside get(), not in the constructor, so nothing is created
     * until a view model is actually requested.
     */
    private final Provider<IVehicleEmailContactApiService> apiServiceProvider;
    private final Provider<IEmailContactStore> storeProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;
    private final Provider<ITrackingService> trackingServiceProvider;

    public VehicleEmailContactModule_ProvidesViewModelFactory(
            VehicleEmailContactModule module,
            Provider<IVehicleEmailContactApiService> apiServiceProvider,
            Provider<IEmailContactStore> storeProvider,
            Provider<IUserService> userServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> trackingServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.storeProvider = storeProvider;
        this.userServiceProvider = userServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public IEmailContactViewModel get() {
        // Each call asks every Provider again and calls the module method again; nothing is cached
        // here, so two calls can yield two distinct view models.
        return providesViewModel(module, apiServiceProvider.get(), storeProvider.get(), userServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
    }

    /**
     * Static entry point that takes the same arguments as the constructor and only forwards them
     * to it.
     */
    public static VehicleEmailContactModule_ProvidesViewModelFactory create(
            VehicleEmailContactModule module,
            Provider<IVehicleEmailContactApiService> apiServiceProvider,
            Provider<IEmailContactStore> storeProvider,
            Provider<IUserService> userServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> trackingServiceProvider) {
        return new VehicleEmailContactModule_ProvidesViewModelFactory(module, apiServiceProvider, storeProvider, userServiceProvider, localizationServiceProvider, trackingServiceProvider);
    }

    public static IEmailContactViewModel providesViewModel(
            VehicleEmailContactModule instance,
            IVehicleEmailContactApiService apiService,
            IEmailContactStore store,
            IUserService userService,
            ILocalizationService localizationService,
            ITrackingService trackingService) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of returning the value.
        return Preconditions.checkNotNull(instance.providesViewModel(apiService, store, userService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
