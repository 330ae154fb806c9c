/*
 * Builds AppUpdateUseCase objects for Dagger from two providers, one for the master data settings
 * use case and one for the app config repository. Each get call asks both providers for a value
 * and hands them to newInstance, which constructs a new use case every time.
 */
package ch.welnezo.welnezo.domain.appupdate;

import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateUseCase_Factory implements Factory<AppUpdateUseCase> {
  private final Provider<MasterDataSettingsUseCase> masterDataSettingsUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AppUpdateUseCase_Factory(
      Provider<MasterDataSettingsUseCase> masterDataSettingsUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.masterDataSettingsUseCaseProvider = masterDataSettingsUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public AppUpdateUseCase get() {
    // Argument order matters: the settings use case comes first and the repository second,
    // matching the constructor.
    return newInstance(masterDataSettingsUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * create only wraps the providers; nothing is fetched from them until get runs.
   */
  public static AppUpdateUseCase_Factory create(
      Provider<MasterDataSettingsUseCase> masterDataSettingsUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AppUpdateUseCase_Factory(
        masterDataSettingsUseCaseProvider, appConfigRepositoryProvider);
  }

  public static AppUpdateUseCase newInstance(MasterDataSettingsUseCase mdsuc,
      AppConfigRepository repository) {
    return new AppUpdateUseCase(mdsuc, repository);
  }
}
