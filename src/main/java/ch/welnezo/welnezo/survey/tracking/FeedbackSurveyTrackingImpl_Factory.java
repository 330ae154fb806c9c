/*
 * Builds FeedbackSurveyTrackingImpl by constructor injection. get() resolves an IGtmService from
 * its provider on each call and passes it to newInstance, which only calls the constructor.
 */
package ch.welnezo.welnezo.survey.tracking;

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

  public static FeedbackSurveyTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new FeedbackSurveyTrackingImpl_Factory(gtmServiceProvider);
  }

  /**
   * There is no null check here, since a constructor can't return null.
   */
  public static FeedbackSurveyTrackingImpl newInstance(IGtmService gtmService) {
    return new FeedbackSurveyTrackingImpl(gtmService);
  }
}
