/*
 * Shows a paged list of search results in a RecyclerView and picks a view holder for each kind of
 * item: vehicle cards, one horizontal top-vehicle row, banner and native ad slots, an app rating
 * card and a feedback survey card, plus a loading footer while state is Loading. getItemViewType
 * maps each item to a type constant and, as it does so, records where the ad slots sit.
 * showNativeAd and showBannerAd use those positions to refresh a slot once its ad arrives. Partial
 * updates are sent as notifyItemChanged payloads, which the payload overload of onBindViewHolder
 * routes to the refresh helpers. Price-reduction subscriptions open on bind, are keyed by position
 * and are disposed on detach or in destroy, which also releases the ads.
 */
package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.feature.serp.R
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.AppRatingItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.FeedbackSurveyItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.FirstBannerAdItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.NativeAdItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.SecondBannerAdItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.TopVehicleListItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.VehicleResultCardItem
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.welnezo.shared.view.AppRatingCallback
import ch.welnezo.shared.view.AppRatingViewHolder
import ch.welnezo.shared.view.SurveyRequestViewHolder
import ch.welnezo.shared.view.SurveyRequestViewHolder.SurveyRequestListener
import ch.welnezo.shared.view.TopVehicleListViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder.VehicleListener
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import ch.welnezo.thirdparty.advertising.AatKitService
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.bannerad.BannerAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.DefaultNativeAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.GoogleNativeAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The footer row is not part of the paged list; it exists only through getItemCount,
 * getItemViewType and the state setter.
 */
