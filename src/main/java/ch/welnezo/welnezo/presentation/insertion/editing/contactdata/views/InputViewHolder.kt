/*
 * Renders one editable text field of the contact-data list and reports each edit back through the
 * listener. bind sets the field's keyboard type, length filter and counter from the attribute id,
 * then fills hint, text and error and restores the cursor. It stores the model only at the end.
 * The text watcher, added once in init, turns each change into a copy of the stored model carrying
 * the new text. Because model is cleared at the start of bind, the watcher ignores the setText
 * that bind itself performs.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataInputBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute.*
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher

/**
 * ViewHolder is responsible for rendering dynamically created input fields which is augmented/enhanced in the same way.
 * E.g. labels, max length restrictions.
 */
class InputViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener,
) :
    RecyclerView.ViewHolder(
        EditingContactDataInputBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {

    private val viewBinding = EditingContactDataInputBinding.bind(itemView)

    private val inputLayout = viewBinding.textInputLayout
    private val editText = viewBinding.textInputEditText

    /**
     * Cursor position recorded on each reported edit, so bind can put the cursor back after the
     * field is filled again.
     */
    private var lastSelection = 0
    /**
     * Null while bind runs; the watcher forwards edits only when this is set.
     */
    private var model: ContactAttributeUiModel.InputText? = null

    init {

        editText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                // not null, to avoid callback to null on init :D
                model?.copy(value = s.toString())?.let {
                    // Read before the listener call, so the position kept is the one the user just
                    // typed at.
                    lastSelection = editText.selectionStart
                    listener.onAttributeChanged(it)
                }

                // Runs even when model is null. The clear icon shows only while the field has
                // focus and holds text.
                inputLayout.setEndIconVisible(editText.hasFocus() && editText.text?.isNotEmpty() == true)
            }
        })
    }

    fun bind(attributeUiModel: ContactAttributeUiModel.InputText) {
        // to avoid false setting model, which might also as a consequence save something that wasn't there before
        model = null

        // The attribute id picks the keyboard and the maximum length. The LengthFilter cuts typed,
        // pasted and setText input at the limit, and the counter shows it; for example, a
        // 60-character street is cut to 50.
        when (attributeUiModel.id) {
            BILLING_FIRST_NAME,
            BILLING_LAST_NAME,
            BILLING_STREET,
            BILLING_CITY,
            BILLING_COMPANY,
            PUBLIC_FIRST_NAME,
            PUBLIC_LAST_NAME,
            PUBLIC_STREET,
            PUBLIC_CITY,
            PUBLIC_COMPANY,
            -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = FIFTY_CHARACTERS
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText.filters = arrayOf(InputFilter.LengthFilter(FIFTY_CHARACTERS))
            }

            BILLING_ADDITIONAL_INFO,
            PUBLIC_ADDITIONAL_INFO,
            -> {
                inputLayout.isCounterEnabled = true
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                inputLayout.counterMaxLength = HUNDRED_CHARACTERS
                editText.filters = arrayOf(InputFilter.LengthFilter(HUNDRED_CHARACTERS))
            }

            BILLING_PO_BOX -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = FIVE_CHARACTERS
                // Numeric keyboard with at most five digits.
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.filters = arrayOf(InputFilter.LengthFilter(FIVE_CHARACTERS))
            }

            BILLING_ZIP_CODE,
            PUBLIC_ZIP_CODE,
            -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = FIVE_CHARACTERS
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.filters = arrayOf(InputFilter.LengthFilter(FIVE_CHARACTERS))
            }

            BILLING_COUNTRY,
            PUBLIC_COUNTRY,
            -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }

            else -> {
                // Holders are reused across attributes, so this branch turns off the counter and
                // clears filters left by an earlier bind.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                inputLayout.isCounterEnabled = false
                inputLayout.counterMaxLength = -1
                editText.filters = emptyArray<InputFilter>()
            }
        }

        inputLayout.hint = attributeUiModel.title

        // This fires the watcher, but with model null nothing is reported; only the end icon is
        // updated.
        editText.setText(attributeUiModel.value)

        inputLayout.error = attributeUiModel.error

        // The cursor is moved only if an earlier edit left a non-zero position. It is clamped to
        // the text length, so a saved 7 with the value "Bern" puts the cursor at 4.
        attributeUiModel.value?.let { value ->
            if (lastSelection != 0) {
                // check the edge boundaries, if the users have the flexibility to edit text,
                // please update `lastSelection` manually according to, what to do after text has changed.
                // in this case it's only adding the characters
                when {
                    lastSelection < value.length -> editText.setSelection(lastSelection)
                    else -> editText.setSelection(value.length)
                }
            }
        }

        // set state last
        model = attributeUiModel
    }

    /**
     * Each limit is used by both the counter and the filter of the same case.
     */
    private companion object {
        const val FIVE_CHARACTERS = 5
        const val FIFTY_CHARACTERS = 50
        const val HUNDRED_CHARACTERS = 100
    }
}
