/*
 * Produces UpdateMasterDataUsecase objects from a MasterDataRepository provider. It follows the
 * same pattern as the initialize factory: get() resolves the repository on each call and passes it
 * to newInstance.
 */
package ch.welnezo.core.masterdata;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMasterDataUsecase_Factory implements Factory<UpdateMasterDataUsecase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public UpdateMasterDataUsecase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMasterDataUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMasterDataUsecase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new UpdateMasterDataUsecase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository the caller has already resolved, without using any
  // provider.
  public static UpdateMasterDataUsecase newInstance(MasterDataRepository repository) {
    return new UpdateMasterDataUsecase(repository);
  }
}
