/*
 * Registers an injector factory for VehicleDetailActivity in Dagger's class-keyed map, so
 * dagger.android can find it by the activity's class and build a subcomponent that injects it. The
 * private constructor keeps the abstract module from being instantiated.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.class
)
public abstract class VehicleDetailContributorModule_ContributeVehicleDetailActivity {
  private VehicleDetailContributorModule_ContributeVehicleDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDetailActivitySubcomponent extends AndroidInjector<VehicleDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDetailActivity> {}
  }
}
