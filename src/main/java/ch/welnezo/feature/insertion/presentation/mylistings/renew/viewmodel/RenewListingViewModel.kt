/*
 * Contract for the listing renewal screen: it streams product state, loads the product bundle for
 * a vehicle, applies the user's option choice, books the chosen product, forwards tracking events
 * and keeps a vehicle id for later calls.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import io.reactivex.Flowable
import io.reactivex.Single

interface RenewListingViewModel {

    fun getProductState(): Flowable<RenewListingProductState>

    fun initProductBundle(vehicleId: Int)

    fun localize(key: String): String

    fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType)

    /**
     * Emits the booking result or an error, for example when no package has been chosen.
     */
    fun bookProduct(): Single<ProductBooking>

    fun cleanUp()

    fun trackOpenInsertionRules()

    fun trackOpenAGB()

    fun trackFinishPaymentProcess()

    fun trackScrollToBottom()

    fun trackScreenView()

    fun saveVehicleId(vehicleId: Int)

    fun getVehicleId(): Int
}
