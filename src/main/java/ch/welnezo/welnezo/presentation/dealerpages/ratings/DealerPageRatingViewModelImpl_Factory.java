/*
 * Builds DealerPageRatingViewModelImpl objects for Dagger from four providers: localization, the
 * dealer page use case, the rating use case and the rating transformer. The providers are kept as
 * fields and resolved only inside get, which forwards the four values to newInstance and from
 * there to the view model constructor; create just wraps this factory's constructor.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings;

import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingViewModelImpl_Factory implements Factory<DealerPageRatingViewModelImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageRatingUsecase> ratingUsecaseProvider;

  private final Provider<DealerPageRatingTransformer> transformerProvider;

  public DealerPageRatingViewModelImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageRatingUsecase> ratingUsecaseProvider,
      Provider<DealerPageRatingTransformer> transformerProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.ratingUsecaseProvider = ratingUsecaseProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * The providers are queried left to right in parameter order, and an exception from any of them
   * stops the work before a view model exists; every successful call yields a distinct view model
   * object.
   */
  @Override
  public DealerPageRatingViewModelImpl get() {
    return newInstance(localizationServiceProvider.get(), dealerPageUsecaseProvider.get(), ratingUsecaseProvider.get(), transformerProvider.get());
  }

  public static DealerPageRatingViewModelImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageRatingUsecase> ratingUsecaseProvider,
      Provider<DealerPageRatingTransformer> transformerProvider) {
    return new DealerPageRatingViewModelImpl_Factory(localizationServiceProvider, dealerPageUsecaseProvider, ratingUsecaseProvider, transformerProvider);
  }

  /**
   * Accepts resolved dependencies directly, in the same order get uses, so a view model can be
   * built without any providers.
   */
  public static DealerPageRatingViewModelImpl newInstance(
      ILocalizationService localizationService, DealerPageUsecase dealerPageUsecase,
      DealerPageRatingUsecase ratingUsecase, DealerPageRatingTransformer transformer) {
    return new DealerPageRatingViewModelImpl(localizationService, dealerPageUsecase, ratingUsecase, transformer);
  }
}
