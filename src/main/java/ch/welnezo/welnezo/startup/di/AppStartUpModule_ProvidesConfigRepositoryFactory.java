/*
 * Adapts AppStartUpModule.providesConfigRepository to Dagger's Factory interface, turning an
 * AppStatsRepository into the AppConfigRepository the module returns. get() resolves the
 * repository from implProvider and passes it, with the module, to the static
 * providesConfigRepository. DaggerAppStartUpComponent calls that static method directly when it
 * builds AppUpdateUseCase.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final AppStartUpModule module;

  private final Provider<AppStatsRepository> implProvider;

  public AppStartUpModule_ProvidesConfigRepositoryFactory(AppStartUpModule module,
      Provider<AppStatsRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppConfigRepository get() {
    return providesConfigRepository(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesConfigRepositoryFactory create(AppStartUpModule module,
      Provider<AppStatsRepository> implProvider) {
    return new AppStartUpModule_ProvidesConfigRepositoryFactory(module, implProvider);
  }

  public static AppConfigRepository providesConfigRepository(AppStartUpModule instance,
      AppStatsRepository impl) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesConfigRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
