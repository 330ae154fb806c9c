/*
 * Registers an injector for InsuranceHubActivity in the map keyed by activity class, where Android
 * injection looks up the injector for an activity. The map entry points at the factory of the
 * nested subcomponent, which this module declares as its subcomponent.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.InsuranceHubActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.class
)
public abstract class InsuranceHubContributorModule_ContributeInsuranceActivity {
  /**
   * The private constructor keeps the class from being instantiated, since it holds only abstract
   * bindings.
   */
  private InsuranceHubContributorModule_ContributeInsuranceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InsuranceHubActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceHubActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface InsuranceHubActivitySubcomponent extends AndroidInjector<InsuranceHubActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceHubActivity> {}
  }
}
