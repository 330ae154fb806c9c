/*
 * Declares the Dagger component for the dealer-page vehicle gallery, in activity scope. It takes
 * shared services from DealerPageMainComponent and the view model from
 * DealerPageVehicleGalleryModule.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = DealerPageMainComponent.class, modules = DealerPageVehicleGalleryModule.class)
public interface DealerPageVehicleGalleryComponent {

    /**
     * Fills the view model and image loader fields of the given gallery activity.
     */
    void inject(DealerPageVehicleGalleryActivity dealerPageVehicleGalleryActivity);
}
