/*
 * Android screen that pages through vehicle details for notification hits. It builds its view
 * model through a Dagger component. When the user taps the gallery or equipment section, it starts
 * the matching screen for the selected vehicle, passing the vehicle id and, for the gallery, the
 * tapped image index as intent extras.
 */
package ch.welnezo.welnezo.presentation.notifications.detail;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.notifications.detail.DaggerNotificationHitDetailComponent;
import ch.welnezo.welnezo.injection.notifications.detail.NotificationHitDetailModule;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.pushnotification.equipment.controllers.VehicleHitEquipmentActivity;
import ch.welnezo.welnezo.pushnotification.gallery.controllers.VehicleHitGalleryActivity;

public class NotificationHitDetailActivity extends VehicleDetailRecyclerViewActivity<NotificationHitDetailViewModel> {

    @Override
    protected void createViewModel() {
        // The boolean extra "extra.bigImage" is handed to the module and defaults to true when the
        // starting intent lacks it; inject(this) then assigns this activity's injected members.
        DaggerNotificationHitDetailComponent
                .builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .notificationHitDetailModule(
                        new NotificationHitDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build().inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel detail, int selectedImage) {
        // The view model is told about the gallery opening before the gallery activity starts.
        mViewModel.openGallery(detail);
        Intent intent = new Intent(NotificationHitDetailActivity.this, VehicleHitGalleryActivity.class);
        intent.putExtra("extra.imagePosition", selectedImage);
        intent.putExtra("extra.vehicleId", detail.id);
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel vehicleDetail) {
        Intent intent = new Intent(NotificationHitDetailActivity.this, VehicleHitEquipmentActivity.class);
        intent.putExtra("extra.vehicleId", vehicleDetail.id);
        startActivity(intent);
    }
}
