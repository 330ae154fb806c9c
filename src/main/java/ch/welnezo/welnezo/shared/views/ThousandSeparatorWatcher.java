/*
 * Reformats a numeric EditText as the user types, grouping digits in threes with an apostrophe,
 * and strips those apostrophes again when the value is read back. The watcher must be registered
 * on the same EditText passed to its constructor, because afterTextChanged detaches itself from
 * and reattaches itself to that field.
 */
package ch.welnezo.welnezo.shared.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import timber.log.Timber;

public class ThousandSeparatorWatcher implements TextWatcher {

    private final EditText editText;
    private final static char SEPARATOR = '\'';

    public ThousandSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        editText.removeTextChangedListener(this);
        try {
            String input = editable.toString();
            if (input.indexOf(SEPARATOR) != -1) {
                input = input.replaceAll(String.valueOf(SEPARATOR), "");
            }
            // Fails with NumberFormatException on an empty field, on any non-digit other than a
            // leading sign, or on a value beyond the long range; the catch then leaves the typed
            // text untouched.
            long number = Long.parseLong(input);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setGroupingSeparator(SEPARATOR);
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);
            // For example, "12'3456" becomes 123456 and is shown as "123'456".
            editText.setText(formatter.format(number));
            // Replacing the text moves the cursor, so it is put back at the end.
            editText.setSelection(editText.getText().length());
        } catch (NumberFormatException e) {
            Timber.e(e.getLocalizedMessage());
        }
        editText.addTextChangedListener(this);
    }

    public String extractValue() {
        return editText.getText().toString().replaceAll(String.valueOf(SEPARATOR), "");
    }
}
