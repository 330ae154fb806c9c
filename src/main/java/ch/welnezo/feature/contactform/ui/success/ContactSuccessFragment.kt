/*
 * Shows the screen after a contact form is sent. It fills texts from the view model, links an
 * insurance-comparison button to a web page, and runs a feedback prompt whose Yes and No buttons
 * act on the view model's current status. Each status pushed through feedbackState reaches
 * bindState, which swaps the prompt text and labels, or for Insurance hides the prompt and shows
 * the insurance section. onCreate injects and builds the view model before onViewCreated wires
 * listeners, and the binding exists only from onCreateView on.
 */
package ch.welnezo.feature.contactform.ui.success

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import ch.welnezo.feature.contactform.ui.models.ContactSuccessState
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel.UserFeedbackStatus
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.FragmentContactSuccessBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ContactSuccessFragment : Fragment() {

    /**
     * Reads vehicleId from the navigation arguments; it is first read in onViewCreated.
     */
    private val fragmentArgs: ContactSuccessFragmentArgs by navArgs()

    private lateinit var viewModel: ContactSuccessViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contactSuccessNavigator: ContactSuccessNavigator
    /**
     * Lazy because requireContext() throws while the fragment is detached; the first use comes
     * from a click, when a context exists.
     */
    private val customTabsIntent: CustomTabsIntent by lazy {
        CustomTabsIntent.Builder().apply { setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary)) }.build()
    }

    private lateinit var binding: FragmentContactSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads viewModelFactory, or the lateinit property throws.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactSuccessViewModel::class.java)
        // Without this, onOptionsItemSelected is not called for the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vehicleId = fragmentArgs.vehicleId

        activity?.run { setTitle(viewModel.navigationTitle) }

        with(binding) {
            tvSuccessTitle.text = viewModel.successMessage

            bCompareInsurances.text = viewModel.insuranceButtonTitle
            tvInsuranceTitle.text = viewModel.insuranceTitle
            tvInsuranceText.text = viewModel.insuranceText

            // vehicleId is captured by the listener; the link is opened before the click is
            // reported to the view model.
            bCompareInsurances.setOnClickListener {
                openLink(viewModel.insuranceURL(vehicleId))
                viewModel.insuranceClicked()
            }
        }

        // Called before the observer is registered below; LiveData still hands its latest value to
        // the observer once it becomes active.
        viewModel.checkUserFeedback()

        binding.containerFeedbackMessage.apply {
            buttonAnswerNo.text = viewModel.noButtonTitle
            buttonAnswerYes.text = viewModel.yesButtonTitle

            buttonAnswerNo.setOnClickListener {
                // currentState is read at click time, so each button follows the status last set
                // in the view model; Insurance and any other status fall to else and do nothing.
                when (viewModel.currentState) {
                    UserFeedbackStatus.Like -> viewModel.onLikeAppAnswerNo()
                    UserFeedbackStatus.Rate -> viewModel.onReviewAnswerNo()
                    UserFeedbackStatus.Feedback -> viewModel.onFeedbackAnswerNo()
                    UserFeedbackStatus.Survey -> viewModel.confirmSurveyAnswered(false)
                    else -> {}
                }
            }

            buttonAnswerYes.setOnClickListener {
                when (viewModel.currentState) {
                    UserFeedbackStatus.Like -> viewModel.onLikeAppAnswerYes()
                    UserFeedbackStatus.Rate -> {
                        viewModel.onReviewAnswerYes()

                        // The view model records the answer before the store is opened.
                        contactSuccessNavigator.openGooglePlay(requireActivity())
                    }
                    UserFeedbackStatus.Feedback -> {
                        viewModel.onFeedbackAnswerYes()

                        contactSuccessNavigator.openFeedbackActivity(requireContext())
                    }
                    UserFeedbackStatus.Survey -> {
                        viewModel.confirmSurveyAnswered(true)

                        contactSuccessNavigator
                            .openSurveyUrl(requireActivity(), viewModel.feedbackSurveyUrl)
                    }
                    else -> {}
                }
            }
        }

        // Tied to viewLifecycleOwner, so bindState stops being called once the view is destroyed
        // and never touches a stale binding.
        viewModel.feedbackState.observe(viewLifecycleOwner, Observer(::bindState))
    }

    /**
     * Rate and Survey overwrite the button labels, but Like and Feedback leave them as last set,
     * so after Rate they keep its labels. For Like, Rate and Feedback, each delivery of the state
     * reports the matching "appears" event, including a redelivery to a new observer when the view
     * is rebuilt.
     */
    private fun bindState(state: ContactSuccessState) {
        when (state.userFeedbackStatus) {
            UserFeedbackStatus.Like -> {
                binding.containerFeedbackMessage.apply {
                    tvMessage.text = viewModel.userQuestionTextLikeApp
                    viewModel.onLikeAppMessageAppears()
                }
            }
            UserFeedbackStatus.Rate -> binding.containerFeedbackMessage.apply {
                buttonAnswerYes.text = viewModel.yesPleaseButtonTitle
                buttonAnswerNo.text = viewModel.noThanksButtonTitle
                tvMessage.text = viewModel.userQuestionTextPlayStore
                viewModel.onReviewMessageAppears()
            }
            UserFeedbackStatus.Feedback -> {
                binding.containerFeedbackMessage.apply {
                    tvMessage.text = viewModel.userQuestionTextFeedback
                    viewModel.onFeedbackMessageAppears()
                }
            }
            UserFeedbackStatus.Insurance -> showInsurance()
            UserFeedbackStatus.Survey -> {
                binding.containerFeedbackMessage.apply {
                    tvMessage.text = viewModel.feedbackSurveyMainText
                    buttonAnswerYes.text = viewModel.feedbackSurveyYes
                    buttonAnswerNo.text = viewModel.feedbackSurveyNo
                }
            }
        }
    }

    private fun showInsurance() {
        // Hides the whole prompt group, so its buttons can no longer be clicked while Insurance is
        // shown.
        binding.containerFeedbackMessage.appRatingViewGroup.visibility = View.GONE

        with(binding) {
            tvInsuranceTitle.visibility = View.VISIBLE
            tvInsuranceText.visibility = View.VISIBLE
            bCompareInsurances.visibility = View.VISIBLE
        }
    }

    /**
     * Tries a Custom Tab first, then any app that handles ACTION_VIEW for the URL; only if both
     * throw ActivityNotFoundException does the user see a toast.
     */
    private fun openLink(url: String) {
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // No Custom Tabs provider available, fall back to a plain view intent
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Could not open Link", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The home item triggers a back press and returns true so it counts as handled; other items go
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
