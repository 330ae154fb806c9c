/*
 * Adapts the module's providesViewModel method to a Factory of DeepLinkViewModel. The module and
 * three dependency providers are stored at construction. Each get() resolves all three providers
 * anew, then calls the static helper, which hands them to the module and throws
 * NullPointerException if the module returns null. No instance is cached in this class.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesViewModelFactory implements Factory<DeepLinkViewModel> {
    private final DeepLinkModule module;

    private final Provider<Domain> domainProvider;

    private final Provider<DeepLinkTrackingService> trackingServiceProvider;

    private final Provider<LocalizationUseCase> localizationUseCaseProvider;

    /**
     * Stores providers rather than values, so each dependency is resolved only when get() runs.
     */
    public DeepLinkModule_ProvidesViewModelFactory(
            DeepLinkModule moduleParam,
            Provider<Domain> domainProviderParam,
            Provider<DeepLinkTrackingService> trackingServiceProviderParam,
            Provider<LocalizationUseCase> localizationUseCaseProviderParam) {

        this.module = moduleParam;
        this.domainProvider = domainProviderParam;
        this.trackingServiceProvider = trackingServiceProviderParam;
        this.localizationUseCaseProvider = localizationUseCaseProviderParam;
    }


    public static DeepLinkModule_ProvidesViewModelFactory create(
            DeepLinkModule moduleParam,
            Provider<Domain> domainProviderParam,
            Provider<DeepLinkTrackingService> trackingServiceProviderParam,
            Provider<LocalizationUseCase> localizationUseCaseProviderParam) {
        return new DeepLinkModule_ProvidesViewModelFactory(moduleParam, domainProviderParam, trackingServiceProviderParam, localizationUseCaseProviderParam);
    }

    public static DeepLinkViewModel providesViewModel(
            DeepLinkModule instance, Domain domainParam, DeepLinkTrackingService trackingServiceParam,
            LocalizationUseCase localizationUseCaseParam) {
        return Preconditions.checkNotNull(instance.providesViewModel(domainParam, trackingServiceParam, localizationUseCaseParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeepLinkViewModel get() {
        // Dependencies are fetched in the order domain, tracking service, localization before the
        // module is called. If one provider throws, the later ones are not asked and no view model
        // is built. Under DaggerDeepLinkComponent this runs once, because the result is memoized
        // there.
        return providesViewModel(module, domainProvider.get(), trackingServiceProvider.get(), localizationUseCaseProvider.get());
    }
}
