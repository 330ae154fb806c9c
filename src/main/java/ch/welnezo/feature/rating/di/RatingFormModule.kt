/*
 * Builds the rating feature's object graph. A Retrofit-created API and the rating service feed the
 * remote source, which feeds the repository, while the localization use case feeds the translator,
 * which feeds the transformer. No provider carries a scope annotation, so each injection point
 * receives a new instance.
 */
package ch.welnezo.feature.rating.di

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.rating.data.RatingFormRepository
import ch.welnezo.feature.rating.data.RatingFormRepositoryImpl
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSourceImpl
import ch.welnezo.feature.rating.ui.RatingFormTranslator
import ch.welnezo.feature.rating.ui.RatingFormValidator
import ch.welnezo.feature.rating.ui.RatingFormValidatorImpl
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformerImpl
import ch.welnezo.feature.reviews.data.remote.DealerReviewsApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class RatingFormModule {

    @Provides
    fun providesRatingFormRemoteDataSource(
        @Named("Api") retrofit: Retrofit,
        dealerRatingService: DealerRatingService,
        localizationUseCase: LocalizationUseCase
    ): RatingFormRemoteDataSource = RatingFormRemoteDataSourceImpl(
        retrofit.create(DealerReviewsApi::class.java),
        dealerRatingService,
        localizationUseCase
    )

    @Provides
    fun providesTranslation(
        localizationUseCase: LocalizationUseCase
    ): RatingFormTranslator = RatingFormTranslator(localizationUseCase)

    @Provides
    fun providesRatingFormRepository(
        remoteDataSource: RatingFormRemoteDataSource
    ): RatingFormRepository = RatingFormRepositoryImpl(remoteDataSource)

    /**
     * The transformer gets the translator from the provider above.
     */
    @Provides
    fun providesContactRequestTransformer(
        translator: RatingFormTranslator
    ): RatingFormTransformer = RatingFormTransformerImpl(translator)

    /**
     * The validator needs no dependencies, so it is built directly.
     */
    @Provides
    fun providesContactRequestValidator(): RatingFormValidator = RatingFormValidatorImpl()

}
