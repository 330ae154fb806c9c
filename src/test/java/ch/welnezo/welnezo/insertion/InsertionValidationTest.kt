/*
 * Checks the listing validation of EditListingServiceImpl in plain JVM tests, with its repository
 * built as a dynamic proxy. validateVehicle answers with error flags OR-ed into one Long, 0 when
 * nothing is wrong, so each test compares the exact combination. verifyWarranty answers with an
 * RxJava Completable. It completes when the warranty is valid and otherwise fails with an
 * EditingVehicleError whose errorFlags hold the combination. Each test starts from draft(), so
 * only the fields a test sets or leaves empty decide the flags.
 */
package ch.welnezo.welnezo.insertion

import ch.welnezo.welnezo.domain.editlisting.EditListingRepository
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditingVehicleError
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType
import ch.welnezo.welnezo.domain.editlisting.services.EditListingServiceImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date

/**
 * The rules that stop an insertion: the manual entry of the registration document and the checks
 * on the listing before it is saved.
 */
class InsertionValidationTest {

    /** An implementation that answers every call with the type's default and keys for texts. */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when {
            // localize answers with its first argument, so texts come back as their keys.
            // Primitive return types get false or zero because a null there would fail when it is
            // unboxed.
            method.name == "localize" -> args[0]
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as T

    /**
     * Every repository call on this proxy returns null, false or zero.
     */
    private val service = EditListingServiceImpl(stub<EditListingRepository>())

    /**
     * Vehicle type, condition and seat count are filled with values that pass. Any flags raised
     * therefore come from the fields each test sets or leaves empty.
     */
    private fun draft() = EditingVehicle().apply {
        vehicleTypeId = 10
        conditionTypeId = 10
        seats = 5
    }

    @Test
    fun `a new draft lacks mileage, price and colour, each with its own flag`() {
        val flags = service.validateVehicle(draft())
        // Comparing against the whole OR-ed set also proves that no other flag is raised.
        assertEquals(EditingVehicleError.KM_ERROR or EditingVehicleError.PRICE_ERROR or EditingVehicleError.BODY_COLOR_EMPTY, flags)

        val complete = draft().apply { km = 42_000; price = 18_500.0; bodyColorId = 2 }
        assertEquals(0L, service.validateVehicle(complete))
        // A trailer has no mileage; the price is cut to whole francs before the check.
        val trailer = draft().apply { vehicleTypeId = 80; price = 0.5; bodyColorId = 2 }
        assertEquals(EditingVehicleError.PRICE_ERROR, service.validateVehicle(trailer))
    }

    @Test
    fun `texts and ranges have their limits`() {
        // The limits are checked at both edges. A 125-character teaser, 10,000 characters of
        // comments, 1 km and a price of 9,999,999 pass. One more character in each text plus 101
        // seats must then raise exactly those three flags.
        val vehicle = draft().apply { km = 1; price = 9_999_999.0; bodyColorId = 1 }
        vehicle.teaser = "t".repeat(125)
        vehicle.comments = "c".repeat(10_000)
        assertEquals(0L, service.validateVehicle(vehicle))
        vehicle.teaser = "t".repeat(126)
        vehicle.comments = "c".repeat(10_001)
        vehicle.seats = 101
        assertEquals(EditingVehicleError.TEASER_TOO_LONG or EditingVehicleError.COMMENT_TOO_LONG or EditingVehicleError.SEATS_ERROR,
            service.validateVehicle(vehicle))
        vehicle.price = 10_000_000.0
        // A price of 10,000,000 is over the limit. hasError tests just that bit, leaving aside the
        // flags still raised from the step above.
        assertTrue(EditingVehicleError(service.validateVehicle(vehicle)).hasError(EditingVehicleError.PRICE_ERROR))
    }

    @Test
    fun `a negative new price is refused with its own flag`() {
        val vehicle = draft().apply { km = 42_000; price = 18_500.0; bodyColorId = 2; priceNew = -1.0 }
        // All other fields pass, so a priceNew of -1.0 alone decides the result.
        assertEquals(EditingVehicleError.PRICE_NEW_ERROR, service.validateVehicle(vehicle))
    }

    @Test
    fun `a warranty needs a duration, a mileage and, from a date, the date`() {
        // blockingAwait throws if the Completable fails, so these calls pass only when the
        // warranty is accepted. No warranty needs nothing, and a pick-up warranty passes with
        // 100,000 km and a duration of 24.
        service.verifyWarranty(WarrantyType.NoWarranty, null, 0, 0, null).blockingAwait()
        service.verifyWarranty(WarrantyType.PickUp, null, 100_000, 24, "Werksgarantie").blockingAwait()

        // blockingGet returns the failure instead of throwing it. No date, 0 km, a duration of 100
        // and a 101-character description raise all four flags at once, so the checks do not stop
        // at the first error.
        val error = service.verifyWarranty(WarrantyType.FromDate, null, 0, 100, "d".repeat(101)).blockingGet() as EditingVehicleError
        assertEquals(EditingVehicleError.WARRANTY_DATE_EMPTY or EditingVehicleError.WARRANTY_KM_ERROR or
            EditingVehicleError.WARRANTY_DURATION_ERROR or EditingVehicleError.WARRANTY_DESCRIPTION_TOO_LONG, error.errorFlags)
        // The edges that pass: 300,000 km and a duration of 99 with a date given.
        service.verifyWarranty(WarrantyType.FromDate, Date(), 300_000, 99, null).blockingAwait()
    }
}
