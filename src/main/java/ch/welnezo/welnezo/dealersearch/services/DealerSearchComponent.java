/*
 * Declares the activity-scoped injector for dealer search: it draws bindings from
 * DealerSearchMainComponent and DealerSearchModule. It then offers member injection for the search
 * activity, the search fragment and the last-search fragment.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = DealerSearchMainComponent.class,
        modules = DealerSearchModule.class
)
public interface DealerSearchComponent {

    void inject(DealerSearchActivity dealerSearchActivity);

    void inject(DealerSearchFragment dealerSearchFragment);

    void inject(DealerLastSearchFragment dealerLastSearchFragment);


}
