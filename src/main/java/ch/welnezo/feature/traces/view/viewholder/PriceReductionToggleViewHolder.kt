/*
 * Renders one switch row in a RecyclerView, inflating its own binding from the parent's context
 * and forwarding each user toggle to the onCheckChanged callback. Each bind goes through bindTo,
 * which clears the listener, applies the label and checked state, sets visibility and layout
 * params from isEnabled, then reattaches this holder as the listener. When the model is not
 * enabled, the row gets zero width and a fixed placeholder height instead of its normal size.
 */
package ch.welnezo.feature.traces.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.exts.becomeVisibleIf

import com.welnezo.feature.traces.R
import com.welnezo.feature.traces.databinding.ItemPriceReductionToggleBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

import timber.log.Timber

class PriceReductionToggleViewHolder(
    parent: ViewGroup,
    private val onCheckChanged: (Boolean) -> Unit
) : RecyclerView.ViewHolder(
    ItemPriceReductionToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
), CompoundButton.OnCheckedChangeListener {

    private val viewBinding = ItemPriceReductionToggleBinding.bind(itemView)

    private val priceReductionTitle: MaterialTextView
        get() = viewBinding.priceReductionTitle

    private val priceReductionToggle: SwitchMaterial
        get() = viewBinding.priceReductionToggle

    private val placeHolderHeight: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.toggle_place_holder_height)

    /**
     * Zero width with the placeholder height, used while the row is not enabled.
     */
    private val goneLayoutParam = RecyclerView.LayoutParams(0, placeHolderHeight)

    /**
     * Full width and wrapping height, with equal left and right margins; both param objects are
     * built once per holder and reused on every bind.
     */
    private val visibleLayoutParam = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        .apply {
            val horizontalMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.app_normal_space)
            val topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.app_small_space)
            val bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.app_medium_space)
            setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
        }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckChanged(isChecked)
    }

    fun bindTo(uiModel: TracesUiModel.PriceReductionToggle) {
        // Detach the listener so restoring the checked state doesn't report a change
        priceReductionToggle.setOnCheckedChangeListener(null)
        priceReductionTitle.text = uiModel.label
        priceReductionToggle.isChecked = uiModel.isTurnedOn
        Timber.d("Price reduction>>>${uiModel.isEnabled}")
        changeVisibility(uiModel.isEnabled)
        // Reattached last, so only changes made after binding reach onCheckChanged.
        priceReductionToggle.setOnCheckedChangeListener(this)
    }

    private fun changeVisibility(isVisible: Boolean) {
        val layout = viewBinding.root
        layout.becomeVisibleIf(isVisible)
        // The swapped params set the row's size: false gives width 0 and the placeholder height,
        // and true gives match-parent width, wrapped height and the margins.
        layout.layoutParams = if (!isVisible) goneLayoutParam else visibleLayoutParam
    }
}
