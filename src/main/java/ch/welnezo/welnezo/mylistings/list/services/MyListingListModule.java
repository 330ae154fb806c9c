/*
 * Supplies the list screen's view model, tracking service and sheet editing option transformer,
 * each marked ActivityScope so that a component keeps one instance of each. The tracking service
 * and transformer feed into providesViewModel. The product use case it takes comes from
 * InsertionModule rather than from here.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.models.MyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformerImpl;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class MyListingListModule {

    /**
     * Because of the scope this runs once per component, and the result is cached. The services
     * and use case the view model captures therefore stay those from its first construction.
     */
    @Provides
    @ActivityScope
    public IMyListingViewModel providesViewModel(
            IMyListingService myListingService,
            IMyListingListTrackingService myListingTrackingService,
            IMasterDataService masterDataService,
            IUserService userService,
            IApplicationService applicationService,
            ILocalizationService localizationService,
            MyListingSheetEditingOptionTransformer optionTransformer,
            PrivateProductUseCase ppuc) {
        return new MyListingViewModel(myListingService, myListingTrackingService,
                masterDataService, userService, applicationService, localizationService, optionTransformer, ppuc);
    }

    /**
     * Pairs the Application with the parent's IGtmService; it never returns null, which the
     * factory's null check relies on.
     */
    @Provides
    @ActivityScope
    public IMyListingListTrackingService providesTrackingService(Application application,
                                                                 IGtmService gtmService) {
        return new MyListingListTrackingService(application, gtmService);
    }

    /**
     * Builds the transformer from the user and localization services; the view model receives this
     * same scoped instance.
     */
    @Provides
    @ActivityScope
    public MyListingSheetEditingOptionTransformer providesOptionTransformer(
            IUserService userService, ILocalizationService localizationService) {
        return new MyListingSheetEditingOptionTransformerImpl(userService, localizationService);
    }
}
