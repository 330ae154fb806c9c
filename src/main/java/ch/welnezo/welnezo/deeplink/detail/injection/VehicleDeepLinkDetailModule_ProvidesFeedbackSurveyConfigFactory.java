/*
 * Adapts VehicleDeepLinkDetailModule.providesFeedbackSurveyConfig to the Factory interface. get()
 * fetches a FeedbackSurveyConfigImpl from its provider, passes it through the module and throws if
 * the result is null. create() only wraps the constructor, and the static proxy applies the same
 * check to an implementation object already at hand.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final VehicleDeepLinkDetailModule module;

  /**
   * Supplies the implementation object; because the module returns its argument unchanged,
   * whatever this provider yields is what get() returns.
   */
  private final Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigProvider;

  public VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyConfigFactory(
      VehicleDeepLinkDetailModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigProvider) {
    this.module = module;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, which here can only happen if the provider itself yielded null.
    return Preconditions.checkNotNull(
        module.providesFeedbackSurveyConfig(feedbackSurveyConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyConfigFactory create(
      VehicleDeepLinkDetailModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigProvider) {
    return new VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyConfigFactory(module, feedbackSurveyConfigProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailModule#providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl)}. */
  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(VehicleDeepLinkDetailModule instance, FeedbackSurveyConfigImpl feedbackSurveyConfig) {
    return Preconditions.checkNotNull(
        instance.providesFeedbackSurveyConfig(feedbackSurveyConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
