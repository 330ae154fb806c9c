/*
 * Registers a subcomponent for DealerReviewsActivity with dagger.android: its factory is bound
 * into a map keyed by the activity class, so the injector found for that class builds a
 * DealerReviewsActivitySubcomponent and injects the activity through it.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the dealer reviews feature
 * with the subcomponent responsible for injecting the dependencies into its activity.
 */
@dagger.Module(subcomponents = DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.class)
public abstract class DealerReviewsContributorModule_ContributeDealerReviewsActivity {
  /**
   * The private constructor stops the abstract module from being instantiated or subclassed
   * elsewhere; Dagger reads only its annotations.
   */
  private DealerReviewsContributorModule_ContributeDealerReviewsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DealerReviewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerReviewsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DealerReviewsActivitySubcomponent extends AndroidInjector<DealerReviewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerReviewsActivity> {}
  }
}
