package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.isCamper
import ch.welnezo.core.consumer.vehicle.isCar
import ch.welnezo.core.consumer.vehicle.isCommercialVehicle
import ch.welnezo.core.consumer.vehicle.isMotor
import ch.welnezo.core.consumer.vehicle.isNotCamper
import ch.welnezo.core.consumer.vehicle.isNotTrailer
import ch.welnezo.core.consumer.vehicle.isNewVehicleDailyRegistration
import ch.welnezo.core.consumer.vehicle.isTrailer
import ch.welnezo.core.consumer.vehicle.isTruck
import ch.welnezo.core.entities.Domain
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.scout24.components.extensions.isNotNull

@Suppress("LongMethod", "ComplexMethod")
class VehicleDetailViewModel constructor(
    val translation: VehicleDetailTranslator,
    private val domain: Domain,
    private val minValue: Float
) : ViewModel() {

    // Builds the list of detail rows shown for a vehicle, one row per vehicle property that has a value.
    fun vehicleDataList(vehicle: Vehicle): ArrayList<Any> {
        // Rows are appended in display order, so the order of the checks below is the order shown
        // on screen; moving a block moves its row.
        val attributes = ArrayList<Any>()
        // Plain rows use type 0; condition uses 1, fuel type 2 and the struck-out original price
        // 3, so a consumer can tell those rows apart from ordinary ones.
        val rowType = 0

        if (domain.isMs24() && !vehicle.segmentationType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelVehicleType(), vehicle.segmentationType))
        }

        if (!vehicle.conditionType.isNullOrEmpty()) {
            // The condition row carries isDraw from the new-vehicle daily-registration check so
            // the view can treat that case specially.
            attributes.add(
                VehicleListItem(
                    1,
                    rowTitle = translation.labelCondition(),
                    value = vehicle.conditionType,
                    isDraw = isNewVehicleDailyRegistration(vehicle),
                )
            )
        }

        // Body type must also be non-blank after trimming, so a value of only spaces is skipped;
        // other text fields only reject null or empty.
        if (domain.isAs24() && !vehicle.bodyType.isNullOrEmpty() && vehicle.bodyType.trim().isNotEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelBodyType(), vehicle.bodyType))
        }

        if (!vehicle.bodyColor.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelBodyColor(), vehicle.bodyColor))
        }

        // First registration is the only property row added unconditionally, even when buildDate
        // yields nothing useful.
        val firstImmatString = buildDate(vehicle)
        attributes.add(VehicleListItem(rowType, translation.labelFirstImmat(), firstImmatString))
        // Numeric fields use minValue as the "no value" threshold: a value must be strictly
        // greater, so a count equal to minValue is hidden. Some fields below compare against 0
        // instead and are unaffected by minValue.
        if (vehicle.km.isNotNull() && vehicle.km > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelKm(), translation.unitKm(S24Formatter.formatInt(vehicle.km))))
        }

        if (domain.isMs24() && !vehicle.transmissionShaftType.isNullOrEmpty()) {
            attributes.add(
                VehicleListItem(rowType, translation.labelTransmissionShaftType(), vehicle.transmissionShaftType)
            )
        }

        if (isNotTrailer(vehicle.vehicleType) && !vehicle.transmissionType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelTransmissionType(), vehicle.transmissionType))
        }

        if ((
            isCar(vehicle.vehicleType) ||
                isCommercialVehicle(vehicle.vehicleType) ||
                isTruck(vehicle.vehicleType) ||
                isCamper(vehicle.vehicleType)
            ) &&
            !vehicle.driveType.isNullOrEmpty()
        ) {
            attributes.add(VehicleListItem(rowType, translation.labelDriveType(), vehicle.driveType))
        }

        if (!vehicle.fuelType.isNullOrEmpty()) {
            // For fuel type, isDraw reflects isFuelTypeALink, letting the row be rendered as a
            // link.
            attributes.add(
                VehicleListItem(
                    2,
                    rowTitle = translation.labelFuelType(),
                    value = vehicle.fuelType,
                    isDraw = isFuelTypeALink(vehicle)
                )
            )
        }

        if (vehicle.doors.isNotNull() && vehicle.doors > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelDoors(), S24Formatter.formatInt(vehicle.doors)))
        }

        if (vehicle.seats.isNotNull() && vehicle.seats > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelSeats(), S24Formatter.formatInt(vehicle.seats)))
        }

        if (isCamper(vehicle.vehicleType) && vehicle.sleepingBerths > 0) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelSleepingBerths(),
                    S24Formatter.formatInt(vehicle.sleepingBerths)
                )
            )
        }

        if (isNotTrailer(vehicle.vehicleType) && !vehicle.interiorColor.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelInteriorColor(), vehicle.interiorColor))
        }

        if (vehicle.ccm.isNotNull() && vehicle.ccm > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelCCM(), translation.valueCCM(S24Formatter.formatInt(vehicle.ccm))))
        }

        if (domain.isMs24() && !vehicle.cylinderDesignType.isNullOrEmpty()) {
            attributes.add(
                VehicleListItem(rowType, translation.labelCylindersDesignType(), vehicle.cylinderDesignType)
            )
        }

        if (vehicle.cylinders.isNotNull() && vehicle.cylinders > 0) {
            attributes.add(VehicleListItem(rowType, translation.labelCylinders(), S24Formatter.formatInt(vehicle.cylinders)))
        }
        // HP and kW are exclusive: As24 shows horsepower, Ms24 shows kilowatts, never both. Each
        // is truncated with toInt before formatting, so 110.9 shows as 110.
        if (domain.isAs24() && vehicle.hp.isNotNull() && vehicle.hp > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelHP(), S24Formatter.formatInt(vehicle.hp.toInt())))
        } else if (domain.isMs24() && vehicle.kw.isNotNull() && vehicle.kw > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelKW(), S24Formatter.formatInt(vehicle.kw.toInt())))
        }

        if (domain.isMs24() && vehicle.gears > 0) {
            attributes.add(VehicleListItem(rowType, translation.labelGears(), S24Formatter.formatInt(vehicle.gears)))
        }

        if (vehicle.weightKerb.isNotNull() && vehicle.weightKerb > minValue) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelWeight(),
                    S24Formatter.formatInt(vehicle.weightKerb, postfix = " kg")
                )
            )
        }
        // Total weight applies only to campers, motorbikes and trailers; kerb weight above is
        // shown for every type.
        if (isCamper(vehicle.vehicleType) || isMotor(vehicle.vehicleType) || isTrailer(vehicle.vehicleType)) {
            if (vehicle.weightTotal.isNotNull() && vehicle.weightTotal > 0) {
                attributes.add(
                    VehicleListItem(
                        rowType, translation.labelWeightTotal(), S24Formatter.formatInt(vehicle.weightTotal, postfix = " kg")
                    )
                )
            }
        }

        // The row is gated on the total only; city and land values are formatted even if missing
        // or zero. The result reads as city/land/total followed by the consumption text, e.g.
        // "7.1/5.2/6.0 " plus that text.
        if (vehicle.consumptionGasTotal.isNotNull() && vehicle.consumptionGasTotal > minValue) {
            val consumption = String.format(
                "%s/%s/%s %s",
                S24Formatter.formatConsumption(vehicle.consumptionGasCity),
                S24Formatter.formatConsumption(vehicle.consumptionGasLand),
                S24Formatter.formatConsumption(vehicle.consumptionGasTotal),
                translation.labelConsumptionText()
            )

            attributes.add(VehicleListItem(rowType, translation.labelConsumptionGasTotal(), consumption))
        }

        // Braked trailer load is hidden for campers even when present.
        if (isNotCamper(vehicle.vehicleType) && vehicle.trailerLoadBreaked.isNotNull() && vehicle.trailerLoadBreaked > 0) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelTrailerLoadBreaked(),
                    S24Formatter.formatInt(vehicle.trailerLoadBreaked, postfix = " kg")
                )
            )
        }

        if ((
            isCommercialVehicle(vehicle.vehicleType) ||
                isTruck(vehicle.vehicleType) ||
                isCamper(vehicle.vehicleType)
            )
        ) {
            // Outer dimensions are listed only for commercial vehicles, trucks and campers, each
            // with its own threshold check, so any subset may appear.
            if (vehicle.width > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelWidth(), S24Formatter.formatInt(vehicle.width, postfix = " mm")))
            }
            if (vehicle.length > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelLength(), S24Formatter.formatInt(vehicle.length, postfix = " mm")))
            }
            if (vehicle.height > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelHeight(), S24Formatter.formatInt(vehicle.height, postfix = " mm")))
            }
        }

        // Cargo-space dimensions apply to commercial vehicles, trucks and trailers, a different
        // set from the outer dimensions above.
        if (isCommercialVehicle(vehicle.vehicleType) || isTruck(vehicle.vehicleType) || isTrailer(vehicle.vehicleType)) {
            if (vehicle.bootWidth > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootWidth(), S24Formatter.formatInt(vehicle.bootWidth, postfix = " mm"))
                )
            }
            if (vehicle.bootLength > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootLength(), S24Formatter.formatInt(vehicle.bootLength, postfix = " mm"))
                )
            }
            if (vehicle.bootHeight > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootHeight(), S24Formatter.formatInt(vehicle.bootHeight, postfix = " mm"))
                )
            }
            if (vehicle.bootVolume > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootVolume(), translation.valueCCM(S24Formatter.formatFloat(vehicle.bootVolume)))
                )
            }
        }

        if (isTruck(vehicle.vehicleType) || isTrailer(vehicle.vehicleType)) {
            if (vehicle.axis > 0) {
                attributes.add(VehicleListItem(rowType, translation.labelAxis(), S24Formatter.formatInt(vehicle.axis)))
            }
        }

        if (isTrailer(vehicle.vehicleType) && vehicle.wheelbase > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelWheelbase(), S24Formatter.formatInt(vehicle.wheelbase)))
        }

        if (isCommercialVehicle(vehicle.vehicleType) || isTrailer(vehicle.vehicleType)) {
            if (vehicle.payLoad > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelPayLoad(), S24Formatter.formatInt(vehicle.payLoad, postfix = " kg")))
            }
        }

        if (!vehicle.customerVehicleCode.isNullOrEmpty()) {
            // The codes below are shown as-is, with no trimming, once they are non-empty.
            attributes.add(VehicleListItem(rowType, translation.labelCustomerVehicleCode(), vehicle.customerVehicleCode.toString()))
        }

        if (!vehicle.certificationCode.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelCertificationCode(), vehicle.certificationCode.toString()))
        }

        if (!vehicle.chassisCode.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelChassisCode(), vehicle.chassisCode))
        }

        if (vehicle.dateLastInspection.isNotNull()) {
            attributes.add(
                VehicleListItem(
                    rowType, translation.labelDateLastInspection(), S24Formatter.formatDate(vehicle.dateLastInspection)
                )
            )
        }

        if (domain.isMs24() && !vehicle.licenseCategoryType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelLicenseCategoryType(), vehicle.licenseCategoryType))
        }

        // Inspection status is shown whenever the value is known, including false, while the flags
        // below appear only when true.
        if (vehicle.isInspected.isNotNull()) {
            attributes.add(VehicleListItem(rowType, translation.labelIsInspected(), booleanValueAsText(vehicle.isInspected)))
        }

        if (vehicle.isAccidentVehicle) {
            attributes.add(VehicleListItem(rowType, translation.labelIsAccidentVehicle(), booleanValueAsText(vehicle.isAccidentVehicle)))
        }

        // Export and tuned flags are limited to cars, commercial vehicles and motorbikes.
        if (isCar(vehicle.vehicleType) || isCommercialVehicle(vehicle.vehicleType) || isMotor(vehicle.vehicleType)) {
            if (vehicle.isExport) {
                attributes.add(VehicleListItem(rowType, translation.labelIsExport(), booleanValueAsText(vehicle.isExport)))
            }
            if (vehicle.isTuned) {
                attributes.add(VehicleListItem(rowType, translation.labelIsTuned(), booleanValueAsText(vehicle.isTuned)))
            }
        }

        if (vehicle.isHandicapConverted) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelIsHandicapConverted(),
                    booleanValueAsText(vehicle.isHandicapConverted)
                )
            )
        }

        if (vehicle.isDirectImport) {
            attributes.add(VehicleListItem(rowType, translation.labelIsDirectImport(), booleanValueAsText(vehicle.isDirectImport)))
        }

        // Throttle-kit flags exist only on Ms24.
        if (domain.isMs24()) {
            if (vehicle.isThrottleKitAvailable) {
                attributes.add(
                    VehicleListItem(
                        rowType,
                        translation.labelIsThrottleKitAvailable(),
                        booleanValueAsText(vehicle.isThrottleKitAvailable)
                    )
                )
            }

            if (vehicle.isThrottleKitPossible) {
                attributes.add(
                    VehicleListItem(
                        rowType,
                        translation.labelIsThrottleKitPossible(),
                        booleanValueAsText(vehicle.isThrottleKitPossible)
                    )
                )
            }
        }

        if (vehicle.isExchangeable) {
            attributes.add(VehicleListItem(rowType, translation.labelIsExchangeable(), booleanValueAsText(vehicle.isExchangeable)))
        }

        if (vehicle.isLeasable) {
            attributes.add(VehicleListItem(rowType, translation.labelIsLeasable(), booleanValueAsText(vehicle.isLeasable)))
        }

        // Prices at or below 0.01 count as absent, so zero and rounding residue produce no row.
        if (vehicle.priceNew > 0.01) {
            attributes.add(VehicleListItem(rowType, translation.labelPriceNew(), S24Formatter.formatPrice(vehicle.priceNew)))
        }

        // The current price is formatted once, up front, because both branches below show it under
        // the same label.
        val reduced = S24Formatter.formatPrice(vehicle.price)
        // With an original price above 0.01 on As24, the current price row is followed directly by
        // an untitled type-3 row holding the original price with canStrike set, so the two must
        // stay adjacent. In every other case only the current price row is added.
        if (domain.isAs24() && vehicle.priceOriginal > 0.01) {
            attributes.add(VehicleListItem(rowType, translation.labelPrice(), reduced))
            val original = S24Formatter.formatPrice(vehicle.priceOriginal)

            attributes.add(
                VehicleListItemStrike(
                    3,
                    rowTitle = "",
                    value = original,
                    canStrike = true
                )
            )
        } else {
            attributes.add(VehicleListItem(rowType, translation.labelPrice(), reduced))
        }

        return attributes
    }

}
