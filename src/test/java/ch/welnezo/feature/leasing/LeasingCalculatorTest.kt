/*
 * Assembles the leasing calculator from its real parts through the generated Dagger factories,
 * with tracking replaced by a no-op. It runs the calculator against a local API server, and
 * fetches the same endpoints directly to get the expected values. The first test walks through the
 * initial load, a term change, a mileage change and finally a deposit above the maximum. The
 * second test checks that the transformer keeps term and mileage values that are absent from their
 * option lists. awaitForm reads the view model's state by idling the main looper between polls,
 * with a ten second limit.
 */
package ch.welnezo.feature.leasing

import android.app.Application
import android.os.Looper
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingOption
import ch.welnezo.feature.leasing.data.models.LeasingType
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl_Factory
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl_Factory
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl_Factory
import ch.welnezo.feature.leasing.ui.LeasingTracking
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl_Factory
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl_Factory
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.vehicledetailfeature.testCoreGraph
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The leasing calculator as LeasingModule joins it (repository, remote and local data sources,
 * transformer, view model), on the core graph's API Retrofit, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeasingCalculatorTest {

    private lateinit var server: ApiServer
    private lateinit var core: CoreComponent
    private lateinit var viewModel: LeasingCalculatorViewModelImpl

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // The core graph supplies the Retrofit, preference manager and localization use case built
        // against this server.
        core = testCoreGraph(RuntimeEnvironment.getApplication(), server)
        // Every request goes through server.url(), so the tests depend on no fixed address.
        val repository = LeasingRepositoryImpl_Factory.newInstance(
            LeasingRemoteDataSourceImpl_Factory.newInstance(core.retrofit()),
            LeasingLocalDataSourceImpl_Factory.newInstance(core.preferenceManager())
        )
        viewModel = LeasingCalculatorViewModelImpl_Factory.newInstance(
            repository,
            LeasingCalculatorTransformerImpl_Factory.newInstance(core.localizationUseCase()),
            NoTracking
        )
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `changing term or mileage gives the stand-in's recalculated rate, a deposit above the maximum is refused`() {
        viewModel.initLeasing(VEHICLE_ID)
        // The first Success state carries the offer computed on load.
        val initial = awaitForm { it.formStatus == LeasingFormStatus.Success }
        // Expected values are read from the server's own responses, under their result object, and
        // formatted the same way as the displayed rate.
        val detail = served("leasing/$VEHICLE_ID/detail")
        assertEquals(S24Formatter.formatPrice(detail.get("monthlyPayment").asDouble), initial.monthlyPaymentText)

        // Any option other than the current one is picked, so the rate has a reason to change;
        // first throws if the only option is the current one.
        val term = (initial.contractLength as LeasingProperty.SingleSelectProperty).options
            .first { it != initial.formData.contractLength }
        viewModel.setProperty(term)
        // Waits for both the new term and a finished calculation, since the earlier Success state
        // alone would satisfy the status check.
        val afterTerm = awaitForm { it.formData.contractLength == term && it.formStatus == LeasingFormStatus.Success }
        val deposit = initial.formData.deposit
        val mileage = initial.formData.mileage.option.value
        // The recalculation after the term change keeps the initial deposit and mileage and only
        // swaps in the new term.
        val expectedTerm = served("leasing/recalculate?vehicleId=$VEHICLE_ID&deposit=$deposit&contractLength=${term.option.value}&mileage=$mileage")
        assertEquals(S24Formatter.formatPrice(expectedTerm.get("monthlyPayment").asDouble), afterTerm.monthlyPaymentText)
        // Without this check, a server that returns the same rate for both terms would let the
        // equality above pass trivially.
        assertNotEquals(initial.monthlyPaymentText, afterTerm.monthlyPaymentText)

        val mileageOption = (afterTerm.mileage as LeasingProperty.SingleSelectProperty).options
            .first { it != afterTerm.formData.mileage }
        viewModel.setProperty(mileageOption)
        val afterMileage = awaitForm { it.formData.mileage == mileageOption && it.formStatus == LeasingFormStatus.Success }
        val expectedMileage = served(
            "leasing/recalculate?vehicleId=$VEHICLE_ID&deposit=$deposit&contractLength=${term.option.value}&mileage=${mileageOption.option.value}"
        )
        assertEquals(S24Formatter.formatPrice(expectedMileage.get("monthlyPayment").asDouble), afterMileage.monthlyPaymentText)

        // Above depositMax the field shows its error, the old rate is cleared and no new one is asked for.
        viewModel.setDeposit(detail.get("depositMax").asDouble.toInt() + 1000)
        awaitForm { it.deposit.errorMessage != null }
        // awaitForm returns on the first error state; the pause and the extra idle let any late
        // update run before the state is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        val refused = viewModel.leasingCalculatorState.value as LeasingCalculatorState.Form
        assertNotNull(refused.deposit.errorMessage)
        // An en dash is shown for a cleared rate.
        assertEquals("\u2013", refused.monthlyPaymentText)
        assertEquals(LeasingFormStatus.Loading, refused.formStatus)
    }

    @Test
    fun `a term and mileage missing from their options still give the form, with their values kept`() {
        // Neither 48 months nor 15 000 km is among the options given to the offer.
        val options = listOf(LeasingOption(24, "24 Monate"), LeasingOption(36, "36 Monate"))
        val offer = LeasingInformation(LeasingType.TYPE_2, 30_000.0, 6_000.0, 0.0, 15_000.0, 48, options, 15_000,
            listOf(LeasingOption(10_000, "10'000 km")), 3.9f, 3.97f, 12_000.0, 31_000.0, 420.0, null, "", "")
        val form = LeasingCalculatorTransformerImpl_Factory.newInstance(core.localizationUseCase()).transformFormState(offer)
        assertEquals(48, form.formData.contractLength.option.value)
        assertEquals(15_000, form.formData.mileage.option.value)
    }

    private fun awaitForm(condition: (LeasingCalculatorState.Form) -> Boolean): LeasingCalculatorState.Form {
        // Polls every 20 ms and idles the main looper on each pass, so that posted state updates
        // run. After ten seconds it throws, quoting the last state.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.leasingCalculatorState.value
            if (state is LeasingCalculatorState.Form && condition(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("no such form state; last: ${viewModel.leasingCalculatorState.value}")
    }

    private fun served(path: String) =
        JsonParser.parseString(URL(server.url() + path).readText()).asJsonObject.getAsJsonObject("result")

    /**
     * No-op tracking, so no analytics calls run in the test.
     */
    private object NoTracking : LeasingTracking {
        override fun trackSubmitLeasingDealer(vehicleId: Int, leasingCalculatorName: String) = Unit
        override fun trackRequestLeasingDealer(trackingUrl: String) = Unit
        override fun trackCloseLeasingDealer() = Unit
    }

    private companion object {
        /**
         * The id used both for initLeasing and in the paths of the expected responses.
         */
        const val VEHICLE_ID = 3200001
    }
}
