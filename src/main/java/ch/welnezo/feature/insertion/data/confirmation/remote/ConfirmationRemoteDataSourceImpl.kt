/*
 * Loads confirmation info from the API and reduces the response to its domain payload.
 */
package ch.welnezo.feature.insertion.data.confirmation.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.data.confirmation.model.ConfirmationInfoResponse
import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo

import io.reactivex.Single

class ConfirmationRemoteDataSourceImpl(
    private val confirmationApi: ConfirmationApi
) : ConfirmationRemoteDataSource {

    override fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo> {
        // ApiSingleTransformer yields the ConfirmationInfoResponse from the Retrofit Response,
        // then map keeps only result, dropping metadata, href and query.
        return confirmationApi.getConfirmationInfo(vehicleId)
            .compose(ApiSingleTransformer())
            .map(ConfirmationInfoResponse::result)
    }
}
