/*
 * Dagger factory that builds the remote dealer page data source from a Retrofit obtained through a
 * provider.
 */
package ch.welnezo.welnezo.data.dealerpages.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageRemoteDataSourceImpl_Factory implements Factory<DealerPageRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public DealerPageRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealerPageRemoteDataSourceImpl get() {
    // The provider is asked on each get(), so each call builds a new data source with whatever
    // Retrofit the provider returns at that moment.
    return newInstance(retrofitProvider.get());
  }

  public static DealerPageRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new DealerPageRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static DealerPageRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new DealerPageRemoteDataSourceImpl(retrofit);
  }
}
