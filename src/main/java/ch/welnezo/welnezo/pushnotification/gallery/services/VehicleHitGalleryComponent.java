/*
 * Declares the activity-scoped Dagger component that takes bindings from the application component
 * and the vehicle hit gallery module, and injects the vehicle hit gallery activity.
 */
package ch.welnezo.welnezo.pushnotification.gallery.services;

import ch.welnezo.welnezo.pushnotification.gallery.controllers.VehicleHitGalleryActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class}, modules = {VehicleHitGalleryModule.class})
public interface VehicleHitGalleryComponent {

	void inject(VehicleHitGalleryActivity target);

}
