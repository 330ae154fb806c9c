/*
 * Declares fetching the insurance hub as one asynchronous Single result.
 */
package ch.welnezo.utilities.insurance.domain.usecase

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single

interface GetInsuranceUseCase {
    fun execute(): Single<InsuranceHub>
}
