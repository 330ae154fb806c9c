/*
 * Declares an activity-scoped Dagger component for the favorite equipment screen that takes shared
 * bindings from the component listed under dependencies, adds the equipment module, and injects
 * the equipment activity.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclefavorite.equipment.controllers.VehicleFavoriteEquipmentActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {AutoScout24Component.class},
    modules = VehicleFavoriteEquipmentModule.class)
public interface VehicleFavoriteEquipmentComponent extends AutoScout24Component {

    // Fills the activity's injectable members from this graph, so it must run before the activity
    // reads any of them.
    void inject(VehicleFavoriteEquipmentActivity controller);
}
