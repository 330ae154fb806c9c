package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataInputBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute.*
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher

/**
 * Similarly to InputViewHolder, PhoneNumberViewHolder is responsible for rendering dynamically created input fields
 * which is augmented/enhanced in the same way, here for phone numbers.
 */
class PhoneNumberViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener,
) : RecyclerView.ViewHolder(
    EditingContactDataInputBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).root
) {

    /**
     * Uses the same input layout as InputViewHolder, so the same recycling rules apply.
     */
    private val viewBinding = EditingContactDataInputBinding.bind(itemView)

    private val inputLayout = viewBinding.textInputLayout
    private val editText = viewBinding.textInputEditText

    private var lastSelection = 0
    /**
     * Null while binding, so the watcher skips edits caused by setText.
     */
    private var model: ContactAttributeUiModel.PhoneNumber? = null

    init {

        editText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable) {
                // Only phoneNumber is replaced; the other fields of the value are kept through
                // copy.
                model?.let { phoneNumber ->
                    val model = phoneNumber.value.copy()

                    // Saved before the listener runs, since a rebind calls setText and resets the
                    // caret.
                    lastSelection = editText.selectionStart

                    listener.onAttributeChanged(
                        phoneNumber.copy(
                            value = model.copy(phoneNumber = editable.toString())
                        )
                    )
                }

                inputLayout.setEndIconVisible(editText.hasFocus() && editText.text?.isNotEmpty() == true)
            }
        })
    }

    fun bind(attributeUiModel: ContactAttributeUiModel.PhoneNumber) {
        // to avoid false setting model, which might also as a consequence save something that wasn't there before
        model = null

        // Phone fields never set a length filter, so filters left by an earlier item remain.
        when (attributeUiModel.id) {
            PUBLIC_PHONE_NUMBER_1,
            PUBLIC_PHONE_NUMBER_2,
            PUBLIC_PHONE_NUMBER_3,
            PUBLIC_PHONE_NUMBER_4,
            BILLING_PHONE_NUMBER_1,
            BILLING_PHONE_NUMBER_2,
            BILLING_PHONE_NUMBER_3,
            BILLING_PHONE_NUMBER_4,
            -> {
                // The phone class brings up a dial-pad keyboard.
                inputLayout.isCounterEnabled = false
                editText.inputType = InputType.TYPE_CLASS_PHONE
            }

            else -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                inputLayout.isCounterEnabled = false
                // -1 drops any counter limit left by the previous item.
                inputLayout.counterMaxLength = -1
            }
        }

        inputLayout.hint = attributeUiModel.title
        editText.setText(attributeUiModel.value.phoneNumber)
        inputLayout.error = attributeUiModel.error

        // check the edge boundaries, if the users have the flexibility to edit text,
        // please update `lastSelection` manually according to, what to do after text has changed.
        // in this case it's only adding the characters
        val text = attributeUiModel.value.phoneNumber
        // A caret at 0 is left alone; otherwise it is clamped to the text, e.g. 12 on "0791" gives
        // 4.
        when {
            lastSelection != 0 -> when {
                lastSelection < text.length -> editText.setSelection(lastSelection)
                else -> editText.setSelection(text.length)
            }
        }

        // set state last
        model = attributeUiModel
    }
}
