/*
 * Loads the products for a vehicle and pushes loading, updated or error states through a subject
 * that the screen observes. Each option choice rebuilds the cached updated state and pushes it
 * again. Booking reads the selected option from that cache and books it for the saved vehicle id.
 * A load must succeed before setProductOption or bookProduct is called, and saveVehicleId before
 * bookProduct. cleanUp drops the running subscriptions.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RenewListingViewModelImpl(
    private val localizationUseCase: LocalizationUseCase,
    private val productUseCase: PrivateProductUseCase,
    private val transformer: RenewListingTransformer,
    private val tracking: RenewListingTracking
) :
    RenewListingViewModel {

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, and LATEST lets a slow
     * consumer skip states in between.
     */
    private val _productState = BehaviorSubject.create<RenewListingProductState>()
    override fun getProductState(): Flowable<RenewListingProductState> =
        _productState.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Set only after a successful load or an option change, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updatedState: RenewListingProductState.Updated
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays 0 until saveVehicleId is called, because initProductBundle does not store the id it
     * receives.
     */
    private var _vehicleId = 0
    override fun getVehicleId() = _vehicleId
    override fun saveVehicleId(vehicleId: Int) {
        this._vehicleId = vehicleId
    }

    override fun initProductBundle(vehicleId: Int) {
        // Emitted at once on the calling thread, before the request is subscribed.
        _productState.onNext(transformer.transformLoadingState())
        compositeDisposable.add(productUseCase.getPrivateProducts(vehicleId)
            .subscribeOn(Schedulers.io())
            .map { transformer.transformUpdatedState(it) }
            .subscribe({
                // Cached so that setProductOption and bookProduct work from the latest loaded
                // state.
                updatedState = it
                _productState.onNext(updatedState)
            },
                {
                    // A failure becomes an error state instead of being passed to the subject, so
                    // the stream stays open for a retry.
                    _productState.onNext(transformer.transformErrorState(it))
                })
        )
    }

    override fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType) {
        // The new state is built from the cached one on the computation scheduler, and the cache
        // and stream are updated when it is ready.
        compositeDisposable.add(
            Single.fromCallable { transformer.transformUpdatedState(updatedState, option, type) }
                .subscribeOn(Schedulers.computation())
                .subscribe { it ->
                    updatedState = it
                    _productState.onNext(updatedState)
                }
        )
    }

    override fun bookProduct(): Single<ProductBooking> {
        // A null selection means no package was chosen. Tracking fires when this method is called,
        // not when the returned Single is subscribed.
        val optionSelected = updatedState.productOptionSelected
        return if (optionSelected != null) {
            tracking.startPaymentProcess()
            productUseCase.bookProduct(_vehicleId, optionSelected.productId)
        } else {
            tracking.continueWithoutPackage()
            // Returned as an error Single with a localized message, so the caller handles it like
            // a booking failure.
            BookingProductException(BookingErrorCode.UNSELECTED_PACKAGE, localize("insertion.packageSelection.error.requiredPackage"))
                .let { Single.error<ProductBooking>(it) }
        }
    }

    override fun localize(key: String): String {
        return localizationUseCase.localize(key)
    }

    override fun cleanUp() {
        // clear disposes the current subscriptions but leaves the container usable, so
        // initProductBundle can run again afterwards.
        compositeDisposable.clear()
    }

    override fun trackOpenInsertionRules() {
        tracking.openInsertionRules()
    }

    override fun trackOpenAGB() {
        tracking.openAGB()
    }

    override fun trackFinishPaymentProcess() {
        tracking.finishPaymentProcess()
    }

    override fun trackScrollToBottom() {
        tracking.scrollToBottom()
    }

    override fun trackScreenView() {
        tracking.trackScreenView()
    }
}
