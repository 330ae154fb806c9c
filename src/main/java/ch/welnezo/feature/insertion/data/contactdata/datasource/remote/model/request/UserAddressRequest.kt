/*
 * Wraps both addresses into one JSON body, with the publishAddress property sent under the
 * publicAddress key.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import com.google.gson.annotations.SerializedName

data class UserAddressRequest(
    @SerializedName("billingAddress")
    val billingAddress: BillingAddressRequest,
    @SerializedName("publicAddress")
    val publishAddress: PublicAddressRequest,
)
