/*
 * Data-layer contract that the repository calls to fetch the insurance hub from the network.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub

import io.reactivex.Single

interface InsuranceRemoteDataSource {

    fun getInsuranceHub(): Single<InsuranceHub>
}
