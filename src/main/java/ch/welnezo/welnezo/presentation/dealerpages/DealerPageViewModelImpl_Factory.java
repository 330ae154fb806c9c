/*
 * Creates DealerPageViewModelImpl from four dependencies: the dealer page use case, a transformer,
 * a tracking service and the localization service. The factory object stores one provider per
 * dependency, resolves them all on each get and then delegates to newInstance; create offers the
 * same construction as a static call. The parameter order is fixed by the view model constructor
 * and is the same in the constructor, create and newInstance.
 */
package ch.welnezo.welnezo.presentation.dealerpages;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageViewModelImpl_Factory implements Factory<DealerPageViewModelImpl> {
  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageTransformer> transformerProvider;

  private final Provider<IDealerPageTrackingService> mTrackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageViewModelImpl_Factory(Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageTransformer> transformerProvider,
      Provider<IDealerPageTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.transformerProvider = transformerProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageViewModelImpl get() {
    // Every call asks each of the four providers once, in declaration order, and returns a new
    // view model; nothing is cached here.
    return newInstance(dealerPageUsecaseProvider.get(), transformerProvider.get(), mTrackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageViewModelImpl_Factory create(
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageTransformer> transformerProvider,
      Provider<IDealerPageTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageViewModelImpl_Factory(dealerPageUsecaseProvider, transformerProvider, mTrackingServiceProvider, localizationServiceProvider);
  }

  public static DealerPageViewModelImpl newInstance(DealerPageUsecase dealerPageUsecase,
      DealerPageTransformer transformer, IDealerPageTrackingService mTrackingService,
      ILocalizationService localizationService) {
    // mTrackingService goes in third position to match the constructor; swapping it with the
    // localization argument would not compile, since the two types differ.
    return new DealerPageViewModelImpl(dealerPageUsecase, transformer, mTrackingService, localizationService);
  }
}
