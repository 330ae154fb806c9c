/*
 * Confirmation screen for a booked listing. onCreate injects the view model, subscribes to its
 * state stream and then asks it to load the data for the listing id from the intent. The Loading,
 * Success and Error states show the spinner, fill the texts or show a snackbar. The help desk
 * sheet is loaded on demand and offers dial and mail intents. Every exit path goes through
 * close(), so the caller always receives RESULT_OK. The composite disposable holds all
 * subscriptions and is cleared, together with the view model's data, in onDestroy.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog
import ch.welnezo.feature.insertion.databinding.ActivityEditListingConfirmationPageBinding
import ch.welnezo.feature.insertion.databinding.HelpdeskBottomSheetBinding
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationPageUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.HelpDeskDialogUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shown once a listing's product is booked: the booked package, the help desk and the feedback
 * survey. Started with the listing id in "extra.vehicleId"; closing it answers the caller with
 * RESULT_OK.
 */
class ConfirmationPageActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ConfirmationPageViewModel

    private lateinit var binding: ActivityEditListingConfirmationPageBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: viewModel is lateinit and would throw if it were read before
        // it is set.
        DaggerEditListingComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
        binding = ActivityEditListingConfirmationPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Subscribed before initData so the screen is already listening when loading starts.
        // States are delivered on the main thread because handling them touches views.
        compositeDisposable.add(
            viewModel.onUiUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is ConfirmationUiState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.confirmPageScrollView.visibility = View.GONE
                        }
                        is ConfirmationUiState.Success -> bind(state.uiModel)
                        is ConfirmationUiState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            Snackbar.make(binding.coordinatorLayout, state.msg, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
        )
        // A missing extra yields listing id 0.
        viewModel.initData(intent.getIntExtra(EXTRA_VEHICLE_ID, 0))

        binding.contactButton.setOnClickListener { showHelpDesk() }
        binding.createAnotherListingButton.setOnClickListener {
            viewModel.trackCreateAnotherListing()
            close()
            // callingActivity is null when the screen was not started for a result. In that case
            // nobody acts on RESULT_OK, so the landing page is opened here.
            if (callingActivity == null) {
                startActivity(MainActivity.createInsertionLandingPageIntent(this))
            }
        }
    }

    private fun bind(uiModel: ConfirmationPageUiModel) {
        binding.progressBar.visibility = View.GONE
        binding.confirmPageScrollView.visibility = View.VISIBLE
        title = uiModel.screenTile
        binding.thankYouTitle.text = uiModel.thankYouTitle
        binding.recapTitle.text = uiModel.recapTitle
        binding.recapDescription.text = uiModel.recapDescription
        binding.contactTitle.text = uiModel.contactTitle
        binding.contactButton.text = uiModel.contactButton
        binding.referenceVehicleId.text = uiModel.referenceVehicleId
        binding.feedbackTitle.text = uiModel.feedbackTitle
        binding.feedbackDescription.text = uiModel.feedbackDescription
        binding.shareOpinionButton.text = uiModel.shareOpinionButton
        binding.createAnotherListingButton.text = uiModel.createAnotherListing
        // Set again on each Success, so the survey link always comes from the latest model.
        binding.shareOpinionButton.setOnClickListener {
            viewModel.trackOpenFeedback()
            AppUtil.openWebView(this, uiModel.surveyLink, uiModel.feedbackTitle)
        }
    }

    private fun showHelpDesk() {
        viewModel.trackOpenHelpDesk()
        compositeDisposable.add(
            viewModel.getHelpDeskDialogUiModel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showHelpDesk(it) }, {})
        )
    }

    /**
     * Builds a fresh bottom sheet on every call. The phone number and email address texts are used
     * verbatim to build the tel: and mailto: URIs.
     */
    private fun showHelpDesk(uiModel: HelpDeskDialogUiModel) {
        viewModel.trackScreenHelpDesk()
        val dialog = AS24BottomSheetDialog(this)
        val sheet = HelpdeskBottomSheetBinding.inflate(LayoutInflater.from(this))
        sheet.title.text = uiModel.title
        sheet.description.text = uiModel.description
        sheet.vehicleIdRef.text = uiModel.vehicleIdRef
        sheet.phoneTitle.text = uiModel.phoneTitle
        sheet.openingDays.text = uiModel.openingDays
        sheet.openingHours.text = uiModel.openingHours
        sheet.phoneNumber.text = uiModel.phoneNumber
        sheet.emailTitle.text = uiModel.emailTitle
        sheet.emailAddress.text = uiModel.emailAddress
        sheet.phoneNumber.setOnClickListener {
            viewModel.trackContactHelpDeskPhone()
            startIfHandled(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + uiModel.phoneNumber)))
        }
        sheet.emailAddress.setOnClickListener {
            viewModel.trackContactHelpDeskEmail()
            startIfHandled(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + uiModel.emailAddress)))
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /**
     * resolveActivity returns null when no installed app handles the intent; starting the intent
     * anyway would throw ActivityNotFoundException.
     */
    private fun startIfHandled(intent: Intent) {
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, not only the first time it is
        // shown.
        viewModel.trackScreenConfirmationPage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.trackCloseConfirmationPage()
            close()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so a back press only goes through close() and returns RESULT_OK.
     */
    override fun onBackPressed() {
        viewModel.trackCloseConfirmationPage()
        close()
    }

    private fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscriptions keeps their callbacks from touching the views of a destroyed
        // activity.
        compositeDisposable.clear()
        viewModel.clearData()
    }

    companion object {
        /**
         * Key under which callers put the listing id as an Int.
         */
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
    }
}
