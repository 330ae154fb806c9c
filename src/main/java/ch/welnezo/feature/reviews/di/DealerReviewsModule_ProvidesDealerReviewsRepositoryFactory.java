/*
 * Wraps DealerReviewsModule.providesDealerReviewsRepository as a Dagger Factory: get() resolves a
 * DealerReviewsRemoteDataSource, passes it to the module's method and returns the repository after
 * a null check.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory implements Factory<DealerReviewRepository> {
  private final DealerReviewsModule module;

  /**
   * Resolved on every get() rather than in the constructor, so creating this factory builds no
   * data source.
   */
  private final Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider;

  public DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory(DealerReviewsModule module,
      Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DealerReviewRepository get() {
    return providesDealerReviewsRepository(module, remoteDataSourceProvider.get());
  }

  public static DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory create(
      DealerReviewsModule module,
      Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider) {
    return new DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static DealerReviewRepository providesDealerReviewsRepository(DealerReviewsModule instance,
      DealerReviewsRemoteDataSource remoteDataSource) {
    // A null from the module method fails here with a NullPointerException because the binding is
    // not marked @Nullable; callers therefore receive either a repository or an exception.
    return Preconditions.checkNotNull(instance.providesDealerReviewsRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