class PagedVehicleListAdapter(
    private val imageLoader: ImageLoader,
    private val aatKitService: AatKitService,
    private val priceReductionService: PriceReductionService,
    private val loadingLabel: String,
    private val vehicleListener: VehicleListener<VehicleResultCardItem>,
    private val appRatingCallback: AppRatingCallback,
    private val onTopVehicleClicked: (topVehicle: TopVehicleItem) -> Unit,
    private val onTopVehicleListVisibilityChanged: (visibleItems: List<TopVehicleItem>) -> Unit,
    private val surveyRequestListener: SurveyRequestListener,
    private val isTestingInfoVisible: Boolean = false
) : PagedListAdapter<SearchResultItem, RecyclerView.ViewHolder>(VehicleCardDiffUtil()) {

    /**
     * Read on every full bind of the survey card; when false the card is hidden, not removed from
     * the list.
     */
    private var feedbackSurveyEnabled = false
    private var firstBannerAd: BannerAd? = null
    private var secondBannerAd: BannerAd? = null
    private var nativeAd: NativeAd? = null
    /**
     * A value of -1 means getItemViewType has not yet met that slot, so the showXxxAd methods skip
     * the refresh and the ad is picked up when the slot is first typed.
     */
    private var firstBannerAdPosition = -1
    private var secondBannerAdPosition = -1
    private var nativeAdPosition = -1
    /**
     * Set only by the Google native holder's attach callback; destroy and showNativeAd detach the
     * ad only when this is true.
     */
    private var isNativeAdAttached: Boolean = false
    /**
     * The same list instance is handed to every TopVehicleListViewHolder, and
     * topVehicleVisibilityChanged appends to it. It is cleared when the top list's content
     * changes, so those vehicles can be reported as seen again.
     */
    private val displayedTopVehicleIds: ArrayList<Int> = arrayListOf()
    // The top vehicles may arrive before the first page is in the adapter; its row takes them when bound.
    private var latestTopVehicles: List<TopVehicleItem>? = null
    /**
     * Maps an adapter position to the price-reduction subscription opened when that position was
     * bound.
     */
    private val priceReductionDisposables: HashMap<Int, Disposable> = hashMapOf()

    var state: State = State.Done
        set(value) {
            // Only moves into or out of Loading notify anything; Loading to Loading, or Done to
            // another non-loading state, leaves the rows as they are.
            val startLoading = !(field == State.Loading) && (value == State.Loading)
            val endedLoading = (field == State.Loading) && !(value == State.Loading)
            field = value
            when {
                // Runs after field is set, so itemCount already includes the footer; the inserted
                // row's index is itemCount - 1 at this point. Example: 20 items gives itemCount 21
                // here, and the row is notified at 20.
                startLoading -> notifyItemInserted(itemCount - 1)
                // By now hasFooter is false, so itemCount equals the data size, which was the
                // footer's old index. Example: with 20 items the footer sat at 20, and the row is
                // removed at 20.
                endedLoading -> notifyItemRemoved(itemCount)
            }
        }

    private val hasFooter: Boolean
        get() = state is State.Loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The holder gets the shared displayed-id list by reference and reports newly visible
            // vehicles through topVehicleVisibilityChanged.
            TOP_VEHICLE_LIST_ITEM -> TopVehicleListViewHolder(parent, imageLoader, onTopVehicleClicked,
                displayedTopVehicleIds, ::topVehicleVisibilityChanged)
            VEHICLE_CARD_ITEM -> VehicleCardViewHolder(parent, imageLoader, vehicleListener, isTestingInfoVisible)
            DEFAULT_NATIVE_AD_ITEM -> DefaultNativeAdViewHolder(parent, imageLoader, aatKitService::attachNativeAdToLayout)
            // Attaches with no third argument and marks the ad as attached, so it is later
            // detached before being replaced or dropped.
            GOOGLE_NATIVE_AD_ITEM -> GoogleNativeAdViewHolder(parent, { nativeAd, googleAdView ->
                aatKitService.attachNativeAdToLayout(nativeAd, googleAdView, null)
                isNativeAdAttached = true
            })
            FIRST_BANNER_AD_ITEM,
            SECOND_BANNER_AD_ITEM -> {
                // Both banner slots share one layout; which ad fills it is decided at bind time
                // from the recorded positions.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_ad, parent, false)
                val container = view.findViewById<ViewGroup>(R.id.adContainer)
                BannerAdViewHolder(view, container)
            }
            APP_RATING_ITEM -> AppRatingViewHolder(parent, appRatingCallback)
            FEEDBACK_SURVEY -> SurveyRequestViewHolder(parent, surveyRequestListener, R.layout.card_yes_no_message)
            FOOTER_ITEM -> SerpFooterViewHolder(parent, loadingLabel)
            // Used for ad slots whose ad has not loaded yet; showNativeAd or showBannerAd later
            // re-types the row with notifyItemChanged.
            PLACEHOLDER_ITEM -> PlaceholderViewHolder(parent)
            else -> throw RuntimeException("unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VehicleCardViewHolder<*> -> {
                val vehicleCard = getItem(position) as VehicleResultCardItem
                if (vehicleCard.isVisited) {
                    // Only visited cards read the stored price-reduction state and keep listening
                    // for changes; unvisited cards do neither.
                    vehicleCard.hasPriceReduction = priceReductionService.hasPriceReduction(vehicleCard.vehicleId)

                    // The subscription is keyed by adapter position; a later bind at the same
                    // position replaces the map entry and disposes the previous one.
                    registerPriceReductionChangeListener(position, vehicleCard)
                }

                @Suppress("UNCHECKED_CAST")
                val vehicleCardViewHolder = holder as VehicleCardViewHolder<VehicleResultCardItem>
                vehicleCardViewHolder.bindTo(vehicleCard)
            }
            is TopVehicleListViewHolder<*> -> {
                // The row's data is always read from position 0, whatever position is being bound,
                // so the top list is expected to be the first item.
                val topVehicleListItem = getItem(0) as TopVehicleListItem
                // If the row was created before updateTopVehicles could fill it, it takes the
                // vehicles buffered in latestTopVehicles.
                if (topVehicleListItem.topVehicleCardList.isEmpty()) latestTopVehicles?.let(topVehicleListItem::updateData)
                @Suppress("UNCHECKED_CAST")
                val topVehicleViewHolder = holder as TopVehicleListViewHolder<TopVehicleCardItem>

                topVehicleViewHolder.updateDisplayedVehicleIds(displayedTopVehicleIds)
                topVehicleViewHolder.bindTo(topVehicleListItem.topVehicleCardList)
            }
            is GoogleNativeAdViewHolder -> {
                (nativeAd as? NativeAd.GoogleAd)?.let {
                    // The holder is bound only when the current ad is of the matching kind;
                    // otherwise this bind does nothing.
                    holder.bind(it)
                }
            }
            is DefaultNativeAdViewHolder -> {
                (nativeAd as? NativeAd.DefaultAd)?.let {
                    holder.bind(it)
                }
            }
            is BannerAdViewHolder -> {
                // A position that matches neither recorded slot leaves the holder unbound.
                val ad = if (position == firstBannerAdPosition) firstBannerAd else if (position == secondBannerAdPosition) secondBannerAd else null
                ad?.let {
                    holder.bind(it)
                    holder.showAd()
                }
            }
            is AppRatingViewHolder -> {
                val appRatingItem = getItem(position) as AppRatingItem
                holder.setLikeAppModel(appRatingItem.likeAppModel)
                holder.setFeedbackModel(appRatingItem.feedbackModel)
                holder.setReviewModel(appRatingItem.reviewModel)
            }

            is SurveyRequestViewHolder -> {
                val feedbackSurveyItem: FeedbackSurveyItem = getItem(position) as FeedbackSurveyItem
                // The card is bound only while the survey is enabled; otherwise it is hidden, even
                // on a fresh bind.
                if (feedbackSurveyEnabled) holder.bind(feedbackSurveyItem.surveyRequestMessage) else holder.hide()
            }
        }
    }

    /**
     * Bounds are checked against the paged data only, so the footer index and non-vehicle rows
     * give null. Example: with 20 items and a footer, position 20 gives null.
     */
    fun getItemFor(position: Int): VehicleResultCardItem? {
        return if (position < 0 || super.getItemCount() <= position)
            null
        else
            getItem(position) as? VehicleResultCardItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base class forwards to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only these three holder kinds handle payloads; any other holder ignores a partial
            // update.
            when (holder) {
                is VehicleCardViewHolder<*> -> refreshVehicleCardData(holder, payloads)
                is SurveyRequestViewHolder -> refreshSurveyRequestData(holder, payloads)
                is TopVehicleListViewHolder<*> -> refreshTopVehiclesData(holder, payloads)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // item is null at the footer index, because the footer lies past the paged data.
        val item = if (super.getItemCount() > 0 && position < super.getItemCount()) getItem(position) else null

        return when {
            // Checked first because the footer position has no item; otherwise it would reach the
            // throwing branch.
            hasFooter && position == itemCount - 1 -> FOOTER_ITEM
            item is TopVehicleListItem -> TOP_VEHICLE_LIST_ITEM
            item is VehicleResultCardItem -> VEHICLE_CARD_ITEM
            item is NativeAdItem -> {
                // Recording the position here is how showNativeAd learns which row to refresh.
                nativeAdPosition = position
                when (nativeAd) {
                    is NativeAd.GoogleAd -> GOOGLE_NATIVE_AD_ITEM
                    is NativeAd.DefaultAd -> DEFAULT_NATIVE_AD_ITEM
                    else -> PLACEHOLDER_ITEM
                }
            }
            item is FirstBannerAdItem -> {
                firstBannerAdPosition = position
                if (firstBannerAd != null) FIRST_BANNER_AD_ITEM else PLACEHOLDER_ITEM
            }
            item is SecondBannerAdItem -> {
                secondBannerAdPosition = position
                if (secondBannerAd != null) SECOND_BANNER_AD_ITEM else PLACEHOLDER_ITEM
            }
            item is AppRatingItem -> APP_RATING_ITEM
            item is FeedbackSurveyItem -> FEEDBACK_SURVEY
            else -> throw RuntimeException("Invalid position: $position")
        }
    }

    /**
     * Adds the footer row to the paged count while loading.
     */
    override fun getItemCount() = super.getItemCount() + (if (hasFooter) 1 else 0)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is VehicleCardViewHolder<*>) {
            // Gives the card holder a chance to release its per-bind resources before the view is
            // reused.
            holder.cleanUp()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? VehicleCardViewHolder<*>)?.setUpViewEventListeners()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VehicleCardViewHolder<*>) {
            Timber.d("PriceReductionService>>> detached holder=$holder")
            (holder as? VehicleCardViewHolder<*>)?.cleanUpViewEventListeners()

            // When the holder has no position, its subscription stays in the map until that
            // position is bound again or destroy runs.
            val position = holder.adapterPosition

            if (position != RecyclerView.NO_POSITION) {
                priceReductionDisposables[position]?.dispose()
                priceReductionDisposables.remove(position)
            }
        }
    }

    fun setUpList(pagedList: PagedList<SearchResultItem>, hasFeedbackSurvey: Boolean) {
        // The flag is set before submitList, so binds from the new list already see it.
        feedbackSurveyEnabled = hasFeedbackSurvey
        submitList(pagedList)
    }

    fun clear() {
        // Setting Done first removes the footer with its own notification before the list is
        // dropped.
        state = State.Done
        feedbackSurveyEnabled = false
        submitList(null)
    }

    fun updateFavoriteStatus(favoriteStatus: FavoriteStatus) {
        // The Boolean payload reaches refreshVehicleCardData, which calls setFavorite without a
        // full rebind.
        notifyItemChanged(favoriteStatus.itemPosition, favoriteStatus.isFavorite)
    }

    fun updateTopVehicles(topVehicles: List<TopVehicleItem>) {
        // Buffered even when the top row is not yet in the list, so the row can fill itself at
        // bind time.
        latestTopVehicles = topVehicles
        Timber.d("topVehicles: ${topVehicles.size}, data count: ${super.getItemCount()}")
        if (super.getItemCount() > 0) {
            val topVehicleList = getItem(0)
            if (topVehicleList is TopVehicleListItem) {
                // A real change rebinds the row and resets the seen ids; an equal list only
                // scrolls the row back to its start.
                val topListChanged = topListChanged(topVehicleList.topVehicleCardList, topVehicles)
                if (topListChanged) {
                    topVehicleList.updateData(topVehicles)
                    displayedTopVehicleIds.clear()
                    notifyItemChanged(0)
                } else {
                    notifyItemChanged(0, SCROLL_TO_TOP)
                }
            }
        }
    }

    fun destroy() {
        // The native ad is detached while its reference is still held, and only then cleared.
        if (isNativeAdAttached) {
            nativeAd?.let {
                aatKitService.detachNativeAdFromLayout(it)
            }
        }
        isNativeAdAttached = false
        nativeAdPosition = -1
        nativeAd = null
        firstBannerAd?.destroy()
        firstBannerAdPosition = -1
        secondBannerAd?.destroy()
        secondBannerAdPosition = -1
        // Disposes every open price-reduction subscription, whatever position it was keyed by.
        priceReductionDisposables.forEach {
            it.value.dispose()
        }
        priceReductionDisposables.clear()
    }

    fun showNativeAd(newAd: NativeAd) {
        // Ads for other placements, and the ad already shown, are ignored.
        if (newAd.placement == AatKitPlacement.SERP_NATIVE && nativeAd != newAd) {
            nativeAd?.let { oldAd ->
                if (isNativeAdAttached) {
                    isNativeAdAttached = false
                    aatKitService.detachNativeAdFromLayout(oldAd)
                }
            }
            nativeAd = newAd
            // If the slot has not been typed yet, the next getItemViewType call for it will pick
            // up the new ad.
            if (nativeAdPosition != -1) {
                notifyItemChanged(nativeAdPosition)
            }
        }
    }

    fun showBannerAd(newAd: BannerAd) {
        if (newAd.placement == AatKitPlacement.SERP_1) {
            // The banner being replaced is destroyed before the new one is stored.
            firstBannerAd?.destroy()
            firstBannerAd = newAd
            if (firstBannerAdPosition >= 0) {
                notifyItemChanged(firstBannerAdPosition)
            }
        } else if (newAd.placement == AatKitPlacement.SERP_2) {
            secondBannerAd?.destroy()
            secondBannerAd = newAd
            if (secondBannerAdPosition >= 0) {
                notifyItemChanged(secondBannerAdPosition)
            }
        }
    }

    fun hideFeedbackSurveyMessage(visibilityRange: IntRange) {
        feedbackSurveyEnabled = false
        // getItemViewType is called for each position in the range, which also refreshes the
        // recorded ad positions. Only the first survey row found is notified; other survey rows
        // hide on their next full bind because the flag is now false.
        val firstVisibleItem = visibilityRange.firstOrNull { getItemViewType(it) == FEEDBACK_SURVEY }
        firstVisibleItem?.also { notifyItemChanged(it, "MESSAGE_DISABLED") }
    }

    fun showVisitedMarker(vehiclePosition: Int) {
        // This string payload is matched in refreshVehicleCardData.
        notifyItemChanged(vehiclePosition, "ENABLE_VISITED_MARKER")
    }

    /**
     * Checks if the top vehicle list changed in such a way that views must entirely be re-bound
     */
    private fun topListChanged(oldList: List<TopVehicleCardItem>, newList: List<TopVehicleCardItem>): Boolean {
        // A different length always counts as a change.
        if (oldList.size != newList.size) {
            return true
        }

        oldList.forEachIndexed { index, oldVehicle ->
            val newVehicle = newList[index]
            // Only these four fields decide; if items differ in other fields only, the result is
            // false and updateTopVehicles just scrolls the row.
            if (oldVehicle.vehicleId != newVehicle.vehicleId ||
                oldVehicle.logo != newVehicle.logo ||
                oldVehicle.thumbnail != newVehicle.thumbnail ||
                oldVehicle.formattedPrice != newVehicle.formattedPrice) {
                return true
            }
        }

        return false
    }

    private fun topVehicleVisibilityChanged(visibleItems: List<TopVehicleItem>) {
        // Ids are appended as they are reported, so the list can hold duplicates.
        displayedTopVehicleIds.addAll(visibleItems.map { it.vehicleId })

        // propagate event
        onTopVehicleListVisibilityChanged(visibleItems)
    }

    private fun refreshVehicleCardData(viewHolder: VehicleCardViewHolder<*>, payloads: List<Any>) =
            payloads.forEach {
                if (it is Boolean) {
                    viewHolder.setFavorite(it)
                } else if (it is String && it == "ENABLE_VISITED_MARKER") {
                    viewHolder.enableVisitedMarker()
                } else if (it is PriceReductionStatus) {
                    val status = it

                    Timber.d("PriceReductionService>>> payload.hasPriceReduction=${status.hasPriceReduction}")
                    viewHolder.updatePriceReductionMarkVisibility(status.hasPriceReduction)
                }
            }

    private fun refreshSurveyRequestData(viewHolder: SurveyRequestViewHolder, payloads: List<Any>) {
        // Only the first payload is read, and it must be a String.
        val payloadString = payloads[0] as String
        when (payloadString) {
            "MESSAGE_DISABLED" -> viewHolder.hide()
        }
    }

    private fun refreshTopVehiclesData(viewHolder: TopVehicleListViewHolder<*>, payloads: List<Any>) {
        // Only the first payload is read, and it must be a String; SCROLL_TO_TOP is the only value
        // acted on.
        val payloadString = payloads[0] as String
        when (payloadString) {
            SCROLL_TO_TOP -> viewHolder.scrollToTop()
        }
    }

    private fun registerPriceReductionChangeListener(position: Int, vehicleCardItem: VehicleCardItem) {
        // put returns the subscription previously held for this position, which is then disposed.
        // Inside the callback, the vehicle's current index is looked up by id, because rows can
        // shift after the bind; if the vehicle is gone, the change is dropped.
        priceReductionDisposables.put(position, priceReductionService.registerPriceReductionChangedListener(
                vehicleCardItem.vehicleId,
                AndroidSchedulers.mainThread()
        ) { hasPriceReduction ->
            val currentPosition = currentList?.indexOfFirst { (it as? VehicleResultCardItem)?.vehicleId == vehicleCardItem.vehicleId } ?: -1
            if (currentPosition >= 0) onPriceReductionStatusChanged(currentPosition, hasPriceReduction)
        })?.dispose()
    }

    private fun onPriceReductionStatusChanged(position: Int, hasPriceReduction: Boolean) {
        // Receives the vehicle's position looked up in the current list when the change arrives.
        notifyItemChanged(position, PriceReductionStatus(hasPriceReduction))
    }

    companion object {
        /**
         * onCreateViewHolder switches on these view type ids, so each must be distinct.
         */
        const val TOP_VEHICLE_LIST_ITEM = 1

        private const val VEHICLE_CARD_ITEM = 2

        private const val DEFAULT_NATIVE_AD_ITEM = 3

        private const val GOOGLE_NATIVE_AD_ITEM = 4

        private const val FIRST_BANNER_AD_ITEM = 5

        private const val SECOND_BANNER_AD_ITEM = 6

        const val APP_RATING_ITEM = 7

        const val FEEDBACK_SURVEY = 8

        private const val FOOTER_ITEM = 9

        const val PLACEHOLDER_ITEM = 10

        private const val SCROLL_TO_TOP = "SCROLL_TO_TOP"

        /**
         * Wraps the flag so that this payload is not mistaken for the Boolean favorite payload in
         * refreshVehicleCardData.
         */
        private data class PriceReductionStatus(val hasPriceReduction: Boolean)
    }
}
