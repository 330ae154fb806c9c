/*
 * Supplies the checkout page's view model, a CheckoutViewModelImpl built from the application,
 * user, tracking, localization and Facebook services.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckOutModule {
    @Provides
    @ActivityScope
    CheckoutViewModel providesCheckoutViewModel(
            IApplicationService applicationService,
            IUserService userService,
            ITrackingService trackingService,
            ILocalizationService localizationService,
            FacebookService facebookService
    ) {
        return new CheckoutViewModelImpl(applicationService, userService, trackingService, localizationService, facebookService);
    }
}
