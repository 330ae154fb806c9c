/*
 * Shows one checkbox row of the contact-data list and reports user toggles to the shared editing
 * listener. The check listener is attached once in init and reads the stored model. bind sets the
 * checkbox first and stores the model last, so only toggles made while a model is bound get
 * forwarded.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataCheckboxBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

class CheckboxViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener,
) : RecyclerView.ViewHolder(
    EditingContactDataCheckboxBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .root
) {
    private val viewBinding = EditingContactDataCheckboxBinding.bind(itemView)
    private val checkbox = viewBinding.checkbox
    private var uiModel: ContactAttributeUiModel.Checkbox? = null

    init {
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            uiModel?.let {
                // Sends a copy with the new checked state and the holder's current position, which
                // is RecyclerView.NO_POSITION if the holder is no longer bound to the adapter. The
                // stored model itself is left unchanged.
                listener.onAttributeChanged(
                    uiModel = it.copy(isChecked = isChecked, adapterPosition = bindingAdapterPosition)
                )
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Checkbox) {
        // Cleared while binding so the check listener does not report the programmatic change
        uiModel = null
        checkbox.isChecked = item.isChecked
        checkbox.text = item.title
        uiModel = item
    }
}
