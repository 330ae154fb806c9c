/*
 * Turns a Vehicle into ordered lists of rows for a detail screen. transform builds the general
 * data section, and transformFuelInfo builds a separate electric or hybrid section. Each row pairs
 * a label, localized through the injected ILocalizationService, with a value read from the
 * vehicle. Most rows appear only when their source field is non-empty or above a small threshold,
 * and many also depend on the vehicle type (VehicleTypeExtKt) or on
 * BuildConfigUtil.isAS24()/isMS24(). The "yes" and "not available" texts are localized once in the
 * constructor and shared by every call.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.consumer.vehicle.VehicleExtKt;
import ch.welnezo.core.consumer.vehicle.VehicleTypeExtKt;
import ch.welnezo.core.entities.vehicle.FuelType;
import ch.welnezo.core.entities.vehicle.VehicleType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailPropertiesTransformerImpl implements DetailPropertiesTransformer {

    /**
     * Shown by the format* helpers in place of a value that is zero or missing. It is localized
     * once, so it stays fixed for the life of this instance.
     */
    private final String propertyNotAvailableText;
    private final ILocalizationService mLocalizationService;
    /**
     * Localized "yes" text. It is used as the value of every boolean row, and in the warranty row.
     * A false flag adds no row at all; it does not add a "no" value.
     */
    private final String mLabelYes;
    /**
     * Threshold for treating a numeric field as present: a value must be strictly greater than
     * 0.001. Zero, negatives and tiny float noise such as 0.0005 are skipped. For whole-number
     * fields compared against it, this means the value must be at least 1.
     */
    private final float mMinValue;

    @Inject
    public DetailPropertiesTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        // Both texts are read in the constructor, so mLocalizationService must already be usable
        // when this transformer is built.
        mLabelYes = mLocalizationService.localize("general.label.yes");
        mMinValue = 0.001f;
        propertyNotAvailableText = localizationService.localize("vehicle.properties.notavailable");
    }

    @Override
    public List<VehicleDetailUiModel.Item> transform(Vehicle vehicle) {
        // The rows are copied into a list of the wider Item type. The List<DetailPropertyUiModel>
        // from transformProperties could not accept the header model inserted below.
        List<VehicleDetailUiModel.Item> items = new ArrayList<>(transformProperties(vehicle));

        if (!items.isEmpty()) {
            // The header is inserted at index 0 so it sits above the property rows. Its key is
            // localized by transformPropertyHeader.
            items.add(0, transformPropertyHeader("vehicle.properties.cardata"));
        }

        return items;
    }

    @Override
    public List<VehicleDetailUiModel.Item> transformFuelInfo(Vehicle vehicle) {
        List<VehicleDetailUiModel.Item> items = new ArrayList<>();

        // isElectro is checked first, so a vehicle flagged as both electric and hybrid gets only
        // the electric section. A vehicle with neither flag gets an empty list, with no header.
        if (vehicle.isElectro) {
            items.add(transformPropertyHeader("detail.sectiontitle.electro"));
            items.addAll(transformElectricProperties(vehicle));
        } else if (vehicle.isHybrid) {
            items.add(transformPropertyHeader("detail.sectiontitle.hybrid"));
            items.addAll(transformHybridProperties(vehicle));
        }

        return items;
    }

    /**
     * title is a localization key, not display text. Each call localizes it again rather than
     * caching it.
     */
    private DetailPropertyHeaderUiModel transformPropertyHeader(String title) {
        return new DetailPropertyHeaderUiModel(mLocalizationService.localize(title));
    }

    /**
     * Always returns exactly two rows, range then capacity. If a value is at or below mMinValue,
     * that row still appears and shows the not-available text.
     */
    private List<DetailPropertyUiModel> transformElectricProperties(Vehicle vehicle) {
        List<DetailPropertyUiModel> electricProperties = new ArrayList<>();

        electricProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.batteryrangeelectro"),
                        formatBatteryRange(vehicle)
                )
        );

        electricProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.batterycapacity"),
                        formatBatteryCapacity(vehicle)
                )
        );

        return electricProperties;
    }

    /**
     * Typed as Item because it mixes property rows with a trailing DetailDescriptionUiModel. Rows
     * come in a fixed order: electric hp, combustion hp, battery range, battery capacity, and then
     * the description text.
     */
    private List<VehicleDetailUiModel.Item> transformHybridProperties(Vehicle vehicle) {
        List<VehicleDetailUiModel.Item> hybridProperties = new ArrayList<>();

        hybridProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.hpelectro"),
                        formatHpElectro(vehicle)
                )
        );

        hybridProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.hpcombustionengine"),
                        formatHpCombustionEngine(vehicle)
                )
        );

        hybridProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.batteryrangehybrid"),
                        formatBatteryRange(vehicle)
                )
        );

        hybridProperties.add(
                new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.batterycapacity"),
                        formatBatteryCapacity(vehicle)
                )
        );

        // The description has no value and no condition, so every hybrid section ends with it.
        hybridProperties.add(
                new DetailDescriptionUiModel(
                        mLocalizationService.localize("vehicle.properties.hybrid.additionalinfo")
                )
        );

        return hybridProperties;
    }

    /**
     * The localized unit string is used as a template: its "{0}" placeholder is replaced with the
     * number formatted by S24Formatter.format. For example, hpElectro = 0 fails the > 0.001 test
     * and yields propertyNotAvailableText instead of a zero value.
     */
    private String formatHpElectro(Vehicle vehicle) {
        return vehicle.hpElectro > mMinValue ?
                mLocalizationService.localize("general.unit.hp").replace("{0}", S24Formatter.format(vehicle.hpElectro)) :
                propertyNotAvailableText;
    }

    /**
     * Same pattern as formatHpElectro, using the same hp unit key, but reading hpCombustionEngine.
     */
    private String formatHpCombustionEngine(Vehicle vehicle) {
        return vehicle.hpCombustionEngine > mMinValue ?
                mLocalizationService.localize("general.unit.hp").replace("{0}", S24Formatter.format(vehicle.hpCombustionEngine)) :
                propertyNotAvailableText;
    }

    /**
     * Shared by the electric and hybrid sections. Only the row label differs between them, not the
     * formatting.
     */
    private String formatBatteryRange(Vehicle vehicle) {
        return vehicle.batteryRange > mMinValue ?
                mLocalizationService.localize("general.unit.km").replace("{0}", S24Formatter.format(vehicle.batteryRange)) :
                propertyNotAvailableText;
    }

    /**
     * Uses the kwh unit key. A capacity of exactly 0.001 or less counts as missing.
     */
    private String formatBatteryCapacity(Vehicle vehicle) {
        return vehicle.batteryCapacity > mMinValue ?
                mLocalizationService.localize("general.unit.kwh").replace("{0}", S24Formatter.format(vehicle.batteryCapacity)) :
                propertyNotAvailableText;
    }

    /**
     * Builds the rows in display order; moving a block moves its row on screen. Each block checks
     * its own condition on its own, so rows that are skipped leave no gaps.
     */
    private List<DetailPropertyUiModel> transformProperties(Vehicle vehicle) {
        List<DetailPropertyUiModel> vehiclePropertyUiModelList = new ArrayList<>();

        // Read once and passed to every VehicleTypeExtKt check below.
        final VehicleType vehicleType = vehicle.getVehicleType();


        // Condition Type
        int conditionTypeId = vehicle.conditionTypeId;
        // On the isMS24() build this row is always added first, with no emptiness check on
        // segmentationType.
        if (BuildConfigUtil.isMS24()) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("search.rowtitle.vehicletype"),
                                                                     vehicle.segmentationType));
        }
        if (!TextUtils.isEmpty(vehicle.conditionType)) {
            // A daily-registration vehicle gets a row with an info part instead of a plain
            // condition row. Both rows show conditionType as their value.
            if (VehicleExtKt.isNewVehicleDailyRegistration(vehicle)) {
                String dailyCarLink = null;
                String buyUrl = null;
                // The link text and URL are filled only when isAS24() is true. Otherwise both stay
                // null and are passed to the constructor as null.
                if (BuildConfigUtil.isAS24()) {
                    dailyCarLink = mLocalizationService.localize("vehicle.properties.dailycar.link");
                    buyUrl = mLocalizationService.localize("vehicle.properties.dailycar.url");
                }
                vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel(
                        mLocalizationService.localize("vehicle.properties.conditionTypeText"),
                        vehicle.conditionType,
                        mLocalizationService.localize("vehicle.properties.dailycar.description"),
                        mLocalizationService.localize("dailycar.info"),
                        dailyCarLink,
                        buyUrl,
                        false));
            } else {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(
                        mLocalizationService.localize("vehicle.properties.conditionTypeText"),
                        vehicle.conditionType));
            }
        }

        // Body Type
        if (BuildConfigUtil.isAS24() && !TextUtils.isEmpty(vehicle.bodyType)) {
            // Body type is shown only when isAS24() is true, and only when the text is non-empty.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bodyTypeText"),
                                                                     vehicle.bodyType));
        }

        // Body Color
        if (!TextUtils.isEmpty(vehicle.bodyColor)) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bodyColorText"),
                                                                     vehicle.bodyColor));
        }

        // Km
        if (vehicle.km > mMinValue) {
            // The " km" suffix is a literal here, not the localized km unit used by
            // formatBatteryRange.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.km"),
                                                                     S24Formatter.formatInt(vehicle.km, null, " km")));
        }

        // Gearbox - transmissionType:
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.transmissionShaftType)) {
            // Shaft type is shown only when isMS24() is true. It comes just before the
            // transmission-type row.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.transmissionShaftTypeText"),
                                                                     vehicle.transmissionShaftType));
        }

        if (VehicleTypeExtKt.isNotTrailer(vehicleType) && !TextUtils.isEmpty(vehicle.transmissionType)) {
            // Every vehicle type except trailers can show a transmission type.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.transmissionTypeText"),
                                                                     vehicle.transmissionType));
        }

        // Drive Type
        if ((VehicleTypeExtKt.isCar(vehicleType) || VehicleTypeExtKt.isCommercialVehicle(vehicleType) || VehicleTypeExtKt
                .isTruck(vehicleType) || VehicleTypeExtKt
                .isCamper(vehicleType))
                && !TextUtils.isEmpty(vehicle.driveType)) {
            // Drive type is limited to cars, commercial vehicles, trucks and campers.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.driveTypeText"),
                                                                     vehicle.driveType));
        }

        // The displayed text comes from the fuelType string, while the info variant is chosen from
        // fuelTypeId. An id that does not map to a known FuelType gives Unknown and a plain row.
        if (VehicleTypeExtKt.isNotTrailer(vehicleType) && !TextUtils.isEmpty(vehicle.fuelType)) {
            // The row needs both a non-empty fuelType text and a non-null FuelType from
            // VehicleExtKt.getFuelType. If that call returns null, no fuel row is added at all.
            final FuelType fuelType = VehicleExtKt.getFuelType(vehicle);
            if (fuelType != null) {
                // Petrol and diesel variants fall through to one shared branch for full, mild and
                // plug-in hybrids. Each branch uses its own description key but shares one
                // button-title key. Every case shows vehicle.fuelType as the value.
                switch (fuelType) {
                    case FullHybridPetrolElectro:
                    case FullHybridDieselElectro:
                        vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize(
                                "vehicle.properties.fuelTypeText"), vehicle.fuelType,
                                                                                      mLocalizationService.localize("vehicle.properties.hybridfull.description"),
                                                                                      mLocalizationService.localize("vehicle.hybrid.info.buttontitle"), null, null, false));
                        break;
                    case MildHybridPetrolElectro:
                    case MildHybridDieselElectro:
                        vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize(
                                "vehicle.properties.fuelTypeText"), vehicle.fuelType,
                                                                                      mLocalizationService.localize("vehicle.properties.hybridmild.description"),
                                                                                      mLocalizationService.localize("vehicle.hybrid.info.buttontitle"), null, null, false));
                        break;
                    case PlugInHybridPetrolElectro:
                    case PlugInHybridDieselElectro:
                        vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize(
                                "vehicle.properties.fuelTypeText"), vehicle.fuelType,
                                                                                      mLocalizationService.localize(
                                                                                              "vehicle.properties.hybridplugin.description"),
                                                                                      mLocalizationService.localize("vehicle.hybrid.info.buttontitle"), null, null, false));
                        break;
                    // Any other fuel type gets a plain row with no info part.
                    default:
                        vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                                "vehicle.properties.fuelTypeText"), vehicle.fuelType));
                        break;

                }
            }
        }

        // Doors
        if (vehicle.doors > 0) {
            // Doors, seats and other counts use > 0 instead of mMinValue.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.doors"),
                                                                     S24Formatter.formatInt(vehicle.doors)));
        }

        // Seats
        if (vehicle.seats > 0) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.seats"),
                                                                     S24Formatter.formatInt(vehicle.seats)));
        }

        // Sleeping Berths
        if (VehicleTypeExtKt.isCamper(vehicleType) && vehicle.sleepingBerths > 0) {
            // Sleeping berths apply to campers only.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.sleepingBerths"),
                                                                     S24Formatter.formatInt(vehicle.sleepingBerths)));
        }

        // Interior Color
        if (VehicleTypeExtKt.isNotTrailer(vehicleType) && !TextUtils.isEmpty(vehicle.interiorColor)) {
            // Interior colour is skipped for trailers.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.interiorcolortext"),
                                                                     vehicle.interiorColor));
        }

        // Ccm
        if (vehicle.ccm > 0) {
            // Cubic capacity gets a literal " cm³" suffix.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.ccm"),
                                                                     S24Formatter.formatInt(vehicle.ccm, null, " cm³")));
        }

        // Cylinder Design Type
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.cylinderDesignType)) {
            // Cylinder design type is shown only when isMS24() is true.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.cylinderDesignTypeText"),
                                                                     vehicle.cylinderDesignType));
        }

        // Cylinders
        if (vehicle.cylinders > 0) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.cylinders"),
                                                                     S24Formatter.formatInt(vehicle.cylinders)));
        }

        // HP / KW
        if (BuildConfigUtil.isAS24() && vehicle.hp > mMinValue) {
            // The cast to int drops the fraction before formatting, so 150.9 is shown as 150. If
            // isAS24() holds but hp is at or below the threshold, the else-if below is still
            // tried.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.hp"),
                                                                     S24Formatter.formatInt((int) vehicle.hp)));
        } else if (BuildConfigUtil.isMS24() && vehicle.kw > mMinValue) {
            // On the isMS24() branch the kw value is shown under the same "vehicle.properties.hp"
            // label, again cast to int.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.hp"),
                                                                     S24Formatter.formatInt((int) vehicle.kw)));
        }

        // Gears
        if (BuildConfigUtil.isMS24() && vehicle.gears > 0) {
            // Gears are shown only when isMS24() is true.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.gears"),
                                                                     S24Formatter.formatInt(vehicle.gears)));
        }

        // Weight Kerb

        if (vehicle.weightKerb > 0) {
            // Kerb weight is shown for every vehicle type; total weight below is limited to some
            // types.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.weight"),
                                                                     S24Formatter.formatInt(vehicle.weightKerb, null, " kg")));
        }

        // Total Weight
        if ((VehicleTypeExtKt.isCamper(vehicleType) || VehicleTypeExtKt.isMotor(vehicleType) || VehicleTypeExtKt
                .isTrailer(vehicleType)) && vehicle.weightTotal > 0) {
            // Total weight is limited to campers, motor vehicles and trailers, and reuses a
            // search-row label key.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("search.rowtitle.totalweight"),
                                                                     S24Formatter.formatInt(vehicle.weightTotal, null, " kg")));
        }

        // Consumption

        if (vehicle.consumptionGasTotal > mMinValue) {
            // Only the total consumption gates this row. City and land values are formatted even
            // when they are zero. The three numbers are joined with slashes, then a space and the
            // localized consumption text follow, in the shape "city/land/total text".
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.consumptionGas"),
                                                                     String.format("%s/%s/%s %s",
                                                                                   S24Formatter.formatConsumption(vehicle.consumptionGasCity),
                                                                                   S24Formatter.formatConsumption(vehicle.consumptionGasLand),
                                                                                   S24Formatter.formatConsumption(vehicle.consumptionGasTotal),
                                                                                   mLocalizationService.localize("vehicle.properties.consumptionText"))));
        }

        // TrailerLoadBreaked

        if (VehicleTypeExtKt.isNotCamper(vehicleType) && vehicle.trailerLoadBreaked > 0) {
            // Braked trailer load applies to every type except campers.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.trailerLoadBreaked"),
                                                                     S24Formatter.formatInt(vehicle.trailerLoadBreaked,
                                                                                            null,
                                                                                            " kg")));
        }

        // Vehicle dimensions
        if (VehicleTypeExtKt.isCommercialVehicle(vehicleType) || VehicleTypeExtKt.isTruck(vehicleType) || VehicleTypeExtKt
                .isCamper(vehicleType)) {
            // Width
            if (vehicle.width > mMinValue) {
                // Outer dimensions (width, length, height) are each shown in mm for commercial
                // vehicles, trucks and campers. Each one is checked on its own against mMinValue.
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.width"),
                                                                         S24Formatter.formatInt(vehicle.width, null, " mm")));
            }
            // Length
            if (vehicle.length > mMinValue) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.length"),
                                                                         S24Formatter.formatInt(vehicle.length, null, " mm")));
            }
            // Height
            if (vehicle.height > mMinValue) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.height"),
                                                                         S24Formatter.formatInt(vehicle.height, null, " mm")));
            }
        }

        // Load Area
        if (VehicleTypeExtKt.isCommercialVehicle(vehicleType) || VehicleTypeExtKt.isTruck(vehicleType) || VehicleTypeExtKt
                .isTrailer(vehicleType)) {
            // Loading Area Width
            if (vehicle.bootWidth > mMinValue) {
                // Load-area rows cover commercial vehicles, trucks and trailers, a different set
                // from the outer dimensions above.
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootWidth"),
                                                                         S24Formatter.formatInt(vehicle.bootWidth, null, " mm")));
            }
            // Loading Area Length
            if (vehicle.bootLength > mMinValue) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootLength"),
                                                                         S24Formatter.formatInt(vehicle.bootLength, null, " mm")));
            }
            // Loading Area Height
            if (vehicle.bootHeight > mMinValue) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootHeight"),
                                                                         S24Formatter.formatInt(vehicle.bootHeight, null, " mm")));
            }
            // Loading Area Volume
            if (vehicle.bootVolume > mMinValue) {
                // Volume is the only load-area value passed through formatFloat instead of
                // formatInt. Its suffix is " cm³".
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootVolume"),
                                                                         S24Formatter.formatFloat(vehicle.bootVolume, null, " cm³")));
            }
        }

        // Axis
        if ((VehicleTypeExtKt.isTruck(vehicleType) || VehicleTypeExtKt.isTrailer(vehicleType)) && vehicle.axis > 0) {
            // Axles are shown for trucks and trailers.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.axis"),
                                                                     S24Formatter.formatInt(vehicle.axis)));
        }

        // Wheelbase
        if (VehicleTypeExtKt.isTrailer(vehicleType) && vehicle.wheelbase > 0) {
            // Wheelbase is shown for trailers only, and has no unit suffix.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.wheelBase"),
                                                                     S24Formatter.formatInt(vehicle.wheelbase)));
        }

        // Payload
        if ((VehicleTypeExtKt.isCommercialVehicle(vehicleType) || VehicleTypeExtKt.isTrailer(vehicleType))
                && vehicle.payLoad > mMinValue) {
            // Payload applies to commercial vehicles and trailers, and uses the float threshold.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.payLoad"),
                                                                     S24Formatter.formatInt(vehicle.payLoad, null, " kg")));
        }

        // Vehicle - Item Number
        if (!TextUtils.isEmpty(vehicle.customerVehicleCode)) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.customerVehicleCode"), vehicle.customerVehicleCode));
        }

        // Emission Class
        if (!TextUtils.isEmpty(vehicle.certificationCode)) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.certificationCode"), vehicle.certificationCode));
        }

        // Vehicle Identification Number
        if (!TextUtils.isEmpty(vehicle.chassisCode)) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.chassisCode"), vehicle.chassisCode));
        }

        // MFK
        if (vehicle.dateLastInspection != null) {
            // Null means no inspection date, so no row is added.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.dateOfLastInspection"), S24Formatter.formatDate(vehicle.dateLastInspection)));
        }

        // Driver's License category
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.licenseCategoryType)) {
            // License category is shown only when isMS24() is true.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.licenseCategoryText"),
                                                                     vehicle.licenseCategoryType));
        }


        // The flag rows from here on all show mLabelYes when their flag is true.
        if (vehicle.isInspected) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.isInspected"), mLabelYes));
        }

        if (vehicle.isAccidentVehicle) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.isAccidented"), mLabelYes));
        }

        // Export and tuning flags are shown only for cars, commercial vehicles and motor vehicles.
        if ((VehicleTypeExtKt.isCar(vehicleType) || VehicleTypeExtKt.isCommercialVehicle(vehicleType) || VehicleTypeExtKt
                .isMotor(vehicleType))) {
            if (vehicle.isExport) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                        "vehicle.properties.isExport"), mLabelYes));
            }
            if (vehicle.isTuned) {        // Tuning
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                        "vehicle.properties.isTuning"), mLabelYes));
            }
        }

        if (vehicle.isHandicapConverted) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.isHandicapConversion"), mLabelYes));
        }

        if (vehicle.isDirectImport) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.directImport"), mLabelYes));
        }

        if (vehicle.hasWarranty) {
            // With no description, the value is just mLabelYes. With a description, the value
            // becomes mLabelYes followed by ", ", and the description goes in as the info text.
            vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize(
                    "vehicle.properties.warrantyMonths"),
                                                                             TextUtils.isEmpty(vehicle.warrantyDescription) ? mLabelYes : String.format(
                                                                                     "%s, ",
                                                                                     mLabelYes),
                                                                             vehicle.warrantyDescription,
                                                                             mLocalizationService.localize("warranty.info"), null, null, false));
        }

        if (BuildConfigUtil.isMS24()) {
            // Both throttle-kit flags are shown only when isMS24() is true.
            if (vehicle.isThrottleKitAvailable) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                        "vehicle.properties.isThrottleKitAvailable"), mLabelYes));
            }

            if (vehicle.isThrottleKitPossible) {
                vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                        "vehicle.properties.isThrottleKitPossible"), mLabelYes));
            }
        }


        if (vehicle.isExchangeable) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.isExchangeable"), mLabelYes));
        }

        if (vehicle.isLeasable) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.isLeasable"), mLabelYes));
        }

        // Price new
        if (vehicle.priceNew > 0.01) {
            // Prices use a 0.01 threshold instead of mMinValue.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.priceNew"), S24Formatter.formatPrice(vehicle.priceNew)));
        }

        // Price
        String formattedPrice = S24Formatter.formatPrice(vehicle.price);
        // With a priceOriginal above 0.01 on the isAS24() build, two rows are added. The first
        // shows the current price with a trailing space. The second has an empty label and shows
        // the original price with special-price info; it is the only row here that passes true as
        // the last argument.
        if (BuildConfigUtil.isAS24() && vehicle.priceOriginal > 0.01) {
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.price"), String.format("%s ", formattedPrice)));
            vehiclePropertyUiModelList.add(new DetailPropertyWithInfoUiModel("",
                                                                             S24Formatter.formatPrice(vehicle.priceOriginal),
                                                                             mLocalizationService.localize(
                                                                                     "detail.specialprice.infotext"),
                                                                             mLocalizationService.localize(
                                                                                     "detail.specialprice.info"), null, null, true));
        } else {
            // A price row is added on every path, even when price is zero. The list returned here
            // therefore always holds at least one row.
            vehiclePropertyUiModelList.add(new DetailPropertyUiModel(mLocalizationService.localize(
                    "vehicle.properties.price"), formattedPrice));
        }

        return vehiclePropertyUiModelList;
    }
}
