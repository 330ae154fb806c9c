/*
 * Lists editable listing fields, each flagged required or optional, with a per-vehicle-type
 * availability check.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import ch.welnezo.welnezo.domain.vehicles.models.VehicleType;

public enum EditingVehicleDataItem {
    KM(true),
    PRICE(true),
    BODY_COLOR(true),
    COMMENTS(false),
    TEASER(false),
    CONDITION_TYPE(true),
    BODY_TYPE(true),
    INTERIOR_COLOR(false),
    SEATS(false),
    DRIVE_TYPE(false),
    DATE_OF_LAST_INSPECTION(false),
    WARRANTY(false),
    PRICE_NEW(false);

    public final boolean isRequired;

    EditingVehicleDataItem(boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Only KM depends on the type and is unavailable for trailers. Every other item returns true
     * without touching vehicleType, so a null vehicleType throws only for KM.
     */
    public boolean isAvailable(VehicleType vehicleType) {
        switch (this) {
            case KM:
                return !vehicleType.isTrailer();
            default:
                return true;
        }
    }
}
