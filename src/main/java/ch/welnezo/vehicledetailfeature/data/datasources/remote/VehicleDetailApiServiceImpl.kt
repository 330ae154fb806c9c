/*
 * Turns each Retrofit call into a Resource. The three vehicle reads add the current language's ISO
 * code and unwrap the body's result or results. Every read turns any thrown Throwable, including a
 * null response hitting !!, into Resource.error instead of propagating it.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit.VehicleDetailApi
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.utils.Resource

class VehicleDetailApiServiceImpl(private val service: VehicleDetailApi, private val localizationUseCase: LocalizationUseCase) :
    VehicleDetailApiService {

    override suspend fun getVehicle(id: Int): Resource<Vehicle> {
        return try {
            run {
                // Language is read on each call, so a language switch affects the next request
                // without rebuilding this service.
                val language = localizationUseCase.currentLanguage
                Resource.success(
                    service.getVehicle(
                        id,
                        language.isoCode
                    )!!
                        .result
                )
            }
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }

    override suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>> {
        return try {
            run {
                val language = localizationUseCase.currentLanguage
                Resource.success(
                    service.getSimilarVehicles(
                        id,
                        language.isoCode
                    )!!
                        .results
                )
            }
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }

    override suspend fun getFinancial(vehicleId: Int): Resource<Financial> {
        return try {
            run {
                val language = localizationUseCase.currentLanguage
                // Both the response and its result must be non-null. For example, a body whose
                // result is null throws NullPointerException at the second !!, and the catch
                // returns Resource.error.
                Resource.success(service.getFinancial(vehicleId, language.isoCode)!!.result!!)
            }
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }

    override suspend fun getDealerRatings(accountId: Int, take: Int): Resource<List<DealerRatingItem>> {
        return try {
            // Unlike the other reads, this sends no language and passes a fixed 0 as the second
            // argument, so only accountId and take come from the caller.
            Resource.success(service.getDealerRatings(accountId, 0, take)!!.results)
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }

    override fun trackQualiLogo(url: String) {
        // This has no try, so any exception from the API call reaches the caller.
        service.trackQualiLogo(url)
    }
}
