/*
 * Fetches the insurance hub over the network with a bounded wait.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class InsuranceRemoteDataSourceImpl @Inject constructor(
    private val apiService: InsuranceHubApiService
) : InsuranceRemoteDataSource {

    /**
     * The timeout sits upstream of compose, so a TimeoutException after 20 seconds without a
     * response also flows through ApiSingleTransformer, which turns Single<Response<InsuranceHub>>
     * into Single<InsuranceHub>.
     */
    override fun getInsuranceHub(): Single<InsuranceHub> = apiService.getInsuranceHub()
        .timeout(FETCHING_TIME_OUT, TimeUnit.SECONDS)
        .compose(ApiSingleTransformer())

    companion object {
        private const val FETCHING_TIME_OUT = 20L
    }
}
