/*
 * Shows the gallery for one of the user's own listings. It reads the listing position from its
 * launch intent, then builds the gallery component to inject its view model and image loader.
 */
package ch.welnezo.welnezo.mylistings.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.mylistings.gallery.DaggerMyListingGalleryComponent;
import ch.welnezo.welnezo.mylistings.gallery.MyListingGalleryModule;
import ch.welnezo.welnezo.mylistings.gallery.viewmodels.IMyListingGalleryViewModel;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;

public class MyListingGalleryActivity extends VehicleGalleryActivity<IMyListingGalleryViewModel> {

    public static final String EXTRA_LISTING_POSITION = "extra.listingPosition";

    @Override
    protected void createViewModel() {
        // Bundle.getInt returns 0 when the key is absent, so a missing extra selects the listing
        // at position 0.
        int mPosition = getIntent().getExtras().getInt(EXTRA_LISTING_POSITION);

        DaggerMyListingGalleryComponent.builder()
                .myListingComponent(MyListingUtil.getMyListingComponent(((App) getApplication()).getAS24Component()))
                .myListingGalleryModule(new MyListingGalleryModule(mPosition))
                .build().inject(this);
    }
}
