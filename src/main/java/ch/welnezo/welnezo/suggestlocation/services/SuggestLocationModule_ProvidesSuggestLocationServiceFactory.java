/*
 * Adapts SuggestLocationModule.providesSuggestLocationService to a Provider. It stores the module
 * plus the API service, store and localization providers. On each get() it resolves those three
 * and passes them to the module, rejecting a null result. The component wraps this factory in
 * DoubleCheck, so the service is built once and shared with the view model factory.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesSuggestLocationServiceFactory implements Factory<ISuggestLocationService> {
    private final SuggestLocationModule module;
    private final Provider<ISuggestLocationApiService> apiServiceProvider;
    private final Provider<ISuggestLocationStore> suggestLocationStoreProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;

    public SuggestLocationModule_ProvidesSuggestLocationServiceFactory(
            SuggestLocationModule module,
            Provider<ISuggestLocationApiService> apiServiceProvider,
        Provider<ISuggestLocationStore> suggestLocationStoreProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.suggestLocationStoreProvider = suggestLocationStoreProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public ISuggestLocationService get() {
        // Resolving the API service and store here creates them on first use. Their own
        // DoubleCheck wrappers make sure repeated calls return the same instances.
        return providesSuggestLocationService(
                module,
                apiServiceProvider.get(),
                suggestLocationStoreProvider.get(),
                localizationServiceProvider.get());
    }

    /**
     * Only wires references together; creating the factory performs no lookups and builds nothing.
     */
    public static SuggestLocationModule_ProvidesSuggestLocationServiceFactory create(
            SuggestLocationModule module,
            Provider<ISuggestLocationApiService> apiServiceProvider,
            Provider<ISuggestLocationStore> suggestLocationStoreProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        return new SuggestLocationModule_ProvidesSuggestLocationServiceFactory(
                module,
                apiServiceProvider,
                suggestLocationStoreProvider,
                localizationServiceProvider);
    }

    /**
     * Static form called by get(). If the module yields null it throws NullPointerException with
     * the message below, so the view model never receives a null service.
     */
    public static ISuggestLocationService providesSuggestLocationService(SuggestLocationModule instance,
                                                                         ISuggestLocationApiService apiService,
                                                                         ISuggestLocationStore suggestLocationStore,
                                                                         ILocalizationService localizationService) {
        return Preconditions.checkNotNull(instance.providesSuggestLocationService(apiService, suggestLocationStore, localizationService),
                "Cannot return null from a non-@Nullable @Provides method");
    }


}
