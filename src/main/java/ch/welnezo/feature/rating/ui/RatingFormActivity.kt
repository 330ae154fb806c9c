/*
 * Hosts the dealer rating form. It inflates the binding, gets RatingFormViewModel from the
 * injected factory, asks the view model for the rating invitation and then observes its LiveData.
 * User input goes one way into the view model through the listeners, and state comes back through
 * bind, which rewrites labels, hints, errors and checkbox states. The submission status drives the
 * publish button, an error Snackbar and the move to the success screen, while links and toasts are
 * events raised by the view model and carried out here.
 */
package ch.welnezo.feature.rating.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.ActivityRatingFormBinding
import ch.welnezo.feature.rating.ui.extensions.handleUrlClicks
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformerImpl
import ch.welnezo.shared.exts.setupHomeAsUpToolbar

import com.google.android.material.snackbar.Snackbar

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Rating form for one dealer, opened from a rating invitation with the vehicle id in "VEHICLE_ID".
 * A successful submission opens RatingFormSuccessActivity and closes the form.
 */
class RatingFormActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RatingFormViewModel
    private lateinit var binding: ActivityRatingFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills viewModelFactory, so it must run before the view model is requested
        // below.
        AndroidInjection.inject(this)

        binding = ActivityRatingFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model instance outlives configuration changes, but the invitation request below
        // runs again on every onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RatingFormViewModel::class.java)

        setupHomeAsUpToolbar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        // A missing extra reads as 0, which is passed on unchanged.
        viewModel.getDealerRatingInvitation(intent.getIntExtra(EXTRA_VEHICLE_ID, 0))

        observeViewModel()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen is reported as a new screen
        // view.
        viewModel.onScreenOpened(getString(R.string.screen_dealerrating_rating))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun observeViewModel() {
        viewModel.sellerInfo.observe(this, Observer { sellerInfo ->
            binding.tvSellerName.text = sellerInfo.name
            binding.tvSellerAddress.text = sellerInfo.address
            binding.tvVehicleName.text = sellerInfo.vehicleName
        })

        viewModel.ratingFormRequestState.observe(this, Observer { state -> bind(state) })

        // Requesting disables the publish button so repeated taps cannot submit twice while the
        // request runs, and Error enables it again so the user can retry.
        viewModel.ratingFormRequestFormStatus.observe(this, Observer { status ->
            when (status) {
                is RatingFormRequestFormStatus.Requesting -> {
                    binding.buttonPublish.isEnabled = false
                    viewModel.setButtonLabel(true)
                }
                is RatingFormRequestFormStatus.Success -> {
                    // Finishing removes the form from the back stack, so going back from the
                    // success screen does not return to it.
                    startActivity(Intent(this, RatingFormSuccessActivity::class.java))
                    finish()
                }
                is RatingFormRequestFormStatus.Error -> {
                    binding.buttonPublish.isEnabled = true
                    viewModel.setButtonLabel(false)
                    Snackbar.make(binding.snackbarContainer, status.errorMessage, Snackbar.LENGTH_LONG).show()
                }
            }
        })

        viewModel.openLink.observe(this, Observer { link ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                viewModel.openLinkError()
            }
        })

        viewModel.onToastMessage.observe(this, Observer { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })

        // The form asks either for first and last name or for email, never both, because the two
        // groups always get opposite visibility.
        viewModel.displayNameFields.observe(this, Observer { displayNames ->
            val names = if (displayNames) View.VISIBLE else View.GONE
            val email = if (displayNames) View.GONE else View.VISIBLE
            binding.tilFirstName.visibility = names
            binding.tilLastName.visibility = names
            binding.tvNameInfo.visibility = names
            binding.tilEmail.visibility = email
            binding.tvEmailInfo.visibility = email
        })

        viewModel.displayHighlightQuestions.observe(this, Observer { display ->
            binding.llHighlight.visibility = if (display) View.VISIBLE else View.GONE
        })

        // The click listener is replaced on each emission, so the dialog always shows the latest
        // title, message and cancel text.
        viewModel.displayAddPhotoButton.observe(this, Observer { dialogInfo ->
            binding.bUploadPhoto.visibility = if (dialogInfo.isVisible) View.VISIBLE else View.GONE
            binding.bUploadPhoto.setOnClickListener {
                viewModel.onAddPhotosClicked()
                AlertDialog.Builder(this)
                    .setTitle(dialogInfo.title)
                    .setMessage(dialogInfo.message)
                    .setNegativeButton(dialogInfo.cancelText) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        })
    }

    private fun setupListeners() {
        // The fromUser check ignores changes made from code. The rating is passed twice: truncated
        // to an Int for the form value, and as the raw float.
        binding.rbRating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel.setRatingBar(rating.toInt())
                viewModel.ratingBarChanged(rating)
            }
        }
        // Null editable text is sent as an empty string, so the view model always receives a
        // non-null value.
        binding.editComment.doAfterTextChanged { viewModel.setComment(it?.toString() ?: "") }
        binding.editMail.doAfterTextChanged { viewModel.setEmail(it?.toString() ?: "") }
        binding.editFirstName.doAfterTextChanged { viewModel.setFirstname(it?.toString() ?: "") }
        binding.editLastName.doAfterTextChanged { viewModel.setLastname(it?.toString() ?: "") }
        // The click fires after the toggle, so isChecked is already the new state.
        binding.cbCgu.setOnClickListener { viewModel.setCGUIsApproved(binding.cbCgu.isChecked) }

        // Each click sends the state of all three interaction checkboxes as id-to-checked pairs,
        // not just the one clicked.
        listOf(binding.cbPhoneEmailContact, binding.cbDealerVisited, binding.cbBoughtVehicle).forEach {
            it.setOnClickListener { viewModel.setInteractionCheckboxesAreApproved(interactionCheckboxes()) }
        }
        // Highlight checkboxes work the same way, with all five states sent on any click.
        listOf(
            binding.cbFastResponse, binding.cbSuperFriendly, binding.cbHighlyTrustworthy,
            binding.cbSmoothBuyingProcess, binding.cbGreatAdditionalService
        ).forEach {
            it.setOnClickListener { viewModel.setHighlightCheckboxesAreApproved(highlightCheckboxes()) }
        }

        binding.buttonPublish.setOnClickListener { viewModel.submitRatingFormRequest() }
    }

    /**
     * Pairs are keyed by the transformer's checkbox ids, the same ids bindCheckboxes maps back to
     * views.
     */
    private fun interactionCheckboxes() = arrayOf(
        RatingFormTransformerImpl.CHECKBOX_PHONE_EMAIL_CONTACT_ID to binding.cbPhoneEmailContact.isChecked,
        RatingFormTransformerImpl.CHECKBOX_DEALER_VISITED_ID to binding.cbDealerVisited.isChecked,
        RatingFormTransformerImpl.CHECKBOX_VEHICLE_BOUGHT_ID to binding.cbBoughtVehicle.isChecked
    )

    private fun highlightCheckboxes() = arrayOf(
        RatingFormTransformerImpl.CHECKBOX_FAST_RESPONSE_ID to binding.cbFastResponse.isChecked,
        RatingFormTransformerImpl.CHECKBOX_SUPER_FRIENDLY_ID to binding.cbSuperFriendly.isChecked,
        RatingFormTransformerImpl.CHECKBOX_HIGHLY_TRUSTWORTHY_ID to binding.cbHighlyTrustworthy.isChecked,
        RatingFormTransformerImpl.CHECKBOX_SMOOTH_BUYING_PROCESS_ID to binding.cbSmoothBuyingProcess.isChecked,
        RatingFormTransformerImpl.CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID to binding.cbGreatAdditionalService.isChecked
    )

    /**
     * Shows the labels and errors of the state; the fields the user types in keep their own text.
     */
    private fun bind(state: RatingFormRequestState) {
        title = state.navigationTitle
        binding.tvSellerLabel.text = state.sellerText
        binding.tvVehicleLabel.text = state.vehicleText

        binding.tvSatisfactionLabel.text = state.ratingBar.label
        showError(binding.tvRatingError, state.ratingBar.error)

        binding.tilComment.hint = state.comment.label
        binding.tilComment.error = state.comment.error
        // The comment info is HTML, and link taps in it are passed to rulesForDealerRatingClicked
        // through handleUrlClicks.
        binding.tvCommentInfo.text = HtmlCompat.fromHtml(state.commentInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvCommentInfo.handleUrlClicks { viewModel.rulesForDealerRatingClicked(it) }
        binding.bUploadPhoto.text = state.addPhotoText

        binding.tvHighlightLabel.text = state.highlightCheckboxes.label
        // Both groups go through the same id-to-view table in bindCheckboxes, and each group's map
        // holds only its own ids.
        bindCheckboxes(state.highlightCheckboxes.checkboxes.associateBy { it.id })
        binding.tvInteractionLabel.text = state.interactionCheckboxes.label
        bindCheckboxes(state.interactionCheckboxes.checkboxes.associateBy { it.id })
        showError(binding.tvInteractionError, state.interactionCheckboxes.error)

        binding.tilEmail.hint = state.email.label
        binding.tilEmail.error = state.email.error
        binding.tvEmailInfo.text = state.emailInfo
        binding.tilFirstName.hint = state.firstname.label
        binding.tilFirstName.error = state.firstname.error
        binding.tilLastName.hint = state.lastname.label
        binding.tilLastName.error = state.lastname.error
        binding.tvNameInfo.text = state.nameInfo

        binding.cbCgu.text = HtmlCompat.fromHtml(state.isCGUAccepted.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Setting isChecked from code does not fire the click listener, so the state is not sent
        // back to the view model in a loop.
        binding.cbCgu.isChecked = state.isCGUAccepted.isChecked
        showError(binding.tvCguError, state.isCGUAccepted.error)

        binding.buttonPublish.text = state.publishButtonLabel
    }

    /**
     * One table maps all eight checkbox ids to their views. An id absent from the given map leaves
     * that view's label and check unchanged.
     */
    private fun bindCheckboxes(checkboxes: Map<Int, ch.welnezo.feature.rating.ui.models.RatingFormCheckbox>) {
        mapOf(
            RatingFormTransformerImpl.CHECKBOX_PHONE_EMAIL_CONTACT_ID to binding.cbPhoneEmailContact,
            RatingFormTransformerImpl.CHECKBOX_DEALER_VISITED_ID to binding.cbDealerVisited,
            RatingFormTransformerImpl.CHECKBOX_VEHICLE_BOUGHT_ID to binding.cbBoughtVehicle,
            RatingFormTransformerImpl.CHECKBOX_FAST_RESPONSE_ID to binding.cbFastResponse,
            RatingFormTransformerImpl.CHECKBOX_SUPER_FRIENDLY_ID to binding.cbSuperFriendly,
            RatingFormTransformerImpl.CHECKBOX_HIGHLY_TRUSTWORTHY_ID to binding.cbHighlyTrustworthy,
            RatingFormTransformerImpl.CHECKBOX_SMOOTH_BUYING_PROCESS_ID to binding.cbSmoothBuyingProcess,
            RatingFormTransformerImpl.CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID to binding.cbGreatAdditionalService
        ).forEach { (id, view) ->
            checkboxes[id]?.let {
                view.text = it.label
                view.isChecked = it.isChecked
            }
        }
    }

    /**
     * A null error hides the view, and any other string, even an empty one, shows it.
     */
    private fun showError(view: android.widget.TextView, error: String?) {
        view.text = error
        view.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Callers put the vehicle id under this key as an Int, which is what getIntExtra reads in
         * onCreate.
         */
        const val EXTRA_VEHICLE_ID = "VEHICLE_ID"
    }
}
