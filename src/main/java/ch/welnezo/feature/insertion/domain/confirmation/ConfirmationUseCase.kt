/*
 * Exposes the confirmation details for one vehicle by handing the request straight to
 * ConfirmationRepository.
 */
package ch.welnezo.feature.insertion.domain.confirmation

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository
import io.reactivex.Single

class ConfirmationUseCase(private val repository: ConfirmationRepository) {

    /**
     * Returns the repository's Single as is, adding no caching, mapping or error handling.
     */
    fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo> = repository.getConfirmationInfo(vehicleId)
}
