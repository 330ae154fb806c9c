package ch.welnezo.feature.serp.view.uimodel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Formatter class to provide unified formatting for various data types
 */
object S24Formatter {

    /**
     * Groups digits in threes with an apostrophe, e.g. 1234567 becomes "1'234'567".
     */
    private val DECIMAL_FORMATTER: DecimalFormat

    init {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '\''
        DECIMAL_FORMATTER = DecimalFormat("###,###", symbols)
    }

    /**
     * Formats given price.
     *
     * @param price price to format.
     * @return formatted price with currency prefix.
     */
    fun formatPrice(price: Double): String = if (price > Integer.MAX_VALUE) {
        // Values beyond Int range cannot go through toInt(), so the pattern formatter is used; it
        // prints no decimals.
        String.format("CHF %s.–", DECIMAL_FORMATTER.format(price))
    } else {
        // toInt() drops the fraction, so 1999.9 becomes "CHF 1'999.–".
        StringBuilder("CHF ").apply {
            formatInt(this, price.toInt())
            append(".–")
        }.toString()
    }

    /**
     * Formats int to String according to S24 rules.
     *
     * @param number int to format.
     * @return formatted number.
     */
    fun formatInt(number: Int): String {
        return formatInt(number, null, null)
    }

    /**
     * Formats int to String according to S24 rules.
     *
     * @param value int to format.
     * @param prefix prefix to add to the result.
     * @param postfix postfix to add to the result.
     * @return formatted number.
     */
    fun formatInt(value: Int, prefix: String?, postfix: String?): String {
        // Capacity 18 fits the longest grouped Int with its sign.
        val result = StringBuilder(18)

        var number = value

        formatInt(result, number)

        if (!prefix.isNullOrBlank()) {
            result.insert(0, prefix)
        }
        if (!postfix.isNullOrBlank()) {
            result.append(postfix)
        }

        return result.toString()
    }

    private fun formatInt(result: StringBuilder, number: Int) {
        var number1 = number
        // Every insert goes at startIndex, so earlier content in the builder stays untouched.
        val startIndex = result.length

        // For the int up to 1000 no actual formatting will take place
        if (number1 < 1000) {
            result.append(number1)
        } else {
            // The code below will append the number to the result making sure,
            // that it works for any size of the number

            val reminder = number1 % 1000
            result.append(reminder)

            // Pads the lowest group to three digits, e.g. 5 becomes "005".
            if (reminder <= 99) { // we need to add zeros and handle it only if reminder contains leading zeros
                if (reminder > 9) {
                    result.insert(startIndex, '0')
                } else {
                    result.insert(startIndex, "00")
                }
            }

            // Each pass prepends the next higher group and a separator. For 1005, "005" becomes
            // "1'005" and the loop stops.
            while (number1 >= 1000) {
                number1 /= 1000
                val current = number1 % 1000

                result.insert(startIndex, '\'')
                result.insert(startIndex, current)

                // The top group is not zero-padded, so exit before the padding below.
                if (number1 < 1000) { // Stop appending when all digits are added
                    break
                }

                // We need to add leading zeros
                if (current <= 99) {
                    if (current > 9) {
                        result.insert(startIndex, '0')
                    } else {
                        result.insert(startIndex, "00")
                    }
                }
            }
        }
    }
}
