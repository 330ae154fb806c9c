/*
 * Provides FeedbackSurveyTracking through SearchResultPageModule from an implementation supplied
 * by a provider. On get(), the implementation is resolved, passed to the module's provides method,
 * and a null result is rejected with NullPointerException. The static helper runs the same module
 * call and check, without a provider, when the implementation is already at hand.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final SearchResultPageModule module;

  private final Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  public SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory(
      SearchResultPageModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider) {
    this.module = module;
    this.feedbackSurveyTrackingImplProvider = feedbackSurveyTrackingImplProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // The implementation provider is called once per get(), and its value goes straight into the
    // module call with no caching in between.
    return providesFeedbackSurveyTracking(module, feedbackSurveyTrackingImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory create(
      SearchResultPageModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider) {
    return new SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory(module, feedbackSurveyTrackingImplProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(SearchResultPageModule instance,
      FeedbackSurveyTrackingImpl feedbackSurveyTrackingImpl) {
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(feedbackSurveyTrackingImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
