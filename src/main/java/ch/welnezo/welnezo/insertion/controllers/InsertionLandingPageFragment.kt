/*
 * Shows the landing screen that comes before creating a listing and decides where the next button
 * sends the user. On view creation it fills the title, texts, starting price and advantages
 * checklist from the view model. Pressing next either creates the listing directly or runs
 * checkUserAndNavigate. That check maps the authorized user to an InsertionDirection: dealers
 * create a listing, other users are routed by account status, and no user means login. Login is
 * started through a launcher registered in onCreate, and an OK result runs the same check again.
 */
package ch.welnezo.welnezo.insertion.controllers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.AuthenticationMessageArgs
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.FragmentInsertionLandingPageBinding
import ch.welnezo.welnezo.databinding.ItemInsertionChecklistBinding
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.functions.Action1
import timber.log.Timber

class InsertionLandingPageFragment : BaseFragment<IInsertionRedirectViewModel>(), View.OnClickListener {

    /**
     * Registered in onCreate because activity result callbacks must be registered before the
     * fragment starts; only navigateToLogin launches it.
     */
    private lateinit var startForResultLogin: ActivityResultLauncher<Intent>
    /**
     * Assigned in onCreateView; the getters below read through it on every access, so using them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentInsertionLandingPageBinding
    private val advantageTitle: MaterialTextView get() = viewBinding.txtAdvantageTitle
    private val advantageList: ViewGroup get() = viewBinding.vgAdvantageList
    private val adviceText: MaterialTextView get() = viewBinding.txtAdvice
    private val nextButton: MaterialButton get() = viewBinding.buttonNext

    companion object {
        /**
         * Outcome of the user check; each case is handled by exactly one branch of the when in
         * checkUserAndNavigate.
         */
        sealed class InsertionDirection {
            object CreateInsertion: InsertionDirection()
            object NavigateToInsertion: InsertionDirection()
            object NavigateToLogin: InsertionDirection()
            /**
             * Carries the email that is inserted into the pending-approval dialog.
             */
            data class UserApprovalPending(val userEmail: String): InsertionDirection()
            /**
             * Chosen for any user status other than active, warning or pending approval, and leads
             * to the general error dialog.
             */
            object UnknownDirection: InsertionDirection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only RESULT_OK continues; a cancelled login leaves the screen unchanged.
        startForResultLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing intent or component gives an empty name that never matches, so
                // loginSuccessfully is skipped but the user check still runs.
                val className = it.data?.component?.className ?: ""
                if (className == LoginActivity::class.java.name) {
                    mViewModel.loginSuccessfully()
                }
                // Runs for every OK result, so the possibly newly signed-in user is routed without
                // pressing next again.
                checkUserAndNavigate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        startForResultLogin.unregister()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentInsertionLandingPageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are bound before the advantages are inflated; the price arrives later,
        // asynchronously.
        setTitle(mViewModel.textOfActionBar())
        setUpView()
        bindText()
        bindListingPricing()
        initAdvantages()
        advantageTitle.typeface = typefaces.medium
        nextButton.typeface = typefaces.medium
    }

