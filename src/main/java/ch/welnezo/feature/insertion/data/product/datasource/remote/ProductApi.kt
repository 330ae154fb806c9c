/*
 * Declares the Retrofit endpoints for the product and booster flow. Each call returns a Single of
 * the raw Retrofit Response, so the HTTP status and error body stay available to the caller. That
 * caller must unwrap the Response before using the body. The two bookings are POSTs without a
 * request body; the ids travel only as path segments.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote

import ch.welnezo.feature.insertion.data.product.datasource.remote.model.BoosterBookingResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductBookingResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.ProductPrivateResponse
import ch.welnezo.feature.insertion.data.product.datasource.remote.model.StartingProductResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProductApi {

    /**
     * This path sits under mylisting rather than insertion, unlike the other three endpoints.
     */
    @POST("mylisting/vehicles/bookprivatebooster/{vehicleId}")
    fun bookPrivateBooster(
        @Path("vehicleId") vehicleId: Int
    ): Single<Response<BoosterBookingResponse>>

    /**
     * Both ids fill path segments, so vehicleId 12 and productId 3 give
     * insertion/vehicles/12/products/private/book-product/3.
     */
    @POST("insertion/vehicles/{vehicleId}/products/private/book-product/{productId}")
    fun bookProduct(
        @Path("vehicleId") vehicleId: Int,
        @Path("productId") productId: Int
    ): Single<Response<ProductBookingResponse>>

    @GET("insertion/vehicles/{vehicleId}/products/private")
    fun getProductsPrivate(
        @Path("vehicleId") vehicleId: Int
    ): Single<Response<ProductPrivateResponse>>

    /**
     * The only endpoint here without a path parameter.
     */
    @GET("insertion/starting-product")
    fun getStartingProducts(): Single<Response<StartingProductResponse>>
}
