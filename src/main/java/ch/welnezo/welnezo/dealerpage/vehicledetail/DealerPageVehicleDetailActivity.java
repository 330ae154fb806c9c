/*
 * Shows dealer-page vehicle details in the shared recycler-view detail screen. The dealer account
 * id comes from the launching intent. It is needed to build the injection graph in createViewModel
 * and is forwarded to the gallery and equipment screens, which also receive the current list
 * position. onDestroy releases the dealer-page component obtained through DealerPageUtil.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DaggerDealerPageVehicleDetailComponent;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DealerPageVehicleDetailModule;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers.DealerPageEquipmentActivity;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;

public class DealerPageVehicleDetailActivity extends VehicleDetailRecyclerViewActivity<DealerVehicleDetailViewModel> {

    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";

    private Integer getExtraAccountId() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the extras exist but lack this key; only a missing extras
            // bundle raises the exception below.
            return extras.getInt(EXTRA_ACCOUNT_ID);
        }

        throw new IllegalArgumentException("extra.accountId is required");
    }

    @Override
    protected void createViewModel() {
        // The dealer-page main component is fetched for this account from the app-wide component;
        // the bigImage flag defaults to true when the intent omits it.
        DaggerDealerPageVehicleDetailComponent.builder()
                .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(getExtraAccountId(),
                        ((App) getApplication()).getAS24Component()))
                .dealerPageVehicleDetailModule(new DealerPageVehicleDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build().inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel selectedVehicle, int pagerPosition) {
        // The view model is told which vehicle is being opened before the gallery screen starts.
        mViewModel.openGallery(selectedVehicle);
        Intent intent = new Intent(this, DealerPageVehicleGalleryActivity.class);
        intent.putExtra("extra.imagePosition", pagerPosition);
        intent.putExtra("extra.position", getCurrentPosition());
        intent.putExtra(EXTRA_ACCOUNT_ID, getExtraAccountId());
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel selectedVehicle) {
        Intent intent = new Intent(this, DealerPageEquipmentActivity.class);
        intent.putExtra("extra.position", getCurrentPosition());
        intent.putExtra(EXTRA_ACCOUNT_ID, getExtraAccountId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared dealer-page component after the base class has finished its own
        // teardown.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
