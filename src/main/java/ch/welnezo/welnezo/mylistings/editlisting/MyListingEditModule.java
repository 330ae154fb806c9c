/*
 * Supplies the listing edit screen's tracking service and view model. Both provider methods are
 * activity-scoped, so one component keeps a single instance of each. The module carries a
 * position, chosen when it is constructed, and every view model it provides receives that value.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.services.MyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.MyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

@Module
public class MyListingEditModule {

    /**
     * Fixed for the module's lifetime. For example, new MyListingEditModule(2) makes every view
     * model built by this module receive 2 as its first constructor argument.
     */
    private final int mPosition;

    public MyListingEditModule (int position) {
        mPosition = position;
    }

    @Provides
    @ActivityScope
    public IMyListingEditViewModel providesViewModel (IApplicationService applicationService,
                                                      IMyListingService myListingService,
                                                      IUserService userService,
                                                      IMyListingEditTrackingService trackingService,
                                                      ILocalizationService localizationService) {
        // The trackingService argument is the result of providesTrackingService below, so the view
        // model depends on that method returning a non-null service.
        return new MyListingEditViewModel (mPosition, applicationService, myListingService, userService, trackingService, localizationService);
    }

    @Provides
    @ActivityScope
    public IMyListingEditTrackingService providesTrackingService (Application application,
                                                                  IGtmService gtmService) {
        // Returns a new object on each call; the single instance per component comes from the
        // scoped caching around this method, not from here.
        return new MyListingEditTrackingService (application, gtmService);
    }
}
