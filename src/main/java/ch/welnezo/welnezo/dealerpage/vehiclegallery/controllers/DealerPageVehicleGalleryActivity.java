/*
 * Gallery screen for a single vehicle on a dealer page. createViewModel looks up the dealer page's
 * main component by the account id extra. It then builds a gallery component around the position
 * extra and injects this activity, which supplies the view model and image loader the base gallery
 * uses. onDestroy releases the dealer page component after the base teardown.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.services.DaggerDealerPageVehicleGalleryComponent;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.services.DealerPageVehicleGalleryModule;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

public class DealerPageVehicleGalleryActivity extends VehicleGalleryActivity<IVehicleGalleryViewModel> {

    /**
     * Both extras are read with getInt, so callers must store int values; a missing key reads as
     * 0, and an intent without any extras fails with a NullPointerException.
     */
    public static final String EXTRA_POSITION = "extra.position";
    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";

    @Override
    protected void createViewModel() {
        // The main component must be obtained first because the gallery component's builder
        // refuses to build without it.
        DealerPageMainComponent component = DealerPageUtil.getDealerPageMainComponent(getIntent().getExtras().getInt(
                        EXTRA_ACCOUNT_ID),
                ((App) getApplication()).getAS24Component());
        DaggerDealerPageVehicleGalleryComponent.builder()
                .dealerPageMainComponent(component)
                .dealerPageVehicleGalleryModule(new DealerPageVehicleGalleryModule(getIntent().getExtras().getInt(EXTRA_POSITION)))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dealer page component via DealerPageUtil, the same helper createViewModel
        // used to look it up.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
