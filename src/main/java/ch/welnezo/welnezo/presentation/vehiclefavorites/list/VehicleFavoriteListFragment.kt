/*
 * Shows the user's favorite vehicles in a swipeable list and turns view-model streams into list
 * updates, the refresh indicator, the options menu and GPS dialogs. createViewModel injects the
 * dependencies, onCreateView inflates the binding, and onViewCreated builds the adapter, the swipe
 * helper and pull-to-refresh. onResume then subscribes to the view model. Each favoriteData
 * emission is stored in uiModel and bound to the adapter, and uiModel decides whether the menu
 * appears. Both the favorite button and a swipe go through setPendingToDeleteObject, which marks
 * the vehicle pending and commits it when the undo snackbar detaches. GPS error statuses open
 * dialogs or a permission request, and a retry re-applies the last sort picked in the dialog.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.databinding.VehiclefavoritesListContentBinding
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteListComponent
import ch.welnezo.welnezo.main.NavigationListener
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.views.VehicleFavoriteListAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import timber.log.Timber

/**
 * Implements the swipe-helper listener and the EasyPermissions callbacks, so swipes and permission
 * results are both routed back into this fragment.
 */
class VehicleFavoriteListFragment : BaseFragment<VehicleFavoriteListViewModel>(), VehicleFavoriteListItemTouchHelper.VehicleListItemTouchHelperListener, EasyPermissions.PermissionCallbacks {

    @Inject
    internal lateinit var imageLoader: IImageLoader

    @Inject
    internal lateinit var showIDListener: ShowIDListener

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * Undo snackbar for the current pending deletion. It is reset to null on undo, on commit and
     * when dismissed in onPause, and each new deletion replaces the reference.
     */
    private var snackBar: Snackbar? = null

    /**
     * These getters read viewBinding on every call, so they work only after onCreateView has
     * assigned it.
     */
    private val recyclerView get() = viewBinding.recyclerView

    private val swipeRefreshLayout get() = viewBinding.swipeRefreshLayout

    private lateinit var adapter: VehicleFavoriteListAdapter

    private lateinit var viewBinding: VehiclefavoritesListContentBinding

    /**
     * Latest list model from favoriteData. It stays null until the first emission, and while null
     * onCreateOptionsMenu inflates no menu.
     */
    private var uiModel: FavoriteListUiModel? = null

    /**
     * Value last picked in the sort dialog. onRetryGpsFunction re-applies it, so a retry does
     * nothing if the user has not sorted in this fragment instance.
     */
    private var selectedSortOption: Option? = null

    override fun englishScreenName(): String {
        return getString(R.string.screen_favorites)
    }

    override fun createViewModel() {

        // Injection needs the application's component, reached through the hosting activity, so it
        // runs only while an activity is attached.
        activity?.let {
            DaggerVehicleFavoriteListComponent.builder()
                .autoScout24Component((it.applicationContext as App).getAS24Component())
                .build()
                .inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so onCreateOptionsMenu is called at all. The menu's content then depends on
        // uiModel.
        setHasOptionsMenu(true)

        viewBinding = VehiclefavoritesListContentBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before onResume subscribes, because those subscribers call bind,
        // notifyItemChanged and resetAnimation on it.
        adapter = createAdapter()
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        // Drag directions of 0 turn off dragging. START or END allows swiping either way, and each
        // swipe arrives in onSwiped.
        val itemTouchHelperCallback = VehicleFavoriteListItemTouchHelper(0, ItemTouchHelper.START or ItemTouchHelper.END, view.context, this)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView)

        // The view model is captured once here, and the refresh listener calls syncFavorites on
        // that instance.
        val viewModel = mViewModel
        swipeRefreshLayout.setOnRefreshListener { viewModel.syncFavorites() }

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
    }

    private fun createAdapter(): VehicleFavoriteListAdapter {

        val viewModel = mViewModel as VehicleFavoriteListViewModel

        val typefaces = typefaces

        val listener = object : VehicleFavoriteListAdapter.Listener {
            override fun onFavoriteClick(vehicleHolder: VehicleCardItemViewHolder) {
                // A holder with no view model bound ignores the click.
                vehicleHolder.viewModel?.let {
                    setPendingToDeleteObject(it)
                }
            }

            override fun onVehicleClick(
                vehicle: VehicleItemUiModel,
                holder: VehicleCardItemViewHolder
            ) {
                onVehicleClick(holder, vehicle)
            }

            // Records the login event in the view model before starting the login screen.
            override fun onLoginClick() {
                mViewModel.openLogin()
                startActivity(
                        Intent(activity, LoginActivity::class.java)
                                .putExtra("extra.activityConfigurations", 6)
                )
            }

            override fun onSearchClick() {
                mViewModel.openSearch()
                (activity as? NavigationListener)?.navigate(1)
            }

            override fun onShowOnMap() {
                startActivity(
                    Intent(activity, VehicleFavoriteMapActivity::class.java)
                )
            }

            override fun onInsuranceClick(vehicleItemUiModel: VehicleItemUiModel) {
                mViewModel.openInsurance()
                // Opens the item's insurance URL after the view model has recorded the event.
                AppUtil.openWebView(
                        activity,
                        vehicleItemUiModel.insuranceUrl,
                        ""
                )
            }

            override fun onFinancialClick(financialUiModel: FinancialUiModel) {
                // The whole financial model is passed to the view model, but only its url is used
                // to open the web view.
                mViewModel.onOpenFinancial(financialUiModel)
                AppUtil.openWebView(
                        activity,
                        financialUiModel.url,
                        ""
                )
            }
        }

        return VehicleFavoriteListAdapter(viewModel, showIDListener, imageLoader, typefaces, listener)
    }

