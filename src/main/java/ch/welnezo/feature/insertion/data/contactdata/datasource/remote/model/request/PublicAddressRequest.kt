/*
 * Public address sent to the server as JSON, implementing SavedAddress with the same keys as the
 * billing request but in a different order.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import com.google.gson.annotations.SerializedName

data class PublicAddressRequest(
    @SerializedName("gender")
    override var gender: Int,
    @SerializedName("firstname")
    override var firstname: String,
    @SerializedName("lastname")
    override var lastname: String,
    @SerializedName("zip")
    override var zip: Int?,
    @SerializedName("street")
    override var street: String,
    @SerializedName("city")
    override var city: String,
    @SerializedName("countryCode")
    override var countryCode: String,
    @SerializedName("companyName")
    override var companyName: String,
    @SerializedName("additionalInfo")
    override var additionalInfo: String,
    @SerializedName("phoneNumbers")
    override var phoneNumbers: List<PhoneNumberModel>,
    override val poBox: Int? = null
) : SavedAddress
