/*
 * Declares the activity-scoped injector for the favorite gallery screen, which takes shared
 * services from AutoScout24Component and the view model from VehicleFavoriteGalleryModule.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclefavorite.gallery.controllers.VehicleFavoriteGalleryActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {AutoScout24Component.class},
    modules = {VehicleFavoriteGalleryModule.class}
)
public interface VehicleFavoriteGalleryComponent {
    void inject(VehicleFavoriteGalleryActivity activity);
}
