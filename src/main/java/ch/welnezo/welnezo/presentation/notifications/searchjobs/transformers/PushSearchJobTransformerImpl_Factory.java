/*
 * Creates PushSearchJobTransformerImpl objects for Dagger from a MasterDataUsecase provider and an
 * ILocalizationService provider. The providers are stored untouched when the factory is built.
 * get() resolves both on each call and forwards them through newInstance, the only place here that
 * calls the transformer constructor. create is a static shortcut for the constructor.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobTransformerImpl_Factory implements Factory<PushSearchJobTransformerImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public PushSearchJobTransformerImpl_Factory(Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public PushSearchJobTransformerImpl get() {
    // A new transformer is built on every call, with master data first and localization second,
    // matching the constructor. Any sharing of instances has to come from the providers' scope.
    return newInstance(masterDataUsecaseProvider.get(), localizationServiceProvider.get());
  }

  public static PushSearchJobTransformerImpl_Factory create(
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new PushSearchJobTransformerImpl_Factory(masterDataUsecaseProvider, localizationServiceProvider);
  }

  public static PushSearchJobTransformerImpl newInstance(MasterDataUsecase masterDataUsecase,
      ILocalizationService localizationService) {
    return new PushSearchJobTransformerImpl(masterDataUsecase, localizationService);
  }
}
