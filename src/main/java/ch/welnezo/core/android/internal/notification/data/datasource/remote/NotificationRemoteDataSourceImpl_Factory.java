/*
 * Builds NotificationRemoteDataSourceImpl objects around a Retrofit client taken from a provider
 * at get() time, so a new data source is made on every call.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationRemoteDataSourceImpl_Factory implements Factory<NotificationRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so no Retrofit instance is needed until get()
   * runs.
   */
  public static NotificationRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static NotificationRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new NotificationRemoteDataSourceImpl(retrofit);
  }
}
