/*
 * Supplies a ConfirmationRepository to Dagger: get asks its provider for a
 * ConfirmationRemoteDataSource and passes it with the held module to the static method, which
 * obtains the repository through the module and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideConfirmationRepositoryFactory implements Factory<ConfirmationRepository> {
  private final InsertionModule module;

  private final Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider;

  public InsertionModule_ProvideConfirmationRepositoryFactory(InsertionModule module,
      Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ConfirmationRepository get() {
    // No caching here: each get call fetches a data source and calls the module again.
    return provideConfirmationRepository(module, remoteDataSourceProvider.get());
  }

  public static InsertionModule_ProvideConfirmationRepositoryFactory create(
      InsertionModule module,
      Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider) {
    return new InsertionModule_ProvideConfirmationRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static so callers can invoke the module method directly; checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static ConfirmationRepository provideConfirmationRepository(InsertionModule instance,
      ConfirmationRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideConfirmationRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
