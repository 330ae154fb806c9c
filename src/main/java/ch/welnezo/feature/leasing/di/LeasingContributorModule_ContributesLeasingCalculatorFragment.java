/*
 * Registers LeasingCalculatorFragment for Dagger Android injection. A subcomponent is declared for
 * the fragment, and its factory is bound into a class-keyed map, so an injector can look up
 * LeasingCalculatorFragment.class and get the factory that injects the fragment.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.class
)
public abstract class LeasingContributorModule_ContributesLeasingCalculatorFragment {
  private LeasingContributorModule_ContributesLeasingCalculatorFragment() {
  }

  /**
   * A second binding with the same ClassKey into this map would be a duplicate-key error when the
   * graph is built.
   */
  @Binds
  @ClassKey(LeasingCalculatorFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeasingCalculatorFragmentSubcomponent.Factory factory);

  /**
   * AndroidInjector supplies inject(LeasingCalculatorFragment), which performs members injection
   * on the given fragment.
   */
  @Subcomponent
  public interface LeasingCalculatorFragmentSubcomponent extends AndroidInjector<LeasingCalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingCalculatorFragment> {
    }
  }
}
