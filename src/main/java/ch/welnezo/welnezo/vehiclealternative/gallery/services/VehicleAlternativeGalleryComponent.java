/*
 * Declares the activity-scoped graph that combines VehicleAlternativeGalleryModule with services
 * exposed by AutoScout24Component; inject is its only entry point.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclealternative.gallery.controllers.VehicleAlternativeGalleryActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = VehicleAlternativeGalleryModule.class,
    dependencies = AutoScout24Component.class
)
public interface VehicleAlternativeGalleryComponent {
    void inject(VehicleAlternativeGalleryActivity activity);
}
