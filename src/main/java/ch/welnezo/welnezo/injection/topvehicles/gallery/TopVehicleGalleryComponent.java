/*
 * Declares the activity-scoped component that injects the gallery activity, drawing shared
 * services from the app-wide parent component without re-exposing that component's accessors.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AutoScout24Component.class,
        modules = TopVehicleGalleryModule.class
)
public interface TopVehicleGalleryComponent {
    /**
     * Sets the activity's view model and image loader members.
     */
    void inject(TopVehicleGalleryActivity topVehicleGalleryActivity);
}
