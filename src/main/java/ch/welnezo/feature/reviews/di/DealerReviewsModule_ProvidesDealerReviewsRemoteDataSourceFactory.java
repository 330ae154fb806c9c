/*
 * Adapts the @Provides method DealerReviewsModule.providesDealerReviewsRemoteDataSource to a
 * Dagger Factory. The factory keeps the module instance plus providers for a Retrofit client and a
 * LocalizationUseCase; each get() resolves both, calls the module method and rejects a null
 * result.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory implements Factory<DealerReviewsRemoteDataSource> {
  private final DealerReviewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory(
      DealerReviewsModule module, Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerReviewsRemoteDataSource get() {
    // Retrofit is resolved before the localization use case, following argument order.
    return providesDealerReviewsRemoteDataSource(module, retrofitProvider.get(), localizationUseCaseProvider.get());
  }

  public static DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory create(
      DealerReviewsModule module, Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory(module, retrofitProvider, localizationUseCaseProvider);
  }

  public static DealerReviewsRemoteDataSource providesDealerReviewsRemoteDataSource(
      DealerReviewsModule instance, Retrofit retrofit, LocalizationUseCase localizationUseCase) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, so nothing downstream receives a null data source.
    return Preconditions.checkNotNull(instance.providesDealerReviewsRemoteDataSource(retrofit, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
