/*
 * Factory for the feedback survey config binding. On each get it pulls a FeedbackSurveyConfigImpl
 * from its provider and hands it to the module method, which returns it under the interface type.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleHitDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final SingleHitDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public SingleHitDetailModule_ProvidesFeedbackSurveyConfigFactory(SingleHitDetailModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The implementation is resolved from the provider at every call, so this factory keeps no
    // instance between calls.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static SingleHitDetailModule_ProvidesFeedbackSurveyConfigFactory create(
      SingleHitDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new SingleHitDetailModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(SingleHitDetailModule instance,
      FeedbackSurveyConfigImpl configImpl) {
    // A null from the module fails here with a NullPointerException carrying this message, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(configImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
