/*
 * Builds DealerRatingCommandViewModel values for Dagger. get() pulls a DealerRatingService and an
 * ILocalizationService from its providers and passes them to the module's method. Left unwrapped,
 * it makes a new view model on every call; the component wraps it in DoubleCheck to keep one. The
 * constructor and create() only store references, so nothing is fetched before get().
 */
package ch.welnezo.welnezo.pushnotification.services;

import static dagger.internal.Preconditions.checkNotNull;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModule_ProvidesDealerRatingCommandViewModelFactory implements Factory<DealerRatingCommandViewModel> {
  private final NotificationModule module;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NotificationModule_ProvidesDealerRatingCommandViewModelFactory(NotificationModule module,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerRatingCommandViewModel get() {
    // Both providers are asked on each call, dealer-rating service first, then localization, and a
    // fresh view model results.
    return providesDealerRatingCommandViewModel(module, dealerRatingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static NotificationModule_ProvidesDealerRatingCommandViewModelFactory create(NotificationModule module,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NotificationModule_ProvidesDealerRatingCommandViewModelFactory(module, dealerRatingServiceProvider, localizationServiceProvider);
  }

  /**
   * Static so code already holding the arguments can skip the providers. A null from the module
   * method becomes a NullPointerException instead of being returned.
   */
  public static DealerRatingCommandViewModel providesDealerRatingCommandViewModel(NotificationModule instance,
      DealerRatingService dealerRatingService, ILocalizationService localizationService) {
    return checkNotNull(instance.providesDealerRatingCommandViewModel(dealerRatingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
