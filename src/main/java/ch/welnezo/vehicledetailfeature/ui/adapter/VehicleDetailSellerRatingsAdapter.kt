/*
 * Lists dealer rating cards. Each row is bound to a DealerRatingCardUI plus its position and
 * shares one nullable OnRatingListener. Replacing items triggers notifyDataSetChanged, so every
 * row rebinds at once, without item animations.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemReviewBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerRatingViewHolder

class VehicleDetailSellerRatingsAdapter(
    private val onRatingListener: OnRatingListener?
) :
    RecyclerView.Adapter<VehicleDetailSellerRatingViewHolder>() {

    var items: List<DealerRatingCardUI> = listOf()
        set(value) {
            field = value
            // This is a full refresh rather than a diff, so even one changed rating rebinds all
            // rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDetailSellerRatingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return VehicleDetailSellerRatingViewHolder(
            VehicleItemReviewBinding.inflate(layoutInflater, parent, false),
            onRatingListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VehicleDetailSellerRatingViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
