/*
 * Shows a swipe-refreshable list of vehicle hits from push notifications, with a floating button
 * for editing search jobs, card taps that open vehicle detail, and swipe-to-remove. Dagger
 * injection in createViewModel supplies the image loader and listeners that the adapter needs.
 * onViewCreated then wires the views, the adapter and the swipe helper. Each onResume subscribes
 * to the view model's button and loading streams and binds the adapter to the current data, and
 * onPause unbinds it. A flag set only on a fresh creation makes the first onResume ask the view
 * model to remove offline hits once.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ContentPushNotificationHitsBinding
import ch.welnezo.welnezo.injection.notifications.listofhits.DaggerNotificationHitComponent
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.views.NotificationHitAdapter
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

class NotificationHitFragment : BaseFragment<NotificationHitViewModel>() {
    @Inject
    lateinit var imageLoader: IImageLoader
    @Inject
    lateinit var firebaseConfig: FirebaseConfig
    @Inject
    lateinit var showIDListener: ShowIDListener
    /**
     * True only after a view creation without saved state. onResume clears it before calling
     * removeOfflineHits, so a restore after rotation or a return from another screen does not
     * repeat the removal.
     */
    private var mPendingDeleteOfflineHits: Boolean = false

    private lateinit var adapter: NotificationHitAdapter

    private lateinit var viewBinding: ContentPushNotificationHitsBinding;

    /**
     * These getters read viewBinding on every access, so they are only usable between onCreateView
     * and the view's destruction.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout
    private val recyclerView: RecyclerView
        get() = viewBinding.recyclerView
    private val editSearchJobsButton: ExtendedFloatingActionButton
        get() = viewBinding.extendedFabEditSearchJobs


    override fun englishScreenName(): String = getString(R.string.screen_notifications)


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        viewBinding = ContentPushNotificationHitsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a first creation rather than a restore.
        if (savedInstanceState == null) {
            mPendingDeleteOfflineHits = true
        }
        setHasOptionsMenu(true)
        setTitle(mViewModel.actionBarTitle)

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener { mViewModel.syncVehicles() }

        editSearchJobsButton.setOnClickListener { openPushSearchJobsActivity() }

        initAdapter()

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Handled only on a fresh creation, so the notification origin is reported to the view
        // model once and not again after a configuration change.
        if (savedInstanceState == null) {
            val arguments = arguments
            if (arguments != null) {
                val args = NotificationHitFragmentArgs.fromBundle(arguments)
                if (args.extraNotificationFromMessage) {
                    mViewModel.viewFromNotificationMessage()
                }
            }
        }

        // Attached after the adapter is set, because onSwiped looks up vehicles through the
        // adapter.
        initSwipeToDelete()
    }

    private fun initAdapter() {
        val cardListener = object : NotificationHitAdapter.IListener {
            override fun onOpenVehicle(viewHolder: VehicleCardItemViewHolder, viewModel: IVehicleCardItemViewModel) {
                gotoVehicleDetail(viewModel, viewHolder)
            }

            override fun onToggleFavorite(viewHolder: VehicleCardItemViewHolder) {
                mViewModel.toggleFavorite(viewHolder.viewModel)
            }

            override fun onSearchClick() {
                goToSearch()
            }

        }
        adapter = NotificationHitAdapter(mViewModel, imageLoader, typefaces, showIDListener, cardListener)
    }

    private fun openPushSearchJobsActivity() {
        val activity = this.activity
        if (activity != null) {
            startActivity(Intent(activity, PushSearchJobActivity::class.java))
        }
    }

    /**
     * The view model is told about the opened card before the detail screen starts. The intent
     * carries the vehicle id, the vehicle itself and the card's current image position, and the
     * transition animates from the tapped card.
     */
    private fun gotoVehicleDetail(viewModel: IVehicleCardItemViewModel, viewHolder: VehicleCardItemViewHolder) {
        mViewModel.openDetail(viewModel)

        val intent = Intent(activity, VehicleDetailActivity::class.java)
        intent.putExtra("extra.vehicleId", viewModel.vehicleId())
        intent.putExtra("extra.vehicle", viewModel.vehicle() as Serializable)
        intent.putExtra("extra.imagePosition", viewHolder.imagePosition)
        ActivityTransitionUtil.startDetailFromCardView(activity, intent, viewHolder)
    }

    /**
     * Builds the injection component from the App component reached through the host activity.
     * Without an attached activity nothing is injected.
     */
    override fun createViewModel() {
        val activity = this.activity
        if (activity != null) {
            val component = DaggerNotificationHitComponent.builder()
                    .autoScout24Component((activity.applicationContext as App).getAS24Component())
                    .build()
            component.inject(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before the removal, so removeOfflineHits runs at most once per fresh
        // creation.
        if (mPendingDeleteOfflineHits) {
            mPendingDeleteOfflineHits = false
            mViewModel.removeOfflineHits()
        }

        // Subscribed on the io scheduler and observed on the main thread, because the handlers
        // change views. None hides the button. EditSearchJob sets the label and the edit icon
        // before showing it. Any other state leaves the button as it is.
        addDisposable(mViewModel.floatingButtonState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                            if(state == FloatingButtonState.None)
                                editSearchJobsButton.hide()
                            else if(state is FloatingButtonState.EditSearchJob){
                                editSearchJobsButton.text = state.buttonLabel
                                editSearchJobsButton.setIconResource(R.drawable.ic_edit_24dp)
                                editSearchJobsButton.show()
                            }
                })

        addDisposable(mViewModel.loadingState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ swipeRefreshLayout.isRefreshing = it })

        // The adapter is rebound on each resume, because onPause unbinds it. The full refresh then
        // redraws the rows. The refresh indicator is also set directly from isSyncing, in addition
        // to what loadingState emits.
        adapter.bind(mViewModel.data)
        adapter.notifyDataSetChanged()
        swipeRefreshLayout.isRefreshing = mViewModel.isSyncing
    }

    override fun onPause() {
        super.onPause()
        adapter.unBind()
    }

    /**
     * The view model is notified first. The host is asked to navigate only if it implements
     * NavigationListener; otherwise only the view model call happens.
     */
    fun goToSearch() {
        mViewModel.goToSearch()
        (activity as? NavigationListener)?.navigate(1)
    }

    private fun initSwipeToDelete() {
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            // Only vehicle card holders with a bound view model get swipe flags, in both
            // horizontal directions, and only while the image is not being touched. That way image
            // gestures do not become removals. Any other holder, and all dragging, gets zero
            // flags.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                var dragFlags = 0
                var swipeFlags = 0
                if (viewHolder is VehicleCardItemViewHolder) {
                    val vehicleCardViewHolder = viewHolder
                    if (vehicleCardViewHolder.viewModel != null && !vehicleCardViewHolder.isTouchingImage) {
                        swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
                    }
                }
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
            ): Boolean {
                // Reordering is never allowed, since drag flags are always zero.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The vehicle is looked up by the holder's adapter position. A null result removes
                // nothing, and a non-null vehicle is removed through the view model, not directly
                // from the adapter.
                val vehicle = adapter.getVehicleAt(viewHolder.bindingAdapterPosition)
                vehicle?.also { mViewModel.remove(it) }
            }
        }
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView)
    }
}
