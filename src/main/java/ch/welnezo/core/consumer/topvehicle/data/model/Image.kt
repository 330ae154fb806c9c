/*
 * Maps image JSON by the serialized names: a host, relative paths, a business image path and 360
 * image details. Gson can leave these non-null fields null.
 */
package ch.welnezo.core.consumer.topvehicle.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("host")
    val host: String,
    @SerializedName("relativePaths")
    val relativePaths: List<String>,
    @SerializedName("businessImageRelativePath")
    val businessImageRelativePath: String,
    @SerializedName("threeSixtyImage")
    val threeSixtyImage: ThreeSixtyImage
)
