/*
 * Builds DealerRatingInvitationTransformerImpl objects for Dagger from two providers, the API
 * error message transformer and the localization service. get resolves both on each call and
 * passes them to newInstance, which calls the transformer constructor; create is a static shortcut
 * to this factory's constructor.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers;

import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationTransformerImpl_Factory implements Factory<DealerRatingInvitationTransformerImpl> {
  private final Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerRatingInvitationTransformerImpl_Factory(
      Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.apiErrorMessageTransformerProvider = apiErrorMessageTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * The error message transformer is resolved first and localization second; if either provider
   * throws, no transformer is returned, and every successful call yields a new one.
   */
  @Override
  public DealerRatingInvitationTransformerImpl get() {
    return newInstance(apiErrorMessageTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static DealerRatingInvitationTransformerImpl_Factory create(
      Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerRatingInvitationTransformerImpl_Factory(apiErrorMessageTransformerProvider, localizationServiceProvider);
  }

  /**
   * Lets callers pass resolved dependencies directly in constructor order, skipping the providers
   * that get relies on.
   */
  public static DealerRatingInvitationTransformerImpl newInstance(
      ApiErrorMessageTransformer apiErrorMessageTransformer,
      ILocalizationService localizationService) {
    return new DealerRatingInvitationTransformerImpl(apiErrorMessageTransformer, localizationService);
  }
}
