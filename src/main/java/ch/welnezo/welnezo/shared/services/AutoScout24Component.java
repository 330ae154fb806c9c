/*
 * Declares the object graph that supplies app-wide services. Building it needs a ConsumerComponent
 * instance and a BillingComponent instance, whose exported bindings feed the listed modules.
 * Because it extends ConsumerComponent, it also re-exports every accessor of that interface.
 * Bindings carrying the application scope are created once per component instance, and their
 * accessors always return that object. Unscoped bindings produce a fresh object on each call.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.shared.appretirement.AppRetirementModule;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeModule;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.di.BillingComponent;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.consumer.di.ConsumerComponent;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.Component;

/**
 * The app component: everything ConsumerComponent exports (core, legacy services, search jobs,
 * traces) plus the app's own services. Screens build their components on top of it, and the
 * platform-created receivers are injected from it.
 */
@ApplicationScope
@Component(dependencies = {ConsumerComponent.class, BillingComponent.class},
        modules = {AutoScout24Module.class, MasterDataModule.class, FacebookTrackingModule.class,
                AppRetirementModule.class, VehicleAlternativeModule.class})
public interface AutoScout24Component extends ConsumerComponent {

    // Members injection for objects that Android creates itself: it fills their @Inject fields and
    // methods. It must run before the receiver uses any of them.
    void inject(UpgradeReceiver upgradeReceiver);

    void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver);

    IMasterDataService masterDataService();

    ITrackingService screenTrackingService();

    IImageLoader imageLoader();

    // Fully qualified because this package has its own ImageLoader class, the one behind
    // imageLoader(). This accessor returns the separate ImageLoaderImpl binding.
    ch.welnezo.shared.services.ImageLoader newImageLoader();

    ShowIDListener showIDListener();

    INotificationBarTrackingService pushSearchJobService();

    IDealerPageStore dealerPageStore();

    NotificationHitService notificationHitService();

    AppRatingService appRatingService();

    DealerRatingService dealerRatingService();

    // The same scoped instance that dealerRatingService() was built with, so both read and write
    // through one repository.
    DealerRatingRepository dealerRatingRepository();

    IViewedVehicleService viewedVehicleService();

    AatKitService aatKitService();

    // This accessor, the four store accessors below it and appRatingRepository() are unscoped in
    // the module, so each call returns a new object. The stores keep data across calls only
    // through the shared, scoped IDataStoreService.
    IAppTrackingService appTrackingService();

    LastSearchLocalDataSource vehicleLastSearchStore();

    ISearchConfigurationStore searchConfigurationStore();

    IDealerLastSearchStore dealerLastSearchStore();

    IDealerSearchStore dealerSearchStore();

    // Built over the same scoped IInsertionApiService that insertionApiService() returns.
    IInsertionService legacyInsertionService();

    IInsertionApiService insertionApiService();

    // Returns the EditListingService binding, a service over a repository with local and remote
    // edit-listing sources.
    EditListingService insertionService();

    GdprCookieBannerService gdprService();

    // The same scoped instance that the module passed to gdprService() and aatKitService().
    GdprConsentManagerService gdprConsentManagerService();

    // Wraps the scoped FirebaseRemoteConfig instance from the module.
    FirebaseConfig exposeFirebaseConfig();

    FacebookService facebookService();

    DataTransService dataTrans();

    AppRatingRepository appRatingRepository();

    IAppRetirementService appRetirementService();

    IVehicleAlternativeService vehicleAlternativeService();
}
