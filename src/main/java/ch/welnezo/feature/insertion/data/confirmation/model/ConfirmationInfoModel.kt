/*
 * Holds the three confirmation fields that Gson fills from the JSON keys named in the annotations,
 * and exposes them as the domain ConfirmationInfo.
 */
package ch.welnezo.feature.insertion.data.confirmation.model

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo

import com.google.gson.annotations.SerializedName

data class ConfirmationInfoModel(
    @SerializedName("surveyLink")
    override val surveyLink: String,
    @SerializedName("packageName")
    override val packageName: String,
    @SerializedName("durationText")
    override val durationText: String
) : ConfirmationInfo
