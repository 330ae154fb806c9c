/*
 * Builds a LeasingRemoteDataSourceImpl around a Retrofit instance; get resolves the stored
 * Retrofit provider and delegates to newInstance, which only calls the constructor.
 */
package ch.welnezo.feature.leasing.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeasingRemoteDataSourceImpl_Factory implements Factory<LeasingRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public LeasingRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeasingRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static LeasingRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LeasingRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  /**
   * Being static, this lets callers that already hold a Retrofit build the data source without
   * wrapping it in a Provider.
   */
  public static LeasingRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new LeasingRemoteDataSourceImpl(retrofit);
  }
}
