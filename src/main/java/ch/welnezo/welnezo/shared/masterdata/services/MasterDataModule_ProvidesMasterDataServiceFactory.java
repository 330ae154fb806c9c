/*
 * Supplies IMasterDataService to Dagger by calling the module's method with a core use case taken
 * from the provider. Each get() call asks the provider again and has the module build a new
 * service. The static method makes the same call for a caller that already holds a use case.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterDataModule_ProvidesMasterDataServiceFactory implements Factory<IMasterDataService> {
  private final MasterDataModule module;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public MasterDataModule_ProvidesMasterDataServiceFactory(MasterDataModule module,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.module = module;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public IMasterDataService get() {
    return providesMasterDataService(module, masterDataUsecaseProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataServiceFactory create(MasterDataModule module,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new MasterDataModule_ProvidesMasterDataServiceFactory(module, masterDataUsecaseProvider);
  }

  public static IMasterDataService providesMasterDataService(MasterDataModule instance,
      MasterDataUsecase masterDataUsecase) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // into the graph.
    return Preconditions.checkNotNull(instance.providesMasterDataService(masterDataUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
