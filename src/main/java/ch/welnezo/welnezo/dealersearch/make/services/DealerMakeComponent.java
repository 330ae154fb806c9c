/*
 * Declares the activity-scoped Dagger component that joins DealerMakeModule with services from
 * DealerSearchMainComponent to fill a DealerMakeActivity's injected fields.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchMainComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = DealerSearchMainComponent.class,
        modules = DealerMakeModule.class
)
public interface DealerMakeComponent {
    void inject(DealerMakeActivity activity);
}
