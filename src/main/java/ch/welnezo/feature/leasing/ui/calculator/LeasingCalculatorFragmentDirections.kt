/*
 * Builds the navigation action from the calculator to the request form. It packs the vehicle id,
 * deposit, contract length, mileage and calculator name into a Bundle under the "extra.*" keys.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class LeasingCalculatorFragmentDirections private constructor() {
    private data class ActionToRequestFragment(
        val extraVehicleId: Int,
        val extraDeposit: Int,
        val extraContractLength: Int,
        val extraMileage: Int,
        val extraCalculatorName: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_request_fragment

        /**
         * These keys must match the ones the request screen reads; a null calculator name is
         * stored as a null string value.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("extra.vehicleId", this.extraVehicleId)
                result.putInt("extra.deposit", this.extraDeposit)
                result.putInt("extra.contractLength", this.extraContractLength)
                result.putInt("extra.mileage", this.extraMileage)
                result.putString("extra.calculatorName", this.extraCalculatorName)
                return result
            }
    }

    companion object {
        fun actionToRequestFragment(
            extraVehicleId: Int,
            extraDeposit: Int,
            extraContractLength: Int,
            extraMileage: Int,
            extraCalculatorName: String?
        ): NavDirections = ActionToRequestFragment(extraVehicleId, extraDeposit,
                extraContractLength, extraMileage, extraCalculatorName)
    }
}
