/*
 * Carries the five navigation arguments of the leasing request screen and converts them to and
 * from a Bundle under fixed "extra.*" keys. toBundle writes each property under its key, and
 * fromBundle reads the same keys back, so a Bundle made by toBundle gives back an equal instance.
 * fromBundle needs every key to be present. It checks them in declaration order and throws
 * IllegalArgumentException at the first one that is missing.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeasingRequestFragmentArgs(
    val extraVehicleId: Int,
    val extraDeposit: Int,
    val extraContractLength: Int,
    val extraMileage: Int,
    val extraCalculatorName: String?
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("extra.vehicleId", this.extraVehicleId)
        result.putInt("extra.deposit", this.extraDeposit)
        result.putInt("extra.contractLength", this.extraContractLength)
        result.putInt("extra.mileage", this.extraMileage)
        // A null name is still stored under its key, so the key exists and fromBundle accepts it,
        // reading the value back as null.
        result.putString("extra.calculatorName", this.extraCalculatorName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasingRequestFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before the
            // first read.
            bundle.setClassLoader(LeasingRequestFragmentArgs::class.java.classLoader)
            val __extraVehicleId : Int
            // containsKey is tested first because getInt returns 0 for an absent key, so a missing
            // id fails instead of silently becoming 0.
            if (bundle.containsKey("extra.vehicleId")) {
                __extraVehicleId = bundle.getInt("extra.vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            val __extraDeposit : Int
            if (bundle.containsKey("extra.deposit")) {
                __extraDeposit = bundle.getInt("extra.deposit")
            } else {
                throw IllegalArgumentException("Required argument \"extra.deposit\" is missing and does not have an android:defaultValue")
            }
            val __extraContractLength : Int
            if (bundle.containsKey("extra.contractLength")) {
                __extraContractLength = bundle.getInt("extra.contractLength")
            } else {
                throw IllegalArgumentException("Required argument \"extra.contractLength\" is missing and does not have an android:defaultValue")
            }
            val __extraMileage : Int
            if (bundle.containsKey("extra.mileage")) {
                __extraMileage = bundle.getInt("extra.mileage")
            } else {
                throw IllegalArgumentException("Required argument \"extra.mileage\" is missing and does not have an android:defaultValue")
            }
            // The key must exist even though its value may be null; a stored null passes this
            // check and comes back as null.
            val __extraCalculatorName : String?
            if (bundle.containsKey("extra.calculatorName")) {
                __extraCalculatorName = bundle.getString("extra.calculatorName")
            } else {
                throw IllegalArgumentException("Required argument \"extra.calculatorName\" is missing and does not have an android:defaultValue")
            }
            return LeasingRequestFragmentArgs(__extraVehicleId, __extraDeposit, __extraContractLength, __extraMileage, __extraCalculatorName)
        }
    }
}
