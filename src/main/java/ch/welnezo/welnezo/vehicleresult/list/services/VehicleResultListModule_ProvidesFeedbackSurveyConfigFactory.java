/*
 * Dagger factory for the FeedbackSurveyConfig binding. get() fetches a FeedbackSurveyConfigImpl
 * from its provider and passes it through the module's providesFeedbackSurveyConfig. The static
 * helper turns a null result into a NullPointerException with the message below, because the
 * module method is not marked @Nullable. Nothing is cached here, so each get() calls the module
 * again.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final VehicleResultListModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public VehicleResultListModule_ProvidesFeedbackSurveyConfigFactory(
      VehicleResultListModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static VehicleResultListModule_ProvidesFeedbackSurveyConfigFactory create(
      VehicleResultListModule module,
      Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new VehicleResultListModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
  }

  /**
   * Static so the component can call the module method without going through a factory instance.
   */
  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(VehicleResultListModule instance,
      FeedbackSurveyConfigImpl configImpl) {
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(configImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
