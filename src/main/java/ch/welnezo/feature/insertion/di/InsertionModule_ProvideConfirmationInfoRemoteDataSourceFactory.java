/*
 * Supplies a ConfirmationRemoteDataSource to Dagger: get pulls a Retrofit from its provider on
 * each call and passes it with the held module to the static method, which calls the module's
 * provider method and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory implements Factory<ConfirmationRemoteDataSource> {
  private final InsertionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfirmationRemoteDataSource get() {
    return provideConfirmationInfoRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNull throws NullPointerException with
   * the given message if the module method returns null.
   */
  public static ConfirmationRemoteDataSource provideConfirmationInfoRemoteDataSource(
      InsertionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideConfirmationInfoRemoteDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
