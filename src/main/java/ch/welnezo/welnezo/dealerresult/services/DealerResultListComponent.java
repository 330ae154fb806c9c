package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped child component: scoped bindings live as long as the component built for a
 * single activity.
 */
@ActivityScope
@Component(dependencies = DealerResultComponent.class, modules = DealerResultListModule.class)
public interface DealerResultListComponent {
    /**
     * inject the dealer result list screen
     * @param activity the instance of DealerResultListActivity
     */
    void inject(DealerResultListActivity activity);
}
