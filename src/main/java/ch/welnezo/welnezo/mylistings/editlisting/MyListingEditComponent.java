/*
 * Declares the activity-scoped injector for the listing edit screen, built from MyListingComponent
 * plus MyListingEditModule.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component (
        dependencies = MyListingComponent.class,
        modules = MyListingEditModule.class
)
public interface MyListingEditComponent {

    // Fills the activity's view model and image loader fields.
    void inject (MyListingEditActivity activity);
}
