/*
 * Shows the paged visited vehicles list in a RecyclerView: getItemViewType maps each TracesUiModel
 * to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * While state is Loading, a footer row follows the paged items and getItemCount counts it. Partial
 * updates go through notifyItemChanged with a payload: a Boolean favorite flag, a
 * HideVehiclePriceReductionStatus or a PriceReductionToggle. The payload overload of
 * onBindViewHolder routes each payload to one of the two private update methods. currentListType
 * decides which cards are visible.
 */
package ch.welnezo.feature.traces.view

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.traces.view.uimodel.FavoriteStatus
import ch.welnezo.feature.traces.view.uimodel.HideVehiclePriceReductionStatus
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.VisitedListType
import ch.welnezo.feature.traces.view.viewholder.PriceReductionToggleViewHolder
import ch.welnezo.feature.traces.view.viewholder.SubTitleViewHolder
import ch.welnezo.feature.traces.view.viewholder.VehicleListFooterViewHolder
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.EmptyViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder

import timber.log.Timber

class VisitedVehicleListAdapter(
    private val imageLoader: ImageLoader,
    private val loadingLabel: String,
    private val vehicleListener: VehicleCardViewHolder.VehicleListener<TracesUiModel.VisitedVehicleCardItem>,
    private val onCheckChanged: (Boolean) -> Unit = {},
    private val isTestingInfoVisible: Boolean = false,
    var currentListType: VisitedListType = VisitedListType.Unknown
) : PagedListAdapter<TracesUiModel, RecyclerView.ViewHolder>( TracesDiffUtil()) {

    // The footer is not in the paged list; it is counted only while Loading. After field is set,
    // itemCount already includes the new footer on entering Loading, and no longer includes it on
    // leaving. Example: 10 items and entering Loading gives itemCount 11, so the footer is inserted
    // at position 10, one below itemCount.
    var state: State = State.Done
        set(value) {
            // The old value must be read before field is overwritten, because the footer change
            // depends on the transition and not on the new state alone.
            val wasLoading = field == State.Loading
            val isLoading = value == State.Loading

            field = value

            if (!wasLoading && isLoading) {
                notifyItemInserted(itemCount - 1)
            } else if (wasLoading && !isLoading) {
                notifyItemRemoved(itemCount)
            }
        }

    private val hasFooter
        get() = state is State.Loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("Create view holder type $viewType")
        // viewType comes from getItemViewType, and any value outside the five constants throws.
        return when (viewType) {
            SUB_TITLE -> SubTitleViewHolder(parent)
            PRICE_REDUCTION_TOGGLE -> PriceReductionToggleViewHolder(
                parent,
                onCheckChanged
            )
            VEHICLE_CARD_ITEM -> VehicleCardViewHolder(
                parent,
                imageLoader,
                vehicleListener,
                isTestingInfoVisible
            )
            NO_VEHICLE -> EmptyViewHolder(parent)
            FOOTER_ITEM -> VehicleListFooterViewHolder(parent, loadingLabel)
            else -> throw RuntimeException("Invalid view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("Bind view holder pos $position")
        // Each branch casts the item at position to the type its holder was created for. The
        // footer holder matches no branch and gets no binding.
        if (holder is VehicleCardViewHolder<*>) {
            val vehicleCardItem: TracesUiModel.VisitedVehicleCardItem =
                getItem(position) as TracesUiModel.VisitedVehicleCardItem
            Timber.d("vehicleCardItem=$vehicleCardItem")
            @Suppress("UNCHECKED_CAST")
            val vehicleCardViewHolder = holder as VehicleCardViewHolder<TracesUiModel.VisitedVehicleCardItem>
            vehicleCardViewHolder.bindTo(vehicleCardItem)

            // A card shows under All, or under PriceReductionOnly only when it has a price
            // reduction, and under Unknown every card is hidden. For example, PriceReductionOnly
            // with hasPriceReduction false gives false.
            vehicleCardViewHolder.isVisible = (
                currentListType == VisitedListType.All ||
                    (currentListType == VisitedListType.PriceReductionOnly && vehicleCardItem.hasPriceReduction)
            )
        } else if (holder is SubTitleViewHolder) {
            val title: TracesUiModel.SubTitle = getItem(position) as TracesUiModel.SubTitle
            holder.bindTo(title)
        } else if (holder is PriceReductionToggleViewHolder) {
            val toggle = getItem(position) as TracesUiModel.PriceReductionToggle
            holder.bindTo(toggle)
        } else if (holder is EmptyViewHolder) {
            getItem(position)
            holder.hideItem()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the full bind runs through super, which calls the two-argument
        // onBindViewHolder. With payloads, only the changed parts are updated, and holders other
        // than cards and the toggle ignore them.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is VehicleCardViewHolder<*>) {
                updateVehicleCardViewHolder(holder, payloads)
            } else if (holder is PriceReductionToggleViewHolder) {
                updatePriceReductionToggleViewHolder(holder, payloads)
            }
        }
    }

    // With 10 paged items and state Loading, itemCount is 11 and position 10 is the footer. Other
    // positions take their type from the paged item, and a null item or a null list throws.
    override fun getItemViewType(position: Int): Int = if (hasFooter && position == itemCount - 1) {
        FOOTER_ITEM
    } else {
        when (currentList?.get(position)) {
            is TracesUiModel.SubTitle -> SUB_TITLE
            is TracesUiModel.PriceReductionToggle -> PRICE_REDUCTION_TOGGLE
            is TracesUiModel.VisitedVehicleCardItem -> VEHICLE_CARD_ITEM
            is TracesUiModel.NoVehicleItem -> NO_VEHICLE
            else -> throw RuntimeException("Could not detect view type")
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the footer while Loading, on top of the paged list's own count.
        val count = super.getItemCount() + if (hasFooter) 1 else 0
        Timber.d("Item count: $count")
        return count
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Timber.d("View holder at ${holder.adapterPosition} is recycled")

        super.onViewRecycled(holder)

        if (holder is VehicleCardViewHolder<*>) {
            holder.cleanUp()
        }
    }

    // Listeners are set up on attach and removed on detach, so a card holder has them only while
    // its view is attached to the window.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? VehicleCardViewHolder<*>)?.setUpViewEventListeners()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? VehicleCardViewHolder<*>)?.cleanUpViewEventListeners()
    }

    // state is reset first, so a footer shown while Loading is removed with a notification while
    // the old list still sets itemCount. Only then does submitList(null) drop the paged list.
    fun clear() {
        state = State.Done
        submitList(null)
    }

    fun updateFavoriteStatus(favoriteStatus: FavoriteStatus) {
        // updateVehicleCardViewHolder picks up the Boolean payload and only changes the favorite
        // mark, without a full rebind of the card.
        notifyItemChanged(favoriteStatus.itemPosition, favoriteStatus.isFavorite)
    }

    fun updatePriceReductionToggle(
        position: Int,
        toggleUiModel: TracesUiModel.PriceReductionToggle
    ) {
        Timber.d("PriceDrop>>> New toggle=$toggleUiModel, position=$position, itemCount=$itemCount")

        val count = itemCount

        // Positions outside 0 until itemCount are ignored, so with itemCount 5, position 5 sends
        // nothing.
        if (position >= 0 && count > position) {
            notifyItemChanged(position, toggleUiModel)
        }
    }

    fun hidePriceReductionStatus(
        position: Int,
        hideVehiclePriceReductionStatus: HideVehiclePriceReductionStatus
    ) {
        val count = itemCount

        if (position >= 0 && count > position) {
            // This status payload reaches updateVehicleCardViewHolder, and the same position check
            // as the toggle update applies.
            notifyItemChanged(position, hideVehiclePriceReductionStatus)
        }
    }

    /**
     * Update vehicle card view holder
     */
    private fun updateVehicleCardViewHolder(
        holder: VehicleCardViewHolder<*>,
        payloads: MutableList<Any>
    ) {
        // Several payloads for one position can arrive together, so each is handled in order.
        // return@forEach moves to the next payload once one type has matched, and payloads of any
        // other type are ignored.
        payloads.forEach { payload ->
            val isFavorite = payload as? Boolean

            if (isFavorite != null) {
                holder.setFavorite(isFavorite)
                return@forEach
            }

            val hideVehiclePriceReductionStatus =
                payload as? HideVehiclePriceReductionStatus

            if (hideVehiclePriceReductionStatus != null) {
                // Under All, only the price reduction mark is hidden and the card stays. Under
                // PriceReductionOnly, the whole card is hidden.
                when (hideVehiclePriceReductionStatus.visitedListType) {
                    VisitedListType.All -> {
                        holder.hidePriceReductionMark()
                    }
                    VisitedListType.PriceReductionOnly -> {
                        holder.isVisible = false
                    }
                    else -> {
                        Timber.d("Unsupported type ${hideVehiclePriceReductionStatus.visitedListType}")
                    }
                }
                return@forEach
            }
        }
    }

    /**
     * Update price reduction toggle view holder
     */
    private fun updatePriceReductionToggleViewHolder(
        holder: PriceReductionToggleViewHolder,
        payloads: MutableList<Any>
    ) {
        // Each toggle payload rebinds the holder, so when several are queued, the last one applied
        // wins.
        payloads.forEach { payload ->
            val newState = payload as? TracesUiModel.PriceReductionToggle
            if (newState != null) {
                Timber.d("PriceDrop>>> PriceReductionToggle=$newState")
                holder.bindTo(newState)
            }
        }
    }

    companion object {
        /**
         * These ids must stay distinct, because onCreateViewHolder builds holders by them.
         * NO_VEHICLE and PRICE_REDUCTION_TOGGLE are public, and the rest are private.
         */
        const val NO_VEHICLE = 4
        const val PRICE_REDUCTION_TOGGLE = 2
        private const val SUB_TITLE = 1
        private const val VEHICLE_CARD_ITEM = 3
        private const val FOOTER_ITEM = 5
    }
}
