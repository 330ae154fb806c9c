/*
 * Registers VisitedVehicleListActivity with dagger.android. The module declares a subcomponent for
 * the activity and puts that subcomponent's Factory into a map keyed by the activity class, so a
 * lookup by class finds the injector for the activity.
 */
package ch.welnezo.feature.traces.di;

import ch.welnezo.feature.traces.VisitedVehicleListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.class
)
public abstract class TracesContributorModule_ContributesVisitedVehicleListActivity {
  private TracesContributorModule_ContributesVisitedVehicleListActivity() {
  }

  /**
   * This method has no body. Dagger reads it only as a declaration that exposes the subcomponent
   * Factory as an AndroidInjector.Factory<?> under that class key.
   */
  @Binds
  @IntoMap
  @ClassKey(VisitedVehicleListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitedVehicleListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VisitedVehicleListActivitySubcomponent extends AndroidInjector<VisitedVehicleListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitedVehicleListActivity> {
    }
  }
}
