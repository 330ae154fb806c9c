/*
 * Abstracts where confirmation details come from; callers get a lazy Single per vehicle id.
 */
package ch.welnezo.feature.insertion.domain.confirmation.repository

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import io.reactivex.Single

interface ConfirmationRepository {
    fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo>
}
