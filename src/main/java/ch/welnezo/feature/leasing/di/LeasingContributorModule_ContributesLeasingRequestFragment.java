/*
 * Registers LeasingRequestFragment in the same class-keyed injector map. The module names its own
 * subcomponent, and the binding below maps LeasingRequestFragment.class to that subcomponent's
 * factory, which creates the injector for each fragment instance.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.class
)
public abstract class LeasingContributorModule_ContributesLeasingRequestFragment {
  private LeasingContributorModule_ContributesLeasingRequestFragment() {
  }

  /**
   * The map key is the fragment class itself, so lookup succeeds only for LeasingRequestFragment
   * and not for other fragment classes.
   */
  @Binds
  @ClassKey(LeasingRequestFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeasingRequestFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface LeasingRequestFragmentSubcomponent extends AndroidInjector<LeasingRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingRequestFragment> {
    }
  }
}
