/*
 * Gson-mapped response metadata: a status code, an optional list of Error entries and a duration
 * kept as a raw string, each with a constructor default.
 */
package ch.welnezo.core.api

import com.google.gson.annotations.SerializedName

data class MetaData(@SerializedName("httpStatusCode")
                    val httpStatusCode: Int = 0,
                    @SerializedName("errors")
                    val errors: List<Error>? = null,
                    @SerializedName("duration")
                    val duration: String? = null)
