/*
 * Maps numeric vehicle type ids to enum constants and offers one boolean check per kind. Lookup by
 * id falls back to a build-dependent default when no constant matches.
 */
package ch.welnezo.welnezo.domain.vehicles.models;

import ch.welnezo.welnezo.BuildConfigUtil;

public enum VehicleType {

    Car(10),
    CommercialVehicle(20),
    Truck(30),
    Motor(60),
    Camper(70),
    Trailer(80);

    public final int typeId;

    VehicleType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Runs a linear search over the six constants. An unknown id such as 40 gives Car when
     * BuildConfigUtil.isAS24() is true and Motor otherwise, so the result is never null.
     */
    public static VehicleType findById(int value) {
        for (VehicleType v : values()) {
            if (v.typeId == value) {
                return v;
            }
        }

        return BuildConfigUtil.isAS24() ? Car : Motor;
    }

    public boolean isCar() {
        return this == VehicleType.Car;
    }

    public boolean isCommercialVehicle() {
        return this == VehicleType.CommercialVehicle;
    }

    public boolean isTruck() {
        return this == VehicleType.Truck;
    }

    public boolean isMotor() {
        return this == VehicleType.Motor;
    }

    public boolean isTrailer() {
        return this == VehicleType.Trailer;
    }

    public boolean isNotTrailer() {
        return this != VehicleType.Trailer;
    }

    public boolean isCamper() {
        return this == VehicleType.Camper;
    }

    public boolean isNotCamper() {
        return this != VehicleType.Camper;
    }
}
