/*
 * Renders the dealer account ID as a single labelled text line.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView

class DealerIDViewHolder(container: ViewGroup) : RecyclerViewHolder<Int>(container, R.layout.include_item_id) {
    private val itemID: TextView by lazy { bindTextView(R.id.itemID) }
    /**
     * Visibility is set on every bind before the text. A missing model reaches here as 0 from the
     * adapter and is shown as "Dealer Account ID: 0".
     */
    override fun onBind(accountId: Int) {
        itemID.visibility = View.VISIBLE
        itemID.text = "Dealer Account ID: $accountId"
    }
}
