/*
 * Produces DealerPageContactViewModelImpl from four collaborators: the general dealer page use
 * case, the contact use case, a contact tracking service and a contact transformer. One provider
 * is kept per collaborator; get resolves all of them afresh and hands the values to newInstance,
 * and create wraps the same four providers statically. Every method keeps the constructor's order,
 * with the two use cases first, so a change to the view model constructor must be mirrored in the
 * constructor, create and newInstance.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact;

import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactViewModelImpl_Factory implements Factory<DealerPageContactViewModelImpl> {
  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageContactUsecase> contactUsecaseProvider;

  private final Provider<DealerPageContactTrackingService> trackingServiceProvider;

  private final Provider<DealerPageContactTransformer> transformerProvider;

  public DealerPageContactViewModelImpl_Factory(
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageContactUsecase> contactUsecaseProvider,
      Provider<DealerPageContactTrackingService> trackingServiceProvider,
      Provider<DealerPageContactTransformer> transformerProvider) {
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.contactUsecaseProvider = contactUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DealerPageContactViewModelImpl get() {
    // A new view model is built on each call, and each provider is consulted once, left to right.
    return newInstance(dealerPageUsecaseProvider.get(), contactUsecaseProvider.get(), trackingServiceProvider.get(), transformerProvider.get());
  }

  public static DealerPageContactViewModelImpl_Factory create(
      Provider<DealerPageUsecase> dealerPageUsecaseProvider,
      Provider<DealerPageContactUsecase> contactUsecaseProvider,
      Provider<DealerPageContactTrackingService> trackingServiceProvider,
      Provider<DealerPageContactTransformer> transformerProvider) {
    return new DealerPageContactViewModelImpl_Factory(dealerPageUsecaseProvider, contactUsecaseProvider, trackingServiceProvider, transformerProvider);
  }

  public static DealerPageContactViewModelImpl newInstance(DealerPageUsecase dealerPageUsecase,
      DealerPageContactUsecase contactUsecase, DealerPageContactTrackingService trackingService,
      DealerPageContactTransformer transformer) {
    // The only place that calls the view model constructor, so get and direct callers of
    // newInstance share one construction path.
    return new DealerPageContactViewModelImpl(dealerPageUsecase, contactUsecase, trackingService, transformer);
  }
}
