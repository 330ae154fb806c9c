/*
 * Maps 360 image JSON: one relative path and the number of images.
 */
package ch.welnezo.core.consumer.topvehicle.data.model

import com.google.gson.annotations.SerializedName

data class ThreeSixtyImage(
    @SerializedName("relativePath")
    val relativePath: String,
    @SerializedName("numberOfImages")
    val numberOfImages: Int
)
