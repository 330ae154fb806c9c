/*
 * Screen listing dealer rating invitations in a pull-to-refresh list. onCreate wires the binding,
 * toolbar and adapter, whose two callbacks forward an item to the view model to open or delete it.
 * On a fresh start it may also ask the view model to open an invitation passed in the intent. Each
 * resume subscribes to the invitation stream and the open-detail events, then refreshes. The
 * stream's state decides whether the list is emptied, filled or the screen closes, and each
 * open-detail event starts the rating form.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.DealerRatingInvitationActivityBinding
import ch.welnezo.welnezo.injection.dealerratings.DaggerDealerRatingInvitationComponent
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.views.DealerRatingInvitationAdapter
import ch.welnezo.welnezo.shared.views.BottomSpaceDecoration
import ch.welnezo.welnezo.shared.views.TopSpaceDecoration
import ch.welnezo.feature.rating.ui.RatingFormActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * this is the list of rating for the user to rate.
 */
class DealerRatingInvitationActivity : BaseActivity<DealerRatingInvitationViewModel>() {

    /**
     * Set in onCreate and used again in onDestroy; reading it before onCreate throws.
     */
    private lateinit var adapter: DealerRatingInvitationAdapter

    /**
     * The view getters below read through this binding, so they only work once onCreate has
     * assigned it.
     */
    private lateinit var viewBinding: DealerRatingInvitationActivityBinding

    private val recyclerView: RecyclerView
        get() = viewBinding.recyclerView

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout

    private val toolbar: Toolbar
        get() = viewBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before any of the view getters are
        // read.
        viewBinding = DealerRatingInvitationActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupHomeAsUpToolbar(toolbar)
        title = viewModel.actionBarTitle

        // Pull-to-refresh reuses the same refresh as onResume, which also turns the spinner off
        // again.
        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)

        adapter = DealerRatingInvitationAdapter(
            typefaces,
            {
                viewModel.openInvitation(it)
            },
            {
                viewModel.deleteInvitation(it)
            })

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(TopSpaceDecoration(resources, R.dimen.control_margin))
        recyclerView.addItemDecoration(BottomSpaceDecoration(resources, R.dimen.control_margin))
        recyclerView.adapter = adapter

        // After recreation the bundle is non-null, so the intent's invitation is requested only
        // once.
        if (savedInstanceState == null) {
            val args = DealerRatingInvitationArgs.fromBundle(this.intent.extras)
            // A vehicle id of zero or below means none was passed, so an id of 0 skips the
            // request.
            if (args.ratingVehicleId > 0) {
                viewModel.requestOpenInvitation(
                    args.ratingVehicleId,
                    args.ratingDealerInfo,
                    args.ratingVehicleInfo
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()

        // Work is subscribed on the io scheduler and observed on the main thread so bind can touch
        // views.
        addDisposable(
            viewModel.dealerRatingInvitations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bind(it)
                }, {
                    // Errors are only logged, so the list keeps whatever it last showed.
                    Timber.e(it)
                })
        )

        addDisposable(
            viewModel.onOpenDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The emitted vehicle id is passed to the rating form under the VEHICLE_ID
                    // extra.
                    startActivity(Intent(this, RatingFormActivity::class.java).putExtra("VEHICLE_ID", it))
                }
        )

        // Runs after both subscriptions are in place.
        refresh()
    }

    /**
     * An empty state closes the activity, loading empties the list, and a result shows its items.
     * Any other state changes nothing.
     */
    private fun bind(uiModel: DealerRatingInvitationUiModel) {
        if (uiModel is DealerRatingInvitationUiModel.EmptyUiModel) {
            finish()
        } else if (uiModel is DealerRatingInvitationUiModel.LoadingUiModel) {
            adapter.bind(emptyList())
        } else if (uiModel is DealerRatingInvitationUiModel.ResultUiModel) {
            adapter.bind(uiModel.dataItems)
        }
    }

    /**
     * The spinner stays on until the view model's refresh first emits. This subscribe has no error
     * handler, so a failure goes to RxJava's global error handler.
     */
    private fun refresh() {
        swipeRefreshLayout.isRefreshing = true

        addDisposable(
            viewModel.refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    swipeRefreshLayout.isRefreshing = false
                }
        )
    }

    override fun englishScreenName(): String = getString(R.string.screen_dealerrating)

    override fun onDestroy() {
        super.onDestroy()
        adapter.clear()
    }

    /**
     * Builds the Dagger component on top of the app-wide component and injects this activity.
     */
    override fun injectDependencies() {
        DaggerDealerRatingInvitationComponent.builder()
            .autoScout24Component(getAs24Component())
            .build()
            .inject(this)
    }
}
