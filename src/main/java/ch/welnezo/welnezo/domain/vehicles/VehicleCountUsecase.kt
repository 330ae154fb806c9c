/*
 * Passes query strings straight to VehicleRepository and returns its Singles unchanged.
 */
package ch.welnezo.welnezo.domain.vehicles

import javax.inject.Inject

class VehicleCountUsecase @Inject constructor(
    private val repository: VehicleRepository
) {
    fun getCount(queryString: String) = repository.getCount(queryString)

    fun getCounts(queryStrings: List<String>) = repository.getCounts(queryStrings)
}
