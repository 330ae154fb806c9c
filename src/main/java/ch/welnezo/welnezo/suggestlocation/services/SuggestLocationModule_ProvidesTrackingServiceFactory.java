/*
 * Supplies the suggest-location tracking service. get() resolves the GTM service and the
 * master-data use case from their providers, in that order, and passes both to the module's
 * providesTrackingService. A null from that method fails with a NullPointerException.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the tracking service binding. It is uncached by itself, and the component wraps it in
 * DoubleCheck.
 */
public final class SuggestLocationModule_ProvidesTrackingServiceFactory implements Factory<ISuggestLocationTrackingService> {
    private final SuggestLocationModule module;
    private final Provider<IGtmService> igtmServiceProvider;
    private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

    public SuggestLocationModule_ProvidesTrackingServiceFactory(
            SuggestLocationModule module,
            Provider<IGtmService> igtmServiceProvider,
            Provider<MasterDataUsecase> masterDataUsecaseProvider) {
        this.module = module;
        this.igtmServiceProvider = igtmServiceProvider;
        this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    }

    @Override
    public ISuggestLocationTrackingService get() {
        // Both providers are queried on every get(), and this factory holds neither dependency
        // between calls.
        return providesTrackingService(module, igtmServiceProvider.get(), masterDataUsecaseProvider.get());
    }

    /**
     * create only stores its arguments; no provider is queried until get() runs.
     */
    public static SuggestLocationModule_ProvidesTrackingServiceFactory create(SuggestLocationModule module,
                                                                              Provider<IGtmService> igtmServiceProvider,
                                                                              Provider<MasterDataUsecase> masterDataUsecaseProvider) {
        return new SuggestLocationModule_ProvidesTrackingServiceFactory(module, igtmServiceProvider, masterDataUsecaseProvider);
    }

    /**
     * This is the static entry for callers that already hold resolved dependencies. A null from
     * the module throws NullPointerException with the given message.
     */
    public static ISuggestLocationTrackingService providesTrackingService(SuggestLocationModule instance, IGtmService igtmService, MasterDataUsecase masterDataUsecase) {
        return Preconditions.checkNotNull(instance.providesTrackingService(igtmService, masterDataUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
