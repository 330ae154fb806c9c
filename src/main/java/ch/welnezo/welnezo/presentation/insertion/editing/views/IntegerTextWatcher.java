/*
 * TextWatcher that keeps an EditText holding a whole number grouped with apostrophes, such as
 * 1'234'567, and reports the parsed value through onChanged. afterTextChanged detaches itself
 * while rewriting the text and strips both separators before reparsing. It keeps the value within
 * int range by dropping trailing digits, then reformats the text. Finally it moves the cursor by
 * the change in length. Subclasses supply only onChanged.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public abstract class IntegerTextWatcher implements TextWatcher {
    /**
     * The dot is stripped just like the grouping mark, so typing 1.5 yields 15, not a fraction.
     */
    private static final char DECIMAL_SEPARATOR = '.';
    private static final char GROUPING_SEPARATOR = '\'';

    private DecimalFormat mDecimalFormat;
    private EditText mEditText;

    public IntegerTextWatcher(EditText editText) {
        mEditText = editText;
        // Default-locale symbols are used, but both separators are overridden, so the grouping is
        // always an apostrophe.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
        decimalFormatSymbols.setDecimalSeparator(DECIMAL_SEPARATOR);
        decimalFormatSymbols.setGroupingSeparator(GROUPING_SEPARATOR);
        mDecimalFormat = new DecimalFormat("#,###", decimalFormatSymbols);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached so the setText calls below do not re-enter this method. It is re-attached at
        // the end, also after a parse failure.
        mEditText.removeTextChangedListener(this);
        try {
            String originString = s.toString();
            originString = originString.replace(String.valueOf(DECIMAL_SEPARATOR), "");
            originString = originString.replace(String.valueOf(GROUPING_SEPARATOR), "");
            // Empty or non-numeric text throws ParseException, which clears the field and reports
            // 0.
            long longValue = mDecimalFormat.parse(originString).longValue();
            // Drops trailing digits until the value fits an int. Example: 9999999999 becomes
            // 999999999 after one division.
            while (longValue > Integer.MAX_VALUE) {
                longValue = longValue / 10;
            }
            int value = (int) longValue;
            int cursorPosition = mEditText.getSelectionStart();
            String formattedString = mDecimalFormat.format(value);
            // Zero clears the field instead of showing "0".
            if (value == 0) {
                mEditText.setText("");
                onChanged(0);
            } else {
                // The text is rewritten only when the formatting differs, so typing that is
                // already well formatted keeps its cursor.
                if (!TextUtils.equals(formattedString, s)) {
                    int oldLength = s.length();
                    mEditText.setText(formattedString);
                    int newLength = mEditText.getText().length();
                    // Example: typing the fourth digit in "123|" gives "1234", 4 characters long.
                    // It is reformatted to "1'234", 5 characters, so the cursor moves from 4 to 5
                    // and stays after the last digit.
                    cursorPosition = cursorPosition + (newLength - oldLength);
                    if (cursorPosition > 0 && cursorPosition <= mEditText.getText().length()) {
                        mEditText.setSelection(cursorPosition);
                    } else {
                        // Fallback when the shifted position falls outside 1 to the text length:
                        // the cursor goes just before the last character.
                        mEditText.setSelection(mEditText.getText().length() - 1);
                    }
                }
            }
            onChanged(value);
        } catch (NumberFormatException | ParseException e) {
            mEditText.setText("");
            onChanged(0);
        }
        mEditText.addTextChangedListener(this);
    }

    /**
     * Called when a value is changed
     *
     * @param value new value
     */
    public abstract void onChanged(int value);
}
