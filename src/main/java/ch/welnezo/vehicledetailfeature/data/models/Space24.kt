/*
 * A VehicleDetailItem with no fields; as a plain class, its instances compare by identity.
 */
package ch.welnezo.vehicledetailfeature.data.models

class Space24 : VehicleDetailItem
