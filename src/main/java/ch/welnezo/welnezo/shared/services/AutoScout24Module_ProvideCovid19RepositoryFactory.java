/*
 * Dagger factory for Covid19Repository. Each get resolves an AppStatsRepository from its provider
 * and passes it to the module's provideCovid19Repository. A null from the module method fails at
 * once with a NullPointerException instead of entering the graph.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.covid19.Covid19Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvideCovid19RepositoryFactory
    implements Factory<Covid19Repository> {
  private final AutoScout24Module module;

  private final Provider<AppStatsRepository> repositoryProvider;

  public AutoScout24Module_ProvideCovid19RepositoryFactory(AutoScout24Module module,
      Provider<AppStatsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Covid19Repository get() {
    // This factory keeps nothing, so the provider is queried again at every get.
    return proxyProvideCovid19Repository(module, repositoryProvider.get());
  }

  public static AutoScout24Module_ProvideCovid19RepositoryFactory create(AutoScout24Module module,
      Provider<AppStatsRepository> repositoryProvider) {
    return new AutoScout24Module_ProvideCovid19RepositoryFactory(module, repositoryProvider);
  }

  public static Covid19Repository proxyProvideCovid19Repository(AutoScout24Module instance,
      AppStatsRepository repository) {
    return Preconditions.checkNotNull(instance.provideCovid19Repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
