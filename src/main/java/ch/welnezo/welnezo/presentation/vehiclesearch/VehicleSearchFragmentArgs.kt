/*
 * Carries the vehicle search screen's two navigation arguments, a nullable query string and a
 * history-tab flag. It converts them to and from a Bundle under the keys extra.queryString and
 * extra.historyTab.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class VehicleSearchFragmentArgs(

    val extraQueryString: String? = null,
    val extraHistoryTab: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("extra.queryString", this.extraQueryString)
        result.putBoolean("extra.historyTab", this.extraHistoryTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSearchFragmentArgs {
            bundle.classLoader = VehicleSearchFragmentArgs::class.java.classLoader
            // A missing key falls back to the constructor default, so an empty Bundle yields null
            // and false.
            return VehicleSearchFragmentArgs(
                if (bundle.containsKey("extra.queryString")) {
                    bundle.getString("extra.queryString")
                } else {
                    null
                },
                if (bundle.containsKey("extra.historyTab")) {
                    bundle.getBoolean("extra.historyTab")
                } else {
                    false
                }
            )
        }
    }
}
