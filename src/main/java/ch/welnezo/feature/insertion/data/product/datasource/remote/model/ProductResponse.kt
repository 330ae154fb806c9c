/*
 * Gson-bound model of a product (a title, its bundles and two link strings), used directly as the
 * domain PrivateProduct.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import com.google.gson.annotations.SerializedName

/**
 * bundles is typed as List<ProductBundleResponse>, which tells Gson which element class to build.
 */
data class ProductResponse(
    @SerializedName("title")
    override val title: String,
    @SerializedName("bundles")
    override val bundles: List<ProductBundleResponse>,
    @SerializedName("agbLink")
    override val agbLink: String,
    @SerializedName("insertionRulesLink")
    override val insertionRulesLink: String,
) : PrivateProduct
