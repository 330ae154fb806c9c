/*
 * Plain data holder for vehicle reference data: id/text pairs for make, model, transmission, body
 * and fuel type, plus a built-year range string, a version, seat, door and hp counts, weight,
 * length and certification numbers. Unlike the other models here, it is not Serializable.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.util.List;

public class EurotaxVehicle {

    public Make make;
    public Model model;
    public TransmissionType transmissionType;
    public BodyType bodyType;
    public FuelType fuelType;
    public String builtYearFromTo;
    public String version;
    /**
     * These are boxed Longs, so any count left unset is null rather than 0.
     */
    public Long seats;
    public Long doors;
    public Long maxSeats;
    public Long maxDoors;
    public Long hp;
    public WeightCerb weightCerb;
    public Length length;
    public List<String> certificationNumbers;
    public Long providerVehicleId;

    public static class Make {
        public Long id;
        public String text;
    }

    public static class Model {
        public Long id;
        public String text;
    }

    public static class TransmissionType {
        public Long id;
        public String text;
    }

    public static class BodyType {
        public Long id;
        public String text;
    }

    public static class FuelType {
        public Long id;
        public String text;
    }

    public static class WeightCerb {
        private String value;
        private Long rawValue;
    }
    
    public static class Length {
        public String value;
        public Long rawValue;
    }
}
