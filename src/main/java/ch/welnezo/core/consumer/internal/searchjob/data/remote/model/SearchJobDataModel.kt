/*
 * Gson-mapped form of a search job as the server returns it. It implements the SearchJob interface
 * directly, so parsed items need no conversion step. Each property overrides one from SearchJob
 * and is read from the JSON key of the same name. The three dates, title, remoteUrl and searchUrl
 * are declared nullable, and the other fields are declared non-null.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SearchJobDataModel(
    @SerializedName("searchJobId") override val searchJobId: Int,
    @SerializedName("dateCreated") override val dateCreated: Date?,
    @SerializedName("dateModified") override val dateModified: Date?,
    @SerializedName("dateValid") override val dateValid: Date?,
    @SerializedName("isContact") override val isContact: Boolean,
    @SerializedName("isEmail") override val isEmail: Boolean,
    @SerializedName("queryString") override val queryString: String,
    @SerializedName("title") override val title: String?,
    @SerializedName("remoteUrl") override val remoteUrl: String?,
    @SerializedName("searchUrl") override val searchUrl: String?,
    @SerializedName("userId") override val userId: Int,
    @SerializedName("isPush") override val isPush: Boolean,
    @SerializedName("numberOfVehicles") override val numberOfVehicles: Int
) : SearchJob
