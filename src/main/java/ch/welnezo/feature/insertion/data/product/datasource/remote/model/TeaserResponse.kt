/*
 * Gson-bound model of a teaser with a title, a description and a type kept as a raw String, used
 * directly as the domain Teaser.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.Teaser
import com.google.gson.annotations.SerializedName

data class TeaserResponse(
    @SerializedName("title")
    override val title: String,
    @SerializedName("description")
    override val description: String,
    @SerializedName("type")
    override val type: String,
) : Teaser
