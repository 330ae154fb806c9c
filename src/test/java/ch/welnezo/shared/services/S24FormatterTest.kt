/*
 * Pins the Swiss price and number format of two formatter objects, the services one and the common
 * one used by the detail screens, by comparing their output on fixed inputs with literal strings.
 */
package ch.welnezo.shared.services

import org.junit.Assert.assertEquals
import org.junit.Test
import ch.welnezo.shared.common.S24Formatter as CommonS24Formatter

class S24FormatterTest {

    @Test
    fun `prices are grouped with apostrophes, inner groups zero-padded, fractions cut off`() {
        assertEquals("CHF 0.–", S24Formatter.formatPrice(0.0))
        // 999.99 gives 999, not 1'000, so the fraction is dropped rather than rounded.
        assertEquals("CHF 999.–", S24Formatter.formatPrice(999.99))
        assertEquals("CHF 1'005.–", S24Formatter.formatPrice(1005.0))
        assertEquals("CHF 15'990.–", S24Formatter.formatPrice(15990.7))
        // The middle group of 1'000'050 keeps its leading zeros as 000.
        assertEquals("CHF 1'000'050.–", S24Formatter.formatPrice(1000050.0))
        // Past Int.MAX_VALUE the price goes through DecimalFormat instead of the int path.
        assertEquals("CHF 3'000'000'000.–", S24Formatter.formatPrice(3_000_000_000.0))
        // Blank affixes are left out.
        assertEquals("12'345 km", S24Formatter.formatInt(12345, null, " km"))
        assertEquals("12'345", S24Formatter.formatInt(12345, " ", ""))
    }

    @Test
    fun `the detail formatter prints prices the same way for doubles and ints`() {
        // An Int and a whole double print alike; the detail job test relies on this when it
        // formats a served price read as an int.
        assertEquals("CHF 1'005.–", CommonS24Formatter.formatPrice(1005))
        assertEquals("CHF 2'500'999.–", CommonS24Formatter.formatPrice(2500999.9))
        assertEquals("CHF 3'000'000'000.–", CommonS24Formatter.formatPrice(3_000_000_000.0))
        assertEquals("12'345 km", CommonS24Formatter.formatInt(12345, null, " km"))
    }
}
