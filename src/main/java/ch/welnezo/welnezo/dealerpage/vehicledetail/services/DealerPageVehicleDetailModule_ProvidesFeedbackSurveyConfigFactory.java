/*
 * Provides the FeedbackSurveyConfig binding. get() first pulls a FeedbackSurveyConfigImpl from its
 * provider, then passes it through the module method, which hands back the same object under the
 * interface type. The factory caches nothing itself, so reuse depends on how the component wraps
 * it.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
  private final DealerPageVehicleDetailModule module;

  private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

  public DealerPageVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(
      DealerPageVehicleDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    // The provider is consulted on every call, so whether the impl is fresh or shared depends on
    // that provider's own scoping.
    return providesFeedbackSurveyConfig(module, configImplProvider.get());
  }

  public static DealerPageVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory create(
      DealerPageVehicleDetailModule module, Provider<FeedbackSurveyConfigImpl> configImplProvider) {
    return new DealerPageVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
  }

  public static FeedbackSurveyConfig providesFeedbackSurveyConfig(
      DealerPageVehicleDetailModule instance, FeedbackSurveyConfigImpl configImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(configImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
