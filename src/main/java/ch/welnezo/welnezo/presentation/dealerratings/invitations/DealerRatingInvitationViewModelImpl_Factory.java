/*
 * Builds DealerRatingInvitationViewModelImpl objects for Dagger from three providers: the dealer
 * rating service, the invitation transformer and the invitation tracking. The constructor only
 * stores the providers, get resolves them and passes the results to newInstance, which calls the
 * view model constructor, and create is a static wrapper around this factory's constructor.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationViewModelImpl_Factory implements Factory<DealerRatingInvitationViewModelImpl> {
  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<DealerRatingInvitationTransformer> transformerProvider;

  private final Provider<DealerRatingInvitationTracking> trackingProvider;

  /**
   * The providers are kept unresolved, so building this factory does not create any dependency; a
   * null provider surfaces only as a NullPointerException on get.
   */
  public DealerRatingInvitationViewModelImpl_Factory(
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DealerRatingInvitationTransformer> transformerProvider,
      Provider<DealerRatingInvitationTracking> trackingProvider) {
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Dependencies are fetched in the order service, transformer, tracking, matching the view model
   * constructor's parameters; a failure in an earlier provider means later ones are never asked.
   */
  @Override
  public DealerRatingInvitationViewModelImpl get() {
    return newInstance(dealerRatingServiceProvider.get(), transformerProvider.get(), trackingProvider.get());
  }

  public static DealerRatingInvitationViewModelImpl_Factory create(
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DealerRatingInvitationTransformer> transformerProvider,
      Provider<DealerRatingInvitationTracking> trackingProvider) {
    return new DealerRatingInvitationViewModelImpl_Factory(dealerRatingServiceProvider, transformerProvider, trackingProvider);
  }

  /**
   * Builds the view model from ready-made dependencies, bypassing the stored providers entirely.
   */
  public static DealerRatingInvitationViewModelImpl newInstance(
      DealerRatingService dealerRatingService, DealerRatingInvitationTransformer transformer,
      DealerRatingInvitationTracking tracking) {
    return new DealerRatingInvitationViewModelImpl(dealerRatingService, transformer, tracking);
  }
}
