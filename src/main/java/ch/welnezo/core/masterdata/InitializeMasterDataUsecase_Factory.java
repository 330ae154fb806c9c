/*
 * Creates InitializeMasterDataUsecase objects from a MasterDataRepository provider. get() resolves
 * the repository and passes it through newInstance, so each call yields a new use case.
 */
package ch.welnezo.core.masterdata;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializeMasterDataUsecase_Factory implements Factory<InitializeMasterDataUsecase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public InitializeMasterDataUsecase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeMasterDataUsecase get() {
    // Resolving here rather than in the constructor puts off obtaining the repository until a use
    // case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static InitializeMasterDataUsecase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new InitializeMasterDataUsecase_Factory(repositoryProvider);
  }

  public static InitializeMasterDataUsecase newInstance(MasterDataRepository repository) {
    return new InitializeMasterDataUsecase(repository);
  }
}
