/*
 * Shows one country drop-down row of the contact-data list and passes a picked country to the
 * shared editing listener. Each bind installs a new ArrayAdapter over the row's countries and
 * shows the current country name and error. Only then does it store the model that the click
 * listener from init reads, so selections are reported only while a model is bound.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataDropdownMenuBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel

class CountriesViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener
) : RecyclerView.ViewHolder(
    EditingContactDataDropdownMenuBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .root
) {
    private val viewBinding = EditingContactDataDropdownMenuBinding.bind(itemView)
    private val layout = viewBinding.textInputLayout
    private val editText = viewBinding.textInputEditText
    private var uiModel: ContactAttributeUiModel.Countries? = null

    init {
        editText.setOnItemClickListener { adapterView, _, position, _ ->
            uiModel?.let { uiModel ->
                val selectedItem = adapterView.adapter.getItem(position) as CountryUiModel
                listener.onAttributeChanged(uiModel.copy(value = selectedItem))
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Countries) {
        // Cleared while binding so the item listener does not report the programmatic change
        uiModel = null
        layout.hint = item.title
        val adapterItem = ArrayAdapter(
            /* context = */ itemView.context,
            /* resource = */ android.R.layout.simple_dropdown_item_1line,
            /* objects = */ item.countries
        )
        editText.setAdapter(adapterItem)
        // Passing false sets the text without running the filter that would otherwise show
        // matching suggestions.
        editText.setText(item.value.countryName, false)
        layout.error = item.error
        uiModel = item
    }
}
