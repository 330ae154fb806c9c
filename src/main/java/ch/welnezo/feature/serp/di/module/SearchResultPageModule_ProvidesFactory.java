/*
 * Supplies FeedbackSurveyConfig from the SearchResultPageModule method named provides, which takes
 * an implementation obtained from its provider. get() resolves that implementation, passes it
 * through the module method and checks the result for null before returning it.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesFactory implements Factory<FeedbackSurveyConfig> {
  private final SearchResultPageModule module;

  private final Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  public SearchResultPageModule_ProvidesFactory(SearchResultPageModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider) {
    this.module = module;
    this.feedbackSurveyConfigImplProvider = feedbackSurveyConfigImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    return provides(module, feedbackSurveyConfigImplProvider.get());
  }

  /**
   * Only stores both arguments; neither the module nor the provider is called here.
   */
  public static SearchResultPageModule_ProvidesFactory create(SearchResultPageModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider) {
    return new SearchResultPageModule_ProvidesFactory(module, feedbackSurveyConfigImplProvider);
  }

  public static FeedbackSurveyConfig provides(SearchResultPageModule instance,
      FeedbackSurveyConfigImpl feedbackSurveyConfigImpl) {
    // Failing this check throws NullPointerException, so the module method must always return a
    // non-null config.
    return Preconditions.checkNotNull(instance.provides(feedbackSurveyConfigImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
