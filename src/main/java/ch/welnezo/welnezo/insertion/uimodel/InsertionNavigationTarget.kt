/*
 * Models the destinations reachable from insertion as a sealed hierarchy, each naming the activity
 * class to launch. The two fixed screens are singletons, while the edit screen carries the vehicle
 * id.
 */
package ch.welnezo.welnezo.insertion.uimodel

import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity

sealed class InsertionNavigationTarget {
    abstract val targetClass: Class<*>

    object FilterLandingTarget : InsertionNavigationTarget() {
        override val targetClass = FilterLandingActivity::class.java
    }

    object FilterListTarget : InsertionNavigationTarget() {
        override val targetClass = FilterListActivity::class.java
    }

    /**
     * Being a data class, two targets with the same vehicleId are equal.
     */
    data class EditListingTarget(val vehicleId: Int) : InsertionNavigationTarget() {
        override val targetClass = EditListingActivity::class.java
    }

    /**
     * These aliases refer to the same singleton objects.
     */
    companion object {
        val filterLandingTarget = FilterLandingTarget
        val filterListTarget = FilterListTarget
    }
}
