/*
 * Screen that lists stored search jobs and routes user actions to its view model. onCreate sets up
 * the list, the adapter callbacks and pull-to-refresh. onResume subscribes to the job list and to
 * the syncing flag; both are observed on the main thread because they touch views. The job list
 * stream also records whether any job exists, which onPrepareOptionsMenu uses to show or hide
 * delete-all. Delete-all only runs after a confirm dialog.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.SearchjobsContentBinding
import ch.welnezo.welnezo.injection.notifications.searchjobs.DaggerPushSearchJobComponent
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.presentation.notifications.searchjobs.views.PushSearchJobAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The stored search jobs: pull to sync, run one as a search, delete one or all.
 */
class PushSearchJobActivity : BaseActivity<PushSearchJobViewModel>() {

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    private lateinit var viewBinding: SearchjobsContentBinding
    private lateinit var adapter: PushSearchJobAdapter
    private var hasSearchJobs = false

    override fun createViewModel() {
        // Builds the screen's component from the application component and fills this activity's
        // injected fields.
        DaggerPushSearchJobComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = SearchjobsContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The view model is read right after super.onCreate, so it has to be set by then.
        title = mViewModel.getTextOfActionBarTitle()

        adapter = PushSearchJobAdapter(typefaces, object : PushSearchJobAdapter.Listener {
            override fun onDelete(uiModel: SearchJobItem) {
                mViewModel.remove(uiModel)
            }

            override fun onSearch(uiModel: SearchJobItem) {
                // The search is reported to the view model before the result page opens with the
                // job's query string.
                mViewModel.executeSearch(uiModel)
                startActivity(SearchResultPageActivity.createSerpIntent(this@PushSearchJobActivity, uiModel.queryString))
            }
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // Pulling only starts a sync. The spinner is driven by onSyncing in onResume, so it stops
        // when that stream emits false.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { mViewModel.syncSearchJobs() }
    }

    override fun onResume() {
        super.onResume()
        addDisposable(mViewModel.getSearchJobs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The flag is stored before invalidateOptionsMenu so that the rebuilt menu sees
                // the new value.
                hasSearchJobs = it.hasSearchJobs
                invalidateOptionsMenu()
                adapter.bind(it)
            })
        addDisposable(mViewModel.onSyncing()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewBinding.swipeRefreshLayout.isRefreshing = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.searchjobs_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The item may be absent, hence the null check. Delete-all stays hidden until the list
        // first reports jobs.
        menu.findItem(R.id.actionDeleteAll)?.let {
            it.title = mViewModel.getActionRemoveAllTitle()
            it.isVisible = hasSearchJobs
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionDeleteAll) {
            val message = mViewModel.getPushSearchJobMessageUiModel()
            // Cancel only dismisses the dialog; removeAll runs from the positive button alone.
            AlertDialog.Builder(this)
                .setTitle(message.confirmTitle)
                .setMessage(message.confirmMessage)
                .setNegativeButton(message.cancel, null)
                .setPositiveButton(message.delete) { _, _ -> mViewModel.removeAll() }
                .show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
