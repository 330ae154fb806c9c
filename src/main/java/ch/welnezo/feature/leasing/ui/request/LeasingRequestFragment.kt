/*
 * Shows a leasing request form for one vehicle: it hands the calculation from the navigation
 * arguments to an activity-scoped view model, then renders the state and form status that the view
 * model publishes. Input flows one way. On submit and on pause, every field is copied into the
 * view model. The view model then publishes a state that bind writes back into the views, skipping
 * fields that have not changed. While a request is in progress, a status update locks the inputs
 * and shows a spinner. On success it notifies the hosting LeasingListener, and on error it shows a
 * snackbar.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.leasing.ui.LeasingListener
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestTextField
import ch.welnezo.shared.exts.setSafeOnClickListener
import ch.welnezo.shared.view.CircularProgressDrawable
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LeasingRequestFragment : Fragment() {

    /**
     * Supplies the vehicle id, deposit, contract length and mileage read in onViewCreated, and the
     * calculator name passed to the listener on success.
     */
    private val fragmentArgs: LeasingRequestFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LeasingRequestViewModel

    private lateinit var container: LinearLayout
    private lateinit var messageTextInputLayout: TextInputLayout
    private lateinit var nameTextInputLayout: TextInputLayout
    private lateinit var phoneTextInputLayout: TextInputLayout
    private lateinit var emailTextInputLayout: TextInputLayout
    /**
     * Holds the message, name, phone and email layouts so that styling and enabling can loop over
     * them; the trade-in checkbox is handled separately.
     */
    private lateinit var textInputLayouts: Array<TextInputLayout>

    private lateinit var tradeInCheckBox: CheckBox
    private lateinit var termTextView: TextView
    private lateinit var submitButton: ExtendedFloatingActionButton
    /**
     * Only the latest error snackbar is kept, so a later error or any non-error status can dismiss
     * it.
     */
    private var currentErrorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads the injected lateinit factory.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity rather than the fragment, so the entered values outlive this
        // fragment's view being destroyed and recreated.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(LeasingRequestViewModelImpl::class.java)
        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Treats the up arrow like the back key; returning true marks the item as consumed.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.leasing_request_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById(R.id.leasing_request_container)!!
        messageTextInputLayout = view.findViewById(R.id.leasing_request_message_text_layout)!!
        nameTextInputLayout = view.findViewById(R.id.leasing_request_name_text_layout)!!
        phoneTextInputLayout = view.findViewById(R.id.leasing_request_phone_text_layout)!!
        emailTextInputLayout = view.findViewById(R.id.leasing_request_email_text_layout)!!
        // Each of these field end icons then shows only while its field holds text; see
        // manageInputEndIcon.
        messageTextInputLayout.manageInputEndIcon()
        nameTextInputLayout.manageInputEndIcon()
        phoneTextInputLayout.manageInputEndIcon()
        emailTextInputLayout.manageInputEndIcon()
        tradeInCheckBox = view.findViewById(R.id.leasing_request_trade_in_checkbox)!!
        termTextView = view.findViewById(R.id.leasing_request_term_text)!!
        submitButton = view.findViewById(R.id.leasing_request_submit_button)!!

        textInputLayouts = arrayOf(
            messageTextInputLayout,
            nameTextInputLayout,
            phoneTextInputLayout,
            emailTextInputLayout,
        )
        textInputLayouts.forEach { textInputLayout ->
            textInputLayout.setupTextInputStyle()
        }

        submitButton.setSafeOnClickListener { submitLeasingRequest() }

        // Runs on every view creation, so the view model receives the calculation again whenever
        // the view is rebuilt.
        viewModel.initRequestForm(
            leasingCalculation = LeasingCalculation(
                vehicleId = fragmentArgs.extraVehicleId,
                deposit = fragmentArgs.extraDeposit,
                contractLength = fragmentArgs.extraContractLength,
                mileage = fragmentArgs.extraMileage,
            ),
        )
    }

    private fun submitLeasingRequest() {
        // Pushes the on-screen values first, so the submit uses what is currently typed rather
        // than what was last saved.
        saveUserInput()
        viewModel.submitLeasingRequest()
    }

    override fun onResume() {
        super.onResume()
        // Observers are registered with the fragment itself as owner in onResume and removed again
        // in onPause, so only one observer of each kind is active at a time.
        viewModel.leasingRequestState.observe(this) { state ->
            state?.let { bind(it) }
        }
        viewModel.leasingRequestFromStatus.observe(this) { status ->
            status?.let { updateFormStatus(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving before the observers are removed means the next resume binds back what the user
        // typed, not older values.
        saveUserInput()
        viewModel.leasingRequestState.removeObservers(this)
        viewModel.leasingRequestFromStatus.removeObservers(this)
    }

    private fun saveUserInput() {
        viewModel.setMessage(messageTextInputLayout.editText?.text?.toString())
        viewModel.setName(nameTextInputLayout.editText?.text?.toString())
        viewModel.setPhoneNumber(phoneTextInputLayout.editText?.text?.toString())
        viewModel.setEmail(emailTextInputLayout.editText?.text?.toString())
        viewModel.setTradeIn(tradeInCheckBox.isChecked)
    }

    private fun updateFormStatus(status: LeasingRequestFormStatus) {
        // Success also falls through the checks below, so the button is re-enabled and any error
        // snackbar is dismissed.
        if (status is LeasingRequestFormStatus.Success) {
            (activity as? LeasingListener)?.onSuccess(fragmentArgs.extraCalculatorName ?: "")
        }

        // Every other status, including Success and Error, re-enables the button and fields and
        // removes the spinner icon.
        if (status is LeasingRequestFormStatus.Requesting) {
            submitButton.isClickable = false
            setInputFieldsEnabled(false)
            // A new progress drawable is created for each Requesting update.
            val progressDrawable = CircularProgressDrawable(requireContext())
            submitButton.icon = progressDrawable
            progressDrawable.start()
        } else {
            submitButton.isClickable = true
            setInputFieldsEnabled(true)
            submitButton.icon = null
        }

        if (status is LeasingRequestFormStatus.Error) {
            showSnackbarErrorMessage(
                errorMessage = status.errorMessage,
                actionLabel = status.actionButtonLabel,
                // Error code 2 retries the request, any other error just closes the snackbar
                actionCallback = {
                    if (status.errorCode == 2) {
                        submitLeasingRequest()
                    } else {
                        dismissCurrentErrorSnackbar()
                    }
                },
            )
        } else {
            dismissCurrentErrorSnackbar()
        }
    }

    private fun bind(state: LeasingRequestState) {
        // The screen title comes from the state rather than from a fixed resource.
        activity?.title = state.navigationTitle

        messageTextInputLayout.bindTextField(state.message)
        nameTextInputLayout.bindTextField(state.name)
        phoneTextInputLayout.bindTextField(state.phoneNumber)
        emailTextInputLayout.bindTextField(state.email)

        tradeInCheckBox.isChecked = state.isTradeIn
        tradeInCheckBox.text = state.tradeInLabel

        termTextView.text = state.term

        submitButton.text = state.submitButtonLabel
    }

    private fun TextInputLayout.bindTextField(textField: LeasingRequestTextField) {
        // The tag holds the last bound field, so unchanged fields are skipped
        if (tag == textField) return
        hint = textField.label
        // setText fires the watcher added in setupTextInputStyle, which clears the error, so the
        // error has to be assigned after this step. Skipping identical text also avoids that
        // needless reset.
        if (editText?.text?.toString() != textField.text) {
            editText?.setText(textField.text)
        }
        error = textField.error
        isErrorEnabled = !textField.error.isNullOrBlank()
        // The field is stored only after everything is applied, so the skip check above matches
        // what is on screen.
        tag = textField
    }

    private fun TextInputLayout.setupTextInputStyle() {
        // Removes the error icon so that an error appears only as text under the field.
        errorIconDrawable = null
        val textInputLayout = this
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit clears that field's error at once, without waiting for the next state from
            // the view model.
            override fun afterTextChanged(s: Editable?) {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }
        })
    }

    private fun setInputFieldsEnabled(isEnabled: Boolean) {
        textInputLayouts.forEach { textInputLayout ->
            textInputLayout.isEnabled = isEnabled
        }
        // The checkbox is not in textInputLayouts, so it is toggled here on its own.
        tradeInCheckBox.isEnabled = isEnabled
    }

    private fun showSnackbarErrorMessage(
        errorMessage: String,
        actionLabel: String? = null,
        actionCallback: (() -> Unit)? = null,
    ) {
        dismissCurrentErrorSnackbar()
        // Prefers a snackbar_container view inside the layout and falls back to the root view.
        // Returns without showing anything once the view is gone.
        val container = (view?.findViewById<View>(R.id.snackbar_container) ?: view) ?: return
        val backgroundColor = ResourcesCompat.getColor(
            resources,
            R.color.red900,
            context?.theme,
        )
        Snackbar.make(container, errorMessage, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(backgroundColor)
            .apply {
                // With no label, no action button is added and actionCallback is never called.
                if (actionLabel != null) setAction(actionLabel) {
                    actionCallback?.invoke()
                }
            }
            .apply {
                show()
                // Kept so that dismissCurrentErrorSnackbar can close this snackbar later.
                currentErrorSnackbar = this
            }
    }

    private fun dismissCurrentErrorSnackbar() {
        // A null reference means none was shown; a snackbar that has already finished is left
        // alone.
        currentErrorSnackbar
            ?.takeIf { it.isShownOrQueued }
            ?.dismiss()
    }

    /**
     * For example, an empty field hides the end icon, and typing one character shows it again.
     */
    private fun TextInputLayout.manageInputEndIcon() {
        editText?.addTextChangedListener(
            afterTextChanged = { text ->
                isEndIconVisible = !text.isNullOrEmpty()
            },
        )
    }
}
