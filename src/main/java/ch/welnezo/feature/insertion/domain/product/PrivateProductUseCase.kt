/*
 * Offers booking operations for private product listings and delegates every call directly to
 * ProductRepository. Product lookup and booking are keyed by vehicle id; the starting product
 * takes no argument. Results come back as RxJava Single values and pass through without any
 * mapping.
 */
package ch.welnezo.feature.insertion.domain.product

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository
import io.reactivex.Single

class PrivateProductUseCase(private val repository: ProductRepository) {

    fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct> = repository.getPrivateProducts(vehicleId)

    /**
     * Books one chosen product for the vehicle and returns the booking data needed for payment.
     */
    fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking> =
        repository.bookProduct(vehicleId, productId)

    /**
     * Booster booking needs only the vehicle id; no product id is chosen.
     */
    fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking> =
        repository.bookPrivateBooster(vehicleId)

    fun getStartingProduct(): Single<StartingProduct> =
        repository.getStartingProduct()

}
