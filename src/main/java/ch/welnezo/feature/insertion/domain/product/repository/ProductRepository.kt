/*
 * Declares the product operations the insertion flow needs from a data source, each returning one
 * RxJava Single: the starting product, a vehicle's private products, and two booking calls.
 */
package ch.welnezo.feature.insertion.domain.product.repository

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

interface ProductRepository {
    fun getStartingProduct(): Single<StartingProduct>
    fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct>
    fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking>
    fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking>
}
