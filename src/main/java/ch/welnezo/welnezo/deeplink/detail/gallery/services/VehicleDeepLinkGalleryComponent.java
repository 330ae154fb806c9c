/*
 * Declares the activity-scoped gallery graph: its own module plus services exposed by the
 * deep-link detail main component, which must be supplied when building.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.gallery.controllers.VehicleDeepLinkGalleryActivity;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailMainComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = VehicleDeepLinkDetailMainComponent.class, modules = VehicleDeepLinkGalleryModule.class)
public interface VehicleDeepLinkGalleryComponent {
    void inject(VehicleDeepLinkGalleryActivity galleryActivity);
}
