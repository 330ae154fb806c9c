/*
 * Base row for one search-parameter option. It inflates the given layout and finds the checkbox by
 * id. `bind` shows the option's label, checked state and typeface. Check changes are forwarded to
 * `onClick` with the bound model, so subclasses only supply a layout and any extra views.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces
import com.google.android.material.checkbox.MaterialCheckBox

abstract class BaseChoiceViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int,
    @IdRes choiceButtonId: Int,
    private val typefaces: Typefaces,
    val onClick: (OptionUiModel) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

    /**
     * Set only after `bind` finishes, and null before the first bind. The check listener uses this
     * to tell user toggles from programmatic ones.
     */
    protected var uiModel: OptionUiModel? = null

    private val checkBox = itemView.findViewById<MaterialCheckBox>(choiceButtonId).apply {
        // Passes the model as it was bound, so its `isSelected` is the state before the toggle.
        // Nothing is forwarded while `uiModel` is null.
        setOnCheckedChangeListener { _, _ ->
            uiModel?.let {
                onClick(it)
            }
        }
    }

    open fun bind(model: OptionUiModel) {
        // Cleared while binding so that programmatic check changes don't trigger onClick
        uiModel = null
        checkBox.text = model.label
        if (checkBox.isChecked != model.isSelected) checkBox.isChecked = model.isSelected
        // Parent options use the medium typeface and the others regular, so recycled rows must set
        // it on every bind.
        checkBox.typeface = if (model.isParent) typefaces.medium else typefaces.regular
        uiModel = model
    }
}
