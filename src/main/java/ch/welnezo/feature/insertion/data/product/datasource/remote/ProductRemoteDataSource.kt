/*
 * Defines the remote operations the repository relies on. Each returns a domain-typed Single,
 * which keeps the Retrofit Response types out of the repository.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

interface ProductRemoteDataSource {
    fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct>
    fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking>
    /**
     * Named listingId here, while the repository passes its vehicleId to it.
     */
    fun bookPrivateBooster(listingId: Int): Single<BoosterBooking>
    fun getStartingProduct(): Single<StartingProduct>
}
