/*
 * Declares the activity-scoped graph for the gallery screen, which takes the listing service and
 * image loader from MyListingComponent and the view model from MyListingGalleryModule.
 */
package ch.welnezo.welnezo.mylistings.gallery;

import ch.welnezo.welnezo.mylistings.gallery.controllers.MyListingGalleryActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {
        MyListingComponent.class
}, modules = MyListingGalleryModule.class)
public interface MyListingGalleryComponent {

    void inject(MyListingGalleryActivity activity);
}
