/*
 * Formats whole numbers with an apostrophe between thousand groups, as in 1'234'567, and turns
 * prices into Swiss-franc strings. Prices up to Int.MAX_VALUE take the hand-written integer path,
 * which builds the groups right to left inside a StringBuilder. Larger prices go through a
 * DecimalFormat set up with the same separator.
 */
package ch.welnezo.shared.services

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object S24Formatter {

    private val DECIMAL_FORMATTER: DecimalFormat

    /**
     * Formats numbers with ' as the grouping separator.
     */

    init {
        val decimalSymbols = DecimalFormatSymbols().apply { groupingSeparator = '\'' }
        DECIMAL_FORMATTER = DecimalFormat("###,###", decimalSymbols)
    }

    /**
     * toInt drops the fraction, so 12345.9 becomes "CHF 12'345.–".
     */
    fun formatPrice(price: Double): String {
        return if (price > Int.MAX_VALUE) {
            String.format("CHF %s.–", DECIMAL_FORMATTER.format(price))
        } else {
            StringBuilder("CHF ")
                .apply { formatInt(this, price.toInt()) }
                .append(".–")
                .toString()
        }
    }

    fun formatInt(number: Int) = formatInt(number, null, null)

    /**
     * A null or blank prefix or postfix is skipped.
     */
    fun formatInt(value: Int, prefix: String?, postfix: String?): String {
        val stringBuilder = StringBuilder(18)
        formatInt(stringBuilder, value)
        if (!prefix.isNullOrBlank()) {
            stringBuilder.insert(0, prefix)
        }
        if (!postfix.isNullOrBlank()) {
            stringBuilder.append(postfix)
        }
        return stringBuilder.toString()
    }

    /**
     * Writes from the builder's current end. The lowest group is appended and zero-padded to three
     * digits; then each higher group and its separator are inserted at that start. For 1005 this
     * gives "005", then "1'005", and the top group stays unpadded.
     */
    private fun formatInt(stringBuilder: StringBuilder, value: Int) {
        val startIndex = stringBuilder.length
        if (value < 1000) {
            stringBuilder.append(value)
        } else {
            var rest = value
            var `val` = rest % 1000
            stringBuilder.append(`val`)
            if (`val` <= 99) {
                if (`val` > 9) {
                    stringBuilder.insert(startIndex, '0')
                } else {
                    stringBuilder.insert(startIndex, "00")
                }
            }
            while (rest >= 1000) {
                rest /= 1000
                `val` = rest % 1000
                stringBuilder.insert(startIndex, '\'')
                stringBuilder.insert(startIndex, `val`)
                if (rest >= 1000 && `val` <= 99) {
                    if (`val` > 9) {
                        stringBuilder.insert(startIndex, '0')
                    } else {
                        stringBuilder.insert(startIndex, "00")
                    }
                }
            }
        }
    }
}
