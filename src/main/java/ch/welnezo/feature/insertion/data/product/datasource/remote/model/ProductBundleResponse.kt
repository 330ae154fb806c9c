/*
 * Gson-bound model of one bundle that also serves as the domain ProductBundle, so there is no
 * mapping step between the JSON and the domain.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import com.google.gson.annotations.SerializedName

data class ProductBundleResponse(
    @SerializedName("title")
    override val title: String,
    @SerializedName("description")
    override val description: String,
    @SerializedName("teasers")
    override val teasers: List<TeaserResponse>,
    @SerializedName("productOptions")
    override val productOptions: List<ProductOptionResponse>,
) : ProductBundle
