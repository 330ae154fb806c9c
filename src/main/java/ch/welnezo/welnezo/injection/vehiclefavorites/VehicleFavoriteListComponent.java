/*
 * Declares the favorites list component: scoped per instance, fed by the parent component and the
 * list module, and able to inject only the list fragment.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = VehicleFavoriteListModule.class)
public interface VehicleFavoriteListComponent {
    void inject(VehicleFavoriteListFragment favoriteFragment);
}
