/*
 * Shows one search result row: the constructor inflates the row, bind() copies an option into
 * label, typeface and check mark, and clicks forward the last bound option to onItemClick.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelResultItemBinding
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

internal class ModelResultViewHolder(
    parent: ViewGroup,
    private val typefaces: Typefaces,
    private val onItemClick: (SearchModelOptionUiModel) -> Unit
) : RecyclerView.ViewHolder(
    VehicleSearchMakemodelResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding: VehicleSearchMakemodelResultItemBinding =
        VehicleSearchMakemodelResultItemBinding.bind(itemView)

    private val optionLabel: TextView get() = viewBinding.optionLabel
    private val selectedCheckMark: ImageView get() = viewBinding.selectedCheckMark

    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private var uiModel: SearchModelOptionUiModel? = null

    init {
        // Registered once per holder; it reads uiModel at click time, so a recycled holder reports
        // its current option.
        itemView.setOnClickListener {
            uiModel?.let { entry -> onItemClick.invoke(entry) }
        }
    }

    fun bind(uiModel: SearchModelOptionUiModel) {
        this.uiModel = uiModel
        optionLabel.text = uiModel.label
        // Each branch sets both typeface and check mark so a reused row drops the previous item's
        // styling.
        when {
            uiModel.isSelected -> {
                optionLabel.typeface = this.typefaces.medium
                selectedCheckMark.visibility = View.VISIBLE
            }
            else -> {
                optionLabel.typeface = this.typefaces.regular
                selectedCheckMark.visibility = View.GONE
            }
        }
    }
}
