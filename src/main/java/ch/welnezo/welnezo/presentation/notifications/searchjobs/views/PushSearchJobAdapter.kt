/*
 * Shows a list of saved search jobs, adding a header and a footer row around them when the model
 * reports it has search jobs. Each model passed to bind is turned into a flat row list and diffed
 * against the previous list on a computation thread. The resulting list and diff are then applied
 * together on the main thread. Rows are plain SearchJobItem objects plus two marker objects, and
 * typeOf maps each one to a view type. Call release to end the subscription.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.views

import android.util.Pair
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.shared.views.PaddingViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class PushSearchJobAdapter(
    private val typeface: Typefaces,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SEARCH_JOB = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_FOOTER = 2
    }

    interface Listener {
        fun onDelete(uiModel: SearchJobItem)
        fun onSearch(uiModel: SearchJobItem)
    }

    // data
    private val mDataSource: Subject<PushSearchJobUiModel> = PublishSubject.create()
    /**
     * The header and footer rows are matched by identity, because Any uses reference equality.
     */
    private val mHeaderItem = Any()
    private val mFooterItem = Any()

    /**
     * Read by RecyclerView on the main thread, and only ever replaced in the private bind.
     */
    internal val mItems = ArrayList<Any>()
    /**
     * Written on the computation thread; it holds the list of the last diff, which can be ahead of
     * mItems until that diff reaches the main thread.
     */
    private var mLatestItems: List<Any> = ArrayList()

    private var mDisposables: CompositeDisposable? = null

    fun bind(items: PushSearchJobUiModel) {
        mDataSource.onNext(items)
    }

    init {
        mDisposables = RxUtil.addDisposable(mDisposables, mDataSource
            .map { transform(it) }
            .map { newList ->
                val oldList = mLatestItems
                // Updated before the diff so the next emission diffs against this list.
                mLatestItems = newList
                val diffUtilResult = DiffUtil.calculateDiff(object :
                    DiffUtil.Callback() {
                    // Snapshot of the list of the previous diff, which mItems holds once that
                    // diff is applied on the main thread; the diff runs against this copy.
                    private val mOldList = ArrayList(oldList)
                    override fun getOldListSize() = mOldList.size
                    override fun getNewListSize() = newList.size
                    override fun areItemsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        val oldItem = mOldList[oldItemPosition]
                        val newItem = newList[newItemPosition]

                        // Jobs match by id; the header and footer rows match any row of the same
                        // view type.
                        return if (oldItem is SearchJobItem && newItem is SearchJobItem)
                            (oldItem as SearchJobItem).id == (newItem as SearchJobItem).id
                        else typeOf(oldItem) == typeOf(newItem)
                    }

                    // Uses equals, so a job whose data changed but whose id did not is redrawn in
                    // place.
                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean = mOldList[oldItemPosition] == newList[newItemPosition]
                })
                Pair.create(newList, diffUtilResult)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Pair<List<Any>, DiffUtil.DiffResult>> { listDiffUtilResultPair -> bind(listDiffUtilResultPair) },
                Consumer<Throwable> { Timber.e(it) })
        )
    }

    private fun bind(pair: Pair<List<Any>, DiffUtil.DiffResult>) {
        // mItems must already hold the new list before the updates are dispatched, because
        // RecyclerView reads positions and types from it while it handles them.
        mItems.clear()
        mItems.addAll(pair.first)
        pair.second.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SEARCH_JOB -> SearchJobItemViewHolder(
                parent,
                typeface,
                listener::onDelete,
                listener::onSearch

            )
            // The header and footer both use a padding holder but are built with different
            // arguments.
            TYPE_HEADER -> PaddingViewHolder(parent, -10)
            TYPE_FOOTER -> PaddingViewHolder(parent, -11)
            else -> throw IllegalArgumentException("illegal viewType: $viewType")
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only job rows need data; the padding rows show nothing to bind.
        when (holder) {
            is SearchJobItemViewHolder -> {
                holder.bind(mItems[position] as SearchJobItem)
            }
        }
    }

    /**
     * Throws for any object that is not a SearchJobItem or one of the two markers.
     */
    internal fun typeOf(item: Any): Int {
        return when (item) {
            is SearchJobItem -> TYPE_SEARCH_JOB
            mHeaderItem -> TYPE_HEADER
            mFooterItem -> TYPE_FOOTER
            else -> throw IllegalArgumentException("unknown dataType: ${item.javaClass.name}")
        }
    }

    override fun getItemViewType(position: Int): Int = typeOf(mItems[position])

    override fun getItemCount(): Int = mItems.size

    /**
     * After this, models passed to bind are no longer turned into rows; setting the field to null
     * makes a second call do nothing.
     */
    fun release() {
        mDisposables?.dispose()
        mDisposables = null
    }

    private fun transform(uiModel: PushSearchJobUiModel): List<Any> {
        return when {
            // For example, a model with two jobs becomes [header, job1, job2, footer], so the
            // adapter shows four rows. Without jobs, the data list is used unchanged with no
            // padding rows.
            uiModel.hasSearchJobs -> mutableListOf<Any>().apply {
                if (uiModel.hasSearchJobs) {
                    add(mHeaderItem)
                }
                addAll(uiModel.data)
                if (uiModel.hasSearchJobs) {
                    add(mFooterItem)
                }
            }
            else -> uiModel.data
        }
    }
}
