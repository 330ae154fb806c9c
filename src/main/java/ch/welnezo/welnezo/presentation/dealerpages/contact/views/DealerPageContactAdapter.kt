/*
 * Flattens a DealerPageContactUiModel into one mixed list of rows for a RecyclerView. bind()
 * rebuilds that list. getItemViewType picks a row's type: marker objects are matched by identity
 * and data entries by class. onCreateViewHolder then maps each type to its holder. The header and
 * ID rows read the whole stored model, while other rows bind their own list entry. Website and
 * contact taps go to the Listener.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.shared.views.PaddingViewHolder

class DealerPageContactAdapter(val showIDListener: ShowIDListener, val typefaces: Typefaces, val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_CONTACT = 2
        private const val TYPE_BUSINESS_HOUR = 3
        private const val TYPE_ID = 4
    }

    private var mUiModel: DealerPageContactUiModel? = null
    /**
     * These markers are plain Any instances, and Any's default equality is identity. Each marker
     * therefore matches only itself in getItemViewType.
     */
    private val mHeader = Any()
    private val mFooter = Any()
    private val accountID = Any()
    private val mItems: ArrayList<Any> = ArrayList<Any>()

    /**
     * The list is rebuilt in a fixed order: header, optional ID, location if present, email,
     * phones, business hours, footer. For example, with the ID shown, a location, 2 phones and 7
     * hours, that gives 1+1+1+1+2+7+1 = 14 rows.
     */
    fun bind(uiModel: DealerPageContactUiModel) {
        mUiModel = null
        mItems.clear()
        mItems.add(mHeader)
        // The ID row depends on the listener's answer at bind time. A later toggle only takes
        // effect after bind is called again.
        if (showIDListener.isIDShown()) {
            mItems.add(accountID)
        }
        uiModel.location?.let { mItems.add(it) }
        mItems.add(uiModel.email)
        mItems.addAll(uiModel.phoneNumbers)

        mItems.addAll(uiModel.businessHours)
        mItems.add(mFooter)
        mUiModel = uiModel
        // The whole list was replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItems.size

    override fun getItemViewType(position: Int): Int {
        val uiModel = mItems[position]
        // The marker checks come before the type tests. Any other entry class throws.
        return when (uiModel) {
            mHeader -> TYPE_HEADER
            mFooter -> TYPE_FOOTER
            accountID -> TYPE_ID
            is ContactData -> TYPE_CONTACT
            is DealerBusinessHour -> TYPE_BUSINESS_HOUR
            else -> throw IllegalArgumentException(uiModel.javaClass.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> ContactHeaderViewHolder(parent, listener::onOpenWebsite)
            TYPE_FOOTER -> PaddingViewHolder(parent, R.dimen.vertical_margin)
            TYPE_CONTACT -> ContactItemViewHolder(parent, listener::onContact)
            TYPE_BUSINESS_HOUR -> ContactBusinessHourViewHolder(parent, typefaces)
            TYPE_ID -> DealerIDViewHolder(parent)
            else -> throw IllegalArgumentException("unknown viewType<$viewType>")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header and ID holders bind from mUiModel, not from mItems. The ID falls back to 0
        // when no model is set. The footer's PaddingViewHolder has no branch, so it is never bound
        // here.
        when (holder) {
            is ContactHeaderViewHolder -> holder.bind(mUiModel)
            is ContactItemViewHolder -> holder.bind(mItems[position] as ContactData)
            is ContactBusinessHourViewHolder -> holder.bind(mItems[position] as DealerBusinessHour)
            is DealerIDViewHolder -> holder.bind(mUiModel?.accountId ?: 0)
        }
    }

    /**
     * Receives the row taps: onOpenWebsite gets the whole model, and onContact gets the tapped
     * entry.
     */
    interface Listener {
        fun onOpenWebsite(uiModel: DealerPageContactUiModel)

        fun onContact(contact: ContactData)
    }
}
