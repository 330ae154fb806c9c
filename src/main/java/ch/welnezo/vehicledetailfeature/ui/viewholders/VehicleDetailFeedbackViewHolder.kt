/*
 * Binds the feedback card, where the user picks an emoji, may type text, and then sends or closes.
 * The holder keeps its own list of emojis and the chosen id. A tap on an emoji updates both,
 * reveals the send button and text field, and forwards the tap. The card's close and send
 * callbacks go to the optional feedback listener, and send carries the chosen id and typed text.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailFeedbackEmojiRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.HorizontalDividerItemDecoration

internal class VehicleDetailFeedbackViewHolder(
    private val itemBinding: VehicleItemFeedbackBinding,
    private val onFeedbackListener: OnFeedbackListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val items = mutableListOf<FeedbackEmoji>()
    /**
     * Stays -1 until an emoji is tapped, and send reports whatever value it holds.
     */
    private var emojiIdSelected = -1

    private val emojiListener = object: OnEmojiListener {
        override fun onEmojiClicked(emojiId: Int) {
            emojiIdSelected = emojiId
            // The button and input are revealed only on the first tap; later taps just move the
            // selection.
            if(!itemBinding.feedback.isButtonVisible) {
                itemBinding.feedback.isButtonVisible = true
                itemBinding.inputFeedback.visibility = View.VISIBLE
            }
            // Marks only the tapped emoji as selected by writing each item's flag in place on the
            // objects bind took from the feedback's emoji list.
            items.map { item -> item.selected = item.id == emojiId }
            recyclerAdapter.items = items
            onFeedbackListener?.onFeedbackEmojiClicked()
        }
    }

    private val recyclerAdapter: VehicleDetailFeedbackEmojiRecyclerAdapter by lazy {
        VehicleDetailFeedbackEmojiRecyclerAdapter(emojiListener)
    }

    fun bind(vehicleFeedback: VehicleFeedback) {
        // Refills the existing list instead of replacing it, so the emoji listener, which reads
        // items, sees the new emojis.
        items.clear()
        items.addAll(vehicleFeedback.emojiList)
        itemBinding.inputEdittext.hint = vehicleFeedback.hint
        itemBinding.feedback.title = vehicleFeedback.title
        itemBinding.feedback.buttonLabel = vehicleFeedback.button
        itemBinding.feedback.feedbackListener = object : ch.scout24.components.listeners.OnFeedbackListener {
            override fun onFeedbackCloseClicked() {
                onFeedbackListener?.onFeedbackCloseClicked()
            }

            override fun onFeedbackSendClicked() {
                onFeedbackListener?.onFeedbackSendClicked(
                    emojiIdSelected,
                    itemBinding.inputEdittext.text.toString()
                )
            }
        }
        val drawableDivider = ContextCompat.getDrawable(
            itemView.context, R.drawable.divider_emoji_horizontal)
        val dividerHorizontalItemDecoration = HorizontalDividerItemDecoration(drawableDivider)
        itemBinding.recyclerEmoji.also {
            it.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            it.adapter = recyclerAdapter
            // Drops the previous divider so a rebound holder keeps exactly one decoration.
            if (it.itemDecorationCount > 0) {
                it.removeItemDecoration(it.getItemDecorationAt(0))
            }
            it.addItemDecoration(dividerHorizontalItemDecoration)
        }
        recyclerAdapter.items = items
    }
}
