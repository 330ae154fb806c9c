/*
 * Supplies AuthenticationLocalDataSourceImpl objects assembled from a preferences manager, an
 * environment service and an AesKeySpec. The three providers are held unchanged and consulted only
 * when get() runs. get() then hands the resolved values to newInstance in that fixed order.
 */
package ch.welnezo.core.internal.authentication.datasource.local;

import ch.welnezo.core.EnvironmentService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.entities.AesKeySpec;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationLocalDataSourceImpl_Factory implements Factory<AuthenticationLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  private final Provider<AesKeySpec> aesKeySpecProvider;

  public AuthenticationLocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EnvironmentService> environmentServiceProvider,
      Provider<AesKeySpec> aesKeySpecProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.environmentServiceProvider = environmentServiceProvider;
    this.aesKeySpecProvider = aesKeySpecProvider;
  }

  @Override
  public AuthenticationLocalDataSourceImpl get() {
    // Every call resolves all three providers afresh, with preferences first and the AES key last.
    // A null provider is not rejected at construction, so it only surfaces here as a
    // NullPointerException.
    return newInstance(preferencesManagerProvider.get(), environmentServiceProvider.get(), aesKeySpecProvider.get());
  }

  public static AuthenticationLocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EnvironmentService> environmentServiceProvider,
      Provider<AesKeySpec> aesKeySpecProvider) {
    return new AuthenticationLocalDataSourceImpl_Factory(preferencesManagerProvider, environmentServiceProvider, aesKeySpecProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds the three dependencies
   * gets the same construction that get() performs.
   */
  public static AuthenticationLocalDataSourceImpl newInstance(PreferencesManager preferencesManager,
      EnvironmentService environmentService, AesKeySpec aesKeySpec) {
    return new AuthenticationLocalDataSourceImpl(preferencesManager, environmentService, aesKeySpec);
  }
}
