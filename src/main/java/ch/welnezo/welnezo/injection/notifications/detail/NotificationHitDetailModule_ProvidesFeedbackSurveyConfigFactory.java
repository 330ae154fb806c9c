/*
 * Lets the component obtain the feedback survey config binding. The factory holds the module and a
 * provider of the implementation. Each get() fetches an implementation from that provider and
 * passes it through the module's method.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final NotificationHitDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public NotificationHitDetailModule_ProvidesFeedbackSurveyConfigFactory(NotificationHitDetailModule moduleParam, Provider<FeedbackSurveyConfigImpl> configImplProviderParam) {
    this.module = moduleParam;

    this.configImplProvider = configImplProviderParam;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The factory keeps no instance of its own, so any one-per-activity reuse depends on how the
    // component wraps it.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static NotificationHitDetailModule_ProvidesFeedbackSurveyConfigFactory create(NotificationHitDetailModule moduleParam, Provider<FeedbackSurveyConfigImpl> configImplProviderParam) {
    return new NotificationHitDetailModule_ProvidesFeedbackSurveyConfigFactory(moduleParam, configImplProviderParam);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(NotificationHitDetailModule instance, FeedbackSurveyConfigImpl feedbackSurveyConfigImpl) {
    // If the module method returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(feedbackSurveyConfigImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
