/*
 * Builds the action that goes back from the leasing request screen to the calculator screen,
 * carrying the vehicle id. The private constructor leaves the companion factory as the only entry
 * point.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

public class LeasingRequestFragmentDirections private constructor() {
    private data class ActionBackToCalculatorFragment(
        val extraVehicleId: Int
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_back_to_calculator_fragment

        @Suppress("CyclomaticComplexMethod")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Uses the same "extra.vehicleId" key that LeasingRequestFragmentArgs reads.
                result.putInt("extra.vehicleId", this.extraVehicleId)
                return result
            }
    }

    public companion object {
        public fun actionBackToCalculatorFragment(extraVehicleId: Int): NavDirections =
                ActionBackToCalculatorFragment(extraVehicleId)
    }
}
