/*
 * Dagger factory for the survey-tracking binding. Each get() takes a FeedbackSurveyTrackingImpl
 * from its provider and returns what the module method makes of it, after a null check.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final VehicleDetailModule module;

  /**
   * Supplies the implementation. It is read only when get() runs, not when the factory is created.
   */
  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public VehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(VehicleDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static VehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory create(VehicleDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    // create only stores the module and the provider, and nothing is resolved until get() runs.
    return new VehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(VehicleDetailModule instance,
      FeedbackSurveyTrackingImpl surveyTracking) {
    // A null from the module method ends in a NullPointerException with this message, so the
    // binding never yields null.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(surveyTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
