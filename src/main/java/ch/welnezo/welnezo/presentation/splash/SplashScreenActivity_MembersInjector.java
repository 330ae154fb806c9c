/*
 * Writes a FeedbackSurveyConfig into a SplashScreenActivity. injectMembers pulls a value from the
 * stored provider on each call. The static injectFeedbackSurveyConfig takes a ready value instead,
 * and DaggerSplashScreenComponent uses that form so it needs no injector instance.
 */
package ch.welnezo.welnezo.presentation.splash;

import ch.welnezo.shared.services.FeedbackSurveyConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider) {
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider) {
    return new SplashScreenActivity_MembersInjector(feedbackSurveyConfigProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectFeedbackSurveyConfig(instance, feedbackSurveyConfigProvider.get());
  }

  public static void injectFeedbackSurveyConfig(
      SplashScreenActivity instance, FeedbackSurveyConfig feedbackSurveyConfig) {
    // The assignment works only because the field is not private and this class sits in the
    // activity's package.
    instance.feedbackSurveyConfig = feedbackSurveyConfig;
  }
}
