/*
 * Empty class with no state, where equality is by identity, so no two instances are equal.
 */
package ch.welnezo.vehicledetailfeature.data.models

class VehicleDivider
