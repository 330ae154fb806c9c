/*
 * A Dagger factory that builds AppStartUpTrackingImpl. Each get call resolves the IGtmService from
 * the stored provider and constructs a fresh instance. The static newInstance builds one from a
 * service the caller already holds.
 */
package ch.welnezo.welnezo.startup.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartUpTrackingImpl_Factory implements Factory<AppStartUpTrackingImpl> {
    private final Provider<IGtmService> gtmServiceProvider;

    public AppStartUpTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
        this.gtmServiceProvider = gtmServiceProvider;
    }

    @Override
    public AppStartUpTrackingImpl get() {
        // The provider is queried on every call, so no instance or service is cached here.
        return newInstance(this.gtmServiceProvider.get());
    }

    public static AppStartUpTrackingImpl_Factory create(Provider<IGtmService> provider) {
        return new AppStartUpTrackingImpl_Factory(provider);
    }

    public static AppStartUpTrackingImpl newInstance(IGtmService gtmService) {
        return new AppStartUpTrackingImpl(gtmService);
    }
}
