/*
 * Wires the insurance hub graph for Dagger by binding each layer's interface to its implementation
 * and by building the Retrofit service and the tracking service. None of the providers is scoped,
 * so Dagger creates a new instance for each injection.
 */
package ch.welnezo.utilities.insurance.di

import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl
import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingServiceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class InsuranceHubModule {

    /**
     * Injection sites must ask with the same YoutubeToken qualifier; ApiUtil is called again each
     * time the token is injected.
     */
    @Provides
    @Named("YoutubeToken")
    fun providesYoutubeToken(): String = ApiUtil.getYoutubeToken()

    /**
     * Needs a Retrofit instance qualified as Api in the enclosing graph; Retrofit builds the
     * service implementation from the interface's annotations.
     */
    @Provides
    fun providesInsuranceHubApiService(@Named("Api") retrofit: Retrofit): InsuranceHubApiService =
        retrofit.create(InsuranceHubApiService::class.java)

    @Provides
    fun providesInsuranceRemoteDataSource(
        insuranceRemoteDataSourceImpl: InsuranceRemoteDataSourceImpl
    ): InsuranceRemoteDataSource = insuranceRemoteDataSourceImpl

    @Provides
    fun providesInsuranceRepository(insuranceRepositoryImpl: InsuranceRepositoryImpl): InsuranceRepository =
        insuranceRepositoryImpl

    @Provides
    fun providesGetInsuranceUseCase(getInsuranceUseCaseImpl: GetInsuranceUseCaseImpl): GetInsuranceUseCase =
        getInsuranceUseCaseImpl

    @Provides
    fun providesInsuranceHubViewModel(viewModelImpl: InsuranceHubViewModelImpl): InsuranceHubViewModel = viewModelImpl

    /**
     * Built by hand rather than injected, so the GTM service from the graph is passed in
     * explicitly.
     */
    @Provides
    fun providesInsuranceHubTrackingService(gtmService: IGtmService): InsuranceHubTrackingService =
        InsuranceHubTrackingServiceImpl(gtmService)
}
