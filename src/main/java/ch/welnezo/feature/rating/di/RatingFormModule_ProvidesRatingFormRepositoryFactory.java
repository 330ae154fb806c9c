/*
 * Bridges Dagger to RatingFormModule.providesRatingFormRepository. Each get() first resolves a
 * RatingFormRemoteDataSource from its provider and then asks the stored module to build the
 * repository around it. Building a repository therefore also triggers whatever work the data
 * source provider does, such as constructing that source.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesRatingFormRepositoryFactory implements Factory<RatingFormRepository> {
  private final RatingFormModule module;

  private final Provider<RatingFormRemoteDataSource> remoteDataSourceProvider;

  public RatingFormModule_ProvidesRatingFormRepositoryFactory(RatingFormModule module,
      Provider<RatingFormRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RatingFormRepository get() {
    return providesRatingFormRepository(module, remoteDataSourceProvider.get());
  }

  public static RatingFormModule_ProvidesRatingFormRepositoryFactory create(RatingFormModule module,
      Provider<RatingFormRemoteDataSource> remoteDataSourceProvider) {
    return new RatingFormModule_ProvidesRatingFormRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static RatingFormRepository providesRatingFormRepository(RatingFormModule instance,
      RatingFormRemoteDataSource remoteDataSource) {
    // A null repository from the module becomes a NullPointerException with this message at the
    // point of injection.
    return Preconditions.checkNotNull(instance.providesRatingFormRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
