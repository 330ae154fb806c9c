/*
 * Declares a Dagger Android subcomponent for SearchResultPageActivity and binds its factory into
 * the map of AndroidInjector factories under the activity's class key. When the activity is
 * injected, that map entry yields the factory, which builds the subcomponent that fills the
 * activity's fields.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.class
)
public abstract class SerpContributorModule_ContributesSearchResultPageActivity {
  /**
   * The class only carries binding declarations, so the private constructor keeps it from being
   * instantiated.
   */
  private SerpContributorModule_ContributesSearchResultPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultPageActivitySubcomponent extends AndroidInjector<SearchResultPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultPageActivity> {}
  }
}
