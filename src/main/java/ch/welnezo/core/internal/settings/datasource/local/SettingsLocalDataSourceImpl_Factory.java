/*
 * Creates SettingsLocalDataSourceImpl objects for dependency injection from a Gson instance and an
 * EnvironmentService. get() reads both providers, Gson first, and passes the values to
 * newInstance, which invokes the constructor; the factory holds only providers, never a built data
 * source.
 */
package ch.welnezo.core.internal.settings.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLocalDataSourceImpl_Factory implements Factory<SettingsLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public SettingsLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public SettingsLocalDataSourceImpl get() {
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither provider is read here, so their values are
   * resolved anew on each get().
   */
  public static SettingsLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new SettingsLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  public static SettingsLocalDataSourceImpl newInstance(Gson gson,
      EnvironmentService environmentService) {
    return new SettingsLocalDataSourceImpl(gson, environmentService);
  }
}
