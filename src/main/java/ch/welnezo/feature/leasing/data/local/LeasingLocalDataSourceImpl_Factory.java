/*
 * Builds a LeasingLocalDataSourceImpl from a PreferencesManager for dependency injection. The
 * graph hands a provider to create or the constructor, and each get call pulls one
 * PreferencesManager from it and passes it to newInstance.
 */
package ch.welnezo.feature.leasing.data.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingLocalDataSourceImpl_Factory implements Factory<LeasingLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LeasingLocalDataSourceImpl_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LeasingLocalDataSourceImpl get() {
    // The provider is resolved at call time, not when the factory is built, so the factory can
    // exist before its dependency does.
    return newInstance(preferencesManagerProvider.get());
  }

  public static LeasingLocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LeasingLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  public static LeasingLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new LeasingLocalDataSourceImpl(preferencesManager);
  }
}
