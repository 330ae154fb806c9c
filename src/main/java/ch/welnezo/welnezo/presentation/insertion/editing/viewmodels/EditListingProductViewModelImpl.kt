/*
 * Drives the product-bundle step of listing editing and publishes every screen state through one
 * subject. initProductBundle emits a loading state and fetches the products on the io scheduler.
 * On success it turns them into an Updated state, keeps that in updatedState and publishes it; on
 * failure it publishes an error state. setProductOption rebuilds updatedState from each chosen
 * option, and bookProduct books the option marked as selected. Both read updatedState, so they may
 * run only after initProductBundle has delivered a result.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class EditListingProductViewModelImpl(
    private val localizationUseCase: LocalizationUseCase,
    private val productUseCase: PrivateProductUseCase,
    private val transformer: EditListingProductTransformer,
    private val productTracking: ProductTracking
) : BaseViewModelImpl(), EditListingProductViewModel {

    /**
     * bookProduct books with this id. It stays 0 until saveVehicleId is called, and it is not set
     * by the id passed to initProductBundle.
     */
    private var _vehicleId: Int = 0

    /**
     * Each option selection builds on this state. Reading it before the first successful load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var updatedState: EditListingProductState.Updated

    /**
     * Replays the latest state, so a view that subscribes late still gets the current loading,
     * updated or error state.
     */
    private val _productState: BehaviorSubject<EditListingProductState> = BehaviorSubject.create()

    override fun getProductState(): Flowable<EditListingProductState> {
        // LATEST keeps only the newest state when the subscriber falls behind, because the screen
        // only needs the current one.
        return _productState.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getVehicleId() = _vehicleId

    override fun saveVehicleId(vehicleId: Int) {
        this._vehicleId = vehicleId
    }

    override fun initProductBundle(vehicleId: Int) {
        // Emitted synchronously before the request starts, so the view shows loading at once, also
        // on a reload.
        _productState.onNext(transformer.transformLoadingState())

        addDisposable(
            productUseCase.getPrivateProducts(vehicleId)
                .subscribeOn(Schedulers.io())
                .map { transformer.transformUpdatedState(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ editListingState ->
                        updatedState = editListingState  // Save the state to be used as base for the product selections
                        // updatedState is assigned before the emission, so a selection made in
                        // reaction to this state already finds its base set.
                        _productState.onNext(editListingState)
                    }, { error ->
                        _productState.onNext(transformer.transformErrorState(error))
                    }
                )
        )
    }

    /**
     * The new state is computed off the main thread from the current updatedState and then
     * replaces it, so successive selections accumulate.
     */
    override fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType) {
        addDisposable(
            Single.fromCallable { transformer.transformUpdatedState(updatedState, option, type) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updatedStateWithSelection ->
                    updatedState = updatedStateWithSelection
                    _productState.onNext(updatedState)
                }
        )
    }

    override fun bookProduct(): Single<ProductBooking> =
        with(updatedState) {
            // If an option is selected, the payment start is tracked and the booking for the
            // stored vehicle id and that option's productId is returned. Otherwise the result is
            // an error Single with UNSELECTED_PACKAGE and a localized message.
            productOptionSelected?.run {
                // Tracking runs when bookProduct is called, not when the returned Single is
                // subscribed.
                productTracking.startPaymentProcess()
                productUseCase.bookProduct(getVehicleId(), productId)
            } ?: run {
                productTracking.continueWithoutPackage()
                Single.error(
                    BookingProductException(
                        errorCode = BookingErrorCode.UNSELECTED_PACKAGE,
                        errorMsg = localizationUseCase.localize("insertion.packageSelection.error.requiredPackage")))
            }
        }

    override fun localize(key: String) = localizationUseCase.localize(key)

    override fun trackOpenInsertionRules() {
        productTracking.openInsertionRules()
    }

    override fun trackOpenAGB() {
        productTracking.openAGB()
    }

    override fun trackFinishPaymentProcess() {
        productTracking.finishPaymentProcess()
    }

    override fun trackScrollToBottom() {
        productTracking.scrollToBottom()
    }
}
