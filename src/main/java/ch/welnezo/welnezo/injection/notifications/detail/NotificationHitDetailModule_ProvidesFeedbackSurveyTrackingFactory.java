/*
 * Works like the survey config factory, but for feedback survey tracking. It stores the module and
 * an implementation provider. On each get(), it asks the provider for an implementation and lets
 * the module method return it as the interface type.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final NotificationHitDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

  public NotificationHitDetailModule_ProvidesFeedbackSurveyTrackingFactory(NotificationHitDetailModule moduleParam, Provider<FeedbackSurveyTrackingImpl> surveyTrackingProviderParam) {
    this.module = moduleParam;

    this.surveyTrackingProvider = surveyTrackingProviderParam;
  }

  @Override
  public FeedbackSurveyTracking get() {
    return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It only stores both arguments, so a null module
   * or provider surfaces on the first get() call rather than here.
   */
  public static NotificationHitDetailModule_ProvidesFeedbackSurveyTrackingFactory create(NotificationHitDetailModule moduleParam, Provider<FeedbackSurveyTrackingImpl> surveyTrackingProviderParam) {
    return new NotificationHitDetailModule_ProvidesFeedbackSurveyTrackingFactory(moduleParam, surveyTrackingProviderParam);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(NotificationHitDetailModule instance, FeedbackSurveyTrackingImpl feedbackSurveyTrackingImpl) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(feedbackSurveyTrackingImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
