/*
 * Creates MasterDataLocalDataSourceImpl objects for dependency injection, pairing a Gson instance
 * with an EnvironmentService taken from two providers. get() reads both and forwards them, in that
 * order, to newInstance, which invokes the constructor; nothing is cached between calls.
 */
package ch.welnezo.core.internal.masterdata.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDataLocalDataSourceImpl_Factory implements Factory<MasterDataLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public MasterDataLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public MasterDataLocalDataSourceImpl get() {
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the same two providers without reading them,
   * so no dependency is resolved until get() runs.
   */
  public static MasterDataLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new MasterDataLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  public static MasterDataLocalDataSourceImpl newInstance(Gson gson,
      EnvironmentService environmentService) {
    return new MasterDataLocalDataSourceImpl(gson, environmentService);
  }
}
