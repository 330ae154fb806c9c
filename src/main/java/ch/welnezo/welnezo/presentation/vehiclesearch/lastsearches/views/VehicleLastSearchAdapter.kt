/*
 * Shows the last vehicle searches in a RecyclerView. A non-empty list is wrapped in header and
 * footer padding rows, and an empty list becomes a single empty-state row. The first bind fills
 * the rows directly. Later binds go through an Rx pipeline that builds the rows and a DiffUtil
 * result on the computation scheduler, then swaps items and dispatches the diff on the main
 * thread. unbind disposes the pipeline, and the next bind rebuilds it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder
import ch.welnezo.welnezo.shared.views.PaddingViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class VehicleLastSearchAdapter(private val emptyUiModel: VehicleLastSearchEmptyUiModel, private val typefaces: Typefaces, private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var disposable: Disposable? = null
    /**
     * Being a PublishSubject, it drops values sent while nothing is subscribed, so bind sets up
     * the subscription before calling onNext.
     */
    private val dataChanges: PublishSubject<List<VehicleLastSearchUiModel>> = PublishSubject.create()
    /**
     * Rows currently shown by the RecyclerView, replaced only on the main thread together with
     * dispatching the matching diff.
     */
    private var items: List<Any> = listOf()
    /**
     * Marked volatile because the main thread writes it in bind while the computation thread reads
     * and writes it in calculateDiff.
     */
    @Volatile
    private var pendingItems: List<Any> = listOf()
    /**
     * These plain objects compare by identity, so getItemViewType recognises the header and footer
     * rows only through these exact instances.
     */
    private val headerUiModel = Any()
    private val footerUiModel = Any()

    fun bind(uiModels: List<VehicleLastSearchUiModel>) {
        // When the pipeline is rebuilt, pendingItems is reset to the shown rows so the first diff
        // starts from what is on screen.
        if (disposable == null || disposable?.isDisposed == true) {
            pendingItems = items
            disposable = dataChanges
                .map { transformAdapterItems(it) }
                .map { calculateDiff(it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (adapterItems, diff) ->
                        items = adapterItems
                        diff.dispatchUpdatesTo(this)
                    },
                    { exception ->
                        Timber.e(exception)
                    }
                )
        }
        // transformAdapterItems never returns an empty list, so this branch runs only until the
        // first bind. Later binds, including ones with no searches, are diffed.
        if (items.isEmpty()) {
            items = transformAdapterItems(uiModels)
            pendingItems = items
            notifyDataSetChanged()
        } else {
            dataChanges.onNext(uiModels)
        }
    }

    fun unbind() {
        RxUtil.safetyDispose(disposable)
        disposable = null
    }

    /**
     * For example, [a, b] becomes [header, a, b, footer] and [] becomes [empty].
     */
    private fun transformAdapterItems(uiModels: List<VehicleLastSearchUiModel>): List<Any> {
        val uiModelsWithHeaderAndFooter = mutableListOf<Any>().apply { addAll(uiModels) }
        if (uiModels.isEmpty())
            uiModelsWithHeaderAndFooter.add(emptyUiModel)
        else
            uiModelsWithHeaderAndFooter.apply {
                add(0, headerUiModel)
                add(footerUiModel)
            }
        return uiModelsWithHeaderAndFooter
    }

    private fun calculateDiff(newList: List<Any>): Pair<List<Any>, DiffUtil.DiffResult> {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Snapshot of the list produced by the previous diff, which is the list the main
            // thread will hold when this result is dispatched.
            val oldList = pendingItems.toMutableList()

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            // Search rows match by queryString, so a changed row with the same query is treated as
            // an update rather than as a removal plus an insertion. Header, footer and empty rows
            // match by equality.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (newItem is VehicleLastSearchUiModel && oldItem is VehicleLastSearchUiModel)
                    newItem.queryString == oldItem.queryString
                else
                    newItem == oldItem
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
        })
        // Updated after each diff so that the next emission is diffed against this list rather
        // than against the possibly older items.
        pendingItems = newList
        return Pair(newList, diff)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> PaddingViewHolder(parent)
            TYPE_FOOTER -> FooterPaddingViewHolder(parent)
            // The row's three actions are forwarded straight to the listener.
            TYPE_DATA -> VehicleLastSearchViewHolder(parent, typefaces, listener::onExecuteSearch, listener::toggleSearchJob, listener::onDelete)
            TYPE_EMPTY -> VehicleLastSearchEmptyViewHolder(parent, typefaces)
            else -> throw IllegalArgumentException("illegal viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders only add padding, so they get no binding.
        if (holder is VehicleLastSearchViewHolder) {
            with(items[position] as VehicleLastSearchUiModel) {
                holder.bind(this)
            }
        } else if (holder is VehicleLastSearchEmptyViewHolder) {
            holder.bind(emptyUiModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matching uses equals, so the marker objects must be checked before falling back to data
        // rows.
        return when (items[position]) {
            headerUiModel -> TYPE_HEADER
            footerUiModel -> TYPE_FOOTER
            emptyUiModel -> TYPE_EMPTY
            else -> TYPE_DATA
        }
    }

    override fun getItemCount() = items.size

    interface Listener {
        fun onExecuteSearch(uiModel: VehicleLastSearchUiModel)
        fun toggleSearchJob(uiModel: VehicleLastSearchUiModel)
        fun onDelete(uiModel: VehicleLastSearchUiModel)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_DATA = 2
        private const val TYPE_EMPTY = 3
    }
}
