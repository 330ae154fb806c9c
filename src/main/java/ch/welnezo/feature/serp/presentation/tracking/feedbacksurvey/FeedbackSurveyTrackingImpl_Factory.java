/*
 * Supplies FeedbackSurveyTrackingImpl objects to Dagger from one IGtmService provider. get()
 * resolves the provider and routes the value through newInstance to the constructor, creating a
 * new instance every time.
 */
package ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSurveyTrackingImpl_Factory implements Factory<FeedbackSurveyTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public FeedbackSurveyTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public FeedbackSurveyTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  /**
   * Static form of the constructor; it stores the provider and resolves nothing until get() is
   * called.
   */
  public static FeedbackSurveyTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new FeedbackSurveyTrackingImpl_Factory(gtmServiceProvider);
  }

  public static FeedbackSurveyTrackingImpl newInstance(IGtmService gtmService) {
    return new FeedbackSurveyTrackingImpl(gtmService);
  }
}
