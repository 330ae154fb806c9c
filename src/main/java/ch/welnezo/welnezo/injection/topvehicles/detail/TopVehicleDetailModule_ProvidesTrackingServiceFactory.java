/*
 * Factory behind the detail tracking service: it keeps the module and seven providers, and on each
 * get() it resolves all seven, passes them to the module method and null-checks the result. The
 * static create and providesTrackingService helpers build the factory or run the provision with
 * values already in hand. The factory holds no cached instance, so every get() produces a new
 * tracking service.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
    private final TopVehicleDetailModule module;

    /**
     * The seven providers are held in the same order as the module method's parameters, and the
     * constructor, create and the static helper all carry that order through.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<IGtmService> gtmServiceProvider;

    private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private final Provider<BranchService> branchServiceProvider;

    private final Provider<KruxService> kruxServiceProvider;

    private final Provider<IMasterDataService> masterDataServiceProvider;

    private final Provider<FacebookService> facebookServiceProvider;

    /**
     * Stores the providers without resolving any of them, so building the factory triggers no
     * service construction.
     */
    public TopVehicleDetailModule_ProvidesTrackingServiceFactory(TopVehicleDetailModule module,
            Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
            Provider<INativeTrackingService> nativeTrackingServiceProvider,
            Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
            Provider<IMasterDataService> masterDataServiceProvider,
            Provider<FacebookService> facebookServiceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gtmServiceProvider = gtmServiceProvider;
        this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
        this.branchServiceProvider = branchServiceProvider;
        this.kruxServiceProvider = kruxServiceProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
        this.facebookServiceProvider = facebookServiceProvider;
    }

    @Override
    public VehicleDetailTrackingService get() {
        // Arguments are evaluated left to right, so the application is resolved first and the
        // Facebook service last. If any provider throws, the later ones are not resolved and no
        // tracking service is built.
        return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
    }

    /**
     * Static route to the constructor with identical argument order.
     */
    public static TopVehicleDetailModule_ProvidesTrackingServiceFactory create(TopVehicleDetailModule module,
            Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
            Provider<INativeTrackingService> nativeTrackingServiceProvider,
            Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
            Provider<IMasterDataService> masterDataServiceProvider,
            Provider<FacebookService> facebookServiceProvider) {
        return new TopVehicleDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
    }

    public static VehicleDetailTrackingService providesTrackingService(TopVehicleDetailModule instance,
            Application application, IGtmService gtmService,
            INativeTrackingService nativeTrackingService, BranchService branchService,
            KruxService kruxService, IMasterDataService masterDataService,
            FacebookService facebookService) {
        // The module method creates a fresh implementation on every call; the null check throws a
        // NullPointerException with this message if it ever returns null.
        return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
