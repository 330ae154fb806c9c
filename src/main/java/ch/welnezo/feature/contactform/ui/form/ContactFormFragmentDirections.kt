/*
 * Builds the navigation action to the contact success destination, carrying vehicleId as an Int
 * argument under the key "vehicleId".
 */
package ch.welnezo.feature.contactform.ui.form

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

class ContactFormFragmentDirections private constructor() {
    private data class ActionToContactSuccessFragment(
        val vehicleId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_contact_success_fragment

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("vehicleId", vehicleId)
        }
    }

    companion object {
        /**
         * This factory is the only way to get the action because both constructors are private,
         * and an omitted vehicleId is sent as 0.
         */
        fun actionToContactSuccessFragment(vehicleId: Int = 0): NavDirections =
            ActionToContactSuccessFragment(vehicleId)
    }
}
