/*
 * Shows a list of feedback emoji with one layout, building one holder per FeedbackEmoji. It passes
 * the optional emoji listener to every holder it creates, so selections reach whoever supplied the
 * listener.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackEmojiBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnEmojiListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.FeedbackEmojiViewHolder

internal class VehicleDetailFeedbackEmojiRecyclerAdapter(
    private val onEmojiListener: OnEmojiListener?
) :
    RecyclerView.Adapter<FeedbackEmojiViewHolder>() {

    /**
     * Starts empty, so no rows appear until a list is assigned. Each assignment redraws every row
     * through notifyDataSetChanged.
     */
    var items = emptyList<FeedbackEmoji>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackEmojiViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return FeedbackEmojiViewHolder(
            itemBinding = VehicleItemFeedbackEmojiBinding.inflate(layoutInflater, parent, false),
            onEmojiClickListener = onEmojiListener
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeedbackEmojiViewHolder, position: Int) =
        holder.bind(items[position])
}
