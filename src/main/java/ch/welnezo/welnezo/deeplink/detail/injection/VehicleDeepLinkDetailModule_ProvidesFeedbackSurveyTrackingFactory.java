/*
 * Adapts VehicleDeepLinkDetailModule.providesFeedbackSurveyTracking to the Factory interface,
 * turning a provider of FeedbackSurveyTrackingImpl into values of the FeedbackSurveyTracking
 * interface. Each get() asks the provider anew and keeps nothing, so whether one instance is
 * reused depends on the provider passed in. create() mirrors the constructor, and the static proxy
 * mirrors get() for an implementation object that is already resolved.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final VehicleDeepLinkDetailModule module;

  private final Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingProvider;

  public VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyTrackingFactory(
      VehicleDeepLinkDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingProvider) {
    this.module = module;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // Because the module hands back its argument, a null here can only come from the provider;
    // checkNotNull then throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesFeedbackSurveyTracking(feedbackSurveyTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyTrackingFactory create(
      VehicleDeepLinkDetailModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingProvider) {
    return new VehicleDeepLinkDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, feedbackSurveyTrackingProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailModule#providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl)}. */
  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(VehicleDeepLinkDetailModule instance, FeedbackSurveyTrackingImpl feedbackSurveyTracking) {
    return Preconditions.checkNotNull(
        instance.providesFeedbackSurveyTracking(feedbackSurveyTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
