/*
 * Shows the stored past vehicle searches in a plain RecyclerView and passes the user's taps to the
 * view model. onCreateView builds the adapter from the view model's empty model and a listener
 * that runs, deletes or toggles the search job of an entry. Each onResume subscribes to the view
 * model's list and binds every emission to the adapter. Running a search opens the result page
 * activity for a result. The match count it returns goes back to the view model, and the list
 * scrolls to the top on the next resume.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views.VehicleLastSearchAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class VehicleLastSearchFragment : BaseFragment<VehicleLastSearchViewModel>() {

    companion object {

        /**
         * Marks results coming back from the result page activity, so onActivityResult can tell
         * them apart from other requests.
         */
        private const val REQUEST_CODE_SERP = 19
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VehicleLastSearchAdapter
    /**
     * Set in onActivityResult and cleared in the next onResume, which then scrolls the list back
     * to its first row.
     */
    private var pendingRefreshRecyclerView = false

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = RecyclerView(inflater.context)
        adapter = VehicleLastSearchAdapter(
            mViewModel.getEmptyUiModel(),
            typefaces,
            object : VehicleLastSearchAdapter.Listener {
                override fun onExecuteSearch(uiModel: VehicleLastSearchUiModel) {
                    // Without an attached context nothing runs, neither the view model call nor
                    // the navigation.
                    context?.let { context ->
                        mViewModel.executeSearch(uiModel)

                        // The navigation here goes to the SearchResultPageActivity, not to a fragment
                        startActivityForResult(
                            SearchResultPageActivity.createSerpIntent(
                                context,
                                uiModel.queryString
                            ),
                            REQUEST_CODE_SERP
                        )

                        (parentFragment as? VehicleSearchFragment)?.onExecuteSearch()
                    }
                }

                override fun onDelete(uiModel: VehicleLastSearchUiModel) {
                    mViewModel.remove(uiModel)
                }

                override fun toggleSearchJob(uiModel: VehicleLastSearchUiModel) {
                    mViewModel.toggleSearchJob(uiModel)
                }
            }
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the adapter when the view goes away; the next onCreateView builds a new adapter
        // and RecyclerView.
        adapter.unbind()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vehicle_search, menu)
        (0 until menu.size())
            .map { menu.getItem(it) }
            .forEach { menuItem ->
                if (menuItem.itemId == R.id.actionReset) {
                    // Only the reset item gets its title from the view model; other inflated items
                    // keep their menu titles.
                    menuItem.title = mViewModel.textOfActionRemoveAll()
                }
            }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionReset -> {
                mViewModel.removeAll()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        if (pendingRefreshRecyclerView) {
            pendingRefreshRecyclerView = false
            recyclerView.scrollToPosition(0)
        }

        // The list is fetched on the IO scheduler and bound on the main thread, since the adapter
        // touches views; errors are only logged and the list stays as it was.
        addDisposable(
            mViewModel.getLastSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.bind(it) }, { Timber.e(it) })
        )
    }

    /**
     * Injection goes through the parent's component, so this fragment must sit inside a
     * VehicleSearchFragment; the hard cast throws otherwise.
     */
    override fun createViewModel() {
        (parentFragment as VehicleSearchFragment).vehicleSearchComponent.inject(this)
    }

    fun onViewDisplayed() {
        mViewModel.requestUpdateNumberOfVehicles()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set for any result from the result page, even a cancelled one, so the list still scrolls
        // to the top on resume.
        pendingRefreshRecyclerView = requestCode == REQUEST_CODE_SERP

        if (requestCode == REQUEST_CODE_SERP && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("result.totalMatches") && data.hasExtra("result.queryString")) {
                val queryString = data.getStringExtra("result.queryString")
                val totalMatches = data.getIntExtra("result.totalMatches", -1)
                // The -1 default only applies when the count extra is not an int. A count of 0 is
                // still passed on, while a null or blank query string is skipped.
                if (queryString?.isNotBlank() == true && totalMatches >= 0) {
                    mViewModel.updateNumberOfVehicles(queryString, totalMatches)
                }
            }
        }
    }
}
