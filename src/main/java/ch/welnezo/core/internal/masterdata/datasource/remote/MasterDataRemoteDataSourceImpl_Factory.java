/*
 * Produces MasterDataRemoteDataSourceImpl objects for dependency injection by handing a Retrofit
 * instance from its provider to the constructor via newInstance, building a new data source on
 * each get().
 */
package ch.welnezo.core.internal.masterdata.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MasterDataRemoteDataSourceImpl_Factory implements Factory<MasterDataRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public MasterDataRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterDataRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Only stores the provider; Retrofit is first requested when get() is called.
   */
  public static MasterDataRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MasterDataRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static MasterDataRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new MasterDataRemoteDataSourceImpl(retrofit);
  }
}
