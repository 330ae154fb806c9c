/*
 * Shows dealer-rating items in a RecyclerView with two row types, invitations and expired
 * invitations, and applies list updates with DiffUtil. When no rows are shown, bind displays the
 * list at once. Otherwise the list goes through a PublishSubject whose subscription computes a
 * diff, then on the main thread replaces dataItems and dispatches the changes. latestItems is the
 * list the next diff starts from, while dataItems is what the rows show. clear ends the
 * subscription, and the next bind starts a new one.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.Typefaces

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class DealerRatingInvitationAdapter(
    private val typefaces: Typefaces,
    private val onReviewDealer: (item: DealerRatingItem.RatingInvitation) -> Unit,
    private val onDeleteInvitation: (item: DealerRatingItem.RatingInvitation) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var disposable: Disposable? = null
    private var dataItems: List<DealerRatingItem> = emptyList()
    /**
     * The old list for the next diff. It moves to each new list as soon as that list's diff is
     * computed, which can be before dataItems catches up.
     */
    private var latestItems: List<DealerRatingItem> = emptyList()
    private val dataChanges: PublishSubject<List<DealerRatingItem>> = PublishSubject.create()

    @Suppress("NestedBlockDepth")
    fun bind(items: List<DealerRatingItem>) {
        // Subscribes on the first bind and again after clear. Starting latestItems from dataItems
        // makes the first diff after a restart compare against the rows actually shown.
        if (disposable == null || disposable?.isDisposed == true) {
            latestItems = dataItems
            disposable = dataChanges.map { calculateDiff(it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        dataItems = it.first
                        it.second.dispatchUpdatesTo(this)
                    },
                    { Timber.e(it) }
                )
        }

        // The first load is shown directly; later updates are diffed off the main thread
        if (dataItems.isEmpty()) {
            // If a diff later delivers an empty list, the next bind takes this direct path again.
            dataItems = items
            latestItems = items
            notifyDataSetChanged()
        } else {
            dataChanges.onNext(items)
        }
    }

    fun clear() {
        RxUtil.safetyDispose(disposable)
        disposable = null
    }

    private fun calculateDiff(newList: List<DealerRatingItem>): Pair<List<DealerRatingItem>, DiffUtil.DiffResult> {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Copies the list of the previous diff when this diff starts, so this comparison uses
            // a fixed old list.
            val oldList = ArrayList(latestItems)

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Invitations match by guid, so one with changed text counts as the same row and
                // gets a change rather than a remove and insert. Any other item matches only when
                // it is equal.
                return if (newItem is DealerRatingItem.RatingInvitation && oldItem is DealerRatingItem.RatingInvitation) {
                    newItem.guid == oldItem.guid
                } else {
                    newItem == oldItem
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return oldItem == newItem
            }
        })
        // This is set here rather than when the result is delivered, so quick successive binds
        // chain. With A shown, bind(B) and then bind(C) diff A to B and then B to C.
        latestItems = newList
        return Pair(newList, diffResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RATING_INVITATION ->
                DealerRatingInvitationViewHolder(parent, onReviewDealer, onDeleteInvitation)
            // Any other viewType reaches error and throws an IllegalStateException.
            TYPE_EXPIRED_INVITATION ->
                DealerRatingExpireViewHolder(typefaces, parent)
            else -> error("unknown viewType:<$viewType>")
        }
    }

    /**
     * The when has no else branch, so it compiles only while these two cases cover every
     * DealerRatingItem.
     */
    override fun getItemViewType(position: Int): Int = when (dataItems[position]) {
        is DealerRatingItem.ExpiredInvitation -> TYPE_EXPIRED_INVITATION
        is DealerRatingItem.RatingInvitation -> TYPE_RATING_INVITATION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose type doesn't match the item at that position is left unbound rather than
        // throwing.
        when (holder) {
            is DealerRatingInvitationViewHolder ->
                (dataItems[position] as? DealerRatingItem.RatingInvitation)?.let {
                    holder.bind(it)
                }
            is DealerRatingExpireViewHolder ->
                (dataItems[position] as? DealerRatingItem.ExpiredInvitation)?.let {
                    holder.bind(it)
                }
        }
    }

    override fun getItemCount(): Int = dataItems.size

    companion object {
        private const val TYPE_RATING_INVITATION = 1
        private const val TYPE_EXPIRED_INVITATION = 2
    }
}
