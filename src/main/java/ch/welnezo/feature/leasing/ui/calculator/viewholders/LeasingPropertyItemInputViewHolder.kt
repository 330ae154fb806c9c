/*
 * Inflates an editable integer row into the container and keeps it in step with a
 * LeasingProperty.IntegerInputProperty. bind copies the title, prefix, error and info label onto
 * the views, but writes the field's text only on the first bind, so a later rebind never
 * overwrites what the user is typing. Numbers the user enters go out through onTextInputCallback
 * together with the current item, and info clicks go out through onShowLeasingPropertyInfo. The
 * item field is the shared state: bind clears it first and restores it last, and every listener
 * stays silent while it is null.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.core.view.isVisible
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.shared.view.IntegerTextWatcher
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LeasingPropertyItemInputViewHolder(
    container: ViewGroup,
    onTextInputCallback: (LeasingProperty, Int) -> Unit,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.IntegerInputProperty> {

    /**
     * Null until the first bind and while bind runs; the listeners check it so they never report
     * for a missing or half-bound item.
     */
    override var item: LeasingProperty.IntegerInputProperty? = null
        private set
    /**
     * With attachToRoot true, inflate returns the container itself, so the lookups below search
     * the whole container.
     */
    private val itemView = LayoutInflater.from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_input, container, true)
    private val propertyTextInputLayout = itemView.findViewById<TextInputLayout>(R.id.leasing_property_text_input_layout)!!
    private val propertyEditText = itemView.findViewById<TextInputEditText>(R.id.leasing_property_edit_text)!!
    private val infoButton = itemView.findViewById<Button>(R.id.leasing_property_info_button)!!

    override fun bind(item: LeasingProperty.IntegerInputProperty) {
        val oldItem = this.item
        // Clearing first means the setText call below, which fires the IntegerTextWatcher, finds
        // item null and skips onTextInputCallback.
        this.item = null

        propertyTextInputLayout.hint = item.title
        propertyTextInputLayout.prefixText = item.prefixText
        propertyTextInputLayout.error = item.errorMessage
        // The error area is enabled only for a non-blank message, so a null, empty or all-space
        // message hides it.
        propertyTextInputLayout.isErrorEnabled = !item.errorMessage.isNullOrBlank()

        // Only the first bind writes the text; a later bind with a different value keeps the
        // user's input and cursor untouched.
        if (oldItem == null) {
            propertyEditText.setText(item.value)
        }

        if (item.info != null) {
            infoButton.isVisible = true
            infoButton.text = item.info.infoButtonLabel
        } else {
            infoButton.isVisible = false
        }

        this.item = item
    }

    init {
        propertyEditText.addTextChangedListener(
            object : IntegerTextWatcher(propertyEditText) {
                // Sends the value from the IntegerTextWatcher with the item currently bound, and
                // sends nothing before the first bind or during a rebind.
                override fun onChanged(value: Int) {
                    this@LeasingPropertyItemInputViewHolder.item?.let { item ->
                        onTextInputCallback(item, value)
                    }
                }
            }
        )
        propertyEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val editText = propertyTextInputLayout.editText ?: return
                    // The end icon shows only while the field has focus and holds text, e.g.
                    // typing "5" shows it and clearing the field hides it; this runs on text
                    // changes only, not on focus changes.
                    val isVisible = if (editText.hasFocus()) {
                        !editText.text.isNullOrEmpty()
                    } else false
                    propertyTextInputLayout.isEndIconVisible = isVisible
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
        // Hide the error icon
        propertyTextInputLayout.errorIconDrawable = null
        // Show a done action on the keyboard
        propertyEditText.imeOptions = EditorInfo.IME_ACTION_DONE
    }
}
