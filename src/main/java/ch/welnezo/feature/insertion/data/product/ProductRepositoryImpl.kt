/*
 * Hands product lookups and bookings for a vehicle straight to the remote data source, so the
 * domain sees only the ProductRepository contract. There is no caching or extra mapping here. Each
 * method returns the data source's Single unchanged, so errors and threading come from that layer,
 * and no request runs until the Single is subscribed.
 */
package ch.welnezo.feature.insertion.data.product

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository
import io.reactivex.Single

class ProductRepositoryImpl(
    private val remoteDataSource: ProductRemoteDataSource
) : ProductRepository {

    override fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct> {
        return remoteDataSource.getPrivateProducts(vehicleId)
    }

    override fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking> {
        return remoteDataSource.bookProduct(vehicleId, productId)
    }

    /**
     * The vehicleId is passed as the data source's listingId argument.
     */
    override fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking> {
        return remoteDataSource.bookPrivateBooster(vehicleId)
    }

    /**
     * Unlike the other calls, this one takes no vehicle, since the starting product is fetched
     * with no id.
     */
    override fun getStartingProduct(): Single<StartingProduct> {
        return remoteDataSource.getStartingProduct()
    }
}
