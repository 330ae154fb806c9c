/*
 * Turns the module's view-model method into a provider by holding one provider per argument and
 * reading all of them each time get runs. The reads follow the order of the module method's
 * parameters: localization, dealer ratings, user, then tracking. Caching is left to the caller,
 * and the component wraps this factory so the view model is built once. A null return from the
 * module raises a NullPointerException with a fixed message.
 */
package ch.welnezo.welnezo.dealerreview.services;

import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealerReviewModule_ProvidesDealerReviewViewModelFactory implements Factory<IDealerReviewViewModel> {
  private final DealerReviewModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  // In the component this is the cached tracking provider, so repeated gets here reuse one
  // tracking service even though this factory caches nothing.
  private final Provider<IDealerReviewTrackingService> dealerReviewTrackingServiceProvider;

  public DealerReviewModule_ProvidesDealerReviewViewModelFactory(DealerReviewModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IDealerReviewTrackingService> dealerReviewTrackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerReviewTrackingServiceProvider = dealerReviewTrackingServiceProvider;
  }

  @Override
  public IDealerReviewViewModel get() {
    // Without outer caching, each call would build a new view model and fetch every argument again
    // from its provider.
    return providesDealerReviewViewModel(module, localizationServiceProvider.get(), dealerRatingServiceProvider.get(), userServiceProvider.get(), dealerReviewTrackingServiceProvider.get());
  }

  // Equivalent to the constructor, and it is the entry point the component uses when wiring.
  public static DealerReviewModule_ProvidesDealerReviewViewModelFactory create(
      DealerReviewModule module, Provider<ILocalizationService> localizationServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IDealerReviewTrackingService> dealerReviewTrackingServiceProvider) {
    return new DealerReviewModule_ProvidesDealerReviewViewModelFactory(module, localizationServiceProvider, dealerRatingServiceProvider, userServiceProvider, dealerReviewTrackingServiceProvider);
  }

  // Only the result is checked, so null arguments reach the module method unchanged.
  public static IDealerReviewViewModel providesDealerReviewViewModel(DealerReviewModule instance,
      ILocalizationService localizationService, DealerRatingService dealerRatingService,
      IUserService userService, IDealerReviewTrackingService dealerReviewTrackingService) {
    return Preconditions.checkNotNull(instance.providesDealerReviewViewModel(localizationService, dealerRatingService, userService, dealerReviewTrackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
