/*
 * Declares the favorites map component: scoped per instance, built on the parent component and the
 * map module, with a single method that injects the map activity.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = VehicleFavoriteMapModule.class)
public interface VehicleFavoriteMapComponent {

  void inject(VehicleFavoriteMapActivity vehicleFavoriteMapActivity);

}
