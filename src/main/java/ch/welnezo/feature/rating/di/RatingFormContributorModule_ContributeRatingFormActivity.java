/*
 * Registers RatingFormActivity with dagger.android by declaring a subcomponent for it. The
 * subcomponent's factory is bound into the multibound map of AndroidInjector factories, keyed by
 * the activity class, so the activity's injector can be looked up by that class at runtime.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that handles all subcomponents
 */
@dagger.Module(
    subcomponents = RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.class
)
public abstract class RatingFormContributorModule_ContributeRatingFormActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations and abstract bindings.
   */
  private RatingFormContributorModule_ContributeRatingFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFormActivitySubcomponent extends AndroidInjector<RatingFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFormActivity> {
    }
  }
}
