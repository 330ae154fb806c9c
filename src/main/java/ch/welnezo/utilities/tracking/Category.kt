/*
 * Holds the tracking category string for insurance interactions.
 */
package ch.welnezo.utilities.tracking

object Category {
    const val INTERACTION_PI_INSURANCE = "app_Interaction_PI-Insurance"
}
