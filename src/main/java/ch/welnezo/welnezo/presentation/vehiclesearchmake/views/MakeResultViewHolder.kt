/*
 * Shows one make option as a RecyclerView row. A selected option gets the medium typeface and a
 * visible check mark; any other option gets the regular typeface and no check mark. The
 * constructor inflates the row through view binding. bind stores the option so that a later click
 * on the row can pass it to onItemClick.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelResultItemBinding
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class MakeResultViewHolder(parent: ViewGroup, private val typefaces: Typefaces, private val onItemClick: (SearchMakeOptionUiModel) -> Unit) : RecyclerView.ViewHolder(
    VehicleSearchMakemodelResultItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root,
) {

    init {
        // The listener reads uiModel at click time, so it reports the option from the latest bind;
        // clicks before any bind find null and do nothing.
        itemView.setOnClickListener { uiModel?.let { onItemClick(it) } }
    }

    /**
     * Binds to the already inflated itemView rather than inflating a second layout.
     */
    private val viewBinding = VehicleSearchMakemodelResultItemBinding.bind(itemView)

    private val optionLabel: TextView = viewBinding.optionLabel
    private val selectedCheckMark: ImageView = viewBinding.selectedCheckMark

    private var uiModel: SearchMakeOptionUiModel? = null

    @SuppressLint("DefaultLocale")
    fun bind(uiModel: SearchMakeOptionUiModel){
        this.uiModel = uiModel

        optionLabel.text = uiModel.label

        // Both branches set typeface and visibility, so a recycled row never keeps styling from
        // its previous option.
        if(uiModel.isSelected) {
            optionLabel.typeface = typefaces.medium
            selectedCheckMark.visibility = View.VISIBLE
        }else{
            optionLabel.typeface = typefaces.regular
            selectedCheckMark.visibility = View.GONE
        }
    }
}
