/*
 * Vehicle conditions, each paired with a fixed numeric id stored in id.
 */
package ch.welnezo.core.entities.vehicle

enum class ConditionType(val id: Int) {
    NewVehicle(47),
    UsedVehicle(49),
    PreRegistrationVehicle(250)
}
