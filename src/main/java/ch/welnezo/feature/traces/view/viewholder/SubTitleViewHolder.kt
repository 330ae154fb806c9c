/*
 * Shows a single text row in a RecyclerView: the holder inflates its own layout from the parent's
 * context, binds it once into viewBinding, and bindTo copies the model's label into the subtitle
 * view each time the row is bound.
 */
package ch.welnezo.feature.traces.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.traces.view.uimodel.TracesUiModel

import com.welnezo.feature.traces.databinding.ItemSubTitleBinding
import com.google.android.material.textview.MaterialTextView

class SubTitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = ItemSubTitleBinding.bind(itemView)

    private val subTitle: MaterialTextView
        get() = viewBinding.subTitle

    fun bindTo(uiModel: TracesUiModel.SubTitle) {
        subTitle.text = uiModel.label
    }
}
