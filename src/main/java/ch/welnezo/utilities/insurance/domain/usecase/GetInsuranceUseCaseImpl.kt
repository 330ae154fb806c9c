/*
 * Implements the insurance hub use case by handing the request straight to the repository, with no
 * caching, mapping or scheduling of its own.
 */
package ch.welnezo.utilities.insurance.domain.usecase

import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single
import javax.inject.Inject

class GetInsuranceUseCaseImpl @Inject constructor(
    private val insuranceRepository: InsuranceRepository
) : GetInsuranceUseCase {

    override fun execute(): Single<InsuranceHub> = insuranceRepository.getInsuranceHub()
}
