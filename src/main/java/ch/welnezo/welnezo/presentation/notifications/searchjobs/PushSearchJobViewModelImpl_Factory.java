/*
 * Builds PushSearchJobViewModelImpl instances for Dagger from five providers: a use case that
 * loads search jobs, one that deletes them, a tracking service, a localization service and a
 * transformer. The constructor only keeps the providers, so nothing is resolved until get() is
 * called. Each get() resolves all five again and passes them to newInstance in constructor order.
 * create wraps providers into a factory, and newInstance calls the view model constructor with
 * values that are already resolved. Whether get() hands out the same dependency objects each time
 * depends on how the providers are scoped, not on this class.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobViewModelImpl_Factory implements Factory<PushSearchJobViewModelImpl> {
  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private final Provider<PushSearchJobTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<PushSearchJobTransformer> transformerProvider;

  public PushSearchJobViewModelImpl_Factory(
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<PushSearchJobTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<PushSearchJobTransformer> transformerProvider) {
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.deleteSearchJobUseCaseProvider = deleteSearchJobUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public PushSearchJobViewModelImpl get() {
    // Every call asks each provider anew and builds a new view model. If one provider throws,
    // construction stops before the view model exists.
    return newInstance(getSearchJobUseCaseProvider.get(), deleteSearchJobUseCaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  public static PushSearchJobViewModelImpl_Factory create(
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<PushSearchJobTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<PushSearchJobTransformer> transformerProvider) {
    return new PushSearchJobViewModelImpl_Factory(getSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without any
   * providers.
   */
  public static PushSearchJobViewModelImpl newInstance(GetSearchJobUseCase getSearchJobUseCase,
      DeleteSearchJobUseCase deleteSearchJobUseCase, PushSearchJobTrackingService trackingService,
      ILocalizationService localizationService, PushSearchJobTransformer transformer) {
    return new PushSearchJobViewModelImpl(getSearchJobUseCase, deleteSearchJobUseCase, trackingService, localizationService, transformer);
  }
}
