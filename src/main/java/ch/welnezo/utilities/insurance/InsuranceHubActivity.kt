/*
 * Shows insurance content (articles, videos and grid items) in a two-column RecyclerView, driven
 * by Rx streams from the view model. onCreate inflates the binding, configures the toolbar,
 * refresher and adapter, subscribes to four view model observables, and only then calls setUp and
 * syncInsuranceHub. Adapter callbacks open links or YouTube videos through the injected navigator
 * and report each action to the tracking service. The loading state controls the refresh spinner,
 * the link button's visibility and the generic error view, and every subscription is registered
 * through addDisposable.
 */
package ch.welnezo.utilities.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.widget.Toolbar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.welnezo.shared.AS24YoutubeBaseActivity
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.setupHomeAsUpWidgetToolbar
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.LinearSpaceDecoration
import ch.welnezo.utilities.R
import ch.welnezo.utilities.databinding.ActivityInsuranceHubBinding
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService
import ch.welnezo.utilities.insurance.view.InsuranceHubAdapter
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import javax.inject.Inject

class InsuranceHubActivity : AS24YoutubeBaseActivity<InsuranceHubViewModel>(), InsuranceHubAdapter.ActionCallback {

    private lateinit var adapter: InsuranceHubAdapter
    private lateinit var insuranceHubBinding: ActivityInsuranceHubBinding
    private lateinit var genericErrorViewHolder: GenericErrorViewHolder

    @Inject
    lateinit var insuranceNavigator: InsuranceNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var trackingService: InsuranceHubTrackingService

    /**
     * These accessors read through the binding, so they work only after onCreate assigns
     * insuranceHubBinding. Touching them earlier throws, because the property is lateinit.
     */
    private val toolbar: Toolbar
        get() = insuranceHubBinding.toolbar

    private val rvInsuranceHub: RecyclerView
        get() = insuranceHubBinding.rvInsuranceHub

    internal val buttonLinkInsurance: ExtendedFloatingActionButton
        get() = insuranceHubBinding.linkInsurance

    private val refresherView: SwipeRefreshLayout
        get() = insuranceHubBinding.refresher

    override fun injectDependencies() {
        // Fills the @Inject fields below, so the navigator, image loader and tracking service are
        // usable only after this runs.
        AndroidInjection.inject(this)
    }

    override fun getEnglishScreenName(): String {
        return getString(R.string.screen_insurance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        insuranceHubBinding = ActivityInsuranceHubBinding.inflate(layoutInflater)
        setContentView(insuranceHubBinding.root)
        genericErrorViewHolder = GenericErrorViewHolder(insuranceHubBinding.insuranceHubGenericError)
        // setupUI must run before observeViewModelStatuses, because the subscribers call adapter,
        // which is lateinit and assigned in setupUI.
        setupUI()
        observeViewModelStatuses()
        viewModel.setUp()
        viewModel.syncInsuranceHub()
    }

    override fun onMoreArticlesClicked(moreArticlesLink: String) {
        insuranceNavigator.openUrl(this, moreArticlesLink)
        trackingService.trackOpenAllArticles()
    }

    override fun onArticleClicked(articleLink: String, trackingTitle: String) {
        insuranceNavigator.openUrl(this, articleLink)
        trackingService.trackOpenArticle(trackingTitle)
    }

    override fun onVideoPlayed() {
        trackingService.trackOpenVideo()
    }

    override fun onVideoAlternativelyClicked(videoId: String) {
        // The lambda is the navigator's onFailure callback. It shows a short toast with the view
        // model's error text when the video cannot be opened.
        insuranceNavigator.openYouTube(this, videoId) {
            Toast.makeText(this, viewModel.getVideoErrorMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupUI() {
        toolbar.apply {
            setupHomeAsUpWidgetToolbar(toolbar)
            setTitleTextAppearance(this@InsuranceHubActivity, android.R.style.TextAppearance_Material_Widget_ActionBar_Title)
            setContentInsetsRelative(resources.getDimensionPixelSize(R.dimen.actionbar_title_start_space), contentInsetEnd)
        }

        refresherView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        // User swipe gestures are disabled. The spinner appears only when the state stream sets
        // isRefreshing.
        refresherView.isEnabled = false

        adapter = InsuranceHubAdapter(this, imageLoader)
        rvInsuranceHub.adapter = adapter
        // With 2 spans, two consecutive grid items each take 1 and share a row, while any other
        // item returns 2 and fills the row alone.
        rvInsuranceHub.layoutManager = GridLayoutManager(this, 2).also {
            // Grid items take one column, everything else spans the full width
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (adapter.isGridItem(position)) 1 else 2
            }
        }
        rvInsuranceHub.addItemDecoration(
            LinearSpaceDecoration(resources, topSpaceResId = R.dimen.app_medium_space)
        )
    }

    private fun observeViewModelStatuses() {

        addDisposable(
            viewModel.getInsuranceHubObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        adapter.updateData(it)
                    },
                    {
                        // Errors are only logged at debug level. The adapter keeps whatever data
                        // it last received, and this subscription stops.
                        Timber.d("Unexpected error with insurance hub=$it")
                    }
                )
        )

        addDisposable(
            viewModel.getRateComparisonLabelObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        buttonLinkInsurance.becomeVisible()
                        buttonLinkInsurance.text = it.label

                        // Inside this listener, `it` is the emitted label model, not the clicked
                        // view, which is ignored as `_`. Each new emission replaces the listener,
                        // so a click always opens the most recent link.
                        buttonLinkInsurance.setOnClickListener { _ ->
                            insuranceNavigator.openUrl(this, it.link)
                            trackingService.trackOpenInsurance()
                        }
                    },
                    {
                        // If the label stream fails, the button is hidden for the rest of the
                        // screen's life.
                        buttonLinkInsurance.becomeGone()
                    }
                )
        )

        addDisposable(
            viewModel.getInsuranceHubState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        refresherView.isRefreshing = state is InsuranceHubState.Loading
                        // This can hide the button again after the label stream has shown it. The
                        // button is visible only while the state is LoadingDone.
                        buttonLinkInsurance.becomeVisibleIf(state is InsuranceHubState.LoadingDone)
                        if (state is InsuranceHubState.LoadingError) {
                            genericErrorViewHolder.bindTo(state.errorUiModel)
                            genericErrorViewHolder.show()
                        } else {
                            genericErrorViewHolder.hide()
                        }
                    },
                    {
                        // A failing state stream hides the button and the error view but leaves
                        // isRefreshing at its last value.
                        buttonLinkInsurance.becomeGone()
                        genericErrorViewHolder.hide()
                    }
                )
        )

        addDisposable(
            viewModel.getInsuranceHubTitleObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Sets the Activity title from each emitted value. Errors on this stream
                        // are ignored.
                        title = it
                    },
                    {
                        // do nothing
                    }
                )
        )
    }

    override fun getSnackBarContainer(): Int {
        return -1
    }

    companion object {

        @JvmStatic
        fun start(fromContext: Context) {
            fromContext.startActivity(Intent(fromContext, InsuranceHubActivity::class.java))
        }
    }
}
