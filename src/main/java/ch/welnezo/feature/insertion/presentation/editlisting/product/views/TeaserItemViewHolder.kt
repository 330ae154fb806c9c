/*
 * Fills one teaser card with a title, a description and an icon, chosen by matching the teaser's
 * type string against TeaserType names.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel

class TeaserItemViewHolder(val itemView: View) {

    private var uiModel: TeaserUiModel? = null

    private val title = itemView.findViewById<TextView>(R.id.teaserTitle)
    private val description = itemView.findViewById<TextView>(R.id.teaserDescription)
    private val image = itemView.findViewById<ImageView>(R.id.teaserImage)

    fun bind(item: TeaserUiModel) {
        uiModel = null
        title.text = item.title
        description.text = item.description

        // The match is exact and case-sensitive on the constant name, such as "Toplisting". A type
        // that matches no constant leaves the image as it was.
        when (item.type) {
            TeaserType.ExtraPhoto.name -> image.setImageResource(R.drawable.ic_extra_photo)
            TeaserType.Toplisting.name -> image.setImageResource(R.drawable.ic_toplisting)
            TeaserType.Optimizer.name -> image.setImageResource(R.drawable.ic_optimizer)
            TeaserType.Aktionspreis.name -> image.setImageResource(R.drawable.ic_promotional_price)
            TeaserType.SafeNumber.name -> image.setImageResource(R.drawable.ic_safenumber)
        }

        uiModel = item
    }
}
