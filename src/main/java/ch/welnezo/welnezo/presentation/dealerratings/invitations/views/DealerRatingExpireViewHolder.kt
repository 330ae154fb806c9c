/*
 * Inflates the expired-invitation row and shows an expired item's error title and message, giving
 * the title the medium typeface once when the holder is created.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.services.Typefaces

class DealerRatingExpireViewHolder(typefaces: Typefaces, parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_item_dealer_review_expire, parent, false)
    ) {

    private val errorTitle: TextView = itemView.findViewById(R.id.errorTitle)
    private val errorMessage: TextView = itemView.findViewById(R.id.errorMessage)

    init {
        errorTitle.typeface = typefaces.medium
    }

    /**
     * Only the two strings change here, so a recycled holder keeps the title typeface set in init.
     */
    fun bind(uiModel: DealerRatingItem.ExpiredInvitation) {
        errorTitle.text = uiModel.errorTitle
        errorMessage.text = uiModel.errorMessage
    }
}