    /**
     * Reports the detail opening, then starts the detail screen with the vehicle id and the
     * holder's current image position. The full vehicle is sent as a Serializable, or null when
     * getVehicle finds no match.
     */
    private fun onVehicleClick(holder: VehicleCardItemViewHolder, vehicle: VehicleItemUiModel) {

        holder.viewModel?.let {
            mViewModel.openDetail(it)
        }

        val intent = Intent(activity, VehicleDetailActivity::class.java)
            .putExtra("extra.vehicleId", vehicle.vehicleId)
            .putExtra(
                "extra.vehicle",
                mViewModel.getVehicle(vehicle)?.vehicle() as Serializable?
            )
            .putExtra(
                "extra.imagePosition",
                holder.imagePosition
            )

        // The transition starts from the tapped card's holder.
        ActivityTransitionUtil.startDetailFromCardView(activity, intent, holder)
    }

    /**
     * The detach listener captures vehicleId and commits only while the view model's
     * pendingToDeleteId still equals it. Example: swipe vehicle 7, then the snackbar times out and
     * detaches; if pendingToDeleteId is still 7, processPendingToDelete runs. If the id has
     * changed, that snackbar commits nothing.
     */
    private fun setPendingToDeleteObject(vehicle: IVehicleCardItemViewModel) {

        mViewModel.setPendingToDelete(vehicle)

        val vehicleId = vehicle.id

        snackBar = Snackbar.make(recyclerView, mViewModel.deleteMessage, Snackbar.LENGTH_LONG)
        // Undo cancels the pending deletion. The view still detaches afterwards, so the id
        // comparison in the listener decides whether anything is committed.
        snackBar?.setAction(mViewModel.undoButtonTitle) {
            mViewModel.cancelPendingToDeleteObject()
            snackBar = null
        }

        // The pending deletion is committed once the snackbar goes away without undo
        snackBar?.view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                if (mViewModel.pendingToDeleteId == vehicleId) {
                    mViewModel.processPendingToDelete()
                    snackBar = null
                }
            }
        })

        snackBar?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title comes from the view model as soon as the fragment is attached.
        activity?.setTitle(mViewModel.actionBarTitle)
    }

    override fun onResume() {
        super.onResume()

        // Statuses other than 1, 2 and 3 are ignored.
        addIoSubscription(mViewModel.onGpsError(), OnNextSubscriber<Int> { status ->
            when (status) {
                1 -> {
                    // Show a dialog with option to turn on the GPS
                    showDialogAskUserOpenGPS()
                }
                2 -> {
                    // Show a dialog: warning that the location is not accurate
                    showDialogInaccurateLocation()
                }
                3 -> {
                    // Request Gps permission
                    requestGpsPermission()
                }
            }
        })

        addIoSubscription(mViewModel.onSyncing(), OnNextSubscriber<Boolean> { value ->
            if (swipeRefreshLayout.isRefreshing != value) {
                // The value is written only when it differs from the current state. The non-null
                // assertion throws if the stream emits null.
                swipeRefreshLayout.isRefreshing = value!!
            }
        })

        addIoSubscription(mViewModel.onItemChanged(), OnNextSubscriber<VehicleItemUiModel> { item -> adapter.notifyItemChanged(item) })

        // The stream is subscribed on io and delivered on the main thread. Errors are only logged,
        // so the list keeps the last model it was bound to.
        addDisposable(mViewModel.favoriteData.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bind(it) }, { Timber.e(it) }))

        addIoSubscription(mViewModel.onDataChanged(), OnNextSubscriber<Int> { type ->
            if (type == 1 || type == 2) {
                recyclerView.scrollToPosition(0)
                adapter.resetAnimation()
            }
        })

        // Rebuilds the menu so it reflects whatever uiModel holds now.
        activity?.invalidateOptionsMenu()
    }

    private fun bind(uiModel: FavoriteListUiModel) {

        // uiModel is stored before invalidateOptionsMenu, so the rebuilt menu sees the new
        // hasVehicles value.
        this.uiModel = uiModel

        adapter.bind(uiModel)
        activity?.invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()

        // Dismissing hides the snackbar. Once its view detaches, the listener from
        // setPendingToDeleteObject decides whether to commit the pending deletion.
        if (snackBar != null && snackBar?.isShown == true) {
            snackBar?.dismiss()
            snackBar = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the adapter together with the view, since the adapter is rebuilt in
        // onViewCreated.
        adapter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // The menu is shown only when there are vehicles. Item titles from the view model replace
        // the resource titles.
        if (uiModel?.hasVehicles == true) {
            inflater.inflate(R.menu.vehiclefavorites_list_menu, menu)

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)

                when (item.itemId) {
                    R.id.actionDeleteAll -> item.title = mViewModel.actionDeleteAll
                    R.id.actionSort -> item.title = mViewModel.actionSort
                }
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.actionDeleteAll -> {
                // Removes every favorite at once, without the undo snackbar used for single items.
                mViewModel.removeAllFavorites()
                true
            }
            R.id.actionSort -> {
                sort()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds a single-choice dialog from the view model's sort options and pre-checks the current
     * sort. Example: an empty currentSort checks index 0. A currentSort equal to option 2's
     * stringValue checks 2. No match leaves -1, so no item is checked.
     */
    private fun sort() {

        val options = (mViewModel as VehicleFavoriteListViewModel).sortOptions
        val labels = arrayOfNulls<CharSequence>(options.size)

        val currentSort = mViewModel.currentSort

        var checkedIndex = if (TextUtils.isEmpty(currentSort)) {
            0
        } else {
            -1
        }

        for (index in options.indices) {
            labels[index] = options[index].label
            // The first matching option wins, because checkedIndex stops being negative once it is
            // set.
            if (checkedIndex < 0 && TextUtils.equals(currentSort, options[index].stringValue)) {
                checkedIndex = index
            }
        }

        activity?.let {
            AlertDialog.Builder(it)
                .setSingleChoiceItems(labels, checkedIndex) { dialog, which ->

                    selectedSortOption = options[which].value

                    mViewModel.sort(options[which].value)
                    dialog.dismiss()
                }
                .setTitle(mViewModel.actionSort)
                .create()
                .show()
        }
    }

    /**
     * A swipe follows the same pending-delete path as the favorite button. Holders of any other
     * type are ignored, and position is not used.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        if (viewHolder is VehicleCardItemViewHolder) {
            val vehicleItemUi = viewHolder.viewModel

            vehicleItemUi?.let {
                setPendingToDeleteObject(it)
            }
        }
    }

    /**
     * EasyPermissions needs these results to call onPermissionsGranted, onPermissionsDenied and
     * the annotated method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions calls this method again once every permission requested with this code has
     * been granted, so the granted branch also runs after the user accepts.
     */
    @AfterPermissionGranted(GPS_PERMISSIONS_REQUEST_CODE)
    private fun requestGpsPermission() {
        Timber.d("requestGpsPermission")
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        activity?.let {
            // If both location permissions are already held, the retry runs at once.
            if (EasyPermissions.hasPermissions(it, *perms)) {
                // Already have permission, do the thing
                Timber.d("requestGpsPermission() - Already have permission")
                onRetryGpsFunction()
            } else {
                Timber.d(">>>requestGpsPermission() - Do not have permissions, request them now")
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(PermissionRequest.Builder(this, GPS_PERMISSIONS_REQUEST_CODE, *perms)
                    .setRationale(mViewModel.textOfActivationGPSDialog())
                    .setPositiveButtonText(mViewModel.textOfActivateButton())
                    .setNegativeButtonText(mViewModel.textOfCancelButton())
                    .build())
            }
        }
    }

    private fun showDialogAskUserOpenGPS() {
        Timber.d("showDialogAskUserOpenGPS()")

        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(mViewModel.textOfActivationGPSDialog())
                .setNegativeButton(mViewModel.textOfCancelButton(), null)
                .setPositiveButton(mViewModel.textOfActivateButton()) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .show()
        }
    }

    private fun showDialogInaccurateLocation() {
        Timber.d("showDialogInaccurateLocation()")

        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(mViewModel.textOfCurrentLocationInacurateDialog())
                .setPositiveButton(mViewModel.textOfRetryButton()) { _, _ -> onRetryGpsFunction() }
                .setNegativeButton(mViewModel.textOfCancelButton(), null)
                .show()
        }
    }

    /**
     * A retry means sorting again with the remembered option. It does nothing when
     * selectedSortOption is null.
     */
    private fun onRetryGpsFunction() {
        Timber.d("onRetryGpsFunction()")

        selectedSortOption?.let {
            mViewModel.sort(it)
        }
    }

    /**
     * Only logs, because the annotated requestGpsPermission handles the granted case.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Timber.d("onPermissionsGranted()")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.d("onPermissionsDenied()")

        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Timber.d("onPermissionsDenied() - Go to Setting")
            activity?.let {
                AlertDialog.Builder(it)
                    .setMessage(mViewModel.textOfGpsPermissionRationale())
                    .setPositiveButton(mViewModel.textOfSettingButton()) { _, _ -> AndroidUtil.openAppDetailSettings(it) }
                    .setNegativeButton(mViewModel.textOfDenyButton(), null)
                    .show()
            }
        }
    }

    companion object {

        /**
         * Shared by the permission request and the AfterPermissionGranted annotation, so both must
         * use this same value.
         */
        private const val GPS_PERMISSIONS_REQUEST_CODE = 1
    }
}
