/*
 * Renews a vehicle listing by showing the product packages the view model offers, letting the user
 * pick one option, and booking it. On create it subscribes to the view model's product state
 * stream and renders a loading, updated or error layout, after first storing the vehicle id that
 * later steps read back. Tapping next books the product; if the booking is not already checked
 * out, a payment transaction is started through the payment service and its first payment state
 * event decides between success and a typed error. Success opens the confirmation page and
 * finishes this screen, while errors become snackbars. An indefinite retry snackbar survives a
 * pause by being shown again on resume.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.ActivityRenewListingBinding
import ch.welnezo.welnezo.mylistings.list.services.DaggerMyListingListComponent
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity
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
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductResult
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleAdapter
import ch.welnezo.feature.insertion.presentation.editlisting.product.views.ProductBundleViewHolder
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RenewListingActivity : AppCompatActivity() {
    private var _binding: ActivityRenewListingBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy sets the backing field
     * to null.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var adapter: ProductBundleAdapter
    private lateinit var compositeDisposable: CompositeDisposable
    private var currentSnackbar: Snackbar? = null
    /**
     * Holds the retry snackbar between onPause and onResume so it can be shown again; it is null
     * at all other times.
     */
    private var snackbarToRestore: Snackbar? = null

    @Inject lateinit var viewModel: RenewListingViewModel
    @Inject lateinit var dataTransService: DataTransService

    /**
     * requireNotNull fails only when the intent carries no extras bundle at all; Bundle.getInt
     * returns 0 for a missing key.
     */
    private val vehicleId: Int get() = requireNotNull(intent.extras?.getInt(EXTRA_VEHICLE_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRenewListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dagger fills the lateinit viewModel and dataTransService here, so this must run before
        // the subscription below touches viewModel, or the property access throws.
        injectDependency()

        compositeDisposable = CompositeDisposable()
        // The adapter is not attached to a list; bindProductBundle uses it directly to create and
        // bind one holder per package layout, and it forwards option taps to
        // onProductOptionSelected.
        adapter = ProductBundleAdapter(::onProductOptionSelected)

        // State objects are handled on the main thread because every branch writes to views; the
        // subscription is cleared in onDestroy.
        compositeDisposable.add(viewModel
            .getProductState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is RenewListingProductState.Loading -> showLoadingState()
                    is RenewListingProductState.Updated -> showUpdatedState(it)
                    is RenewListingProductState.Error -> showErrorState(it)
                }
            }
        )

        // The retry action and the payment flow read viewModel.getVehicleId(), so it is stored before
        // loading starts.
        viewModel.saveVehicleId(vehicleId)
        viewModel.initProductBundle(vehicleId)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title = viewModel.localize("insertion.packageSelection.screenTitle")
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.btnNext.setOnClickListener { commit() }

        // canScrollVertically(1) is false once no more downward scrolling is possible, so tracking
        // fires on every scroll event reported while the view sits at the bottom, not just once.
        binding.productPageScrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            // check if reached bottom of view
            if (v != null && !v.canScrollVertically(1)) {
                viewModel.trackScrollToBottom()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are cleared before the binding is released so no late state emission
        // reaches a null binding.
        compositeDisposable.clear()
        _binding = null
        viewModel.cleanUp()
    }

    private fun injectDependency() {
        DaggerMyListingListComponent
            .builder()
            .myListingComponent(MyListingUtil.getMyListingComponent((application as App).getAS24Component()))
            .build()
            .inject(this)
    }

    /**
     * The selected option is stored together with the bundle type it came from.
     */
    private fun onProductOptionSelected(item: ProductOptionUiModel, packageType: ProductBundleType) {
        viewModel.setProductOption(item, packageType)
    }

    private fun showErrorState(it: RenewListingProductState.Error) {
        binding.progressBar.visibility = View.GONE
        binding.productPageScrollView.visibility = View.GONE
        binding.recapLayout.visibility = View.GONE

        // Kept in currentSnackbar so onPause can detect that it is indefinite and restore it on
        // resume. The retry action reads the vehicle id stored in the view model rather than the
        // intent.
        currentSnackbar = Snackbar
            .make(binding.coordinatorLayout, it.errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(viewModel.localize("general.retry")) { viewModel.initProductBundle(viewModel.getVehicleId()) }
            .apply {
                // Disables swipe-to-dismiss so the retry action stays reachable until it is
                // tapped.
                behavior = object : BaseTransientBottomBar.Behavior() {
                    override fun canSwipeDismissView(child: View): Boolean = false
                }
            }
            .also { it.show() }
    }

    private fun showUpdatedState(it: RenewListingProductState.Updated) {
        binding.pageTitle.text = it.title
        binding.progressBar.visibility = View.GONE
        binding.productPageScrollView.visibility = View.VISIBLE

        // Each package layout is hidden when its bundle is null, and only non-null bundles are
        // bound below.
        binding.basicPackageLayout.visibility = if (it.basicPackage == null) View.GONE else View.VISIBLE
        binding.plusPackageLayout.visibility = if (it.plusPackage == null) View.GONE else View.VISIBLE
        binding.premiumPackageLayout.visibility = if (it.premiumPackage == null) View.GONE else View.VISIBLE
        binding.unlimitedPackageLayout.visibility = if (it.unlimitedPackage == null) View.GONE else View.VISIBLE

        it.basicPackage?.let { binding.basicPackageLayout.bindProductBundle(it) }
        it.plusPackage?.let { binding.plusPackageLayout.bindProductBundle(it) }
        it.premiumPackage?.let { binding.premiumPackageLayout.bindProductBundle(it) }
        it.unlimitedPackage?.let { binding.unlimitedPackageLayout.bindProductBundle(it) }

        if (it.productOptionSelected == null) {
            AnimationUtil.hideView(binding.recapLayout)
        } else {
            it.productOptionSelected?.let { option ->
                AnimationUtil.showView(binding.recapLayout)
                // Example: recapTitle "Recap", package "Plus", option "30 days" gives "Recap:
                // Plus, 30 days"; the bold span starts at 5 + 1 = 6, the space after the colon,
                // and runs to the end, so " Plus, 30 days" is bold.
                binding.recapTitle.text = SpannableString("${it.recapTitle}: ${it.packageSelectedTitle}, ${option.label}").apply {
                    setSpan(StyleSpan(Typeface.BOLD), it.recapTitle.length + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.recapPricing.text = it.recapPricing
                binding.termConditionText.text = formatTermAndConditionRule(it.agbLink, it.insertionRuleLink)
                // LinkMovementMethod is needed for the ClickableSpans to receive taps; the
                // transparent highlight hides the press background.
                binding.termConditionText.movementMethod = LinkMovementMethod.getInstance()
                binding.termConditionText.highlightColor = Color.TRANSPARENT
                binding.btnNext.text = it.nextButton
            }
        }
    }

    private fun dismissSnackbar() {
        currentSnackbar?.let {
            // A snackbar that is already gone is left alone.
            if (it.isShownOrQueued) it.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // Cleared right after showing so the same snackbar is not shown again on a later resume.
        snackbarToRestore?.show()
        snackbarToRestore = null
    }

    override fun onPause() {
        super.onPause()
        // Snackbars are dismissed when leaving the screen; only the indefinite retry snackbar is
        // shown again on return.
        snackbarToRestore = currentSnackbar?.takeIf { it.isShownOrQueued && it.duration == Snackbar.LENGTH_INDEFINITE }
        dismissSnackbar()
    }

    private fun commit() {
        // bookProduct runs on the io scheduler, but observeOn moves the flatMap to the main
        // thread, so the payment transaction is started from the main thread with this activity as
        // context.
        compositeDisposable.add(
            viewModel
                .bookProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // A checked-out booking needs no payment and counts as finished at once. Any
                    // success value then opens the confirmation page, while every error, including
                    // a canceled payment, goes to bindError.
                    if (it.isCheckedOut) {
                        viewModel.trackFinishPaymentProcess()
                        Single.just(BookingProductResult.Success)
                    } else {
                        startBillingTransaction(it)
                    }
                }
                .subscribe(
                    { openConfirmationPage() },
                    { bindError(it) }
                )
        )
    }

    private fun openConfirmationPage() {
        val intent = Intent(this, ConfirmationPageActivity::class.java).apply {
            putExtra(EXTRA_VEHICLE_ID, viewModel.getVehicleId())
            // FLAG_ACTIVITY_FORWARD_RESULT hands any result this activity's caller expects on to
            // the confirmation page, and finish removes this screen from the back stack.
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }
        startActivity(intent)
        finish()
    }

    private fun bindError(throwable: Throwable) {
        // The chosen message may be null: a canceled payment maps to null on purpose, and a
        // booking exception may carry no message, and either way no snackbar is shown. For
        // ApiError the codes -1 and -2 select the no-internet and not-available texts, and any
        // other code selects the internal error text.
        val message = if (throwable is BookingProductException) {
            when (throwable.errorCode) {
                BookingErrorCode.UNSELECTED_PACKAGE -> throwable.message
                BookingErrorCode.BILLING_ERROR -> viewModel.localize("hud.statustext.internalerror")
                BookingErrorCode.BILLING_DECLINED -> throwable.message
                BookingErrorCode.BILLING_CANCELED -> null
                BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING -> viewModel.localize("insertion.packageSelection.error.twintNotInstalled")
            }
        } else if (throwable is ApiError) {
            when (throwable.httpCode) {
                -1 -> viewModel.localize("hud.statustext.nointernet")
                -2 -> viewModel.localize("hud.statustext.notavailable")
                else -> viewModel.localize("hud.statustext.internalerror")
            }
        } else {
            // handle generic error
            throwable.message ?: viewModel.localize("hud.statustext.internalerror")
        }

        // Replaces currentSnackbar with a LENGTH_LONG snackbar, which onPause will not restore.
        message?.let {
            currentSnackbar = Snackbar
                .make(binding.coordinatorLayout, it, Snackbar.LENGTH_LONG)
                .also { snackbar -> snackbar.show() }
        }
    }

    private fun startBillingTransaction(booking: ProductBooking): Single<BookingProductResult> {
        // Carries the vehicle id from the view model plus the booking's merchant id, amount in the
        // smallest currency unit, currency code, reference number and signature.
        val transactionResult = Transaction.Product(
            PaymentAppType.PRODUCT,
            viewModel.getVehicleId(),
            TransactionDetail(
                booking.merchantId,
                booking.amountInSmallestCurrencyUnit,
                booking.currencyCode,
                booking.refno,
                booking.signature
            )
        )

        // The payment state stream is subscribed only after startTransaction completes, and
        // firstOrError keeps just the first event. If that event is for another payment type or
        // vehicle, the filter yields an empty Maybe, and in RxJava 2 flatMapSingle turns that into
        // a NoSuchElementException handled by bindError's generic branch.
        return dataTransService
            .startTransaction(this, transactionResult)
            .andThen(dataTransService.onPaymentStateChange())
            .firstOrError()
            .filter {
                (it.type == PaymentAppType.PRODUCT && (it.vehicleId == viewModel.getVehicleId()))
            }
            .flatMapSingle {
                // Completed counts as success and is tracked; Canceled, Declined, UnknownError and
                // TwintMandatorySetting become typed booking exceptions, and any other response
                // yields Failure.
                when (it) {
                    is DataTransResponse.Completed -> {
                        viewModel.trackFinishPaymentProcess()
                        Single.just(BookingProductResult.Success)
                    }
                    is DataTransResponse.Canceled -> {
                        Single.error(BookingProductException(BookingErrorCode.BILLING_CANCELED))
                    }
                    is DataTransResponse.Declined -> {
                        Single.error(BookingProductException(BookingErrorCode.BILLING_DECLINED, it.message))
                    }
                    is DataTransResponse.UnknownError -> {
                        Single.error(BookingProductException(BookingErrorCode.BILLING_ERROR, it.message))
                    }
                    is DataTransResponse.TwintMandatorySetting -> {
                        Single.error(BookingProductException(BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING, it.message))
                    }
                    else -> Single.just(BookingProductResult.Failure)
                }
            }
    }

    private fun formatTermAndConditionRule(agbUrl: String, insertionRulesUrl: String): SpannableString {
        val agb = viewModel.localize("insertion.packageSelection.AGBsTitle")
        val insertionRules = viewModel.localize("insertion.packageSelection.insertionRulesTitle")
        val terms = String.format(viewModel.localize("insertion.packageSelection.termsAndConditionsTitle.android"), agb, insertionRules)
        val agbIndex = terms.indexOf(agb)
        val insertionRulesIndex = terms.indexOf(insertionRules)

        val spannableString = SpannableString(terms)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenAGB()
                    AppUtil.openWebView(this@RenewListingActivity, agbUrl, null)
                }

                // Keeps the link color applied by the base ClickableSpan but removes the
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            agbIndex,
            agbIndex + agb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.trackOpenInsertionRules()
                    AppUtil.openWebView(this@RenewListingActivity, insertionRulesUrl, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            insertionRulesIndex,
            insertionRulesIndex + insertionRules.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun showLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.productPageScrollView.visibility = View.GONE
        binding.recapLayout.visibility = View.GONE
    }

    /**
     * The layout's tag stores its current holder. A new holder is created only when the bundle
     * type changes, an equal item is skipped, and a changed item of the same type is rebound in
     * place.
     */
    private fun ViewGroup.bindProductBundle(item: ProductBundleUiModel) {
        val holder = tag as? ProductBundleViewHolder<*>
        // On the first bind there is no tag, so the left side is null and a new holder is created.
        if (holder?.item?.type != item.type) {
            removeAllViews()
            adapter.onCreateViewHolder(this, item).apply {
                tag = this
                adapter.onBindViewHolder(this, item)
            }
        } else if (holder.item != item) {
            adapter.onBindViewHolder(holder, item)
        }
    }

    companion object {
        /**
         * The same key passes the vehicle id on to the confirmation page.
         */
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
    }
}
