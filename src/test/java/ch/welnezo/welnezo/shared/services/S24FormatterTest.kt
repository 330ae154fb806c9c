/*
 * Checks the price, integer and decimal output of S24Formatter while de-CH is the JVM default
 * locale. The @Before method installs that locale and the @After method restores the previous one.
 * The expected strings use a point as the decimal sign and take an optional prefix and suffix.
 */
package ch.welnezo.welnezo.shared.services

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The number formats of the vehicle lists and detail screens: ' groups thousands in any locale.
 */
class S24FormatterTest {

    private lateinit var defaultLocale: Locale

    @Before
    fun germanSwissLocale() {
        // Saved before the change so the @After method can put the JVM-wide default back for later
        // tests in the same process.
        defaultLocale = Locale.getDefault()
        Locale.setDefault(Locale("de", "CH"))
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun `prices are whole francs with grouped thousands`() {
        // 12345.9 shows as 12'345, so at this size the fraction is cut off.
        assertEquals("CHF 12'345.–", S24Formatter.formatPrice(12345.9))
        assertEquals("CHF 1'005'003.–", S24Formatter.formatPrice(1005003.0))
        assertEquals("CHF 0.–", S24Formatter.formatPrice(0.0))
        // Above the int range the price is rounded, not truncated.
        assertEquals("CHF 3'000'000'001.–", S24Formatter.formatPrice(3000000000.6))
    }

    @Test
    fun `integers keep inner zero groups and take a prefix and suffix`() {
        assertEquals("1'005'003", S24Formatter.formatInt(1005003))
        assertEquals("999", S24Formatter.formatInt(999))
        assertEquals("1'500 km", S24Formatter.formatInt(1500, "", " km"))
        assertEquals("ab 2'000", S24Formatter.formatInt(2000, "ab ", null))
    }

    @Test
    fun `decimals use a point and at most one fraction digit`() {
        // 12345.67 is shown with one fraction digit, rounded to 12'345.7.
        assertEquals("12'345.7", S24Formatter.format(12345.67))
        assertEquals("7.0", S24Formatter.formatConsumption(7.0))
        // 0.5 shows with no leading zero, while formatFloat below keeps the zero and two fraction
        // digits, turning 0.456 into 0.46.
        assertEquals(".5", S24Formatter.formatConsumption(0.5))
        assertEquals("1'234.6", S24Formatter.formatConsumption(1234.56))
        assertEquals("0.46 l", S24Formatter.formatFloat(0.456f, null, " l"))
    }
}
