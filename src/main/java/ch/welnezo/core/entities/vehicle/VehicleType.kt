/*
 * Vehicle categories, each with a fixed numeric id that is a multiple of ten, with gaps.
 */
package ch.welnezo.core.entities.vehicle

enum class VehicleType(val id: Int) {
    Car(10),
    CommercialVehicle(20),
    Truck(30),
    Motor(60),
    Camper(70),
    Trailer(80)
}
