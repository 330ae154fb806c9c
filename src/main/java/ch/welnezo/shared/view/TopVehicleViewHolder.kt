/*
 * Binds one top-vehicle card: it sets the formatted price text and asks the injected ImageLoader
 * to load the logo and the thumbnail into their image views.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.TopVehicleCardviewBinding
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem
import com.google.android.material.textview.MaterialTextView

class TopVehicleViewHolder<T : TopVehicleCardItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(
    TopVehicleCardviewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding: TopVehicleCardviewBinding = TopVehicleCardviewBinding.bind(itemView)

    private val tvPrice: MaterialTextView get() = viewBinding.tvPrice
    private val ivLogo: ImageView get() = viewBinding.ivLogo
    private val ivThumbnail: ImageView get() = viewBinding.ivThumbnail

    /**
     * Sets all three views on every bind, so a recycled card shows none of its previous vehicle's
     * data.
     */
    fun bindTo(topVehicleCardItem: T) {
        tvPrice.text = topVehicleCardItem.formattedPrice
        imageLoader.displayImage(ivLogo, topVehicleCardItem.logo)
        imageLoader.displayImage(ivThumbnail, topVehicleCardItem.thumbnail)
    }
}
