/*
 * Factory that calls DealerResultListModule.providesTrackingService with the application,
 * IGtmService and native tracking service taken from three providers. It does no caching itself
 * and builds a new tracking service on every get; the component keeps a single one by wrapping it
 * in DoubleCheck. The static providesTrackingService makes the same call for callers that already
 * hold the three instances.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerResultListModule_ProvidesTrackingServiceFactory
        implements Factory<IDealerResultListTrackingService> {
    private final DealerResultListModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<IGtmService> gtmServiceProvider;

    private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

    public DealerResultListModule_ProvidesTrackingServiceFactory(
            DealerResultListModule module,
            Provider<Application> applicationProvider,
            Provider<IGtmService> gtmServiceProvider,
            Provider<INativeTrackingService> nativeTrackingServiceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gtmServiceProvider = gtmServiceProvider;
        this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    }

    /**
     * Each get calls get on all three providers, and a null from the module raises
     * NullPointerException with the message below.
     */
    @Override
    public IDealerResultListTrackingService get() {
        return Preconditions.checkNotNull(
                module.providesTrackingService(
                        applicationProvider.get(),
                        gtmServiceProvider.get(),
                        nativeTrackingServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and providers; nothing is resolved until get is called.
     */
    public static DealerResultListModule_ProvidesTrackingServiceFactory create(
            DealerResultListModule module,
            Provider<Application> applicationProvider,
            Provider<IGtmService> gtmServiceProvider,
            Provider<INativeTrackingService> nativeTrackingServiceProvider) {
        return new DealerResultListModule_ProvidesTrackingServiceFactory(
                module,
                applicationProvider,
                gtmServiceProvider,
                nativeTrackingServiceProvider);
    }

    /**
     * Bypasses the providers but applies the same null check to the module's result.
     */
    public static IDealerResultListTrackingService providesTrackingService(
            DealerResultListModule module,
            Application app,
            IGtmService gtmService,
            INativeTrackingService nativeTrackingService) {
        return Preconditions.checkNotNull(
                module.providesTrackingService(app, gtmService, nativeTrackingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
