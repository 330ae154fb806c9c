/*
 * Maps a vehicle condition to its numeric id; only one condition is defined.
 */
package ch.welnezo.welnezo.domain.vehicles

enum class ConditionType(val id: Int) {
    PreRegistrationVehicle(250)

}
