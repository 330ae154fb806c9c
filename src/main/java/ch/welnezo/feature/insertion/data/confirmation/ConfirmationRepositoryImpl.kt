/*
 * Implements the confirmation repository by passing each request straight to the remote data
 * source, with no caching or mapping of its own.
 */
package ch.welnezo.feature.insertion.data.confirmation

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource
import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository

import io.reactivex.Single

class ConfirmationRepositoryImpl(
    private val remoteDataSource: ConfirmationRemoteDataSource
) : ConfirmationRepository {

    override fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo> =
        remoteDataSource.getConfirmationInfo(vehicleId)
}
