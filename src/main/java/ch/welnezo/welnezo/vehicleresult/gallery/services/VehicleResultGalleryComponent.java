/*
 * Declares the activity-scoped gallery component that depends on the vehicle result component for
 * its services and on the gallery module for the view model.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = VehicleResultComponent.class, modules = {VehicleResultGalleryModule.class})
public interface VehicleResultGalleryComponent {
    void inject(VehicleResultGalleryActivity activity);
}
