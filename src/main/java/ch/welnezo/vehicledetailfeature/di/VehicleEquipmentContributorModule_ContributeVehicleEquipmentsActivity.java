/*
 * Registers a Dagger subcomponent for VehicleEquipmentsActivity and binds its factory into the
 * class-keyed map that dagger.android searches for injectors. Because of this, the activity can be
 * injected through AndroidInjector without the parent component naming it.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.class
)
public abstract class VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity {
  /**
   * The private constructor means this abstract module cannot be subclassed; Dagger only reads its
   * declarations.
   */
  private VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleEquipmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleEquipmentsActivitySubcomponent.Factory builder);

  /**
   * Each injector made by this subcomponent's Factory injects one VehicleEquipmentsActivity
   * instance.
   */
  @Subcomponent
  public interface VehicleEquipmentsActivitySubcomponent extends AndroidInjector<VehicleEquipmentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleEquipmentsActivity> {}
  }
}
