/*
 * Formats an EditText as a grouped whole number while the user types and reports the parsed value
 * to subclasses through onChanged. On each edit it strips the separators, parses the digits, caps
 * the value at Int.MAX_VALUE, rewrites the text with grouping and moves the cursor to match. It
 * edits the EditText passed to the constructor, so it is meant to be registered on that same
 * field.
 */
package ch.welnezo.shared.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

abstract class IntegerTextWatcher(
    private val editText: EditText,
    private val decimalSeparator: Char = '.',
    private val groupingSeparator: Char = '\''
) : TextWatcher {

    /**
     * The pattern #,### groups every three digits with groupingSeparator and prints no fraction,
     * e.g. 1234567 becomes 1'234'567 with the default apostrophe.
     */
    private val decimalFormat = DecimalFormat(
        "#,###",
        DecimalFormatSymbols(Locale.getDefault()).apply {
            this.decimalSeparator = this@IntegerTextWatcher.decimalSeparator
            this.groupingSeparator = this@IntegerTextWatcher.groupingSeparator
        }
    )

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable) {
        // The watcher is removed during the rewrite because setText would call afterTextChanged
        // again; it is added back at the end.
        editText.removeTextChangedListener(this)

        try {
            val originalLength = editText.text.length

            // Both separators are dropped, so a typed decimal point merges the digits, e.g. 1.5
            // becomes 15.
            val cleanString = s.toString()
                .replace(decimalSeparator.toString(), "")
                .replace(groupingSeparator.toString(), "")

            // Empty or non-numeric text makes parse throw ParseException, which is handled below
            // by clearing the field and reporting 0.
            var originalIntegerNumber =
                decimalFormat.parse(cleanString)?.toLong() ?: 0L

            // Drops trailing digits until the value fits in an Int, e.g. 9999999999 becomes
            // 999999999.
            while (originalIntegerNumber > Int.MAX_VALUE) {
                originalIntegerNumber /= 10
            }

            val formattedNumber = originalIntegerNumber.toInt()

            // Read before setText, which moves the cursor.
            val selectionStart = editText.selectionStart

            // Reformat the number with grouping separators
            editText.setText(decimalFormat.format(formattedNumber.toLong()).toString())

            // Shifts the old cursor by the change in length. Typing the 4 of 1234 at the end: old
            // length 4, new text 1'234 has length 5, so cursor 4 moves to 5.
            val adjustedSelectionStart = selectionStart + (editText.text.length - originalLength)
            if (adjustedSelectionStart > 0 && adjustedSelectionStart <= editText.text.length) {
                editText.setSelection(adjustedSelectionStart)
            } else {
                editText.setSelection(editText.text.length - 1)
            }
            // Called after the rewrite, so the text already shows the reported value.
            onChanged(formattedNumber)
        } catch (nfe: NumberFormatException) {
            // We just clear the text
            editText.setText("")
            onChanged(0)
        } catch (pe: ParseException) {
            // We just clear the text
            editText.setText("")
            onChanged(0)
        }

        editText.addTextChangedListener(this)
    }

    abstract fun onChanged(value: Int)
}
