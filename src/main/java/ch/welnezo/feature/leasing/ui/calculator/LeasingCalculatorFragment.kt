/*
 * Renders a leasing calculator screen from a state stream held by an activity-scoped view model,
 * and sends user input back to it. onViewCreated looks up the views, builds the property adapter
 * with its callbacks, and starts initialisation for the vehicle id from the navigation arguments.
 * onResume subscribes to the state and onPause unsubscribes. Each state switches which of the
 * progress bar, the scrolling form and the hero button is shown, and Form states bind seven
 * property rows through bindLeasingProperty. Errors appear as a single indefinite snackbar that
 * cannot be swiped away, and the next-step button hands the current form data to the activity.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.leasing.ui.LeasingListener
import ch.welnezo.feature.leasing.ui.calculator.adapter.LeasingPropertyAdapter
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyViewHolder
import ch.welnezo.shared.exts.setSafeOnClickListener
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LeasingCalculatorFragment : Fragment() {

    private lateinit var progressBar: ProgressBar
    private lateinit var leasingCalculatorContainer: ScrollView

    private lateinit var heroButtonLayout: ViewGroup

    private lateinit var priceViewGroup: ViewGroup
    private lateinit var depositViewGroup: ViewGroup
    private lateinit var contractLengthViewGroup: ViewGroup
    private lateinit var mileageViewGroup: ViewGroup
    private lateinit var interestRateViewGroup: ViewGroup
    private lateinit var residualValueViewGroup: ViewGroup
    private lateinit var totalLeasingAmountViewGroup: ViewGroup

    private lateinit var disclaimerText: TextView
    private lateinit var resultText: TextView
    private lateinit var nextStepButton: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProviders scope rather than the fragment's, so it
     * outlives this fragment's view and is the same instance for anything in the activity that
     * requests LeasingCalculatorViewModelImpl from this factory.
     */
    private lateinit var viewModel: LeasingCalculatorViewModel
    private lateinit var adapter: LeasingPropertyAdapter

    private val fragmentArgs: LeasingCalculatorFragmentArgs by navArgs()

    /**
     * Remembers the last error snackbar so a newer error, or a form without a request error, can
     * dismiss it first; it is not cleared after dismissal.
     */
    private var currentErrorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read below, otherwise the lateinit access
        // throws.
        AndroidSupportInjection.inject(this)

        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(LeasingCalculatorViewModelImpl::class.java)

        // Required for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.leasing_calculator_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progress_bar)!!
        leasingCalculatorContainer = view.findViewById(R.id.leasing_calculator_scroll_view)!!

        heroButtonLayout = view.findViewById(R.id.hero_button_layout)!!

        priceViewGroup = view.findViewById(R.id.purchase_price)!!
        depositViewGroup = view.findViewById(R.id.deposit)!!
        contractLengthViewGroup = view.findViewById(R.id.contract_length)!!
        mileageViewGroup = view.findViewById(R.id.mileage)!!
        interestRateViewGroup = view.findViewById(R.id.interest_rate)!!
        residualValueViewGroup = view.findViewById(R.id.residual_value)!!
        totalLeasingAmountViewGroup = view.findViewById(R.id.total_leasing_amount)!!

        disclaimerText = view.findViewById(R.id.leasing_request_disclaimer_text)!!
        resultText = view.findViewById(R.id.result_text)!!
        nextStepButton = view.findViewById(R.id.next_step_button)!!
        nextStepButton.setSafeOnClickListener { nextStep() }

        // The adapter is not attached to a list; bindLeasingProperty only uses it to create and
        // bind holders inside the fixed containers. Its callbacks route option picks, integer
        // input and info requests back into this fragment.
        adapter = LeasingPropertyAdapter(
            onOptionItemSelected = ::onPropertyOptionSelected,
            onTextInputCallback = ::onIntegerPropertyInput,
            onShowLeasingPropertyInfo = ::showLeasingPropertyInfo,
        )

        // Tapping the background of the form hides the soft keyboard.
        view.findViewById<View>(R.id.leasing_calculator_container)!!.setOnClickListener {
            activity?.hideKeyboard()
        }

        // Runs on every view creation, so coming back to this fragment with a new view starts
        // initialisation again for the same vehicle id.
        viewModel.initLeasing(fragmentArgs.extraVehicleId)
    }

    override fun onResume() {
        super.onResume()

        // The observer is tied to the fragment, not the view lifecycle; it is added on every
        // resume and removed again in onPause. Null states are ignored so the screen keeps its
        // last rendering.
        viewModel.leasingCalculatorState.observe(this, Observer { state ->
            if (state == null) {
                return@Observer
            }
            // The title is updated for every non-null state, including Loading and Error.
            activity?.title = state.title

            if (state is LeasingCalculatorState.Form) {
                showForm(state)
            } else if (state is LeasingCalculatorState.Loading) {
                showLoading()
            } else if (state is LeasingCalculatorState.Error) {
                showError(state)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.leasingCalculatorState.removeObservers(this)
    }

    private fun showLoading() {
        progressBar.isVisible = true

        heroButtonLayout.isGone = true

        leasingCalculatorContainer.isGone = true
    }

    /**
     * Hides both the progress bar and the form, so the snackbar is the only feedback left on
     * screen.
     */
    private fun showError(state: LeasingCalculatorState.Error) {
        progressBar.isVisible = false

        heroButtonLayout.isGone = true

        leasingCalculatorContainer.isGone = true

        // An errorCode of -2 makes the action cancel the flow through the activity's
        // LeasingListener, if it implements one; any other code retries initialisation for the
        // same vehicle.
        showSnackbarErrorMessage(
            errorMessage = state.errorMessage,
            actionLabel = state.actionButtonLabel,
            actionCallback = {
                if (state.errorCode == -2) {
                    (activity as? LeasingListener)?.onCancel()
                } else {
                    viewModel.initLeasing(fragmentArgs.extraVehicleId)
                }
            },
        )
    }

    private fun showForm(state: LeasingCalculatorState.Form) {
        progressBar.isGone = true

        heroButtonLayout.isVisible = true

        leasingCalculatorContainer.isVisible = true

        bindLeasingProperty(priceViewGroup, state.purchasePrice)
        bindLeasingProperty(depositViewGroup, state.deposit)
        bindLeasingProperty(contractLengthViewGroup, state.contractLength)
        bindLeasingProperty(mileageViewGroup, state.mileage)
        bindLeasingProperty(interestRateViewGroup, state.interestRate)
        bindLeasingProperty(residualValueViewGroup, state.residualValue)
        bindLeasingProperty(totalLeasingAmountViewGroup, state.totalLeasingAmount)

        disclaimerText.text = HtmlCompat.fromHtml(state.disclaimerHtmlText, 0)

        updateResultText(state.monthlyPaymentTemplate, state.monthlyPaymentText)

        nextStepButton.text = state.nextButtonLabel
        // Only a formStatus equal to Success enables the button; RequestError and every other
        // status leave it disabled while the form stays visible.
        nextStepButton.isEnabled = state.formStatus == LeasingFormStatus.Success

        // Replaced on each Form render, so only one scroll listener is active and scrolling hides
        // the keyboard.
        leasingCalculatorContainer.setOnScrollChangeListener { _, _, _, _, _ ->
            activity?.hideKeyboard()
        }

        // A RequestError shows a retry snackbar over the still-visible form; any other status
        // dismisses a leftover error snackbar, so a later successful calculation clears the old
        // error.
        val formStatus = state.formStatus
        when (formStatus) {
            is LeasingFormStatus.RequestError -> {
                showSnackbarErrorMessage(
                    errorMessage = formStatus.errorMessage,
                    actionLabel = formStatus.retryButton,
                    actionCallback = {
                        viewModel.retryLeasingCalculation()
                    },
                )
            }
            else -> {
                dismissCurrentErrorSnackbar()
            }
        }
    }

    private fun nextStep() {
        // Does nothing unless the latest state is a Form that carries formData.
        val form = viewModel.leasingCalculatorState.value as? LeasingCalculatorState.Form ?: return
        val formData = form.formData ?: return

        viewModel.trackRequestLeasingDealer()

        (activity as LeasingListener).onOpenRequestForm(
            vehicleId = fragmentArgs.extraVehicleId,
            deposit = formData.deposit,
            contractLength = formData.contractLength.option.value,
            mileage = formData.mileage.option.value,
            leasingCalculatorName = form.calculatorName ?: "",
        )
    }

    /**
     * The placeholder's index is taken before replacing, which is still correct for the first
     * placeholder because the text before it does not change. For example, template "Monthly {0}"
     * with value "CHF 450" gives "Monthly CHF 450", and characters 8 to 15 are drawn at 20sp.
     * Every "{0}" is replaced but only the first is enlarged, and a blank value or a missing
     * placeholder leaves the text at its normal size.
     */
    private fun updateResultText(template: String, value: String) {
        val valueStart = template.indexOf("{0}")
        val text = SpannableString(template.replace("{0}", value))
        if (valueStart >= 0 && !value.isBlank()) {
            val textSize20spInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                20f,
                resultText.resources.displayMetrics,
            ).toInt()
            text.setSpan(
                AbsoluteSizeSpan(textSize20spInPx),
                valueStart,
                valueStart + value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        resultText.text = text
    }

    /**
     * Opens a bottom sheet with the property's info title and text. It does nothing if the
     * fragment has no activity, and missing text views in the layout are skipped.
     */
    private fun showLeasingPropertyInfo(info: LeasingPropertyInfo) {
        activity?.let { activity ->
            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(R.layout.leasing_calculator_property_info_bottom_sheet)

            dialog.findViewById<TextView>(R.id.leasing_property_info_title)?.let {
                it.text = info.infoTitle
            }
            dialog.findViewById<TextView>(R.id.leasing_property_info_text)?.let {
                it.text = info.infoText
            }

            dialog.show()
        }
    }

    /**
     * Only a snackbar that is still shown or queued is dismissed, so calling this repeatedly is
     * harmless.
     */
    private fun dismissCurrentErrorSnackbar() {
        currentErrorSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    private fun showSnackbarErrorMessage(errorMessage: String, actionLabel: String? = null, actionCallback: (() -> Unit)? = null) {
        dismissCurrentErrorSnackbar()

        // Anchors to coordinator_layout when the layout has one, otherwise to the root view. With
        // no view, nothing is shown and currentErrorSnackbar keeps its old value.
        val parentView = view?.findViewById<View>(R.id.coordinator_layout) ?: view
        parentView?.let {
            val color = ResourcesCompat.getColor(resources, R.color.red900, context?.theme)
            val snackBar = Snackbar.make(it, errorMessage, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(color)
            // Swipe dismissal is turned off, so the indefinite snackbar stays until its action is
            // tapped, a newer error replaces it, or dismissCurrentErrorSnackbar removes it.
            snackBar.setBehavior(object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean {
                    return false
                }
            })
            if (actionLabel != null) {
                snackBar.setAction(actionLabel) {
                    actionCallback?.invoke()
                }
            }
            snackBar.show()
            currentErrorSnackbar = snackBar
        }
    }

    private fun onPropertyOptionSelected(option: LeasingPropertyOption) {
        viewModel.setProperty(option)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item is handled like a back press and reports itself as consumed.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only deposit input reaches the view model; integer input for any other property type is
     * dropped.
     */
    private fun onIntegerPropertyInput(property: LeasingProperty, value: Int) {
        if (property.propertyType == LeasingPropertyType.Deposit) {
            viewModel.setDeposit(value)
        }
    }

    /**
     * The container's tag holds the row's current view holder. When the old item and the new item
     * map to the same adapter view type, the holder is reused and rebound only if the items
     * differ, so an unchanged row is not redrawn. On the first call there is no tag, so the row is
     * built from scratch.
     */
    private fun bindLeasingProperty(container: ViewGroup, item: LeasingProperty) {
        val viewHolder = container.tag as? LeasingPropertyViewHolder<*>
        val oldViewType = viewHolder?.item?.let { adapter.getItemViewType(it) }

        if (viewHolder != null && oldViewType != null && oldViewType == adapter.getItemViewType(item)) {
            if (viewHolder.item != item) {
                adapter.bindViewHolder(viewHolder, item)
            }
            return
        }

        // View type changed or no holder yet: rebuild the row
        container.removeAllViews()
        val holder = adapter.createViewHolder(container, item)
        container.tag = holder
        adapter.bindViewHolder(holder, item)
    }
}
