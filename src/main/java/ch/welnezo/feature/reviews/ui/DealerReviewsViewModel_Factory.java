/*
 * Builds DealerReviewsViewModel from three providers: the review repository, the translator and
 * the tracking. The constructor and create only store the providers. Each get() resolves all three
 * and passes them to newInstance in constructor order. The factory keeps no instance, so every
 * get() returns a new view model.
 */
package ch.welnezo.feature.reviews.ui;

import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerReviewsViewModel_Factory implements Factory<DealerReviewsViewModel> {
  private final Provider<DealerReviewRepository> dealerReviewRepositoryProvider;

  private final Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

  private final Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

  public DealerReviewsViewModel_Factory(
      Provider<DealerReviewRepository> dealerReviewRepositoryProvider,
      Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider,
      Provider<DealerReviewsTracking> dealerReviewsTrackingProvider) {
    this.dealerReviewRepositoryProvider = dealerReviewRepositoryProvider;
    this.dealerReviewsTranslatorProvider = dealerReviewsTranslatorProvider;
    this.dealerReviewsTrackingProvider = dealerReviewsTrackingProvider;
  }

  @Override
  public DealerReviewsViewModel get() {
    // The providers are read in the order repository, translator, tracking. If one of them throws,
    // the later ones are never asked and no view model is built.
    return newInstance(dealerReviewRepositoryProvider.get(), dealerReviewsTranslatorProvider.get(), dealerReviewsTrackingProvider.get());
  }

  public static DealerReviewsViewModel_Factory create(
      Provider<DealerReviewRepository> dealerReviewRepositoryProvider,
      Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider,
      Provider<DealerReviewsTracking> dealerReviewsTrackingProvider) {
    return new DealerReviewsViewModel_Factory(dealerReviewRepositoryProvider, dealerReviewsTranslatorProvider, dealerReviewsTrackingProvider);
  }

  /**
   * Skips the providers, so code that already holds the three dependencies can build the view
   * model directly.
   */
  public static DealerReviewsViewModel newInstance(DealerReviewRepository dealerReviewRepository,
      DealerReviewsTranslator dealerReviewsTranslator, DealerReviewsTracking dealerReviewsTracking) {
    return new DealerReviewsViewModel(dealerReviewRepository, dealerReviewsTranslator, dealerReviewsTracking);
  }
}
