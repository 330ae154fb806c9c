/*
 * Gson-bound model of a starting product, holding a day count and a Double price, used directly as
 * the domain StartingProduct.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import com.google.gson.annotations.SerializedName

data class StartingProductModel(
    @SerializedName("days")
    override val days: Int,
    @SerializedName("price")
    override val price: Double,
) : StartingProduct
