/*
 * Dagger factory for the survey-config binding. Each get() asks the implementation provider for an
 * instance and passes it through the module method, and a null result is rejected.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final VehicleDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public VehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(VehicleDetailModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The provider is asked on every get(), so whether the same instance comes back depends on how
    // that provider is scoped, not on this factory.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static VehicleDetailModule_ProvidesFeedbackSurveyConfigFactory create(VehicleDetailModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new VehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(VehicleDetailModule instance,
      FeedbackSurveyConfigImpl configImpl) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(configImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
