/*
 * Dagger factory for the FeedbackSurveyConfig binding. Each get pulls a FeedbackSurveyConfigImpl
 * from the injected provider, passes it through the module's provides method, and rejects a null
 * result. The factory keeps no instance of its own.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternativeDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final AlternativeDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public AlternativeDetailModule_ProvidesFeedbackSurveyConfigFactory(AlternativeDetailModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The impl provider is asked again on every call, so whether the same config object comes back
    // depends on that provider, not on this factory.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static AlternativeDetailModule_ProvidesFeedbackSurveyConfigFactory create(
      AlternativeDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new AlternativeDetailModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(AlternativeDetailModule instance,
      FeedbackSurveyConfigImpl feedbackSurveyConfig) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null config cannot enter the graph.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(feedbackSurveyConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
