/*
 * Bottom sheet listing account features. It injects AccountViewModel through a MoreComponent built
 * from the app's component, shows a localized title and the feature list, and passes taps back to
 * the view model. While resumed it subscribes to feature-list updates, which rebind the adapter,
 * and to URI requests, which open a viewer and close the sheet. Logout closes the sheet too, while
 * a password change leaves it open.
 */
package ch.welnezo.welnezo.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.FragmentAccountBottomSheetBinding
import ch.welnezo.welnezo.more.adapter.AccountFeatureAdapter
import ch.welnezo.welnezo.more.di.DaggerMoreComponent
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewmodel.AccountViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AccountBottomSheetFragment : BottomSheetDialogFragment(), FeatureSelectListener {

    @Inject
    lateinit var accountViewModel: AccountViewModel
    private lateinit var moreAdapter: AccountFeatureAdapter

    private lateinit var viewBinding: FragmentAccountBottomSheetBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection needs the hosting activity's App. accountViewModel must be set here before
        // onViewCreated reads it.
        activity?.let { context ->
            DaggerMoreComponent.builder().autoScout24Component((context.applicationContext as App).getAS24Component()).build().inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        viewBinding = FragmentAccountBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        featureTitleView.text = accountViewModel.localize("bottomNav.more.manageAccount")
        // The adapter gets this fragment as its selection listener. It must exist before onResume,
        // which binds data to it.
        moreAdapter = AccountFeatureAdapter(this)

        featureList.adapter = moreAdapter
        featureList.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions start in every onResume and are cleared in onPause, so each resume
        // has exactly one live subscriber to both streams.
        accountViewModel.onAccountFeatureListChanged()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                moreAdapter.bind(it)
            }, {
                Timber.e(it)
            }).let {
                compositeDisposable.add(it)
            }

        // Each emitted string is parsed into a Uri and opened with ACTION_VIEW, then the sheet is
        // dismissed.
        accountViewModel.onOpenUri()
            .map { Uri.parse(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openUri(it)
                dismiss()
            }, {
                Timber.e(it)
            }).let {
                compositeDisposable.add(it)
            }
    }

    override fun onPause() {
        // clear(), unlike dispose(), leaves the composite usable, so the next onResume can add new
        // subscriptions.
        compositeDisposable.clear()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing again does nothing when onPause has already emptied the composite.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onFeatureSelected(moreFeature: MoreFeature) {
        when (moreFeature) {
            is MoreFeature.Logout -> {
                accountViewModel.logout()
                dismiss()
            }
            is MoreFeature.AccountChangePassword -> {
                accountViewModel.changePassword()
            }
            else -> {
                // Other features are logged at debug level and otherwise ignored.
                Timber.d("Feature $moreFeature is not handled here")
            }
        }
    }

    private fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * Views are read from the binding on each access, so they are valid only after onCreateView.
     */
    private val featureTitleView get() = viewBinding.manageAccountTitle
    private val featureList get() = viewBinding.rvAccountFeatureList
}
