/*
 * Supplies the gallery view model from the listing position given at construction and the listing
 * service that the parent component provides.
 */
package ch.welnezo.welnezo.mylistings.gallery;

import ch.welnezo.welnezo.mylistings.gallery.viewmodels.IMyListingGalleryViewModel;
import ch.welnezo.welnezo.mylistings.gallery.viewmodels.MyListingGalleryViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyListingGalleryModule {

    /**
     * Index of the listing whose images are shown; it is stored unchanged and handed to the view
     * model.
     */
    private final int mPosition;


    public MyListingGalleryModule(int position) {
        mPosition = position;
    }

    @Provides
    @ActivityScope
    public IMyListingGalleryViewModel providesViewModel(IMyListingService myListingService) {
        return new MyListingGalleryViewModel(mPosition, myListingService);
    }
}
