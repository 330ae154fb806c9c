/*
 * Lists promotion kinds with integer codes 0 and 1; TopVehicle keeps promotionType as a raw Int.
 */
package ch.welnezo.core.consumer.topvehicle.data

enum class PromotionType(val value: Int) {
    TOP_CAR(0),
    PROMOTED_CAR(1)
}
