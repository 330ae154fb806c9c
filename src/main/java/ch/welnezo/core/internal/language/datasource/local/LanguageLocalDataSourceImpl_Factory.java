/*
 * Builds LanguageLocalDataSourceImpl objects for dependency injection by taking a
 * PreferencesManager from its provider and passing it to the constructor through newInstance; no
 * instance is kept, so each get() returns a fresh data source.
 */
package ch.welnezo.core.internal.language.datasource.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageLocalDataSourceImpl_Factory implements Factory<LanguageLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LanguageLocalDataSourceImpl_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LanguageLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static LanguageLocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LanguageLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  /**
   * Lets callers that already hold a PreferencesManager build the data source directly, without
   * going through the provider.
   */
  public static LanguageLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new LanguageLocalDataSourceImpl(preferencesManager);
  }
}
