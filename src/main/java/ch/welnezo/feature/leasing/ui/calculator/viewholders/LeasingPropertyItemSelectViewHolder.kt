/*
 * Inflates a dropdown row into the container and binds a LeasingProperty.SingleSelectProperty to
 * it. bind sets the hint and displayed value, rebuilds the list adapter only when the options list
 * changes, and shows or hides the info button. A tapped entry is mapped back to its
 * LeasingPropertyOption by position and sent to onOptionItemSelected. As in the input row, item is
 * null during bind so clicks never use a half-bound item.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.core.view.isVisible
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.textfield.TextInputLayout

class LeasingPropertyItemSelectViewHolder(
    container: ViewGroup,
    onOptionItemSelected: (LeasingPropertyOption) -> Unit,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.SingleSelectProperty> {

    override var item: LeasingProperty.SingleSelectProperty? = null
        private set
    private val itemView = LayoutInflater.from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_select, container, true)
    private val propertyTextInputLayout = itemView.findViewById<TextInputLayout>(R.id.leasing_property_text_input_layout)!!
    private val propertyText = itemView.findViewById<AutoCompleteTextView>(R.id.leasing_property_text)!!
    private val infoButton = itemView.findViewById<Button>(R.id.leasing_property_info_button)!!

    override fun bind(item: LeasingProperty.SingleSelectProperty) {
        val oldItem = this.item
        this.item = null

        propertyTextInputLayout.hint = item.title
        // oldItem is null on the first bind, so an adapter is always created then; afterwards
        // lists that compare equal keep the existing adapter.
        if (oldItem?.options != item.options) {
            val adapter = ArrayAdapter(itemView.context, android.R.layout.simple_dropdown_item_1line, item.options)
            propertyText.setAdapter(adapter)
        }
        // Passing false sets the text without filtering, so the dropdown neither opens nor narrows
        // to entries matching the value.
        propertyText.setText(item.value, false)

        if (item.info != null) {
            infoButton.isVisible = true
            infoButton.text = item.info.infoButtonLabel
        } else {
            infoButton.isVisible = false
        }

        this.item = item
    }

    init {
        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
        // The position indexes item.options, which matches the adapter because the adapter is
        // rebuilt from that same list whenever it changes.
        propertyText.setOnItemClickListener { _, _, position, _ ->
            item?.options?.get(position)?.let(onOptionItemSelected)
        }
    }
}
