/*
 * Inflates an invitation row through view binding and shows the invitation's text and button
 * title. Taps on the delete and review buttons go to the callbacks the adapter passes in.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.databinding.NotificationItemDealerReviewInvitationBinding
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

class DealerRatingInvitationViewHolder(
    parent: ViewGroup,
    onReview: (item: DealerRatingItem.RatingInvitation) -> Unit,
    onDelete: (item: DealerRatingItem.RatingInvitation) -> Unit
) : RecyclerView.ViewHolder(
    NotificationItemDealerReviewInvitationBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
        .root
) {

    /**
     * Binds to the already inflated item view, because the constructor only passes the binding's
     * root up to the superclass.
     */
    private val viewBinding = NotificationItemDealerReviewInvitationBinding.bind(itemView)

    private val title: TextView = viewBinding.title
    private val deleteButton: ImageView = viewBinding.deleteButton
    private val reviewButton: Button = viewBinding.reviewButton

    private var uiModel: DealerRatingItem.RatingInvitation? = null

    /**
     * The listeners are set once per holder and read uiModel when tapped. After recycling, a tap
     * reports the item bound last, and before any bind it does nothing.
     */
    init {
        deleteButton.setOnClickListener { uiModel?.let(onDelete) }
        reviewButton.setOnClickListener { uiModel?.let(onReview) }
    }

    fun bind(uiModel: DealerRatingItem.RatingInvitation) {
        this.uiModel = uiModel
        title.text = uiModel.text
        reviewButton.text = uiModel.reviewButtonTitle
    }
}
