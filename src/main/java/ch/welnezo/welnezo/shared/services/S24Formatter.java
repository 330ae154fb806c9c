/*
 * Formats dates, prices and numbers for display, using an apostrophe as the thousands separator.
 * Prices and plain integers go through a hand-written digit grouper that works on a StringBuilder.
 * Fractional values use DecimalFormat with adjusted symbols. format and formatConsumption fall
 * back to the default locale's NumberFormat if setting up the custom format throws.
 */
package ch.welnezo.welnezo.shared.services;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class S24Formatter {

    /**
     * Shared apostrophe-grouped pattern with no fraction digits, used only for prices too large
     * for an int.
     */
    private static final DecimalFormat DECIMAL_FORMATTER;

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('\'');
        DECIMAL_FORMATTER = new DecimalFormat("###,###", symbols);
    }

    public static String formatDate(final Date date) {
        // Creates a new SimpleDateFormat per call, since that class keeps mutable state. Output is
        // zero-padded day and month followed by a four-digit year, separated by dots.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
    }

    public static String formatPrice(double price) {
        // The int cast below cannot represent larger values and would clamp them to
        // Integer.MAX_VALUE, so they use DecimalFormat instead. That path rounds to a whole
        // number, while the cast truncates, e.g. 1234.9 gives "CHF 1'234.–".
        if (price > Integer.MAX_VALUE) {
            return String.format("CHF %s.–", DECIMAL_FORMATTER.format(price));
        }
        final StringBuilder buf = new StringBuilder("CHF ");
        formatInt(buf, (int) price);
        buf.append(".–");
        return buf.toString();
    }

    public static String format(double value) {
        try {
            // Starts from the default locale's number format, then forces a '.' decimal separator,
            // apostrophe grouping in threes and at most one fraction digit, e.g. 12345.67 becomes
            // "12'345.7".
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
            numberFormat.setGroupingUsed(true);
            // The overrides apply only when the locale's instance is a DecimalFormat; otherwise
            // the locale's own separators remain.
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('\'');
                decimalFormat.setDecimalFormatSymbols(symbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setMaximumFractionDigits(1);
            }
            return numberFormat.format(value);
        } catch (NumberFormatException | NullPointerException e) {
            return NumberFormat.getInstance().format(value);
        }
    }

    public static String formatConsumption(double value) {
        try {
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
            numberFormat.setGroupingUsed(true);
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                symbols.setDecimalSeparator('.');
                symbols.setGroupingSeparator('\'');
                decimalFormat.setDecimalFormatSymbols(symbols);
                decimalFormat.setGroupingSize(3);
                // Zero minimum integer digits with exactly one fraction digit formats 3 as "3.0"
                // and 0.5 as ".5", without a leading zero.
                decimalFormat.setMinimumIntegerDigits(0);
                decimalFormat.setMaximumFractionDigits(1);
                decimalFormat.setMinimumFractionDigits(1);
            }
            return numberFormat.format(value);
        } catch (NumberFormatException | NullPointerException e) {
            return NumberFormat.getInstance().format(value);
        }
    }

    public static String formatInt(int value) {
        return formatInt(value, null, null);
    }

    public static String formatInt(int value, String prefix, String suffix) {
        final StringBuilder buf = new StringBuilder(18);
        formatInt(buf, value);
        // Null or empty prefix and suffix are skipped, so formatInt(1234) returns just "1'234".
        if (!TextUtils.isEmpty(prefix)) {
            buf.insert(0, prefix);
        }
        if (!TextUtils.isEmpty(suffix)) {
            buf.append(suffix);
        }
        return buf.toString();
    }

    public static String formatFloat(float value, String prefix, String suffix) {
        final StringBuilder buf = new StringBuilder(18);
        formatFloat(buf, value);
        if (!TextUtils.isEmpty(prefix)) {
            buf.insert(0, prefix);
        }
        if (!TextUtils.isEmpty(suffix)) {
            buf.append(suffix);
        }
        return buf.toString();
    }

    private static void formatFloat(StringBuilder buf, float value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('\'');
        // Allows up to two fraction digits and at least one integer digit. Only grouping is
        // overridden, so the decimal separator stays that of the default locale, e.g. 1234.5f
        // gives "1'234.5" where that separator is '.'.
        buf.append(new DecimalFormat("#,##0.##", symbols).format(value));
    }

    // Appends the value with ' as thousands separator, zero-padding inner groups to three digits.
    private static void formatInt(final StringBuilder buf, int value) {
        // Inserting at after instead of 0 keeps any text already in buf, such as the "CHF "
        // prefix, in front of the number.
        int after = buf.length();
        if (value < 1000) {
            buf.append(value);
        } else {
            // Groups are built right to left, lowest three digits first, with each higher group
            // inserted in front; e.g. 1050000 gives "000", then "050'000", then "1'050'000".
            int latest = value % 1000;
            buf.append(latest);
            if (latest <= 99) {
                if (latest > 9) {
                    buf.insert(after, '0');
                } else {
                    buf.insert(after, "00");
                }
            }
            while (value >= 1000) {
                value /= 1000;
                latest = value % 1000;
                buf.insert(after, '\'');
                buf.insert(after, latest);
                // Only inner groups are padded, and the leftmost group (value now below 1000)
                // keeps its natural width, so 1005 gives "1'005", not "001'005".
                if (value >= 1000 && latest <= 99) {
                    if (latest > 9) {
                        buf.insert(after, '0');
                    } else {
                        buf.insert(after, "00");
                    }
                }
            }
        }
    }
}
