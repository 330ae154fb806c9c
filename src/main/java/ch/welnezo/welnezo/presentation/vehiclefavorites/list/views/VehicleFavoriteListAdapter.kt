/*
 * Feeds a RecyclerView with the favorites list. Each FavoriteListUiModel passed to bind is
 * flattened into rows with a trailing padding sentinel, then diffed against the previous rows on a
 * computation thread. The result is applied on the main thread. Rows map to view types by their
 * class. Vehicle rows get click handlers that look the row up by its current adapter position and
 * forward to the Listener. mItems is what the adapter reports, while mLatestItems is only the diff
 * baseline. Call release when the adapter is no longer used to dispose the subscription.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class VehicleFavoriteListAdapter(
    private val mViewModel: VehicleFavoriteListViewModel,
    private val showIDListener: ShowIDListener,
    private val imageLoader: IImageLoader,
    private val typefaces: Typefaces,
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind emits here; the chain built in init turns each emission into a new row list plus
     * its diff.
     */
    private val dataSource: PublishSubject<FavoriteListUiModel> = PublishSubject.create()
    private var disposables: CompositeDisposable? = null
    /**
     * Rows currently shown; it is replaced only inside the main-thread subscriber, right before
     * the diff is dispatched.
     */
    private var mItems: ArrayList<Any> = ArrayList()
    private var mLatestItems: List<Any> = ArrayList()
    /**
     * Rows at or below this position bind without the entry animation; the mark rises as higher
     * rows bind.
     */
    private var mLastAnimationPosition = MIN_ANIMATION_POSITION
    /**
     * Identity sentinel for the footer row; getItemViewType recognises it by comparison with this
     * exact instance.
     */
    private val mPaddingBottom = Any()

    init {
        this.disposables = RxUtil.addDisposable(
            disposables,
            dataSource.map(::transform).map { newList ->
                val oldList = mLatestItems
                // The baseline moves forward on the background thread, so the next emission diffs
                // against this list even if the main thread has not applied it yet.
                mLatestItems = newList
                Pair.create(
                    newList,
                    DiffUtil.calculateDiff(
                        FavoriteListDiffUtilCallback(
                            ArrayList(oldList),
                            newList,
                        ),
                    ),
                )
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair ->
                        mItems.clear()
                        mItems.addAll(pair.first)
                        // Keeps the mark between MIN_ANIMATION_POSITION and the new row count,
                        // e.g. a mark of 7 with 2 rows becomes min(7,2)=2, then max(2,3)=3.
                        mLastAnimationPosition =
                            mLastAnimationPosition.coerceAtMost(itemCount).coerceAtLeast(MIN_ANIMATION_POSITION)
                        // Dispatched only after mItems holds the new rows, so the counts the
                        // RecyclerView sees match the diff.
                        pair.second.dispatchUpdatesTo(this)
                    },
                    { throwable -> Timber.e(throwable) },
                ),
        )
    }

    fun bind(uiModel: FavoriteListUiModel) {
        dataSource.onNext(uiModel)
    }

    /**
     * Refreshes one vehicle row, falling back to a full refresh whenever the row cannot be located
     * with certainty.
     */
    fun notifyItemChanged(item: VehicleItemUiModel) {
        // Vehicle indices are relative to the first vehicle row in the list
        val offset = mItems.indexOfFirst { it is VehicleItemUiModel }

        if (offset < 0) {
            notifyDataSetChanged()
            return
        }

        // e.g. a login row at 0 puts the first vehicle at offset 1; item.index 2 then maps to
        // position 3.
        val vehicleIndex = offset + item.index

        if (vehicleIndex >= mItems.size) {
            notifyDataSetChanged()
            return
        }

        // The row at the computed position must be a vehicle with the same id; otherwise positions
        // have shifted and everything is redrawn.
        when (val it = mItems[vehicleIndex]) {
            is VehicleItemUiModel -> if (it.vehicleId == item.vehicleId) {
                notifyItemChanged(vehicleIndex)
            } else {
                notifyDataSetChanged()
            }

            else -> notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_NO_FAVORITES -> {
            EmptyItemViewHolder(
                parent = parent,
                typefaces = typefaces,
                onSearchClick = { listener.onSearchClick() },
                onLoginClick = { listener.onLoginClick() },
            )
        }

        TYPE_VEHICLE -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vehicle_cardview, parent, false)

            val holder = VehicleCardItemViewHolder(
                itemView,
                showIDListener,
                imageLoader,
                true,
            )
            // The position is read at click time; a holder that is no longer bound gives a
            // negative position and getVehicleAt returns null.
            holder.setOnVehicleClickListener {
                getVehicleAt(holder.bindingAdapterPosition)?.let {
                    if (holder.viewModel != null) {
                        listener.onVehicleClick(it, holder)
                    }
                }
            }
            holder.setOnToggleFavoriteListener {
                if (holder.viewModel != null) {
                    listener.onFavoriteClick(holder)
                }
            }

            itemView.findViewById<TextView>(R.id.tvInsurance).setOnClickListener {
                getVehicleAt(holder.bindingAdapterPosition)?.let {
                    if (holder.viewModel != null) {
                        listener.onInsuranceClick(it)
                    }
                }
            }

            itemView.findViewById<TextView>(R.id.tvFinancial).setOnClickListener {
                // The safe call yields null when there is no vehicle or it has no financial model;
                // the check below covers both.
                getVehicleAt(holder.bindingAdapterPosition)?.financialUiModel.let {
                    if (holder.viewModel != null && it != null) {
                        listener.onFinancialClick(it)
                    }
                }
            }

            holder
        }

        TYPE_LOGIN -> {
            RequestLoginItemViewHolder(parent) { listener.onLoginClick() }
        }

        TYPE_MAPS -> {
            OpenMapItemViewHolder(parent, typefaces) {
                listener.onShowOnMap()
            }
        }

        TYPE_BOTTOM_PADDING -> {
            FooterPaddingViewHolder(parent)
        }

        else -> {
            throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    @Suppress("UNCHECKED_CAST", "NestedBlockDepth")
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts rely on getItemViewType having picked the holder from the same row class; the
        // padding holder binds nothing.
        if (viewHolder is VehicleCardItemViewHolder) {
            viewHolder.bind(mViewModel.getVehicle(mItems[position] as VehicleItemUiModel), true)
        } else if (viewHolder is RequestLoginItemViewHolder) {
            viewHolder.bind(mItems[position] as RequestLoginItemUiModel)
        } else if (viewHolder is EmptyItemViewHolder) {
            viewHolder.bind(mItems[position] as EmptyItemUiModel)
        } else if (viewHolder is OpenMapItemViewHolder) {
            viewHolder.bind(mItems[position] as OpenMapItemUiModel)
        }

        // With the minimum of 3, rows 0 to 3 appear without animation; binding row 4 animates it
        // and moves the mark to 4.
        if (position > mLastAnimationPosition) {
            AnimationUtil.playListPopularAnimation(viewHolder.itemView, null)
            mLastAnimationPosition = viewHolder.bindingAdapterPosition
        }
    }

    @Suppress("NestedBlockDepth")
    override fun getItemViewType(position: Int) = when (val vehicle = mItems[position]) {
        is FavoriteListItemUiModel -> when (vehicle) {
            is EmptyItemUiModel -> TYPE_NO_FAVORITES
            is VehicleItemUiModel -> TYPE_VEHICLE
            is RequestLoginItemUiModel -> TYPE_LOGIN
            is OpenMapItemUiModel -> TYPE_MAPS
        }

        else -> {
            // Any row that is neither a list item model nor the padding sentinel is rejected.
            if (mItems[position] != mPaddingBottom) {
                throw IllegalArgumentException("unknown class ${mItems[position].javaClass.name}")
            } else {
                TYPE_BOTTOM_PADDING
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Lets rows above the minimum animate again the next time they bind.
     */
    fun resetAnimation() {
        mLastAnimationPosition = MIN_ANIMATION_POSITION
    }

    /**
     * Returns null for a negative or out-of-range position, or for a row that is not a vehicle.
     */
    private fun getVehicleAt(adapterPosition: Int): VehicleItemUiModel? {
        if (adapterPosition < 0) {
            return null
        }

        val vehicle = mItems.getOrNull(adapterPosition) as? VehicleItemUiModel
        return vehicle
    }

    /**
     * Disposes the bind pipeline; binds after this produce no updates.
     */
    fun release() {
        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    /**
     * Copies the model's items and appends the padding sentinel, so the list always has at least
     * one row.
     */
    private fun transform(
        uiModel: FavoriteListUiModel,
    ): List<Any> {
        val models = ArrayList<Any>()
        models.addAll(uiModel.items)
        models.add(mPaddingBottom)
        return models
    }

    companion object {
        /**
         * Also the floor of the animation mark after every update.
         */
        private const val MIN_ANIMATION_POSITION = 3
        private const val TYPE_NO_FAVORITES = 0
        private const val TYPE_VEHICLE = 1
        private const val TYPE_LOGIN = 2
        private const val TYPE_BOTTOM_PADDING = 4
        private const val TYPE_MAPS = 5
    }

    /**
     * Receives user actions from every row type; vehicle callbacks fire only while the holder has
     * a view model.
     */
    interface Listener {
        fun onSearchClick()
        fun onLoginClick()
        fun onShowOnMap()
        fun onVehicleClick(uiModel: VehicleItemUiModel, selectedViewHolder: VehicleCardItemViewHolder)
        fun onFavoriteClick(selectedViewHolder: VehicleCardItemViewHolder)
        fun onInsuranceClick(uiModel: VehicleItemUiModel)
        fun onFinancialClick(uiModel: FinancialUiModel)
    }
}
