/*
 * Carries the vehicle id for the calculator screen in a Bundle under "extra.vehicleId". toBundle
 * writes it, and fromBundle reads it back and throws IllegalArgumentException if the key is
 * absent.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LeasingCalculatorFragmentArgs(
    val extraVehicleId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("extra.vehicleId", this.extraVehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasingCalculatorFragmentArgs {
            // Sets the class loader so values in the bundle can be unparcelled with this module's
            // classes.
            bundle.classLoader = LeasingCalculatorFragmentArgs::class.java.classLoader
            val __extraVehicleId : Int
            if (bundle.containsKey("extra.vehicleId")) {
                __extraVehicleId = bundle.getInt("extra.vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            return LeasingCalculatorFragmentArgs(__extraVehicleId)
        }
    }
}
