/*
 * Adapts NotificationHitModule.providesTrackingService to a Dagger Factory. It holds the module
 * and four providers, and on each get() it asks every provider for its value and passes the values
 * to the module. The component wraps this factory in DoubleCheck, so in practice get() runs once
 * per component. On its own the factory caches nothing.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesTrackingServiceFactory implements Factory<NotificationHitTrackingService> {
    private final NotificationHitModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<IGtmService> gtmServiceProvider;

    private final Provider<MasterDataUsecase> masterDataServiceProvider;

    private final Provider<FacebookService> facebookServiceProvider;

    public NotificationHitModule_ProvidesTrackingServiceFactory(NotificationHitModule module, Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<MasterDataUsecase> masterDataServiceProvider, Provider<FacebookService> facebookServiceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gtmServiceProvider = gtmServiceProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
        this.facebookServiceProvider = facebookServiceProvider;
    }

    /**
     * Providers are queried in argument order, application first and FacebookService last. An
     * exception from one stops the later ones from being asked.
     */
    @Override
    public NotificationHitTrackingService get() {
        return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
    }

    /**
     * Used by the component's initialize(). It only stores its arguments and calls no provider, so
     * nothing is built until get() runs.
     */
    public static NotificationHitModule_ProvidesTrackingServiceFactory create(NotificationHitModule module, Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<MasterDataUsecase> masterDataServiceProvider, Provider<FacebookService> facebookServiceProvider) {
        return new NotificationHitModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, masterDataServiceProvider, facebookServiceProvider);
    }

    /**
     * Throws NullPointerException with the quoted message when the module returns null, so callers
     * of get() can rely on a non-null result.
     */
    public static NotificationHitTrackingService providesTrackingService(NotificationHitModule instance, Application application, IGtmService gtmService, MasterDataUsecase masterDataUsecase, FacebookService facebookService) {
        return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, masterDataUsecase, facebookService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
