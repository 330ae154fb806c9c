/*
 * Supplies the order-slot view model, building it from the listing, localization and tracking
 * services provided by the component's parent.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.MyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
class MyListingOrderSlotModule {

    /**
     * ActivityScope limits this to one view model per component instance, which
     * DaggerMyListingOrderSlotComponent enforces by wrapping the factory in DoubleCheck.
     */
    @Provides
    @ActivityScope
    IMyListingOrderSlotViewModel providesViewModel(final IMyListingService pService,
                                                   final ILocalizationService pLocalizationService,
                                                   final ITrackingService pTrackingService) {
        // Each call constructs a new view model; any reuse comes only from the scoping above.
        return new MyListingOrderSlotViewModel(pService, pLocalizationService, pTrackingService);
    }
}
