/*
 * Activity-scoped Dagger component that injects the dealer-page activity and its three fragments.
 * It draws on the bindings in DealerPageModule and on whatever DealerPageMainComponent exposes.
 * Within one component instance, each @ActivityScope binding is shared by all four injected types.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = DealerPageMainComponent.class,
        modules = DealerPageModule.class
)
public interface DealerPageComponent {

    void inject(DealerPageActivity activity);
    void inject(DealerPageVehicleFragment fragment);
    void inject(DealerPageContactFragment fragment);
    void inject(DealerPageRatingFragment fragment);

}
