/*
 * Supplies the suggest-location history store. get() pulls an IDataStoreService from its provider
 * and hands it to the module's providesSuggestLocationStore. A null result is rejected with a
 * NullPointerException.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the history store binding. It is uncached by itself, and the component wraps it in
 * DoubleCheck.
 */
public final class SuggestLocationModule_ProvidesSuggestLocationStoreFactory implements Factory<ISuggestLocationStore> {
    private final SuggestLocationModule module;
    private final Provider<IDataStoreService> dataStoreServiceProvider;

    public SuggestLocationModule_ProvidesSuggestLocationStoreFactory(
            SuggestLocationModule module,
            Provider<IDataStoreService> dataStoreServiceProvider) {
        this.module = module;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    @Override
    public ISuggestLocationStore get() {
        // The data store service is fetched on every call, so that provider's own scoping decides
        // which service instance each new store receives.
        return providesSuggestLocationStore(module, dataStoreServiceProvider.get());
    }

    public static SuggestLocationModule_ProvidesSuggestLocationStoreFactory create(SuggestLocationModule module,
                                                                                   Provider<IDataStoreService> dataStoreServiceProvider) {
        return new SuggestLocationModule_ProvidesSuggestLocationStoreFactory(module, dataStoreServiceProvider);
    }

    /**
     * The static form lets callers that already hold the data store service build the store
     * without creating a factory instance.
     */
    public static ISuggestLocationStore providesSuggestLocationStore(SuggestLocationModule instance, IDataStoreService dataStoreService) {
        return Preconditions.checkNotNull(instance.providesSuggestLocationStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
