/*
 * Drives the list in the phone numbers sheet. bind stores the sticky contact model and rebuilds
 * the items as a header marker, one entry per phone number and a footer marker, then refreshes the
 * whole list. typeOf maps each position to a view type, and onCreateViewHolder turns that type
 * into a header, a contact row wired to the listener's call method, or a padding row.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.views.PaddingViewHolder

import timber.log.Timber

class VehicleDetailPhoneNumbersAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept only to supply the header title; when that title is null, the header is not bound.
     */
    private var uiModel: StickyContactUiModel? = null
    /**
     * Anonymous marker objects use identity equality, so typeOf maps only these exact instances to
     * the header and footer types.
     */
    private val header = object : VehicleDetailUiModel.Item {}
    private val footer = object : VehicleDetailUiModel.Item {}
    private var dataItems: List<VehicleDetailUiModel.Item> = emptyList()

    fun bind(uiModel: StickyContactUiModel) {
        this.uiModel = uiModel
        // With two numbers the list is [header, n1, n2, footer], so the item count is always the
        // phone count plus two.
        this.dataItems = listOf(header, *uiModel.phoneNumbers.toTypedArray(), footer)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SELLER_HEADER -> HeaderViewHolder(parent)
            TYPE_SELLER_CONTACT -> DetailSellerContactViewHolder(parent, listener::onPhoneCall)
            else -> PaddingViewHolder(parent, -11)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that matches neither branch is not bound.
        when (holder) {
            is VehicleDetailRecyclerViewHolder<*> -> holder.bind(dataItems[position])
            is HeaderViewHolder -> uiModel
                ?.phoneNumbersDialogTitle
                ?.let { holder.bind(it) }
        }
    }

    override fun getItemViewType(position: Int): Int = typeOf(dataItems[position])

    // Unknown items fail fast outside live builds; in live builds they are logged and mapped to TYPE_UNKNOWN.
    private fun typeOf(item: VehicleDetailUiModel.Item): Int =
        when (item) {
            header -> TYPE_SELLER_HEADER
            footer -> TYPE_FOOTER
            is DetailSellerContactUiModel -> TYPE_SELLER_CONTACT
            else -> IllegalArgumentException(
                "unknown view type of ${item::class.java.name}"
            ).run {
                if (!BuildConfigUtil.isLive()) {
                    throw this
                }
                Timber.e(this, localizedMessage)
                // TYPE_UNKNOWN reaches the else branch of onCreateViewHolder, so such an item
                // shows as a padding row, like the footer.
                TYPE_UNKNOWN
            }
        }

    override fun getItemCount(): Int = dataItems.size

    class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.vehicle_detail_phone_numbers_sheet_header, parent, false)
    ) {
        private val titleText = itemView.findViewById<TextView>(R.id.stickyContactTitle)!!

        fun bind(title: String) {
            titleText.text = title
        }
    }

    interface Listener {
        fun onPhoneCall(contactUiModel: DetailSellerContactUiModel)
    }

    companion object {
        private const val TYPE_UNKNOWN = 99
        private const val TYPE_SELLER_HEADER = 1
        private const val TYPE_SELLER_CONTACT = 2
        private const val TYPE_FOOTER = 3
    }
}
