/*
 * Request body for creating a search job, which Gson serializes under the JSON keys named in each
 * SerializedName annotation, including the isContact, isEmail and isPush flags.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddSearchJobRequestModel(
    @SerializedName("title") val title: String,
    @SerializedName("queryString") val queryString: String,
    @SerializedName("isContact") val isContact: Boolean,
    @SerializedName("isEmail") val isEmail: Boolean,
    @SerializedName("isPush") val isPush: Boolean
)
