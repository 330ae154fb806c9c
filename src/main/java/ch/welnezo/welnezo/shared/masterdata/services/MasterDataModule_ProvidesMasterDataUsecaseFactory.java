/*
 * Dagger factory that builds a MasterDataUsecase from a MasterDataRepository and an
 * ILocalizationService, each taken from its provider and passed to the module's provides method.
 * The static create method wires the module and both providers, and the static proxy method
 * converts a null result into a NullPointerException with a fixed message.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.domain.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataModule_ProvidesMasterDataUsecaseFactory implements Factory<MasterDataUsecase> {
  private final MasterDataModule module;

  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public MasterDataModule_ProvidesMasterDataUsecaseFactory(MasterDataModule module,
      Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public MasterDataUsecase get() {
    // Each call pulls fresh values from both providers and invokes the module again; no instance
    // is kept, so any sharing comes from the providers' own scoping.
    return proxyProvidesMasterDataUsecase(module, repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataUsecaseFactory create(MasterDataModule module,
      Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new MasterDataModule_ProvidesMasterDataUsecaseFactory(module, repositoryProvider, localizationServiceProvider);
  }

  public static MasterDataUsecase proxyProvidesMasterDataUsecase(MasterDataModule instance,
      MasterDataRepository repository, ILocalizationService localizationService) {
    // The argument order matches the module method: repository first, then the localization
    // service.
    return Preconditions.checkNotNull(instance.providesMasterDataUsecase(repository, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
