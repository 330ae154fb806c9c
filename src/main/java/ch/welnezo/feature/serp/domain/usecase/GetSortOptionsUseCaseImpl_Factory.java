/*
 * Assembles GetSortOptionsUseCaseImpl from three collaborators: master data, localization and
 * string manipulation. The constructor and create only store the providers. get() resolves them in
 * that order and passes the results to newInstance, which calls the constructor with the same
 * argument order. A new use case object is built on every get() call, while each dependency is
 * whatever its provider returns at that moment.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortOptionsUseCaseImpl_Factory implements Factory<GetSortOptionsUseCaseImpl> {
  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  /**
   * No dependency is created here; resolution waits until get() runs, so building the factory
   * cannot fail because of a missing collaborator instance.
   */
  public GetSortOptionsUseCaseImpl_Factory(Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
  }

  @Override
  public GetSortOptionsUseCaseImpl get() {
    // Each of the three providers is asked exactly once per call, in the argument order shown, and
    // the results go straight into the constructor without null checks.
    return newInstance(masterDataUseCaseProvider.get(), localizationUseCaseProvider.get(), stringManipulationServiceProvider.get());
  }

  public static GetSortOptionsUseCaseImpl_Factory create(
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new GetSortOptionsUseCaseImpl_Factory(masterDataUseCaseProvider, localizationUseCaseProvider, stringManipulationServiceProvider);
  }

  public static GetSortOptionsUseCaseImpl newInstance(MasterDataUsecase masterDataUseCase,
      LocalizationUseCase localizationUseCase,
      StringManipulationService stringManipulationService) {
    return new GetSortOptionsUseCaseImpl(masterDataUseCase, localizationUseCase, stringManipulationService);
  }
}
