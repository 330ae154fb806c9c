/*
 * Factory for the feedback survey tracking binding. Each get resolves a FeedbackSurveyTrackingImpl
 * from its provider and passes it through the module, which returns the same object typed as the
 * interface.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleHitDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final SingleHitDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public SingleHitDetailModule_ProvidesFeedbackSurveyTrackingFactory(SingleHitDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // Nothing is cached here; every call resolves the provider again and goes through the module.
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static SingleHitDetailModule_ProvidesFeedbackSurveyTrackingFactory create(
      SingleHitDetailModule module, Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    return new SingleHitDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(SingleHitDetailModule instance,
      FeedbackSurveyTrackingImpl surveyTracking) {
    // Static form usable without a factory instance. A null result throws a NullPointerException
    // with this message, as the binding is not nullable.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(surveyTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
