/*
 * Builds UserCountryUseCase from a LocalizationUseCase and a MasterDataRepository. Here the
 * localization use case comes first and the repository second, the reverse of
 * MasterDataUsecase_Factory. The constructor, get(), create and newInstance all keep that order,
 * so each provider reaches the matching constructor slot.
 */
package ch.welnezo.core.masterdata.user;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCountryUseCase_Factory implements Factory<UserCountryUseCase> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<MasterDataRepository> repositoryProvider;

  public UserCountryUseCase_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MasterDataRepository> repositoryProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserCountryUseCase get() {
    // Both providers are resolved again on each call, so a new use case is built for every get().
    return newInstance(localizationUseCaseProvider.get(), repositoryProvider.get());
  }

  public static UserCountryUseCase_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MasterDataRepository> repositoryProvider) {
    return new UserCountryUseCase_Factory(localizationUseCaseProvider, repositoryProvider);
  }

  public static UserCountryUseCase newInstance(LocalizationUseCase luc,
      MasterDataRepository repository) {
    return new UserCountryUseCase(luc, repository);
  }
}
