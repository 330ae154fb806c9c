/*
 * Feeds the vehicle detail screen's RecyclerView with a mixed list of VehicleDetailItem sections.
 * Assigning items diffs the new list against a snapshot of the old one and dispatches the changes.
 * getItemViewType then maps each item's class to a view-type constant, onCreateViewHolder inflates
 * the matching binding and hands over the listeners that holder takes, and onBindViewHolder casts
 * the item to the class that holder expects. Credit data takes a separate path: updateCredit posts
 * a CreditUiModel as a change payload that only summary holders consume.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.Space24
import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.databinding.ItemSpace24Binding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemActionBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertiesListBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSummaryBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnPhoneNumberClickedListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.Space24ViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailActionViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailExpandableViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailFeedbackViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailPropertyListViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerInformationViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSimilarViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSummaryViewHolder

class VehicleDetailRecyclerAdapter(
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onActionClickListener: OnActionClickListener?,
    private val onSimilarVehicleListener: OnSimilarVehicleListener?,
    private val onExpandListener: OnExpandListener?,
    private val onFeedbackListener: OnFeedbackListener?,
    private val onPhoneNumberClickedListener: OnPhoneNumberClickedListener?,
    private val onSummaryClickListener: OnSummaryClickListener?,
    private val onRatingListener: OnRatingListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<VehicleDetailItem> = arrayListOf()
        set(value) {
            // Snapshot of the current list taken before the swap, so the diff still sees the old
            // contents after field is reassigned.
            val oldList = ArrayList(field)
            // Storing a copy means later changes to the caller's list do not alter what the
            // adapter shows without a diff.
            field = ArrayList(value)

            // Argument order is new list first, matching VehicleDetailSectionDiffUtil's
            // constructor. Example: old [VehicleSummary, VehicleExpand, VehicleAction] and new
            // [VehicleSummary, VehicleAction] yield a single removal at position 1.
            val sectionDiffUtil = VehicleDetailSectionDiffUtil(field, oldList)
            // calculateDiff runs synchronously on the calling thread, so its cost grows with list
            // size on whatever thread assigns items.
            val diffResult = DiffUtil.calculateDiff(sectionDiffUtil)
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * Each branch wires only the listeners its holder takes; the expand holder, for example,
     * receives onExpandListener under the name onLocalExpandListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type not listed below, including 0 from the default getItemViewType, falls
        // through to a summary holder.
        return when (viewType) {
            SUMMARY -> VehicleDetailSummaryViewHolder(
                itemBinding = VehicleItemSummaryBinding.inflate(layoutInflater, parent, false),
                onActionClickListener = onActionClickListener,
                onSummaryClickListener = onSummaryClickListener
            )
            PROPERTY_LIST -> VehicleDetailPropertyListViewHolder(
                itemBinding = VehicleItemPropertiesListBinding.inflate(layoutInflater, parent, false)
            )
            EXPAND -> VehicleDetailExpandableViewHolder(
                itemBinding = VehicleItemExpandBinding.inflate(layoutInflater, parent, false),
                onVehicleLinkClickListener = onVehicleLinkClickListener,
                onParameterClickListener = onParameterClickListener,
                onTextLongPressListener = onTextLongPressListener,
                onLocalExpandListener = onExpandListener,
                onActionClickListener = onActionClickListener
            )
            SELLER_INFORMATION -> VehicleDetailSellerInformationViewHolder(
                itemBinding = VehicleItemSellerInformationBinding.inflate(layoutInflater, parent, false),
                actionListener = onActionClickListener,
                phoneNumberListener = onPhoneNumberClickedListener,
                ratingListener = onRatingListener
            )

            SIMILAR -> VehicleDetailSimilarViewHolder(
                itemBinding = VehicleItemSimilarBinding.inflate(layoutInflater, parent, false),
                onSimilarVehicleListener = onSimilarVehicleListener,
                onActionClickListener = onActionClickListener
            )
            ACTION -> VehicleDetailActionViewHolder(
                itemBinding = VehicleItemActionBinding.inflate(layoutInflater, parent, false),
                onActionClickListener = onActionClickListener
            )
            SPACE_24 -> {
                Space24ViewHolder(ItemSpace24Binding.inflate(layoutInflater, parent, false))
            }

            FEEDBACK -> VehicleDetailFeedbackViewHolder(
                itemBinding = VehicleItemFeedbackBinding.inflate(layoutInflater, parent, false),
                onFeedbackListener = onFeedbackListener
            )
            else -> VehicleDetailSummaryViewHolder(
                itemBinding = VehicleItemSummaryBinding.inflate(layoutInflater, parent, false),
                onActionClickListener = onActionClickListener,
                onSummaryClickListener = onSummaryClickListener
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder type was chosen from the item's class in getItemViewType, so each cast matches
     * the item at this position. Space24ViewHolder has no branch and is left unbound, and only the
     * expandable holder also receives the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is VehicleDetailSummaryViewHolder -> holder.bind(item as VehicleSummary)
            is VehicleDetailPropertyListViewHolder -> holder.bind(item as VehicleProperties)
            is VehicleDetailExpandableViewHolder -> holder.bind(position, item as VehicleExpand)
            is VehicleDetailActionViewHolder -> holder.bind(item as VehicleAction)
            is VehicleDetailSimilarViewHolder -> holder.bind(item as VehicleSimilar)
            is VehicleDetailSellerInformationViewHolder -> holder.bind(item as SellerInformation)
            is VehicleDetailFeedbackViewHolder -> holder.bind(item as VehicleFeedback)
        }
    }

    /**
     * Partial-bind path, reached when notifyItemChanged is called with a payload, as updateCredit
     * does.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the RecyclerView base implementation forwards to the two-argument
        // onBindViewHolder for a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and only summary holders react to it; a payload that
            // is not a CreditUiModel, or any other holder type, leaves the row as it is.
            when (holder) {
                is VehicleDetailSummaryViewHolder -> {
                    (payloads[0] as? CreditUiModel)?.let {
                        holder.bindCredit(it)
                    }
                }
            }
        }
    }

    /**
     * Refreshes credit for the row at position without a full rebind. The payload is only applied
     * when that row holds a VehicleSummary, e.g. updateCredit(0, model) when the summary is the
     * first section.
     */
    fun updateCredit(position: Int, creditUiModel: CreditUiModel) {
        notifyItemChanged(position, creditUiModel)
    }

    /**
     * Unmatched item classes get the base default type, which is none of the constants below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VehicleSummary -> SUMMARY
            is VehicleProperties -> PROPERTY_LIST
            is VehicleExpand -> EXPAND
            is VehicleSimilar -> SIMILAR
            is VehicleAction -> ACTION
            is SellerInformation -> SELLER_INFORMATION
            is Space24 -> SPACE_24
            is VehicleFeedback -> FEEDBACK
            else -> super.getItemViewType(position)
        }
    }

    /**
     * View-type ids start at 1, so they stay distinct from the base default of 0.
     */
    companion object {
        private const val SUMMARY = 1
        private const val PROPERTY_LIST = 2
        private const val EXPAND = 3
        private const val SELLER_INFORMATION = 4
        private const val SIMILAR = 5
        private const val ACTION = 6
        private const val SPACE_24 = 7
        private const val FEEDBACK = 8
    }
}
