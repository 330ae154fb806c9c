/*
 * Wires the reviews data layer: the Api-named Retrofit builds the API proxy, which feeds the
 * remote data source, which in turn feeds the repository.
 */
package ch.welnezo.feature.reviews.di

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.data.DealerReviewRepositoryImpl
import ch.welnezo.feature.reviews.data.remote.DealerReviewsApi
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
internal class DealerReviewsModule {

    /**
     * Unscoped, so each injection creates a fresh API proxy and data source.
     */
    @Provides
    fun providesDealerReviewsRemoteDataSource(
        @Named("Api") retrofit: Retrofit,
        localizationUseCase: LocalizationUseCase
    ): DealerReviewsRemoteDataSource = DealerReviewsRemoteDataSourceImpl(
        retrofit.create(
            DealerReviewsApi::class.java
        ),
        localizationUseCase
    )

    /**
     * Receives its data source from the provider above through Dagger.
     */
    @Provides
    fun providesDealerReviewsRepository(
        db: DealerReviewsRemoteDataSource
    ): DealerReviewRepository = DealerReviewRepositoryImpl(db)

}