    private fun bindListingPricing() {
        // Loaded on the IO scheduler and written to the views on the main thread; on error it is
        // only logged and the price views keep their layout text.
        val single = mViewModel.getStartingProduct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(single.subscribe({ startingProductInfo ->
            viewBinding.startingListingPricingPrice.text = startingProductInfo.price
            viewBinding.startingListingPricingDays.text = startingProductInfo.days
        }, { Timber.e(it) }))
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on every resume; each emitted url is opened with ACTION_VIEW by whatever app
        // handles it.
        addIoSubscription(mViewModel.onOpenUrl(), OnNextSubscriber(Action1 { url ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }))
        mViewModel.trackScreen(R.string.screen_insertion_landingpage)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.buttonNext) {
            // When isMS24 is true the user check is skipped and the listing is created at once,
            // whoever is signed in.
            if (BuildConfigUtil.isMS24()) {
                mViewModel.createInsertion()
            } else {
                checkUserAndNavigate()
            }
        }
    }

    override fun createViewModel() {
        // Injection happens only while an activity is attached; without one, nothing is injected.
        lifecycleActivity?.let {
            DaggerInsertionComponent
                .builder()
                .autoScout24Component((it.applicationContext as App).getAS24Component())
                .build()
                .inject(this)
        }
    }

    private fun bindText() {
        advantageTitle.text = mViewModel.textOfAdvantageTitle()
        // The advice comes as HTML, so tags such as bold or links are turned into styled text in
        // legacy mode.
        adviceText.text = HtmlCompat.fromHtml(mViewModel.getHtmlTextOfProductsAdvice(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        nextButton.text = mViewModel.textOfNextButton()
        nextButton.setOnClickListener(this)
    }

    private fun setUpView() {
        nextButton.setOnClickListener(this)
    }

    private fun initAdvantages() {
        // Clears existing children so the list holds only the rows added below.
        advantageList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        mViewModel.getAdvantages()
            .filter { it.isNotBlank() }
            .forEach {
                // Inflated with attachToRoot false so the layout params come from advantageList,
                // and then added explicitly.
                val advantageView = ItemInsertionChecklistBinding.inflate(inflater, advantageList, false)
                advantageView.txtValue.text = it
                advantageList.addView(advantageView.root)
            }
    }

    private fun checkUserAndNavigate() {
        // getAuthorizedUser may complete empty, which becomes NavigateToLogin; a present user goes
        // to the dealer or status check, and errors are only logged.
        val disposable = mViewModel.getAuthorizedUser()
            .flatMap { authUser ->
                if (authUser.isDealer()) {
                    Maybe.just(InsertionDirection.CreateInsertion)
                } else {
                    checkUserStatus(authUser)
                }
            }
            // No authorized user: send the user to the login page
            .switchIfEmpty(Maybe.just(InsertionDirection.NavigateToLogin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ insertionDirection ->
                when (insertionDirection) {
                    is InsertionDirection.CreateInsertion -> mViewModel.createInsertion()
                    is InsertionDirection.NavigateToInsertion -> {
                        (lifecycleActivity as? NavigationListener)?.navigate(2)
                    }
                    is InsertionDirection.UserApprovalPending -> {
                        // The registration event is tracked before the pending-approval dialog is
                        // shown.
                        mViewModel.trackConfirmedRegistration()
                        showConfirmRegistration(insertionDirection.userEmail)
                    }
                    is InsertionDirection.UnknownDirection -> showGeneralErrorMessage()
                    is InsertionDirection.NavigateToLogin -> navigateToLogin()
                }
            }, { Timber.e(it) })

        addDisposable(disposable)
    }

    /**
     * Turns the user status into one direction, for example UserWarning gives NavigateToInsertion
     * and UserPendingApproval gives UserApprovalPending with the user's email.
     */
    private fun checkUserStatus(user: User): Maybe<InsertionDirection> {
        return mViewModel.getUserStatus()
            .flatMapMaybe {
                val direction = when(it) {
                    UserStatus.UserActive, UserStatus.UserWarning -> InsertionDirection.NavigateToInsertion
                    UserStatus.UserPendingApproval -> InsertionDirection.UserApprovalPending(user.email)
                    else -> InsertionDirection.UnknownDirection
                }

                Maybe.just(direction)
            }
    }

    private fun navigateToLogin() {
        mViewModel.openLoginPage()
        // The login screen gets title and message texts for both login and registration, bundled
        // through AuthenticationMessageArgs.
        val intent = Intent(this.context, LoginActivity::class.java)
        intent.putExtras(
            AuthenticationMessageArgs(
                mViewModel.loginTitle(),
                mViewModel.loginMessage(),
                mViewModel.registrationTitle(),
                mViewModel.registrationMessage()
            ).toBundle()
        )
        // The result comes back to the callback registered in onCreate.
        startForResultLogin.launch(intent)
    }

    override fun englishScreenName() = getString(R.string.screen_insertion_landingpage)

    private fun showGeneralErrorMessage() {
        // The dialog is shown only while a context is available, so a detached fragment shows
        // nothing.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(mViewModel.localize("general.error.title"))
                .setMessage(mViewModel.localize("general.error.description"))
                .setPositiveButton(mViewModel.localize("general.responses.ok"), null)
                .show()
        }
    }

    private fun showConfirmRegistration(userEmail: String) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(mViewModel.localize("insertion.confirmRegistration.title"))
                .setMessage(String.format(mViewModel.localize("insertion.confirmRegistration.message.android"), userEmail))
                .setPositiveButton(mViewModel.localize("general.responses.ok"), null)
                .show()
        }
    }
}
