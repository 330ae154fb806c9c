/*
 * Holds one vehicle record in an older data shape and converts it to the current Vehicle model.
 * The public fields carry the raw values, with dates kept as text. toNewVehicle copies them field
 * by field and builds the nested seller and phone numbers. It parses each date through parseDate,
 * attaches insurance only when hasInsurance finds all three values, and turns each big image URL
 * into a path with getRelativePath under the host from the given MasterData. Each call returns a
 * new Vehicle and only reads this record's fields.
 */
package ch.welnezo.welnezo.datamigrate.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.welnezo.shared.vehicle.models.Image;
import ch.welnezo.welnezo.shared.vehicle.models.Insurance;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VehicleV2 {

    public int Id;
    public String CertificationCode;
    public String ChassisCode;
    public String CustomerVehicleCode;
    /**
     * Dates stay day.month.year text here and only become Date objects in toNewVehicle, through
     * parseDate.
     */
    public String DateCreated;
    public String DateModified;
    public int UserType;
    public int AccountId;
    /**
     * May be null. toNewVehicle then sets neither the user id nor the seller of the result.
     */
    public Seller Seller;
    public int StatusOption;
    public String DateValidFrom;
    public String DateOfLastInspection;
    public boolean IsOnline;
    public int VehicleType;
    public String VehicleTypeText;
    public int MakeId;
    public String MakeText;
    public int ModelId;
    public String ModelText;
    public String TypeName;
    public String TypeNameFull;
    public int FirstRegYear;
    public int FirstRegMonth;
    public int ConditionTypeId;
    public String ConditionTypeText;
    /**
     * Unlike the other type ids this one is text. toNewVehicle converts it with Integer.parseInt,
     * so it must hold a decimal integer.
     */
    public String BodyTypeId;
    public String BodyTypeText;
    public int SegmentationTypeId;
    public String SegmentationTypeText;
    public int FuelTypeId;
    public String FuelTypeText;
    public int TransmissionTypeId;
    public String TransmissionTypeText;
    public int TransmissionShaftTypeId;
    public String TransmissionShaftTypeText;
    public String DriveTypeText;
    public int PollutionNormTypeId;
    public String PollutionNormTypeText;
    public int LicenseCategoryTypeId;
    public String LicenseCategoryText;
    public int ConsumptionRatingTypeId;
    public int CylinderDesignTypeId;
    public String CylinderDesignTypeText;
    public int BodyColorId;
    public String BodyColorText;
    public int InteriorColorId;
    public String InteriorColorText;
    public double Price;
    public double PriceNew;
    public double OriginPrice;
    public int Km;
    public double ConsumptionCity;
    public double ConsumptionLand;
    public double ConsumptionTotal;
    public double ConsumptionGasCity;
    public double ConsumptionGasLand;
    public double ConsumptionGasTotal;
    public double ConsumptionPower;
    public double PetrolEquivalent;
    public int Co2Emission;
    public int AverageCo2Emission;
    public int Co2EmissionPowerProduction;
    public int Doors;
    public int Seats;
    public int Cylinders;
    public int Gears;
    public int Ccm;
    /**
     * Power values are doubles here but are narrowed to float in the new model.
     */
    public double Hp;
    public double Kw;
    public int Weight;
    public int WeightTotal;
    public int TrailerLoadBreaked;
    public int Length;
    public int Width;
    public int Height;
    public int BootHeight;
    public int BootWidth;
    public int BootLength;
    public float BootVolume;
    public int PayLoad;
    public int Wheelbase;
    public int Axis;
    public int SleepingBerths;
    public String Teaser;
    public String DateNewFlagExpires;
    public String DateTopListing;
    public String InsuranceUrl;
    public String InsuranceText;
    public String InsuranceTrackingUrl;
    public boolean ShowCashSentinel;
    public int Hits;
    public int HitsPerDay;
    public int HitsYesterday;
    public String DateHitsReset;
    /**
     * May be null, or hold a null or empty list. In that case the result still gets an image
     * object with a host but no paths.
     */
    public Images Images;
    public int LogoId;
    public String LogoText;
    public String LogoUrl;
    public String LogoImageUrl;
    public boolean Exchangeable;
    public boolean IsAccidented;
    public boolean IsExport;
    public boolean IsHandicapConversion;
    public boolean IsInspected;
    public boolean IsDirectImport;
    public boolean IsLocationExact;
    public boolean Leasable;
    public boolean ThrottleKitAvailable;
    public boolean ThrottleKitPossible;
    public boolean IsTuning;
    public double Latitude;
    public double Longitude;
    public String Comments;
    public boolean HasWarranty;
    public int WarrantyMonths;
    public String WarrantyDescription;

    /**
     * masterData must be non-null, because its imageHost is read unconditionally. An exception
     * thrown during conversion, such as from parsing BodyTypeId, propagates, so the caller never
     * receives a half-filled Vehicle.
     */
    public Vehicle toNewVehicle(MasterData masterData) {
        final Vehicle vehicle = new Vehicle();
        vehicle.id = Id;
        vehicle.certificationCode = CertificationCode;
        vehicle.chassisCode = ChassisCode;
        vehicle.customerVehicleCode = CustomerVehicleCode;
        vehicle.userTypeId = UserType;
        vehicle.accountId = AccountId;

        if(Seller != null) {
            // The seller's Id becomes the vehicle's user id, while the seller's AccountId goes
            // into the new seller object.
            vehicle.userId = Seller.Id;
            vehicle.seller = new ch.welnezo.welnezo.shared.vehicle.models.Seller();
            vehicle.seller.accountId = Seller.AccountId;
            vehicle.seller.numberOfVehicles = Seller.NumberOfVehicles;
            vehicle.seller.hasActiveDealerPage = Seller.HasActiveDealerPage;
            vehicle.seller.companyName = Seller.CompanyName;
            vehicle.seller.additionalInfo = Seller.AdditionalInfo;
            vehicle.seller.name = Seller.Name;
            vehicle.seller.street = Seller.Street;
            vehicle.seller.zip = Seller.Zip;
            vehicle.seller.city = Seller.City;
            vehicle.seller.isLocationExact = Seller.IsLocationExact;
            vehicle.seller.numberOfVehicles = Seller.NumberOfVehicles;
            vehicle.seller.poBox = Seller.PoBox;
            vehicle.seller.logoUrl = Seller.Url;
            vehicle.seller.mobile = Seller.Mobile;
            vehicle.seller.phone = Seller.Phone;

            // A phone list is attached only when the source list is present and non-empty;
            // otherwise seller.phoneNumbers is not assigned here. Entries are copied in order, one
            // PhoneNumber per item, duplicates included.
            if(Seller.PhoneNumbers != null) {
                if(!Seller.PhoneNumbers.isEmpty()) {
                    final List<PhoneNumber> phoneNumbers = new ArrayList<>();
                    for (PhoneNumbers phoneNumbersItem : Seller.PhoneNumbers) {
                        final PhoneNumber phoneNumber = new PhoneNumber();
                        phoneNumber.phoneType = phoneNumbersItem.PhoneTypeId;
                        phoneNumber.description = phoneNumbersItem.Description;
                        phoneNumber.number = phoneNumbersItem.Number;
                        phoneNumbers.add(phoneNumber);
                    }
                    vehicle.seller.phoneNumbers = phoneNumbers;
                }
            }
        }
        vehicle.status = StatusOption;
        // Each date goes through parseDate, so a missing or malformed date stays null.
        vehicle.dateCreated = parseDate(DateCreated);
        vehicle.dateModified = parseDate(DateModified);
        vehicle.dateValidFrom = parseDate(DateValidFrom);
        vehicle.dateLastInspection = parseDate(DateOfLastInspection);
        // The old shape has no validity end date, so the field is cleared rather than copied.
        vehicle.dateValidTo = null;
        vehicle.isOnline = IsOnline;
        vehicle.vehicleTypeId = VehicleType;
        vehicle.vehicleType = VehicleTypeText;
        vehicle.makeId = MakeId;
        vehicle.make = MakeText;
        vehicle.modelId = ModelId;
        vehicle.model = ModelText;
        vehicle.typeName = TypeName;
        vehicle.typeNameFull = TypeNameFull;
        vehicle.firstRegYear = FirstRegYear;
        vehicle.firstRegMonth = FirstRegMonth;
        vehicle.conditionTypeId = ConditionTypeId;
        vehicle.conditionType = ConditionTypeText;

        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
        // BodyTypeId. For example "12" gives 12, but "12a" aborts the whole conversion, since
        // nothing here catches it.
        vehicle.bodyTypeId = Integer.parseInt(BodyTypeId);
        vehicle.bodyType = BodyTypeText;
        vehicle.segmentationTypeId = SegmentationTypeId;
        vehicle.segmentationType = SegmentationTypeText;
        vehicle.fuelTypeId = FuelTypeId;
        vehicle.fuelType = FuelTypeText;
        vehicle.transmissionTypeId = TransmissionTypeId;
        vehicle.transmissionType = TransmissionTypeText;
        vehicle.transmissionShaftId = TransmissionShaftTypeId;
        vehicle.transmissionShaftType = TransmissionShaftTypeText;
        // Only the drive type text exists in the old shape, so the id is fixed at 0.
        vehicle.driveTypeId = 0;
        vehicle.driveType = DriveTypeText;
        vehicle.pollutionNormTypeId = PollutionNormTypeId;
        vehicle.pollutionNormType = PollutionNormTypeText;
        vehicle.licenseCategoryTypeId = LicenseCategoryTypeId;
        vehicle.licenseCategoryType = LicenseCategoryText;
        vehicle.consumptionRatingTypeId = ConsumptionRatingTypeId;
        // The old shape carries no consumption rating text, so it is always cleared.
        vehicle.consumptionRatingType = null;
        vehicle.cylinderDesignTypeId = CylinderDesignTypeId;
        vehicle.cylinderDesignType = CylinderDesignTypeText;
        vehicle.bodyColorId = BodyColorId;
        vehicle.bodyColor = BodyColorText;
        vehicle.interiorColorId = InteriorColorId;
        vehicle.interiorColor = InteriorColorText;
        vehicle.price = Price;
        vehicle.priceNew = PriceNew;
        vehicle.priceOriginal = OriginPrice;
        vehicle.km = Km;
        vehicle.consumptionCity = ConsumptionCity;
        vehicle.consumptionLand = ConsumptionLand;
        vehicle.consumptionTotal = ConsumptionTotal;
        vehicle.consumptionGasCity = ConsumptionGasCity;
        vehicle.consumptionGasLand = ConsumptionGasLand;
        vehicle.consumptionGasTotal = ConsumptionGasTotal;
        vehicle.consumptionPower = ConsumptionPower;
        vehicle.petrolEquivalent = PetrolEquivalent;
        vehicle.co2Emission = Co2Emission;
        vehicle.co2EmissionAverage = AverageCo2Emission;
        vehicle.co2EmissionPowerProduction = Co2EmissionPowerProduction;
        vehicle.doors = Doors;
        vehicle.seats = Seats;
        vehicle.cylinders = Cylinders;
        vehicle.gears = Gears;
        vehicle.ccm = Ccm;
        // Narrowing from double to float keeps about seven significant digits; 150.0 becomes
        // 150.0f, but longer fractions may round.
        vehicle.hp = (float) Hp;
        vehicle.kw = (float) Kw;
        vehicle.weightKerb = Weight;
        vehicle.weightTotal = WeightTotal;
        vehicle.trailerLoadBreaked = TrailerLoadBreaked;
        vehicle.length = Length;
        vehicle.width = Width;
        vehicle.height = Height;
        vehicle.bootHeight = BootHeight;
        vehicle.bootWidth = BootWidth;
        vehicle.bootLength = BootLength;
        vehicle.bootVolume = BootVolume;
        vehicle.payLoad = PayLoad;
        vehicle.wheelbase = Wheelbase;
        vehicle.axis = Axis;
        vehicle.sleepingBerths = SleepingBerths;
        vehicle.teaser = Teaser;
        vehicle.dateNewFlagExpires = parseDate(DateNewFlagExpires);
        // No SEO detail exists in the old shape, so it is cleared.
        vehicle.seoDetail = null;
        vehicle.dateTopListing = parseDate(DateTopListing);
        // When any of the three insurance values is missing, the insurance field is not assigned
        // here at all.
        if(hasInsurance()) {
            vehicle.insurance = new Insurance();
            vehicle.insurance.text = InsuranceText;
            vehicle.insurance.trackingUrl = InsuranceTrackingUrl;
            vehicle.insurance.url = InsuranceUrl;
        }
        vehicle.showCashSentinel = ShowCashSentinel;
        vehicle.hits = Hits;
        vehicle.hitsPerDay = HitsPerDay;
        vehicle.hitsYesterday = HitsYesterday;
        vehicle.dateHitsReset = parseDate(DateHitsReset);
        // An image object is always created and given the master data host, even when the record
        // has no images.
        vehicle.images = new Image();
        vehicle.images.host = masterData.imageHost;
        if(Images != null) {
            final List<String> bigImageUrls = Images.BigImageUrls;
            if (bigImageUrls != null) {
                if (!bigImageUrls.isEmpty()) {
                    // The path list is created only for a non-empty URL list, so an empty input
                    // leaves relativePaths unassigned rather than empty.
                    vehicle.images.relativePaths = new ArrayList<>();
                    for (String imageUrl : bigImageUrls) {
                        // getRelativePath returns null for an empty or non-matching URL, and that
                        // null is still added. This keeps list positions aligned with
                        // BigImageUrls.
                        vehicle.images.relativePaths.add(getRelativePath(imageUrl));
                    }
                }
            }
        }

        vehicle.logoId = LogoId;
        vehicle.logoText = LogoText;
        vehicle.logoUrl = LogoUrl;
        vehicle.logoImageUrl = LogoImageUrl;
        vehicle.isAccidentVehicle = IsAccidented;
        vehicle.isExchangeable = Exchangeable;
        vehicle.isExport = IsExport;
        vehicle.isHandicapConverted = IsHandicapConversion;
        vehicle.isInspected = IsInspected;
        vehicle.isDirectImport = IsDirectImport;
        vehicle.isLocationExact = IsLocationExact;
        vehicle.isLeasable = Leasable;
        vehicle.isThrottleKitAvailable = ThrottleKitAvailable;
        vehicle.isThrottleKitPossible = ThrottleKitPossible;
        vehicle.isTuned = IsTuning;
        vehicle.longitude = Longitude;
        vehicle.latitude = Latitude;
        vehicle.comments = Comments;
        // Internal comments are never carried over from the old shape.
        vehicle.internalComments = null;
        vehicle.hasWarranty = HasWarranty;
        vehicle.warrantyInMonths = WarrantyMonths;
        vehicle.warrantyDescription = WarrantyDescription;
        return vehicle;
    }

    /**
     * Reads day.month.year in the Zurich time zone, so "05.03.2020" yields midnight of 5 March in
     * Zurich. A null input or a text that fails to parse returns null, as the date is absent.
     */
    private Date parseDate(String dateParam) {
        // A new formatter is built on each call, so no formatter state is shared between
        // conversions.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Zurich"));
        try {
            // The formatter is lenient by default, and parse reads only a leading match. So
            // "32.01.2020" rolls over to 1 February 2020, and "05.03.2020 14:00" yields 5 March
            // with the time ignored.
            return simpleDateFormat.parse(dateParam);
        } catch (ParseException | NullPointerException ex) {
           return null;
        }
    }

    private String getRelativePath(String imagePath) {
        // TextUtils.isEmpty treats null and "" alike, so both return null without reaching the
        // regex.
        if(TextUtils.isEmpty(imagePath)) {
            return null;
        }
        // find scans from the start of the string, and [^?] cannot cross a question mark. The
        // match therefore begins at the first position from which a run of digits or x, followed
        // by two slash-separated numbers, can be reached, and (.)+ then runs to the end of the
        // line. For "a?b12/3/45.jpg" the result is "b12/3/45.jpg". At least one character must
        // follow the third number, or nothing matches.
        final Pattern pattern = Pattern.compile("[^?]+?[xX0-9]+/[0-9]+/[0-9]+(.)+");
        final Matcher matcher = pattern.matcher(imagePath);
        final boolean found = matcher.find();
        if (found) {
            // group(0) is the whole matched text, not a captured subgroup.
            return matcher.group(0);
        } else {
            return null;
        }
    }

    /**
     * Null and empty strings both count as missing, so all three values must have text for
     * toNewVehicle to build an Insurance.
     */
    private boolean hasInsurance() {
        return !TextUtils.isEmpty(InsuranceText) && !TextUtils.isEmpty(InsuranceTrackingUrl) && !TextUtils.isEmpty(InsuranceUrl);
    }
}
