/*
 * Dagger factory for the FeedbackSurveyTracking binding. Each get() asks surveyTrackingProvider
 * for a FeedbackSurveyTrackingImpl and returns it through the module's
 * providesFeedbackSurveyTracking. Per-component reuse is not handled in this class, which keeps no
 * state besides the module and the provider.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final VehicleResultListModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public VehicleResultListModule_ProvidesFeedbackSurveyTrackingFactory(
      VehicleResultListModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static VehicleResultListModule_ProvidesFeedbackSurveyTrackingFactory create(
      VehicleResultListModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    return new VehicleResultListModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(
      VehicleResultListModule instance, FeedbackSurveyTrackingImpl surveyTracking) {
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(surveyTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
