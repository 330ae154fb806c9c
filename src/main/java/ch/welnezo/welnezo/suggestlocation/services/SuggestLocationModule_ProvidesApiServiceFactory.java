/*
 * Adapts SuggestLocationModule.providesApiService to a Provider. It keeps the module plus the
 * Retrofit and localization providers, and on each get() it resolves both dependencies, calls the
 * module and rejects a null result. It does no caching itself; the component wraps it in
 * DoubleCheck so that the module method runs only once.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SuggestLocationModule_ProvidesApiServiceFactory implements Factory<ISuggestLocationApiService> {
    private final SuggestLocationModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<ILocalizationService> localizationServiceProvider;

    public SuggestLocationModule_ProvidesApiServiceFactory(
            SuggestLocationModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public ISuggestLocationApiService get() {
        // Dependencies are resolved at call time rather than at construction, so the Retrofit and
        // localization instances are fetched from the parent only when an API service is actually
        // requested.
        return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
    }

    public static SuggestLocationModule_ProvidesApiServiceFactory create(SuggestLocationModule module,
                                                                         Provider<Retrofit> retrofitProvider,
                                                                         Provider<ILocalizationService> localizationServiceProvider) {
        // Only stores the references; no provider is called and no object is built until get().
        return new SuggestLocationModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
    }

    /**
     * Static form that can be called without a factory instance. If the module returns null it
     * throws NullPointerException with the message below, so callers never receive a null API
     * service.
     */
    public static ISuggestLocationApiService providesApiService(SuggestLocationModule instance, Retrofit retrofitProvider, ILocalizationService localizationServiceProvider) {
        return Preconditions.checkNotNull(instance.providesApiService(retrofitProvider, localizationServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
