/*
 * Wires MasterDataUsecase from two providers, one for a MasterDataRepository and one for a
 * LocalizationUseCase. get() resolves both, repository first, and forwards them to newInstance.
 * newInstance calls the constructor in that same argument order, and each get() returns a new
 * object.
 */
package ch.welnezo.core.masterdata;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterDataUsecase_Factory implements Factory<MasterDataUsecase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<LocalizationUseCase> localizationUsecaseProvider;

  public MasterDataUsecase_Factory(Provider<MasterDataRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUsecaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationUsecaseProvider = localizationUsecaseProvider;
  }

  @Override
  public MasterDataUsecase get() {
    return newInstance(repositoryProvider.get(), localizationUsecaseProvider.get());
  }

  public static MasterDataUsecase_Factory create(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUsecaseProvider) {
    return new MasterDataUsecase_Factory(repositoryProvider, localizationUsecaseProvider);
  }

  // The parameter order here matches the MasterDataUsecase constructor: repository first, then the
  // localization use case.
  public static MasterDataUsecase newInstance(MasterDataRepository repository,
      LocalizationUseCase luc) {
    return new MasterDataUsecase(repository, luc);
  }
}
