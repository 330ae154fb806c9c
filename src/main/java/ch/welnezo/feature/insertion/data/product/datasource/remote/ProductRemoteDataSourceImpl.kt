/*
 * Turns the Response-wrapped Singles from ProductApi into domain models. Each call is passed
 * through ApiSingleTransformer, which unwraps the Response. Where the body is an envelope, its
 * result is pulled out afterwards.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductPrivateResponse
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import io.reactivex.Single

class ProductRemoteDataSourceImpl(
    private val productApi: ProductApi
) : ProductRemoteDataSource {

    /**
     * The transformer yields a ProductPrivateResponse, and its result becomes the PrivateProduct
     * the caller sees.
     */
    override fun getPrivateProducts(vehicleId: Int): Single<PrivateProduct> {
        return productApi.getProductsPrivate(vehicleId)
            .compose(ApiSingleTransformer())
            .map(ProductPrivateResponse::result)
    }

    /**
     * No map is needed, because ProductBookingResponse already implements ProductBooking.
     */
    override fun bookProduct(vehicleId: Int, productId: Int): Single<ProductBooking> {
        return productApi.bookProduct(vehicleId, productId)
            .compose(ApiSingleTransformer())
    }

    override fun bookPrivateBooster(listingId: Int): Single<BoosterBooking> {
        return productApi.bookPrivateBooster(listingId)
            .compose(ApiSingleTransformer())
            .map { it }
    }

    /**
     * The body is an envelope, so result is taken out after the transformer has run.
     */
    override fun getStartingProduct(): Single<StartingProduct> {
        return productApi.getStartingProducts()
            .compose(ApiSingleTransformer())
            .map{ it.result }
    }
}
