/*
 * Produces SettingsRemoteDataSourceImpl objects for dependency injection: get() takes a Retrofit
 * instance from the stored provider and passes it to the constructor via newInstance, so each call
 * yields a new data source.
 */
package ch.welnezo.core.internal.settings.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsRemoteDataSourceImpl_Factory implements Factory<SettingsRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SettingsRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SettingsRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  /**
   * Builds the data source without a provider when the caller already has a Retrofit.
   */
  public static SettingsRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new SettingsRemoteDataSourceImpl(retrofit);
  }
}
