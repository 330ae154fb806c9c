/*
 * Registers RatingFormSuccessActivity with dagger.android by declaring a subcomponent for it. That
 * subcomponent's factory goes into the map of AndroidInjector factories under the key
 * RatingFormSuccessActivity.class, and the injector for the activity is picked from that map when
 * it is injected.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that handles all subcomponents
 */
@dagger.Module(
    subcomponents = RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.class
)
public abstract class RatingFormContributorModule_ContributeRatingFormSuccessActivity {
  private RatingFormContributorModule_ContributeRatingFormSuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFormSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingFormSuccessActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFormSuccessActivitySubcomponent extends AndroidInjector<RatingFormSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFormSuccessActivity> {
    }
  }
}
