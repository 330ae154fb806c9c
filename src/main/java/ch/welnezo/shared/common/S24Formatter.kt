/*
 * Turns dates, CHF prices and numbers into display strings that group thousands with an
 * apostrophe. Prices and formatInt share the private formatInt(builder, number), which writes
 * digit groups into a StringBuilder at the position it had on entry, so a prefix already in the
 * builder stays in front. Prices above Int range use the shared DECIMAL_FORMATTER instead. format,
 * formatConsumption and formatFloat build a fresh formatter per call with a '.' decimal and '\''
 * grouping, differing in fraction digits.
 */
package ch.welnezo.shared.common

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object S24Formatter {

    /**
     * Whole-number pattern used by formatPrice(Double) above Int range, e.g. 3e9 gives
     * "3'000'000'000"; other symbols follow the default locale.
     */
    private val DECIMAL_FORMATTER: DecimalFormat

    init {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '\''
        DECIMAL_FORMATTER = DecimalFormat("###,###", symbols)
    }

    const val PRICE_PREFIX = "CHF "
    /**
     * Period plus en dash, so formatPrice(1500) gives "CHF 1'500.–".
     */
    const val PRICE_SUFFIX = ".\u2013"

    fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return formatter.format(date)
    }

    fun formatPrice(price: Double): String {
        // Below the limit the fraction is cut by toInt, so 12.9 gives "CHF 12.–".
        return if (price > Integer.MAX_VALUE.toDouble()) {
            String.format("%s%s%s", PRICE_PREFIX, DECIMAL_FORMATTER.format(price), PRICE_SUFFIX)
        } else {
            StringBuilder(PRICE_PREFIX)
                    .also {
                        formatInt(it, price.toInt())
                    }.append(PRICE_SUFFIX)
                    .toString()
        }
    }

    fun formatPrice(price: Int): String {
        return StringBuilder(PRICE_PREFIX)
                .also {
                    formatInt(it, price)
                }.append(PRICE_SUFFIX)
                .toString()
    }

    fun format(value: Double): String {
        return try {
            val format = NumberFormat.getNumberInstance(Locale.getDefault())
            format.isGroupingUsed = true
            if (format is DecimalFormat) {
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = '\''
                format.decimalFormatSymbols = symbols
                format.groupingSize = 3
                // At most one fraction digit: 1234.56 gives "1'234.6".
                format.maximumFractionDigits = 1
            }
            format.format(value)
        } catch (nfe: NumberFormatException) {
            // Fallback to default
            NumberFormat.getInstance().format(value)
        } catch (npe: NullPointerException) {
            NumberFormat.getInstance().format(value)
        }
    }

    fun formatConsumption(value: Double): String {
        return try {
            val format = NumberFormat.getNumberInstance(Locale.getDefault())
            format.isGroupingUsed = true
            if (format is DecimalFormat) {
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = '\''
                format.decimalFormatSymbols = symbols
                format.groupingSize = 3
                // No forced integer digit and exactly one fraction digit, so 0.5 gives ".5" and
                // 12.0 gives "12.0".
                format.minimumIntegerDigits = 0
                format.maximumFractionDigits = 1
                format.minimumFractionDigits = 1
            }
            format.format(value)
        } catch (nfe: NumberFormatException) {
            // Fallback to default
            NumberFormat.getInstance().format(value)
        } catch (npe: NullPointerException) {
            NumberFormat.getInstance().format(value)
        }
    }

    fun formatInt(number: Int): String {
        return formatInt(number, null, null)
    }

    fun formatInt(number: Int, prefix: String?, postfix: String?): String {
        val builder = StringBuilder(18)
        formatInt(builder, number)
        // isEmpty is true for null and "", so neither adds text.
        if (!TextUtils.isEmpty(prefix)) {
            builder.insert(0, prefix)
        }
        if (!TextUtils.isEmpty(postfix)) {
            builder.append(postfix)
        }
        return builder.toString()
    }

    fun formatFloat(number: Float): String {
        return formatFloat(number, null, null)
    }

    fun formatFloat(number: Float, prefix: String?, postfix: String?): String {
        val builder = StringBuilder(18)
        formatFloat(builder, number)
        if (!TextUtils.isEmpty(prefix)) {
            builder.insert(0, prefix)
        }
        if (!TextUtils.isEmpty(postfix)) {
            builder.append(postfix)
        }
        return builder.toString()
    }

    private fun formatFloat(builder: StringBuilder, number: Float) {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '\''
        // Up to two fraction digits with trailing zeros dropped: 1234.5f gives "1'234.5".
        val formatter = DecimalFormat("#,##0.##", symbols)
        builder.append(formatter.format(number.toDouble()))
    }

    /**
     * Writes the lowest three digits first, then repeatedly divides by 1000 and inserts the next
     * group plus an apostrophe in front. For 1002003: "3" is padded to "003". Value 1002 then
     * gives group 2, padded to "002" because value is still 1000 or more, giving "002'003". Value
     * 1 then gives "1'002'003".
     */
    private fun formatInt(builder: StringBuilder, number: Int) {
        // The insertion point stays here so earlier builder content, such as "CHF ", is left ahead
        // of the digits.
        val originalLength = builder.length
        var value = number
        if (value < 1000) {
            builder.append(value)
        } else {
            var mod = value % 1000
            builder.append(mod)
            // Add zeros ignore leading zeros, like '2014' -> '2\'014'
            if (mod <= 99) {
                if (mod > 9) { // 10..99
                    builder.insert(originalLength, '0')
                } else {
                    builder.insert(originalLength, "00")
                }
            }
            while (value >= 1000) {
                value /= 1000
                mod = value % 1000
                builder.insert(originalLength, '\'')
                builder.insert(originalLength, mod)
                // The value >= 1000 test keeps the leading group unpadded, so 2014 becomes
                // "2'014", not "002'014".
                if (value >= 1000 && mod <= 99) {
                    if (mod > 9) { // 10..99
                        builder.insert(originalLength, '0')
                    } else { // 0..9
                        builder.insert(originalLength, "00")
                    }
                }
            }
        }
    }

}
