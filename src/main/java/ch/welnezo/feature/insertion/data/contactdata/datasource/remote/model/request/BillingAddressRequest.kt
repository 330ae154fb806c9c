/*
 * Billing address sent to the server as JSON, with each property bound to a fixed key by
 * @SerializedName. It implements SavedAddress, so the domain layer can read the same object
 * without copying it.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only, and poBox defaults to null. With Gson's default settings, a null
 * zip or poBox is left out of the JSON.
 */
data class BillingAddressRequest(
    @SerializedName("gender")
    override val gender: Int,
    @SerializedName("firstname")
    override val firstname: String,
    @SerializedName("lastname")
    override val lastname: String,
    @SerializedName("phoneNumbers")
    override val phoneNumbers: List<PhoneNumberModel>,
    @SerializedName("zip")
    override val zip: Int?,
    @SerializedName("street")
    override val street: String,
    @SerializedName("city")
    override val city: String,
    @SerializedName("countryCode")
    override val countryCode: String,
    @SerializedName("companyName")
    override val companyName: String,
    @SerializedName("poBox")
    override val poBox: Int? = null,
    @SerializedName("additionalInfo")
    override val additionalInfo: String,
) : SavedAddress
