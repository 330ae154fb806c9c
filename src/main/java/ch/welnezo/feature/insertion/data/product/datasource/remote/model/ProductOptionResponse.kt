/*
 * Gson-bound model of one selectable product option, used directly as the domain ProductOption.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductOption
import com.google.gson.annotations.SerializedName

/**
 * Only label is read-only; productId, isChecked and priceText can be reassigned after parsing, so
 * callers can change an option in place.
 */
data class ProductOptionResponse(
    @SerializedName("productId")
    override var productId: Int,
    @SerializedName("isChecked")
    override var isChecked: Boolean,
    @SerializedName("label")
    override val label: String,
    @SerializedName("priceText")
    override var priceText: String,
) : ProductOption
