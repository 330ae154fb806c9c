/*
 * Declares an activity-scoped component for the favorite-detail screen that depends on the parent
 * component, uses VehicleFavoriteDetailModule, and fills the fields of a
 * VehicleFavoriteDetailActivity.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclefavorite.detail.controllers.VehicleFavoriteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = VehicleFavoriteDetailModule.class)
public interface VehicleFavoriteDetailComponent {
    void inject(VehicleFavoriteDetailActivity activity);
}
