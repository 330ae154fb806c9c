/*
 * Dagger factory for the FeedbackSurveyTracking binding. On each get it fetches a
 * FeedbackSurveyTrackingImpl from its provider and routes it through the module method. The static
 * providesFeedbackSurveyTracking lets other wiring code reach the same null-checked path without
 * building a factory.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternativeDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final AlternativeDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public AlternativeDetailModule_ProvidesFeedbackSurveyTrackingFactory(AlternativeDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // No caching happens here, so two gets on one factory yield two lookups on the provider.
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static AlternativeDetailModule_ProvidesFeedbackSurveyTrackingFactory create(
      AlternativeDetailModule module, Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    return new AlternativeDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(AlternativeDetailModule instance,
      FeedbackSurveyTrackingImpl tracking) {
    // A null return from the module method fails at this point with NullPointerException, before
    // any consumer can receive it.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(tracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
