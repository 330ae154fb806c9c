/*
 * Builds IFeedbackViewModel instances by resolving a feedback service, a feedback tracking service
 * and a localization service and passing them to FeedbackModule.providesViewModel. The view model
 * therefore depends on the other feedback factories only through providers, which are asked only
 * when get runs, not when this factory is created. A null view model from the module is turned
 * into a NullPointerException.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesViewModelFactory implements Factory<IFeedbackViewModel> {
  private final FeedbackModule module;

  private final Provider<IFeedbackService> serviceProvider;

  private final Provider<IFeedbackTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public FeedbackModule_ProvidesViewModelFactory(FeedbackModule module,
      Provider<IFeedbackService> serviceProvider,
      Provider<IFeedbackTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IFeedbackViewModel get() {
    // All three dependencies are resolved on each get, so two calls may build two view models on
    // top of different or shared services, depending on the providers.
    return providesViewModel(module, serviceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static FeedbackModule_ProvidesViewModelFactory create(FeedbackModule module,
      Provider<IFeedbackService> serviceProvider,
      Provider<IFeedbackTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new FeedbackModule_ProvidesViewModelFactory(module, serviceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  public static IFeedbackViewModel providesViewModel(FeedbackModule instance,
      IFeedbackService service,
      IFeedbackTrackingService trackingService,
      ILocalizationService localizationService) {
    // checkNotNull passes a non-null view model through unchanged and throws with the given
    // message otherwise.
    return Preconditions.checkNotNull(instance.providesViewModel(service, trackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
