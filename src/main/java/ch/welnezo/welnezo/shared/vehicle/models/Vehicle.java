/*
 * Serializable vehicle listing model whose public fields carry ids, display labels, prices,
 * technical specs, consumption and emission values, dates, scores and nested seller, image, video,
 * document, equipment, financial and dealer objects. Primitive fields read 0 or false when not
 * set, while co2Emission and publicationDurationDaysLeft are boxed and can be null. Besides the
 * fields, it offers a static null check, a lookup from vehicleTypeId to VehicleType with Car as
 * the fallback, and a trailer test on segmentationTypeId.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial;
import ch.welnezo.core.entities.vehicle.VehicleType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Turns off every PMD rule for this class, which is mostly a long list of public fields.
 */
@SuppressWarnings("PMD")
public class Vehicle implements Serializable {

    /**
     * Numeric classification ids; vehicleTypeId drives getVehicleType and segmentationTypeId
     * drives isSegmentationTypeTrailer.
     */
    public int id;
    public int vehicleTypeGroupId;
    public int vehicleTypeId;
    public int segmentationTypeId;
    public int makeId;
    public int modelId;
    public int bodyTypeId;
    public int fuelTypeId;
    public int transmissionTypeId;
    public int driveTypeId;
    public int bodyColorId;
    public int interiorColorId;
    public int licenseCategoryTypeId;
    public int transmissionShaftId;
    public int warrantyInMonths;
    public boolean hasWarranty;
    public int consumptionRatingTypeId;
    public String consumptionRatingType;
    public int pollutionNormTypeId;
    public String pollutionNormType;
    public int cylinderDesignTypeId;
    public int conditionTypeId;
    public int userId;
    public int addressId;
    public int accountId;
    public String make;
    public String model;
    public String vehicleType;
    /**
     * Prices are doubles. hasPriceReduction is a separate flag and is not computed here from price
     * and priceOriginal.
     */
    public double price;
    public double priceOriginal;
    public double priceNew;
    public boolean hasPriceReduction;
    public String typeName;
    public String typeNameFull;
    public boolean isNew;
    public boolean isBehaveAsNew;
    public boolean isLeasable;
    public boolean isBatteryRented;
    public boolean isElectro;
    public boolean isDirectImport;
    public boolean isExport;
    public boolean isHybrid;
    public boolean isInspected;
    public boolean isHighlighted;
    public boolean isLocationExact;
    public boolean isOnline;
    public boolean isThrottleKitAvailable;
    public boolean isThrottleKitPossible;
    public boolean isRacingVehicle;
    public String bodyType;
    public String bodyColor;
    public boolean isBodyColorMetallic;
    public String interiorColor;
    public String segmentationType;
    public String seoDetail;
    public float batteryCapacity;
    public int batteryRange;
    public double batteryRentPrice;
    /**
     * hp, hpElectro, hpCombustionEngine and kw are separate floats; nothing here derives one from
     * another.
     */
    public float hp;
    public float hpElectro;
    public float hpCombustionEngine;
    public float kw;
    public int ccm;
    public int km;
    /**
     * Years and months are separate ints, so an unset month reads 0 rather than null.
     */
    public int modelYear;
    public int firstRegYear;
    public int firstRegMonth;
    public int modelMonth;
    public String fuelType;
    public String transmissionType;
    public String shortTransmissionType;
    public String driveType;
    public String teaser;
    public String customerVehicleCode;
    public int userTypeId;
    public int status;
    public int gears;
    public int seats;
    public int doors;
    public int cylinders;
    public int payLoad;
    public int wheelbase;
    public int axis;
    public int height;
    public float bootVolume;
    public int bootWidth;
    public int bootHeight;
    public int bootLength;
    public int length;
    public int width;
    public String chassisCode;
    public String cylinderDesignType;
    public String licenseCategoryType;
    public boolean isExchangeable;
    public boolean isTuned;
    public boolean isHandicapConverted;
    public boolean isAccidentVehicle;
    public int trailerLoadBreaked;
    public String transmissionShaftType;
    public int sleepingBerths;
    public String comments;
    public String internalComments;
    public int vehicleVisibilityId;
    public String warrantyDescription;
    /**
     * java.util.Date fields, which stay null when absent.
     */
    public Date dateCreated;
    public Date dateModified;
    public Date dateHitsReset;
    public Date dateLastInspection;
    public int hits;
    public int hitsYesterday;
    public int hitsPerDay;
    /**
     * Plain doubles, so an unset location reads 0.0, 0.0; isLocationExact is a separate flag.
     */
    public double latitude;
    public double longitude;
    public Date dateNewRelevant;
    public Date dateNewFlagExpires;
    public Date dateValidFrom;
    public Date dateValidTo;
    public int logoId;
    public String logoText;
    public Date dateTopListing;
    public String logoUrl;
    public String logoImageUrl;
    public String logoTrackingUrl;
    public String reportAbuseUrl;
    public QualiLogo qualiLogo;
    public boolean showCashSentinel;
    public int co2EmissionPowerProduction;
    public int co2EmissionAverage;
    public int weightKerb;
    public int weightTotal;
    public String certificationCode;
    public double sortingScore;
    public double packageScore;
    public double completenessScore;
    public String packageName;
    public double consumptionTotal;
    public double consumptionCity;
    public double consumptionLand;
    public double petrolEquivalent;
    public double consumptionGasTotal;
    public double consumptionGasCity;
    public double consumptionGasLand;
    public double consumptionPower;
    /**
     * Boxed, so an absent value stays null instead of becoming 0.
     */
    public Integer co2Emission;
    public Integer publicationDurationDaysLeft;

    public String conditionType;
    public String originalTextLanguage;
    public String originalTextBodyColor;
    public String originalTextInteriorColor;
    /**
     * Nested objects; Seller, Image, Document, Insurance and Equipment are Serializable, so they
     * are serialized along with the vehicle.
     */
    public Seller seller;
    public Image images;
    public List<Video> videos;
    public List<Document> documents;
    public Insurance insurance;
    public Equipment equipment;
    /**
     * A single 64-bit long kept alongside the structured equipment object.
     */
    public long bitwiseEquipments;
    public Financial financial;
    public LeasingDealer leasingDealer;
    public DealerAvailabilities dealerAvailabilities;

    /**
     * A static form of the null test, usable as a method reference such as Vehicle::nonNull in
     * stream filters.
     */
    public static boolean nonNull(final Vehicle vehicle) {
        return vehicle != null;
    }

    /**
     * Scans VehicleType.values() in order and returns the first constant whose getId() equals
     * vehicleTypeId. An id that no constant carries, including 0 when unset, yields Car.
     */
    public VehicleType getVehicleType() {
        for (final VehicleType vehicleType : VehicleType.values()) {
            if (vehicleType.getId() == vehicleTypeId) {
                return vehicleType;
            }
        }

        return VehicleType.Car;
    }

    /**
     * Only segmentationTypeId is checked; vehicleTypeId plays no part.
     */
    public boolean isSegmentationTypeTrailer() {
        // 181 = Trailer
        return segmentationTypeId == 181;
    }

    /**
     * Serializable quality-logo data: image, target and tracking URLs, a title, and a list of
     * translation blocks as the description.
     */
    public static class QualiLogo implements Serializable {
        public String imageUrl;
        public String targetUrl;
        public String title;
        public List<TranslationBlock> description;
        public String trackingUrl;
    }
}
