/*
 * Supplies TranslationRemoteDataSourceImpl objects from a single Retrofit provider. get() asks the
 * provider for a Retrofit and hands it to newInstance, so each call builds a new data source
 * around whatever Retrofit the provider returns.
 */
package ch.welnezo.core.internal.translation.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationRemoteDataSourceImpl_Factory implements Factory<TranslationRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public TranslationRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationRemoteDataSourceImpl get() {
    // The Retrofit is fetched when get() runs, not when the factory is built, so the provider is
    // resolved only when a data source is actually requested.
    return newInstance(retrofitProvider.get());
  }

  public static TranslationRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new TranslationRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static TranslationRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new TranslationRemoteDataSourceImpl(retrofit);
  }
}
