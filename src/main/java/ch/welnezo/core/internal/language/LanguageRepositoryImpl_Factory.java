/*
 * Supplies LanguageRepositoryImpl objects for dependency injection: get() pulls a
 * LanguageLocalDataSource from the stored provider and hands it to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new repository.
 */
package ch.welnezo.core.internal.language;

import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<LanguageLocalDataSource> localDataSourceProvider;

  public LanguageRepositoryImpl_Factory(Provider<LanguageLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one data source
    // depends on that provider.
    return newInstance(localDataSourceProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(
      Provider<LanguageLocalDataSource> localDataSourceProvider) {
    return new LanguageRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static LanguageRepositoryImpl newInstance(LanguageLocalDataSource localDataSource) {
    return new LanguageRepositoryImpl(localDataSource);
  }
}
