/*
 * Builds SearchJobRemoteDataSourceImpl objects from a Retrofit supplied through a Provider. create
 * wraps the provider, get resolves it and passes it to newInstance, and newInstance calls the
 * constructor directly.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote;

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
    // The provider is asked again on each call and a new instance is built, because this class
    // caches nothing.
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
