/*
 * Drives the product-package page of the listing editor: it asks the view model for the vehicle's
 * package bundles and redraws the page from each state the view model emits. bind must run first,
 * because it stores the vehicle id that onPageSelected, retry and billing read back.
 * onPageSelected starts loading and subscribes to state updates, and unBind ends those
 * subscriptions. commit books the chosen product and, if the booking is not yet checked out, runs
 * a payment transaction whose outcome becomes either completion or a BookingProductException.
 * Errors reach the user as snackbars, and saveChanges dismisses the last one shown.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleAdapter
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleViewHolder

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Its view model and payment service are field-injected, so they are only usable after injection
 * and not inside the constructor.
 */
class EditListingProductViewHolder @Inject constructor(
    container: ViewGroup
) : EditListingAdapter.InsertionDataViewHolder(container, R.layout.insertion_product_page_layout) {

    @Inject lateinit var viewModel: EditListingProductViewModel
    @Inject lateinit var dataTransService: DataTransService

    private val processBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    private val headerTitle = itemView.findViewById<TextView>(R.id.pageTitle)
    private val pageScrollView = itemView.findViewById<NestedScrollView>(R.id.productPageScrollView)

    private val basicProductContainer = itemView.findViewById<ViewGroup>(R.id.basicPackageLayout)
    private val plusProductContainer = itemView.findViewById<ViewGroup>(R.id.plusPackageLayout)
    private val premiumProductContainer = itemView.findViewById<ViewGroup>(R.id.premiumPackageLayout)
    private val unlimitedProductContainer = itemView.findViewById<ViewGroup>(R.id.unlimitedPackageLayout)

    private val recapContainer = itemView.findViewById<ViewGroup>(R.id.recapLayout)
    private val recapTitle = itemView.findViewById<TextView>(R.id.recapTitle)
    private val recapPricing = itemView.findViewById<TextView>(R.id.recapPricing)
    private val termAndCondition = itemView.findViewById<TextView>(R.id.termConditionText)

    /**
     * Reuses one adapter for all four package containers, and routes every option tap to the view
     * model through onProductOptionSelected.
     */
    private val adapter = ProductBundleAdapter { option, type ->
        onProductOptionSelected(option, type)
    }

    /**
     * Holds the state subscriptions started by onPageSelected; unBind clears them so a page that
     * is no longer bound stops reacting to updates.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Tracks only the latest snackbar, from bindError or showErrorState, so that saveChanges can
     * dismiss it. An earlier snackbar is no longer referenced once a new one replaces it.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * Saves the vehicle id before anything else, because onPageSelected, the retry action and the
     * payment filter all read it back from the view model.
     */
    override fun bind(vehicleId: Int) {
        viewModel.saveVehicleId(vehicleId)

        pageScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // 1 = downwards; false means the bottom has been reached
                val canScroll = view?.canScrollVertically(1)
                // A null view yields null here, which is skipped, so tracking fires only when the
                // view reports that it cannot scroll further down.
                if (canScroll != null && !canScroll) {
                    viewModel.trackScrollToBottom()
                }
            }
        })
    }

    /**
     * Starts the bundle load before subscribing. Each call adds one more subscription, and these
     * are cleared only in unBind.
     */
    override fun onPageSelected() {
        viewModel.initProductBundle(viewModel.getVehicleId())

        compositeDisposable.add(
            viewModel
                .getProductState()
                .subscribe { state: EditListingProductState ->
                    if (state is EditListingProductState.Loading) {
                        showLoadingState()
                    } else if (state is EditListingProductState.Updated) {
                        showUpdatedState(state)
                    } else if (state is EditListingProductState.Error) {
                        showErrorState(state)
                    }
                })
    }

    /**
     * Turns a failure into one snackbar message. A null message means the user cancelled billing,
     * so nothing is shown.
     */
    override fun bindError(throwable: Throwable) {
        val errorMessage = when (throwable) {
            is BookingProductException -> {
                when (throwable.errorCode) {
                    BookingErrorCode.UNSELECTED_PACKAGE -> {
                        throwable.message
                    }
                    BookingErrorCode.BILLING_CANCELED -> {
                        null // No Snackbar has to be displayed
                    }
                    BookingErrorCode.BILLING_DECLINED -> {
                        throwable.message
                    }
                    BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING -> {
                        viewModel.localize("insertion.packageSelection.error.twintNotInstalled")
                    }
                    BookingErrorCode.BILLING_ERROR -> {
                        viewModel.localize("hud.statustext.internalerror")
                    }
                }
            }
            is ApiError -> {
                // Each of the two negative codes maps to its own localized text, and any other
                // HTTP code falls back to the internal-error text.
                when (throwable.httpCode) {
                    -2 -> {
                        viewModel.localize("hud.statustext.notavailable")
                    }
                    -1 -> {
                        viewModel.localize("hud.statustext.nointernet")
                    }
                    else -> {
                        viewModel.localize("hud.statustext.internalerror")
                    }
                }
            }
            else -> {
                // An unknown exception type shows its own message, or the generic internal-error
                // text if it has none.
                throwable.message ?: viewModel.localize("hud.statustext.internalerror")
            }
        }

        if (errorMessage != null) {
            val snackbar = Snackbar.make(itemView, errorMessage, Snackbar.LENGTH_LONG)
            snackbar.show()
            currentSnackbar = snackbar
        }
    }

    /**
     * Hides all content and shows an indefinite snackbar whose retry action reloads the bundles
     * for the saved vehicle id.
     */
    private fun showErrorState(state: EditListingProductState.Error) {
        processBar.visibility = View.GONE
        pageScrollView.visibility = View.GONE
        recapContainer.visibility = View.GONE

        val snackbar = Snackbar.make(itemView, state.errorMessage, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(viewModel.localize("general.retry")) {
            viewModel.initProductBundle(viewModel.getVehicleId())
        }
        // Returning false blocks swipe-to-dismiss, so the error stays until retry is tapped or
        // dismissSnackbar runs.
        snackbar.setBehavior(object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        })
        snackbar.show()
        currentSnackbar = snackbar
    }

    private fun showLoadingState() {
        processBar.visibility = View.VISIBLE
        pageScrollView.visibility = View.GONE
        recapContainer.visibility = View.GONE
    }

    private fun onProductOptionSelected(option: ProductOptionUiModel, type: ProductBundleType) {
        viewModel.setProductOption(option, type)
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so a later
     * onPageSelected can subscribe again.
     */
    override fun unBind() {
        compositeDisposable.clear()
    }

    /**
     * Switches to the main thread before tracking and before starting the transaction, which
     * receives the view's context. A booking that is already checked out completes at once, with
     * no payment step.
     */
    override fun commit(): Completable {
        return viewModel.bookProduct()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                if (it.isCheckedOut) {
                    viewModel.trackFinishPaymentProcess()
                    Completable.complete()
                } else {
                    startBillingTransaction(it)
                }
            }
    }

    /**
     * Starts the payment, and only after that start completes does it subscribe to payment-state
     * changes and take the first one. firstOrError fails if that stream ends without emitting. The
     * response is then checked against this page type and vehicle id.
     */
    private fun startBillingTransaction(it: ProductBooking): Completable {
        return dataTransService.startTransaction(
            context = itemView.context,
            transaction = Transaction.Product(
                paymentAppType = PaymentAppType.PRODUCT,
                vehicleId = viewModel.getVehicleId(),
                transactionDetail = TransactionDetail(
                    merchantId = it.merchantId,
                    amount = it.amountInSmallestCurrencyUnit,
                    currency = it.currencyCode,
                    referenceNumber = it.refno,
                    sign = it.signature
                )
            )
        )
            .andThen(dataTransService.onPaymentStateChange())
            .firstOrError()
            .filter { response: DataTransResponse ->
                response.type == PaymentAppType.PRODUCT && response.vehicleId == viewModel.getVehicleId()
            }
            .flatMapCompletable { response: DataTransResponse ->
                when (response) {
                    is DataTransResponse.Completed -> {
                        // Only a completed payment finishes the commit successfully; every other
                        // response becomes a BookingProductException whose code bindError turns
                        // into a message.
                        viewModel.trackFinishPaymentProcess()
                        Completable.complete()
                    }
                    is DataTransResponse.Canceled -> {
                        // Carries no message, matching the null branch in bindError that shows no
                        // snackbar.
                        Completable.error(BookingProductException(errorCode = BookingErrorCode.BILLING_CANCELED))
                    }
                    is DataTransResponse.Declined -> {
                        Completable.error(BookingProductException(errorCode = BookingErrorCode.BILLING_DECLINED, errorMsg = response.message))
                    }
                    is DataTransResponse.UnknownError -> {
                        Completable.error(BookingProductException(errorCode = BookingErrorCode.BILLING_ERROR, errorMsg = response.message))
                    }
                    is DataTransResponse.TwintMandatorySetting -> {
                        Completable.error(BookingProductException(errorCode = BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING, errorMsg = response.message))
                    }
                }
            }
    }

    /**
     * Dismisses the snackbar only if it is still shown or queued.
     */
    private fun dismissSnackbar() {
        currentSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    /**
     * Never changes any data; it only clears a pending snackbar when the page is left, and then
     * completes.
     */
    override fun saveChanges(): Completable {
        dismissSnackbar()
        return Completable.complete()
    }

    /**
     * Redraws the page from scratch for each update: containers are shown only for packages that
     * are present, and the recap section appears only once an option is selected.
     */
    private fun showUpdatedState(state: EditListingProductState.Updated) {
        headerTitle.text = state.title
        processBar.visibility = View.GONE
        pageScrollView.visibility = View.VISIBLE
        basicProductContainer.visibility = if (state.basicPackage == null) View.GONE else View.VISIBLE
        plusProductContainer.visibility = if (state.plusPackage == null) View.GONE else View.VISIBLE
        premiumProductContainer.visibility = if (state.premiumPackage == null) View.GONE else View.VISIBLE
        unlimitedProductContainer.visibility = if (state.unlimitedPackage == null) View.GONE else View.VISIBLE

        state.basicPackage?.let {
            bindProductBundle(basicProductContainer, it)
        }

        state.plusPackage?.let {
            bindProductBundle(plusProductContainer, it)
        }

        state.premiumPackage?.let {
            bindProductBundle(premiumProductContainer, it)
        }

        state.unlimitedPackage?.let {
            bindProductBundle(unlimitedProductContainer, it)
        }

        val optionSelected = state.productOptionSelected
        if (optionSelected == null) {
            AnimationUtil.hideView(recapContainer)
        } else {
            AnimationUtil.showView(recapContainer)
            // For example, recapTitle "Summary", package "Plus" and option "30 days" give
            // "Summary: Plus, 30 days".
            val packageRecap = "${state.recapTitle}: ${state.packageSelectedTitle}, ${optionSelected.label}"
            val span = SpannableString(packageRecap)
            // The start index is recapTitle.length + 1, so everything after the colon is bold.
            // With "Summary" (7 chars), the bold part starts at index 8, the space, and runs to
            // the end: " Plus, 30 days".
            span.setSpan(StyleSpan(Typeface.BOLD), state.recapTitle.length + 1, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            recapTitle.text = span
            recapPricing.text = state.recapPricing
            // LinkMovementMethod is what makes the clickable spans respond to taps. The
            // transparent highlight hides the colored box that would otherwise flash over the link
            // when it is tapped.
            termAndCondition.text = formatTermAndConditionRule(state.agbLink, state.insertionRuleLink)
            termAndCondition.movementMethod = LinkMovementMethod.getInstance()
            termAndCondition.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Fills the localized sentence with the two link titles, then makes each title clickable by
     * finding where it sits in the result.
     */
    private fun formatTermAndConditionRule(agbLink: String, insertionRuleLink: String): SpannableString {
        val agbText = viewModel.localize("insertion.packageSelection.AGBsTitle")
        val insertionRulesText = viewModel.localize("insertion.packageSelection.insertionRulesTitle")
        val termAndConditionText = String.format(viewModel.localize("insertion.packageSelection.termsAndConditionsTitle.android"), agbText, insertionRulesText)
        // indexOf returns the first match, so if the format text contains a title earlier, the
        // span lands on that earlier copy.
        val agbIndex = termAndConditionText.indexOf(agbText)
        val insertionRuleIndex = termAndConditionText.indexOf(insertionRulesText)
        val ss = SpannableString(termAndConditionText)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                viewModel.trackOpenAGB()
                // The click casts the item view's context to Activity to open the web view.
                AppUtil.openWebView(itemView.context as Activity, agbLink, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link's other drawing state from the superclass and removes only the
                // underline.
                ds.isUnderlineText = false
            }
        }, agbIndex, agbIndex + agbText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                viewModel.trackOpenInsertionRules()
                AppUtil.openWebView(itemView.context as Activity, insertionRuleLink, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, insertionRuleIndex, insertionRuleIndex + insertionRulesText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ss
    }

    /**
     * Caches the bundle view holder in the container's tag so that repeated updates reuse it
     * rather than inflating views again.
     */
    private fun bindProductBundle(container: ViewGroup, item: ProductBundleUiModel) {
        var viewHolder: ProductBundleViewHolder<*>?
        if (container.tag is ProductBundleViewHolder<*>) {
            viewHolder = container.tag as ProductBundleViewHolder<*>
            // A holder is reused only for the same bundle type. It is rebound only when the item
            // is unequal to the one already bound, so an unchanged update does no work.
            if (viewHolder.item?.type == item.type) {
                if (viewHolder.item != item) {
                    adapter.onBindViewHolder(viewHolder, item)
                }
                return
            }
        }

        // For a new type, or a container with no holder yet, the old views are cleared before a
        // fresh holder is created, stored in the tag and bound.
        container.removeAllViews()
        viewHolder = adapter.onCreateViewHolder(container, item)
        container.tag = viewHolder
        adapter.onBindViewHolder(viewHolder, item)
    }
}
