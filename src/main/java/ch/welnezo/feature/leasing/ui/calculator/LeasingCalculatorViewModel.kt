/*
 * Exposes the calculator screen's state as LiveData. Its commands load a vehicle's leasing, change
 * a property or the deposit, retry the calculation and record a dealer request.
 */
package ch.welnezo.feature.leasing.ui.calculator

import androidx.lifecycle.LiveData
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption

interface LeasingCalculatorViewModel {
    val leasingCalculatorState: LiveData<LeasingCalculatorState>

    fun initLeasing(vehicleId: Int)

    fun setProperty(option: LeasingPropertyOption)

    fun setDeposit(deposit: Int)

    fun retryLeasingCalculation()

    fun trackRequestLeasingDealer()
}
