/*
 * Shows the list of MoreFeature entries in a RecyclerView and routes a tap on each entry to an
 * activity, a bottom sheet, a language change or a settings screen. The view model supplies the
 * list through onFeatureListChanged. The fragment subscribes to it in onResume, passes each
 * emitted list to MoreAdapter.bind, and then asks the view model to refresh the list. The adapter
 * calls back into this fragment through both listener interfaces. A login that returns
 * successfully triggers another refresh. createViewModel injects mViewModel through a Dagger
 * component built on the application-level component.
 */
package ch.welnezo.welnezo.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.FragmentMoreBinding
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import ch.welnezo.welnezo.injection.DebugUtil
import ch.welnezo.welnezo.more.adapter.MoreAdapter
import ch.welnezo.welnezo.more.di.DaggerMoreComponent
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewmodel.MoreViewModel
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.presentation.about.AboutActivity
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.presentation.newcar.NewCarActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.utilities.insurance.InsuranceHubActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MoreFragment : BaseFragment<MoreViewModel>(), FeatureSelectListener, LoginRequestListener {

    companion object {
        /**
         * Tags the login launch so that onActivityResult can tell the login result apart from
         * other results.
         */
        private const val LOGIN_REQUEST_CODE = 1234
    }

    private lateinit var viewBinding: FragmentMoreBinding
    private lateinit var moreAdapter: MoreAdapter
    private lateinit var accountBottomSheetFragment: AccountBottomSheetFragment
    /**
     * Reads through viewBinding on each access, so it may only be used after onCreateView has
     * assigned the binding.
     */
    private val rvFeatureList: RecyclerView get() = viewBinding.rvFeatureList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMoreBinding.inflate(inflater, container, false)
        // The recycler view from the inflated binding becomes the fragment's whole view.
        return rvFeatureList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity?.setTitle(mViewModel.localize("bottomNav.more.title"))

        // A fresh bottom sheet is made each time the view is created, and it is only shown when
        // the account header is selected.
        accountBottomSheetFragment = AccountBottomSheetFragment()

        // The fragment is passed twice, once as FeatureSelectListener and once as
        // LoginRequestListener, so both item taps and login requests come back to this class.
        moreAdapter = MoreAdapter(
            this,
            this
        )

        rvFeatureList.adapter = moreAdapter
        rvFeatureList.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()

        // The subscription is set up before refreshFeatureList runs below, so it is in place when
        // the refresh happens. Work runs on the io scheduler, while bind runs on the main thread,
        // where the adapter must be updated. Errors are only logged. A new subscription is added
        // on every resume.
        val featureListObserver = mViewModel.onFeatureListChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { moreAdapter.bind(it) },
                { Timber.e(it) }
            )
        addDisposable(featureListObserver)

        mViewModel.refreshFeatureList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the login launched in onLoginRequested refreshes the list.
        // For example, a login that returns RESULT_CANCELED leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            mViewModel.refreshFeatureList()
        }
    }

    override fun createViewModel() {
        // When the fragment has no activity, injection is skipped entirely.
        val activity = lifecycleActivity ?: return
        // The cast throws if the application object is not an App.
        DaggerMoreComponent.builder()
            .autoScout24Component((activity.applicationContext as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onFeatureSelected(moreFeature: MoreFeature) {
        // The view model hears of every selection first, including types that fall through to the
        // else branch.
        mViewModel.selectFeature(moreFeature)

        // AccountHeader opens a sheet in the child fragment manager rather than an activity.
        // Language goes through baseActivity, and Setting goes through DebugUtil. Any other type
        // is only logged.
        when (moreFeature) {
            is MoreFeature.AccountHeader -> accountBottomSheetFragment.show(childFragmentManager, "AccountBottomSheetFragment")
            is MoreFeature.DealerRating -> startActivity(DealerRatingInvitationActivity::class.java)
            is MoreFeature.About -> startActivity(AboutActivity::class.java)
            is MoreFeature.Dealer -> startActivity(DealerSearchActivity::class.java)
            is MoreFeature.Feedback -> startActivity(FeedbackActivity::class.java)
            is MoreFeature.Insurance -> startActivity(InsuranceHubActivity::class.java)
            is MoreFeature.Language -> baseActivity?.changeLanguage()
            is MoreFeature.MyListing -> startActivity(MyListingActivity::class.java)
            is MoreFeature.NewCar -> startActivity(NewCarActivity::class.java)
            is MoreFeature.Setting -> DebugUtil.openSetting(context)
            else -> Timber.d("Feature $moreFeature is not handled here")
        }
    }

    override fun onLoginRequested() {
        // The result comes back to onActivityResult tagged with LOGIN_REQUEST_CODE.
        mViewModel.openLogin()
        startActivityForResult(Intent(context, LoginActivity::class.java), LOGIN_REQUEST_CODE)
    }

    /**
     * Does nothing when the fragment has no context, so no activity is started while the fragment
     * is detached.
     */
    private fun startActivity(targetActivityClass: Class<*>) {
        context?.let {
            it.startActivity(Intent(it, targetActivityClass))
        }
    }
}
