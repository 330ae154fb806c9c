/*
 * Inflates a read-only row into the container that shows a LeasingProperty.FixedValueProperty's
 * title and value, plus an info button when the property carries info. Clicking the button sends
 * the bound item's info to onShowLeasingPropertyInfo. bind clears item first and sets it last, so
 * a click during binding sends nothing.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.vehicledetailfeature.R

class LeasingPropertyItemViewHolder(
    container: ViewGroup,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.FixedValueProperty> {

    override var item: LeasingProperty.FixedValueProperty? = null
    private val itemView = LayoutInflater.from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_value, container, true)

    private val propertyLabel = itemView.findViewById<TextView>(R.id.leasing_property_label)!!
    private val propertyValue = itemView.findViewById<TextView>(R.id.leasing_property_value)!!
    private val infoButton = itemView.findViewById<Button>(R.id.leasing_property_info_button)!!

    /**
     * Label and value are rewritten on every bind, since this row has no user input to preserve.
     */
    override fun bind(item: LeasingProperty.FixedValueProperty) {
        this.item = null

        propertyLabel.text = item.title
        propertyValue.text = item.value
        if (item.info != null) {
            infoButton.isVisible = true
            infoButton.text = item.info.infoButtonLabel
        } else {
            infoButton.isVisible = false
        }

        this.item = item
    }

    init {
        // Uses the item bound at click time; nothing is sent when it is null or has no info.
        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
    }
}
