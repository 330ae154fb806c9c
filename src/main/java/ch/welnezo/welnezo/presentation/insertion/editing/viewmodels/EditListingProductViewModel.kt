/*
 * Contract for the product-bundle step of listing editing. A view observes the product state
 * stream, chooses options per bundle type and books the selection as a Single. A stored vehicle id
 * and a set of tracking hooks support the screen.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import io.reactivex.Flowable
import io.reactivex.Single

interface EditListingProductViewModel {

    fun getProductState(): Flowable<EditListingProductState>

    fun getVehicleId(): Int

    fun saveVehicleId(vehicleId: Int)

    fun initProductBundle(vehicleId: Int)

    fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType)

    fun localize(key: String): String

    fun bookProduct(): Single<ProductBooking>

    fun trackOpenInsertionRules()

    fun trackOpenAGB()

    fun trackFinishPaymentProcess()

    fun trackScrollToBottom()
}
