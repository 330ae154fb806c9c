/*
 * Obtains a RatingFormRemoteDataSource from RatingFormModule using three dependencies: a Retrofit
 * instance, a DealerRatingService and a LocalizationUseCase. The component builds this factory
 * from the module plus one provider per dependency. Every get() resolves the three providers and
 * passes them, with the module, to the static helper, which calls the module method and rejects a
 * null result. Whether the data source is shared or rebuilt per call depends on the module method
 * and any surrounding scoping, not on this class.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory implements Factory<RatingFormRemoteDataSource> {
  private final RatingFormModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory(RatingFormModule module,
      Provider<Retrofit> retrofitProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RatingFormRemoteDataSource get() {
    // Providers are resolved in argument order: Retrofit, then the dealer rating service, then
    // localization. An exception from an earlier provider stops the later ones from being
    // requested.
    return providesRatingFormRemoteDataSource(module, retrofitProvider.get(), dealerRatingServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory create(
      RatingFormModule module, Provider<Retrofit> retrofitProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory(module, retrofitProvider, dealerRatingServiceProvider, localizationUseCaseProvider);
  }

  public static RatingFormRemoteDataSource providesRatingFormRemoteDataSource(RatingFormModule instance,
      Retrofit retrofit, DealerRatingService dealerRatingService,
      LocalizationUseCase localizationUseCase) {
    // The argument order here must stay in step with the module method's signature. A null return
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRatingFormRemoteDataSource(retrofit, dealerRatingService, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
