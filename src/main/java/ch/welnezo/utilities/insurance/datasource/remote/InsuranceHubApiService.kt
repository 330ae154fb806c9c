/*
 * Declares the Retrofit GET for the insurance hub; it returns the raw Response so HTTP status is
 * still visible before unwrapping.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

interface InsuranceHubApiService {

    @GET("insurancehub")
    fun getInsuranceHub(): Single<Response<InsuranceHub>>
}
