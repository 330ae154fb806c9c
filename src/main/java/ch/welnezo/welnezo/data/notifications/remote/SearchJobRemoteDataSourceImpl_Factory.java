/*
 * Produces SearchJobRemoteDataSourceImpl instances from a Retrofit client: get() resolves the
 * stored provider and passes the client to newInstance, and the static create and newInstance
 * build the factory or the data source directly.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchJobRemoteDataSourceImpl_Factory implements Factory<SearchJobRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchJobRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchJobRemoteDataSourceImpl get() {
    // A new data source is constructed on every call, even when the provider returns the same
    // Retrofit instance.
    return newInstance(retrofitProvider.get());
  }

  public static SearchJobRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchJobRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static SearchJobRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new SearchJobRemoteDataSourceImpl(retrofit);
  }
}
