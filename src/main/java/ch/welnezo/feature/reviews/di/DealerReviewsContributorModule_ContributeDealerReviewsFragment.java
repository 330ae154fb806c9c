/*
 * Wires DealerReviewsFragment into dagger.android injection by binding its subcomponent factory
 * into the class-keyed injector map, in the same way as the activity module.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.class)
public abstract class DealerReviewsContributorModule_ContributeDealerReviewsFragment {
  private DealerReviewsContributorModule_ContributeDealerReviewsFragment() {}

  /**
   * Dagger rejects a second binding for the same class key in this map, so each injectable class
   * is registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(DealerReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DealerReviewsFragmentSubcomponent extends AndroidInjector<DealerReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerReviewsFragment> {}
  }
}
