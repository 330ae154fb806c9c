/*
 * Carries the vehicle id passed to the success screen through navigation, writing it into a Bundle
 * under the "vehicleId" key and reading it back into a new instance.
 */
package ch.welnezo.feature.contactform.ui.success

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@Suppress("unused")
data class ContactSuccessFragmentArgs(
    val vehicleId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("vehicleId", this.vehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactSuccessFragmentArgs {
            bundle.classLoader = ContactSuccessFragmentArgs::class.java.classLoader
            // A missing key yields 0, which matches the constructor default.
            val __vehicleId: Int = if (bundle.containsKey("vehicleId")) {
                bundle.getInt("vehicleId")
            } else {
                0
            }
            return ContactSuccessFragmentArgs(
                vehicleId = __vehicleId
            )
        }
    }
}
