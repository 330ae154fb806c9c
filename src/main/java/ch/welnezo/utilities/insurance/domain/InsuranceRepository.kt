/*
 * Domain-side contract for loading the insurance hub, implemented by the data layer.
 */
package ch.welnezo.utilities.insurance.domain

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub

import io.reactivex.Single

interface InsuranceRepository {

    fun getInsuranceHub(): Single<InsuranceHub>
}
