/*
 * Turns the module's providesTrackingService method into a Factory. Each get() pulls an
 * IGtmService from the stored provider and passes it with the module to the static helper, which
 * throws NullPointerException if the module returns null. Nothing is cached here, so every get()
 * calls the module again; any reuse comes from a wrapping provider.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesTrackingServiceFactory implements Factory<DeepLinkTrackingService> {
    private final DeepLinkModule module;

    private final Provider<IGtmService> gtmServiceProvider;

    public DeepLinkModule_ProvidesTrackingServiceFactory(
            DeepLinkModule moduleParam, Provider<IGtmService> gtmServiceProviderParam) {

        this.module = moduleParam;
        this.gtmServiceProvider = gtmServiceProviderParam;
    }

    @Override
    public DeepLinkTrackingService get() {
        return providesTrackingService(module, gtmServiceProvider.get());
    }

    public static DeepLinkModule_ProvidesTrackingServiceFactory create(DeepLinkModule moduleParam, Provider<IGtmService> gtmServiceProviderParam) {
        return new DeepLinkModule_ProvidesTrackingServiceFactory(moduleParam, gtmServiceProviderParam);
    }

    /**
     * Usable without a factory instance when an IGtmService is already at hand.
     */
    public static DeepLinkTrackingService providesTrackingService(DeepLinkModule instance, IGtmService gtmServiceParam) {
        return Preconditions.checkNotNull(instance.providesTrackingService(gtmServiceParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
