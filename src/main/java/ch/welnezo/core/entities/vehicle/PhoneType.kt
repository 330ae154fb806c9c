/*
 * Phone number kinds, with ids running from 1 to 10 in declaration order, so each id is its
 * ordinal plus one.
 */
package ch.welnezo.core.entities.vehicle

enum class PhoneType(val id: Int) {
    Business(1),
    Private(2),
    Mobile(3),
    Fax(4),
    TelShowroom(5),
    Tel24h(6),
    TelNewCar(7),
    TelUsedCar(8),
    UtilityVehicles(9),
    Sales(10)
}
