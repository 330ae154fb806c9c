/*
 * Shows one visited vehicle as a clickable thumbnail row that opens that vehicle. The constructor
 * inflates the layout, and init sets a click listener once. Each bindTo call updates the stored
 * id, loads or clears the image, and shows or hides the price-reduction indicator.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.VisitedVehicleThumbnailBinding
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.layoutInflater
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VisitedVehicleItem

class VisitedVehicleThumbnailViewHolder<T : VisitedVehicleItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val openVehicle: (Int) -> Unit
) :
    RecyclerView.ViewHolder(
        VisitedVehicleThumbnailBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        ).root
    ) {

    /**
     * Binds to the view already inflated in the constructor rather than inflating a second one.
     */
    private val viewBinding = VisitedVehicleThumbnailBinding.bind(itemView)
    private val ivThumbnail get() = viewBinding.ivThumbnail
    private val priceReductionIndicator get() = viewBinding.priceReductionIndicator

    /**
     * Stays null until the first bindTo, so clicks before binding do nothing.
     */
    private var vehicleId: Int? = null

    init {
        ivThumbnail.clipToOutline = true

        itemView.setOnClickListener {
            vehicleId?.let(openVehicle)
        }
    }

    fun bindTo(
        visitedVehicleCardItem: T
    ) = with(visitedVehicleCardItem) {
        // The qualified receiver is needed because inside with, a bare vehicleId would mean the
        // item's own property.
        this@VisitedVehicleThumbnailViewHolder.vehicleId = vehicleId
        // A blank thumbnail skips loading and clears the image, or a pending load, that a recycled
        // view may still hold.
        if (thumbnail.isNotBlank()) {
            imageLoader.displayImage(
                ivThumbnail,
                thumbnail
            )
        } else {
            imageLoader.clear(ivThumbnail)
        }

        priceReductionIndicator.becomeVisibleIf(showPriceReductionIndicator)
    }

}
