/*
 * Binds one feedback emoji into a list row. It shows the emoji's icon, marks selection by swapping
 * the background drawable, and reports taps to an optional listener by emoji id.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackEmojiBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener

internal class FeedbackEmojiViewHolder(
    private val itemBinding: VehicleItemFeedbackEmojiBinding,
    private val onEmojiClickListener: OnEmojiListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(feedbackEmoji: FeedbackEmoji) {
        itemBinding.emoji.setImageResource(feedbackEmoji.icon)
        // Only the selected flag picks the background, so rebinding after a selection change
        // restyles the row.
        if (feedbackEmoji.selected) {
            itemBinding.emoji.setBackgroundResource(R.drawable.bg_feedback_emoji_selected)
        } else {
            itemBinding.emoji.setBackgroundResource(R.drawable.bg_feedback_emoji)
        }
        // Replaced on every bind, so a recycled row reports its current emoji's id.
        itemView.setOnClickListener { onEmojiClickListener?.onEmojiClicked(feedbackEmoji.id) }
    }
}
