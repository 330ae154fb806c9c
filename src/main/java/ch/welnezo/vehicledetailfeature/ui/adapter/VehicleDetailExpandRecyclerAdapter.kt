/*
 * Renders a mixed list of vehicle-detail entries. It maps each entry's runtime class to a
 * view-type constant, inflates the matching binding and view holder for that type, and binds the
 * entry after casting it back to its class. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree: the type chosen for a class decides which holder is built, and that
 * holder's branch decides the cast. The four optional listeners given to the constructor go to the
 * holders that accept them, and assigning a new items list redraws the whole list.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleDivider
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemBulletTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemDividerBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemEquipmentBulletTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemLinkBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListImageBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextStrikeBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoTitleBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimpleTextBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSubtitleBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailDividerViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailMultiLineViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailQualiLogoTitleViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandBulletListViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandLinkViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListImageViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListTextStrikeViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandListTextViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandSimpleTextViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandSubtitleViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleEquipmentExpandBulletListViewHolder

/**
 * Each listener may be null and is passed on unchanged to the holders built for its view type.
 * Parameter clicks go to plain and struck-through text rows, link clicks to link rows, long
 * presses to simple-text rows, and action clicks to the quali-logo title row.
 */
internal class VehicleDetailExpandRecyclerAdapter(
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onActionClickListener: OnActionClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may belong to any of the eleven classes matched in getItemViewType, in any order.
     * Only assigning a new list runs this setter and notifyDataSetChanged; adding to or removing
     * from the current ArrayList in place leaves RecyclerView unaware until some other notify call
     * is made.
     */
    var items = ArrayList<Any>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * RecyclerView calls this with a value from getItemViewType. Each binding is inflated with
     * attachToParent set to false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TEXT -> VehicleDetailExpandListTextViewHolder(
                VehicleItemListTextBinding.inflate(layoutInflater, parent, false),
                onParameterClickListener
            )
            ITEM_TEXT_STRIKE -> VehicleDetailExpandListTextStrikeViewHolder(
                VehicleItemListTextStrikeBinding.inflate(layoutInflater, parent, false),
                onParameterClickListener
            )
            ITEM_IMAGE -> VehicleDetailExpandListImageViewHolder(
                VehicleItemListImageBinding.inflate(layoutInflater, parent, false)
            )
            LINK -> VehicleDetailExpandLinkViewHolder(
                VehicleItemLinkBinding.inflate(layoutInflater, parent, false),
                onVehicleLinkClickListener
            )
            SIMPLE_TEXT -> VehicleDetailExpandSimpleTextViewHolder(
                VehicleItemSimpleTextBinding.inflate(layoutInflater, parent, false),
                onTextLongPressListener
            )
            BULLET_TEXT -> VehicleDetailExpandBulletListViewHolder(
                VehicleItemBulletTextBinding.inflate(layoutInflater, parent, false)
            )
            EQUIPMENT_BULLET_TEXT -> VehicleEquipmentExpandBulletListViewHolder(
                VehicleItemEquipmentBulletTextBinding.inflate(layoutInflater, parent, false)
            )
            SUBTITLE -> VehicleDetailExpandSubtitleViewHolder(
                VehicleItemSubtitleBinding.inflate(layoutInflater, parent, false)
            )
            MULTILINE -> VehicleDetailMultiLineViewHolder(
                VehicleItemListMultilineBinding.inflate(layoutInflater, parent, false)
            )
            DIVIDER -> VehicleDetailDividerViewHolder(
                VehicleItemDividerBinding.inflate(layoutInflater, parent, false)
            )
            // Only this branch uses named arguments. Any view type not listed, including the 0
            // that getItemViewType falls back to, gets a simple-text holder from the branch that
            // follows.
            QUALI_LOGO_TITLE -> VehicleDetailQualiLogoTitleViewHolder(
                itemBinding = VehicleItemQualilogoTitleBinding.inflate(layoutInflater, parent, false),
                onActionClickListener = onActionClickListener
            )
            else -> VehicleDetailExpandSimpleTextViewHolder(
                VehicleItemSimpleTextBinding.inflate(layoutInflater, parent, false),
                onTextLongPressListener
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatches on the holder's class rather than on the view type, and casts items[position]
        // to the class that getItemViewType paired with that holder. For example, items of
        // ["Note", a VehicleDivider, a VehicleListItem] give types 4, 8 and 1. The first is bound
        // as a String, the second matches no branch and gets no bind call, and the third is bound
        // as a VehicleListItem. An entry of an unlisted class reaches the simple-text holder and
        // is cast to String, so every entry must be one of the listed classes.
        when (holder) {
            is VehicleDetailExpandListTextViewHolder -> holder.bind(items[position] as VehicleListItem)
            is VehicleDetailExpandListImageViewHolder -> holder.bind(items[position] as DetailEnergy)
            is VehicleDetailExpandLinkViewHolder -> holder.bind(items[position] as VehicleLink)
            is VehicleDetailExpandSimpleTextViewHolder -> holder.bind(items[position] as String)
            is VehicleDetailExpandBulletListViewHolder -> holder.bind(items[position] as VehicleBulletListItem)
            is VehicleEquipmentExpandBulletListViewHolder -> holder.bind(items[position] as VehicleEquipmentBulletListItem)
            is VehicleDetailExpandSubtitleViewHolder -> holder.bind(items[position] as VehicleSubtitle)
            is VehicleDetailMultiLineViewHolder -> holder.bind(items[position] as VehicleMultiLine)
            is VehicleDetailQualiLogoTitleViewHolder -> holder.bind(items[position] as VehicleQualiLogoTitle)
            is VehicleDetailExpandListTextStrikeViewHolder -> holder.bind(items[position] as VehicleListItemStrike)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matches with is-checks, so a subclass of a listed class gets that class's type. Anything
        // else returns the adapter default, which is 0 in RecyclerView.Adapter.
        return when (items[position]) {
            is VehicleListItem -> ITEM_TEXT
            is VehicleListItemStrike -> ITEM_TEXT_STRIKE
            is DetailEnergy -> ITEM_IMAGE
            is VehicleLink -> LINK
            is String -> SIMPLE_TEXT
            is VehicleBulletListItem -> BULLET_TEXT
            is VehicleEquipmentBulletListItem -> EQUIPMENT_BULLET_TEXT
            is VehicleSubtitle -> SUBTITLE
            is VehicleMultiLine -> MULTILINE
            is VehicleDivider -> DIVIDER
            is VehicleQualiLogoTitle -> QUALI_LOGO_TITLE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * View-type keys shared by getItemViewType and onCreateViewHolder. They must stay distinct
     * because RecyclerView recycles holders per view type, so two classes sharing a value could
     * receive each other's holder and fail the cast in onBindViewHolder.
     */
    companion object {
        private const val ITEM_TEXT = 1
        private const val ITEM_IMAGE = 2
        private const val LINK = 3
        private const val SIMPLE_TEXT = 4
        private const val BULLET_TEXT = 5
        private const val SUBTITLE = 6
        private const val MULTILINE = 7
        private const val DIVIDER = 8
        private const val QUALI_LOGO_TITLE = 9
        private const val EQUIPMENT_BULLET_TEXT = 10
        private const val ITEM_TEXT_STRIKE = 11
    }
}
