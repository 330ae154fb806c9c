/*
 * Builds VehicleDetailTranslator through its generated factory on the core graph from
 * testCoreGraph. It checks that each template method fills its argument into the German
 * translation, that the language code follows the loaded language, and that the share URL comes
 * back with its placeholder unfilled.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.app.Application
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.vehicledetailfeature.testCoreGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail screen's texts from the app's German translations, with their values filled in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleDetailTranslatorTest {

    /**
     * Each test instance gets a fresh ApiServer on a free port; the core graph points at it, and
     * tearDown stops it after the test.
     */
    private val server = ApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `templates get their value, the language is the user's and the share link keeps its own placeholder`() {
        val translator = VehicleDetailTranslator_Factory.newInstance(
            testCoreGraph(RuntimeEnvironment.getApplication(), server).localizationUseCase()
        )

        assertEquals("de", translator.currentLanguageIsoCode)
        assertEquals("Leasing ab CHF 299.–/Monat", translator.leasingMonthly("CHF 299.–"))
        assertEquals("12 Bewertungen", translator.ratingLink(12))
        assertEquals("Energieetikette 2024", translator.labelEnergy(2024))
        assertEquals("https://www.welnezo.example/versicherung?vehicleId=3200001", translator.sectionInsuranceURL(3200001))
        // The consumption value is formatted by the shared formatter, so the expected text is
        // built with that formatter too.
        assertEquals("${S24Formatter.formatConsumption(6.4)} l/100 km kombiniert", translator.labelConsumptionTotal(6.4))
        // The vehicle id is put into the share link by its caller, not here.
        assertEquals("https://www.welnezo.example/{vehicleId}", translator.shareUrl())
    }
}
