/*
 * Registers LeasingActivity with Dagger Android's injector map. The module declares a subcomponent
 * and binds its factory into a map keyed by LeasingActivity.class, so a dispatching injector can
 * find that factory by the activity's class and inject the activity.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.LeasingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.class
)
public abstract class LeasingContributorModule_ContributesLeasingActivity {
  /**
   * The class only carries abstract bindings and is never instantiated.
   */
  private LeasingContributorModule_ContributesLeasingActivity() {
  }

  @Binds
  @ClassKey(LeasingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeasingActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface LeasingActivitySubcomponent extends AndroidInjector<LeasingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingActivity> {
    }
  }
}
