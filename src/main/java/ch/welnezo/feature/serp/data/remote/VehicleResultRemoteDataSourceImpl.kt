/*
 * Calls the vehicles endpoint with the app's current language and turns the Retrofit result into a
 * stream of VehicleResponse.
 */
package ch.welnezo.feature.serp.data.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.localization.LocalizationUseCase

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

internal class VehicleResultRemoteDataSourceImpl @Inject constructor(
    private val vehicleResultApi: VehicleResultApi,
    private val localizationUseCase: LocalizationUseCase
) : VehicleResultRemoteDataSource {

    override fun getVehicles(queryString: String, take: Int, skip: Int): Single<VehicleResponse> {
        Timber.d("queryString=$queryString")
        // The language is read on each call, so a change takes effect on the next request.
        val language = localizationUseCase.currentLanguage
        return vehicleResultApi
            .getVehicles(queryString, take, skip, language.isoCode)
            .onErrorResumeNext { Single.error(it.toApiError()) }
            .compose(ApiSingleTransformer())
    }
}
