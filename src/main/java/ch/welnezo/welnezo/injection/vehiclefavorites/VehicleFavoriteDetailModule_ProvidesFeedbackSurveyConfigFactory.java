/*
 * Adapts the module's survey config binding to Dagger's Provider contract: get obtains the
 * implementation from its provider, passes it through the module method and rejects a null result.
 * The static create and providesFeedbackSurveyConfig let a component build the factory or call the
 * binding directly.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final VehicleFavoriteDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public VehicleFavoriteDetailModule_ProvidesFeedbackSurveyConfigFactory(
      VehicleFavoriteDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The implementation provider is asked again on every call; whether that yields a new object
    // depends on how the implementation itself is bound.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static VehicleFavoriteDetailModule_ProvidesFeedbackSurveyConfigFactory create(
      VehicleFavoriteDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new VehicleFavoriteDetailModule_ProvidesFeedbackSurveyConfigFactory(
        module, configImplProvider);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(
      VehicleFavoriteDetailModule instance, FeedbackSurveyConfigImpl configImpl) {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null, since the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.providesFeedbackSurveyConfig(configImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
