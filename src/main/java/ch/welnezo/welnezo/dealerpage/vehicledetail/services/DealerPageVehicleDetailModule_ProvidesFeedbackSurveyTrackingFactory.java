/*
 * Provides the FeedbackSurveyTracking binding. get() obtains a FeedbackSurveyTrackingImpl from its
 * provider and routes it through the module method, which returns it unchanged under the interface
 * type. The factory keeps only the module and the provider and holds no instance between calls, so
 * any sharing comes from the scope applied around it.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final DealerPageVehicleDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public DealerPageVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(
      DealerPageVehicleDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    this.module = module;
    this.surveyTrackingProvider = surveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // The provider is asked again on each call; this factory adds no caching of its own.
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  public static DealerPageVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory create(
      DealerPageVehicleDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
    return new DealerPageVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(
      DealerPageVehicleDetailModule instance, FeedbackSurveyTrackingImpl surveyTracking) {
    // Fails fast with a NullPointerException and this message if the module method returns null,
    // since the binding is not declared nullable.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(surveyTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
