/*
 * Builds InsuranceHubViewModelImpl objects for Dagger from five providers held in final fields: a
 * get-insurance use case, an error-model service, a localization use case, a schedulers provider
 * and a plain String. get() pulls one value from each provider and hands them to newInstance,
 * which calls the view model constructor with the same five arguments in the same order. create is
 * a static alias for the constructor, so the factory holds no state beyond its providers.
 */
package ch.welnezo.utilities.insurance.presentation;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceHubViewModelImpl_Factory implements Factory<InsuranceHubViewModelImpl> {
  private final Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider;

  private final Provider<GenericErrorModelService> genericErrorModelServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<String> youtubeTokenProvider;

  public InsuranceHubViewModelImpl_Factory(
      Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<String> youtubeTokenProvider) {
    this.getInsuranceUseCaseProvider = getInsuranceUseCaseProvider;
    this.genericErrorModelServiceProvider = genericErrorModelServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.youtubeTokenProvider = youtubeTokenProvider;
  }

  @Override
  public InsuranceHubViewModelImpl get() {
    // The five providers are queried in parameter order on every call. Each get() therefore
    // returns a new view model, and nothing is cached here.
    return newInstance(getInsuranceUseCaseProvider.get(), genericErrorModelServiceProvider.get(), localizationUseCaseProvider.get(), schedulersProvider.get(), youtubeTokenProvider.get());
  }

  public static InsuranceHubViewModelImpl_Factory create(
      Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<String> youtubeTokenProvider) {
    return new InsuranceHubViewModelImpl_Factory(getInsuranceUseCaseProvider, genericErrorModelServiceProvider, localizationUseCaseProvider, schedulersProvider, youtubeTokenProvider);
  }

  /**
   * Can be used without any providers, for example in tests, because it only forwards its five
   * arguments to the constructor.
   */
  public static InsuranceHubViewModelImpl newInstance(GetInsuranceUseCase getInsuranceUseCase,
      GenericErrorModelService genericErrorModelService,
      LocalizationUseCase localizationUseCase, SchedulersProvider schedulersProvider,
      String youtubeToken) {
    return new InsuranceHubViewModelImpl(getInsuranceUseCase, genericErrorModelService, localizationUseCase, schedulersProvider, youtubeToken);
  }
}
