/*
 * Turns an InsertionNavigationTarget into an explicit Intent for its activity class and starts it
 * from the held context.
 */
package ch.welnezo.welnezo.insertion.controllers

import android.content.Context
import android.content.Intent
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget

class InsertionNavigator(val context: Context) {

    fun navigateToTarget(target: InsertionNavigationTarget) {
        // The when is exhaustive over the sealed class, so a new subtype won't compile until
        // handled here; only the edit target adds an extra, the vehicle id under extra.vehicleId.
        val intent = when (target) {
            is InsertionNavigationTarget.EditListingTarget -> Intent(context, target.targetClass).apply { putExtra("extra.vehicleId", target.vehicleId) }
            is InsertionNavigationTarget.FilterLandingTarget -> Intent(context, target.targetClass)
            is InsertionNavigationTarget.FilterListTarget -> Intent(context, target.targetClass)
        }
        context.startActivity(intent)
    }
}
