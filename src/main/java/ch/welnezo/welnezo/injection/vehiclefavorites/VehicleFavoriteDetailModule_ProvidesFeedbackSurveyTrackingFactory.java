/*
 * Adapts the module's survey tracking binding to Dagger's Provider contract: get takes the
 * implementation from its provider, runs it through the module method and rejects a null result.
 * The static create and providesFeedbackSurveyTracking let a component build the factory or invoke
 * the binding without an instance.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final VehicleFavoriteDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public VehicleFavoriteDetailModule_ProvidesFeedbackSurveyTrackingFactory(
      VehicleFavoriteDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // The implementation provider is read on each call, so this factory itself holds no instance
    // between calls.
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static VehicleFavoriteDetailModule_ProvidesFeedbackSurveyTrackingFactory create(
      VehicleFavoriteDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    return new VehicleFavoriteDetailModule_ProvidesFeedbackSurveyTrackingFactory(
        module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(
      VehicleFavoriteDetailModule instance, FeedbackSurveyTrackingImpl surveyTracking) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesFeedbackSurveyTracking(surveyTracking),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
