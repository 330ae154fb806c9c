/*
 * Formats an EditText's contents as a whole number with apostrophe grouping while the user types,
 * and passes the parsed value to a subclass through onChanged. Each afterTextChanged call detaches
 * the watcher, strips the separators, parses the text and shortens values that are too large. It
 * then rewrites the text, moves the cursor by the change in length and reattaches the watcher.
 * Text that can't be parsed clears the field and reports zero.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

abstract class IntegerTextWatcher implements TextWatcher {

    /**
     * Both separators are removed from the input before parsing, so a typed '.' is dropped rather
     * than starting a fraction.
     */
    private static final char DECIMAL_SEPARATOR = '.';
    private static final char GROUPING_SEPARATOR = '\'';

    private EditText mEditText;
    private DecimalFormat mDecimalFormat;

    IntegerTextWatcher(EditText editText) {
        mEditText = editText;

        // Formatter
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator(DECIMAL_SEPARATOR);
        symbols.setGroupingSeparator(GROUPING_SEPARATOR);
        // The "#,###" pattern groups digits in threes with the apostrophe, e.g. 1234567 formats as
        // 1'234'567.
        mDecimalFormat = new DecimalFormat("#,###", symbols);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Detaching first stops the setText calls below from re-entering this method; the watcher
        // is added back at the end on both the success and failure paths.
        mEditText.removeTextChangedListener(this);

        // Values above Integer.MAX_VALUE are divided by ten until they fit, which drops trailing
        // digits, e.g. 3000000000 becomes 300000000.
        try {

            // Text length before editing
            final int length1 = mEditText.getText().length();

            // Read source editable text and remove separators
            final String rawText = editable.toString()
                    .replace(String.valueOf(DECIMAL_SEPARATOR), "")
                    .replace(String.valueOf(GROUPING_SEPARATOR), "");

            // Parse as long
            long longValue = mDecimalFormat.parse(rawText).longValue();

            // Cap number at integer
            while (longValue > Integer.MAX_VALUE) longValue /= 10;

            // Cast value to 32 bit integer
            int value = (int) longValue;

            // Get cursor position before editing
            int selectionStart = mEditText.getSelectionStart();

            // Format and apply new value
            final String formattedValue = mDecimalFormat.format(value);
            // The length difference after this setText is the number of separators added or
            // removed, e.g. "1234" (4 chars, cursor 4) becomes "1'234" (5 chars), so the cursor
            // moves to 5.
            mEditText.setText(formattedValue);

            // Text length after editing
            int length2 = mEditText.getText().length();

            // Calculate the new cursor position
            int newSelection = selectionStart + (length2 - length1);

            // The shifted cursor is used only when it falls within 1..length; otherwise the cursor
            // is placed one character before the end.
            if ( newSelection > 0 && newSelection <= mEditText.getText().length()) {
                mEditText.setSelection(newSelection);
            } else {
                // Cursor position is outside the text
                mEditText.setSelection(mEditText.getText().length() - 1);
            }

            // Apply value to callback
            onChanged(value);

        } catch (NumberFormatException | ParseException e) {
            // Input that fails to parse, such as an empty field, clears the text and reports zero.
            mEditText.setText("");
            onChanged(0);
        }

        mEditText.addTextChangedListener(this);
    }

    /**
     * Receives the capped value after each reformat, or 0 when the text could not be parsed.
     */
    public abstract void onChanged(int value);
}
