/*
 * Mutable model of a vehicle listing during editing, holding location, texts, price, technical
 * data, warranty, images and equipment as public fields. Two derived getters turn stored integer
 * codes into enums: getWarrantyType maps warrantyType with NoWarranty as fallback, and getStatus
 * passes statusId to VehicleStatus. Equipment groups four lists of selectable items, three of
 * which share the same id, value, text, checked and groupId shape.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.Date;
import java.util.List;

public class EditingVehicle {

    public int id;

    public String publicationUrl;

    public double latitude;

    public double longitude;

    public Equipment equipment;

    public String customerVehicleCode;

    public String teaser;

    public String comments;

    public int statusId;

    public double price;

    public double priceNew;

    public int vehicleTypeId;

    public int makeId;

    public int modelId;

    public int modelYear;

    public int modelMonth;

    public String typeName;

    public String typeNameFull;

    public int firstRegYear;

    public int firstRegMonth;

    public int km;

    public int conditionTypeId;

    public int bodyTypeId;

    public int bodyColorId;

    public boolean isBodyColorMetallic;

    public int interiorColorId;

    public int consumptionRatingTypeId;

    public int co2Emission;

    public double consumptionCity;
    public double consumptionLand;
    public double consumptionTotal;
    public double consumptionPower;

    public double consumptionGasCity;
    public double consumptionGasLand;
    public double consumptionGasTotal;

    public int fuelTypeId;

    public int ccm;

    public int cylinders;

    public int gears;

    public int transmissionTypeId;

    public int driveTypeId;

    public int pollutionNormTypeId;

    public int doors;

    public int seats;

    public int weightKerb;

    public int weightTotal;

    public int payLoad;

    public float kw;

    public float hp;

    public int licenseCategoryTypeId;

    public int segmentationTypeId;

    public int length;

    public int width;

    public int height;

    public int bootLength;

    public int bootWidth;

    public int bootHeight;

    public float bootVolume;

    public int cylinderDesignTypeId;

    public int wheelbase;

    public int sleepingBerths;

    public int trailerLoadBreaked;

    public int axis;

    public int transmissionShaftId;

    public Date dateLastInspection;

    public int warrantyType;

    /**
     * Boxed, so null can mark an absent value, unlike the int fields here, which default to 0.
     */
    public Integer warrantyMonths;

    public Integer warrantyMaxKm;

    public String warrantyText;

    public Date warrantyDate;

    public Image images;

    public long providerVehicleId;

    public String isProviderDetached;

    public String chassisCode;

    public String certificationCode;

    public boolean hasWarranty;

    public WarrantyType getWarrantyType() {
        // Scans WarrantyType for a matching value: 1 gives FromDate and 2 gives PickUp, while 0
        // and any unknown code such as 5 give NoWarranty.
        return WarrantyType.findByValue(warrantyType, WarrantyType.NoWarranty);
    }

    public VehicleStatus getStatus() {
        // The result for an id with no matching status is whatever VehicleStatus.getByValue
        // returns.
        return VehicleStatus.getByValue(statusId);
    }

    public static class Property {
        public int id;
        public long value;
        public String text;
        public boolean checked;
        /**
         * Boxed, so an item can have no group (null).
         */
        public Integer groupId;
    }

    public static class Extra {
        public int id;
        public long value;
        public String text;
        public boolean checked;
        public Integer groupId;
    }

    public static class BitwiseEquipment {
        public int id;
        public long value;
        public String text;
        public boolean checked;
        public Integer groupId;
    }

    /**
     * Any of the four lists may be null, since nothing here initialises them.
     */
    public static class Equipment {
        public List<EditingVehicle.Property> properties;
        public List<EditingVehicle.Extra> extras;
        public List<EditingVehicle.BitwiseEquipment> equipments;
        public List<Eurotax> eurotaxEquipment;
    }

    /**
     * Unlike the three other item types, carries no value and adds isStandard.
     */
    public static class Eurotax {
        public int id;
        public String text;
        public boolean checked;
        public Integer groupId;
        public boolean isStandard;
    }

}
