/*
 * Shows a contact form for the vehicle passed in the navigation arguments and keeps it in step
 * with a view model. onCreate injects dependencies and gets the view model, then onViewCreated
 * hands the vehicle to it, wires listeners and observes three LiveData streams: vehicle info, form
 * state and submit status. On send, the text on screen is copied into the view model before the
 * request is submitted, and each status it then emits changes the button, the input fields and the
 * error snackbar. Links in the terms text open in a Custom Tab, or in a plain view intent if no
 * Custom Tab can be launched.
 */
package ch.welnezo.feature.contactform.ui.form

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactRequestTextField
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.shared.exts.setHtmlText
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.CircularProgressDrawable
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.FragmentContactFormBinding
import ch.welnezo.vehicledetailfeature.extensions.focusAndShowKeyboard
import ch.scout24.components.extensions.toDP
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions", "LongMethod")
class ContactFormFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: FragmentContactFormBinding
    private lateinit var viewModel: ContactFormViewModel
    /**
     * Filled in onViewCreated in the order message, name, email, phone; setInputFieldsEnabled
     * reads it, so it must be assigned before any status is handled.
     */
    private lateinit var textInputLayouts: Array<TextInputLayout>

    /**
     * Kept so that a new status or a newer error can dismiss the previous snackbar instead of
     * stacking them.
     */
    private var currentErrorSnackbar: Snackbar? = null

    private val fragmentArgs: ContactFormFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model lookup, because the lateinit factory is read on the next
        // line.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ContactFormViewModel::class.java)
        // Without this, the toolbar home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vehicle = fragmentArgs.extraVehicle
        // The vehicle is given to the view model before any observer is attached.
        viewModel.manageVehicleData(vehicle)

        textInputLayouts = arrayOf(binding.tilMessage, binding.tilName, binding.tilEmail, binding.tilPhone)

        // Each field shows its end icon only while it holds text.
        manageInputEndIcon(binding.tilMessage)
        manageInputEndIcon(binding.tilName)
        manageInputEndIcon(binding.tilEmail)
        manageInputEndIcon(binding.tilPhone)

        binding.tilMessage.editText?.let { focusAndShowKeyboard(it) }

        textInputLayouts.forEachIndexed { _, inputLayout ->
            setupTextInputStyle(inputLayout)
        }

        // saveUserInput runs first so the request is built from the text on screen rather than
        // from values the view model last held.
        binding.buttonSend.setOnClickListener {
            saveUserInput()
            viewModel.submitContactRequest()
        }

        // This observer, like the others, uses viewLifecycleOwner, so it
        // is bound to the view's lifecycle, not the fragment's.
        viewModel.bindVehicleInfo.observe(
            viewLifecycleOwner,
            Observer { bindVehicleInfo ->
                if (bindVehicleInfo.thumbnail.isNullOrEmpty()) {
                    // With a null or empty thumbnail, no image is loaded and the view gets 30.toDP
                    // left and right and 20.toDP top and bottom padding; otherwise padding drops
                    // to 0 and the image is loaded into it.
                    val leftRight = 30.toDP
                    val topBottom = 20.toDP
                    binding.ivVehicleThumbnail.setPadding(leftRight, topBottom, leftRight, topBottom)
                } else {
                    val noPadding = 0.toDP
                    binding.ivVehicleThumbnail.setPadding(noPadding, noPadding, noPadding, noPadding)
                    imageLoader.displayImage(binding.ivVehicleThumbnail, bindVehicleInfo.thumbnail)
                }
                binding.tvVehicleName.text = bindVehicleInfo.name
                // dateMileage holds HTML markup, so it goes through fromHtml before display.
                binding.tvVehicleDateMileage.text = bindVehicleInfo.dateMileage.fromHtml()
                binding.tvVehiclePrice.text = bindVehicleInfo.price
            }
        )

        viewModel.contactRequestState.observe(viewLifecycleOwner, Observer { state -> bindForm(state) })

        // Null statuses are ignored.
        viewModel.contactRequestFormStatus.observe(
            viewLifecycleOwner,
            Observer { status -> status?.let { updateFormStatus(it) } }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as a back press, and returning true consumes the event.
        return if (item.itemId == android.R.id.home) {
            (activity)?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun updateFormStatus(status: ContactRequestFormStatus) {
        when {
            status == ContactRequestFormStatus.Success -> {
                viewModel.setButtonLabel(isProgress = false)
                binding.buttonSend.isClickable = true
                binding.buttonSend.icon = null
                (activity as ContactFormActivity).onOpenSuccess()
                dismissCurrentErrorSnackbar()
            }
            status is ContactRequestFormStatus.Requesting -> {
                viewModel.setButtonLabel(isProgress = true)
                binding.buttonSend.isClickable = false
                setInputFieldsEnabled(enabled = false)
                // A new progress drawable is created and started for each Requesting status, so
                // the button shows a running spinner while it cannot be clicked.
                val buttonProgressIcon = CircularProgressDrawable(requireContext())
                binding.buttonSend.icon = buttonProgressIcon
                buttonProgressIcon.start()
                dismissCurrentErrorSnackbar()
            }
            status is ContactRequestFormStatus.Error -> {
                viewModel.setButtonLabel(isProgress = false)
                binding.buttonSend.isClickable = true
                binding.buttonSend.icon = null
                // Error restores the fields and button that Requesting disabled, then shows the
                // message.
                setInputFieldsEnabled(enabled = true)
                showSnackbarErrorMessage(status.errorMessage)
            }
        }
    }

    private fun showSnackbarErrorMessage(errorMessage: String) {
        dismissCurrentErrorSnackbar()

        // Anchors the snackbar on the snackbar_container child if the layout has one, otherwise on
        // the root view, and shows nothing once the view is gone.
        val fragmentView = view?.findViewById<View>(R.id.snackbar_container) ?: view ?: return

        val snackbarBackgroundColor = ResourcesCompat.getColor(resources, R.color.red900, context?.theme)
        currentErrorSnackbar = Snackbar.make(fragmentView, errorMessage, Snackbar.LENGTH_SHORT).apply {
            setBackgroundTint(snackbarBackgroundColor)
            // Allows up to three lines of text so that longer error messages are not cut short.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.maxLines = 3
            show()
        }
    }

    private fun dismissCurrentErrorSnackbar() {
        if (currentErrorSnackbar?.isShownOrQueued == true) {
            currentErrorSnackbar?.dismiss()
        }
    }

    private fun setInputFieldsEnabled(enabled: Boolean) {
        textInputLayouts.forEach { it.isEnabled = enabled }
        // The copy checkbox is locked and unlocked together with the text fields.
        binding.cbCopy.isEnabled = enabled
    }

    private fun bindForm(state: ContactRequestState) {
        (activity)?.setTitle(state.navigationTitle)
        bindTextField(state.message, binding.tilMessage)
        bindTextField(state.name, binding.tilName)
        bindTextField(state.phoneNumber, binding.tilPhone)
        bindTextField(state.email, binding.tilEmail)

        binding.cbCopy.text = state.copyText
        // Links in the terms HTML are drawn in blue700, and a tap on one goes to onTermUrlClicked.
        binding.tvTerm.setHtmlText(
            state.term,
            linkColor = R.color.blue700,
            controlHighlightColor = R.color.colorControlHighlight,
            onUrlClicked = ::onTermUrlClicked
        )
        binding.buttonSend.text = state.submitButtonLabel
    }

    private fun onTermUrlClicked(url: String, urlText: String?) {
        Timber.d("Open url [$urlText] $url")
        openLink(url)
    }

    private fun bindTextField(textField: ContactRequestTextField, textInputLayout: TextInputLayout) {
        // The tag holds the last field bound to this layout; if the new one equals it, the layout
        // is skipped. For example, when only the email error changes, only tilEmail is rebound.
        textInputLayout.takeUnless {
            it.tag == textField
        }?.run {
            hint = textField.label
            // Identical text is not set again, because setText would move the cursor and fire the
            // watchers that clear the error and toggle the end icon.
            if (editText?.text?.toString() != textField.text) {
                editText?.setText(textField.text)
            }
            // The error is set after setText, so the watcher that clears errors on a text change
            // cannot wipe the new error.
            error = textField.error
            // The error area stays collapsed for a null or blank error.
            isErrorEnabled = !textField.error.isNullOrBlank()
            tag = textField
        }
    }

    private fun saveUserInput() {
        // A layout without an EditText passes null to the view model.
        viewModel.setMessage(binding.tilMessage.editText?.text?.toString())
        viewModel.setName(binding.tilName.editText?.text?.toString())
        viewModel.setPhoneNumber(binding.tilPhone.editText?.text?.toString())
        viewModel.setEmail(binding.tilEmail.editText?.text?.toString())
        viewModel.setIsSendCopyEnabled(binding.cbCopy.isChecked)
    }

    private fun setupTextInputStyle(textInputLayout: TextInputLayout) {
        // Removes the trailing error icon, so an error shows only as text.
        textInputLayout.errorIconDrawable = null

        // Typing into a field clears its error
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Fires on every change, whether typed or set in code, and hides the error at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun manageInputEndIcon(inputLayout: TextInputLayout) {
        // Uses the core-ktx afterTextChanged lambda, so the end icon shows only while the field
        // has text.
        inputLayout.editText?.addTextChangedListener(afterTextChanged = {
            inputLayout.isEndIconVisible = !it.isNullOrEmpty()
        })
    }

    private fun getCustomTabsIntent(context: Context): CustomTabsIntent {
        val customTabsBuilder = CustomTabsIntent.Builder()
        // The Custom Tab gets the app's primary colour as its toolbar colour and shows the page
        // title.
        customTabsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        customTabsBuilder.setShowTitle(true)
        return customTabsBuilder.build()
    }

    @Suppress("SwallowedException")
    private fun openLink(url: String) {
        try {
            // If context is null, nothing opens. If no Custom Tab can be launched, launchUrl
            // throws ActivityNotFoundException, and the code falls back to a plain ACTION_VIEW
            // intent.
            context?.let { getCustomTabsIntent(it).launchUrl(it, Uri.parse(url)) }
        } catch (customTabsActivityNotFoundException: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // If no app can open the link either, the failure is only logged and the user sees
                // nothing.
                Timber.d(activityNotFoundException)
            }
        }
    }
}
