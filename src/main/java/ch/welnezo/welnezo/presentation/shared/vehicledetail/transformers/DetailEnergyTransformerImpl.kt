/*
 * Builds the energy section of the vehicle detail screen as an ordered list of rows: combined
 * consumption, electric consumption, petrol equivalent, CO2 figures, rating and pollution norm
 * texts, and an energy label graphic. Each row is added only when its source value is positive or
 * non-blank, and every label comes from the localization service by key. Two flags computed up
 * front from the vehicle type decide which rows apply. A section title is prepended last, so it
 * appears only above real content.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.isCar
import ch.welnezo.core.consumer.vehicle.isCommercialVehicle
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import java.util.Locale
import javax.inject.Inject

class DetailEnergyTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DetailEnergyTransformer {

    override fun transformEnergy(vehicle: Vehicle): List<VehicleDetailUiModel.Item> {

        val details = arrayListOf<VehicleDetailUiModel.Item>()

        /*
        Consumption
         */
        val vehicleType = vehicle.getVehicleType()
        // Cars and commercial vehicles can get the energy label. All other vehicle types can
        // instead get the petrol-equivalent and extra CO2 rows, and only when they are new.
        val isCarOrCommercial = vehicleType.isCar() || vehicleType.isCommercialVehicle()
        val isNewPetrol = !isCarOrCommercial && vehicle.isNewVehicle()
        // Only the total gates this block; the city and land values are formatted whatever they
        // hold, so a zero city figure still shows as its own line of the three-line text.
        if (vehicle.consumptionTotal > 0) {
            // build a multi line text
            val consumptionText = localizationService.localize("vehicle.properties.energyData.consumptionStandard")
                .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionCity)) +
                "\n" +
                localizationService.localize("vehicle.properties.energyData.consumptionLand")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionLand)) +
                "\n" +
                localizationService.localize("vehicle.properties.energyData.consumptionTotal")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionTotal))

            details.add(
                DetailPropertyUiModel(
                    localizationService.localize("vehicle.properties.energyData.consumptionTotalLabel"),
                    consumptionText
                )
            )
        }

        // Shown for electric or hybrid vehicles with a positive power consumption; a vehicle that
        // is neither never gets this row, even if the field is set.
        if ((vehicle.isElectro || vehicle.isHybrid) && vehicle.consumptionPower > 0) {
            val consumptionPowerText = localizationService.localize("vehicle.properties.energyData.consumptionPower")
                .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionPower))
            details.add(
                DetailPropertyUiModel(
                    localizationService.localize("vehicle.properties.energyData.consumptionPowerLabel"),
                    consumptionPowerText
                )
            )
        }

        if (isNewPetrol && vehicle.petrolEquivalent > 0) {
            details.add(
                DetailPropertyUiModel(
                    localizationService.localize("vehicle.properties.petrolEquivalent"),
                    S24Formatter.format(vehicle.petrolEquivalent)
                )
            )
        }

        // A null or non-positive emission adds nothing; a positive value is formatted as an
        // integer with a g/km suffix.
        vehicle.co2Emission?.let {
            if (it > 0) {
                details.add(
                    DetailPropertyUiModel(
                        localizationService.localize("vehicle.properties.co2Emission"),
                        S24Formatter.formatInt(it, null, " g/km")
                    )
                )
            }
        }

        // Both rows depend on the same flag as the petrol equivalent, so cars and commercial
        // vehicles never show power-production or average CO2.
        if (isNewPetrol) {
            if (vehicle.co2EmissionPowerProduction > 0) {
                details.add(
                    DetailPropertyUiModel(
                        localizationService.localize("vehicle.properties.Co2EmissionPowerProduction"),
                        S24Formatter.formatInt(vehicle.co2EmissionPowerProduction, null, " g/km")
                    )
                )
            }
            if (vehicle.co2EmissionAverage > 0) {
                details.add(
                    DetailPropertyUiModel(
                        localizationService.localize("vehicle.properties.averageCo2Emission"),
                        S24Formatter.formatInt(vehicle.co2EmissionAverage, null, " g/km")
                    )
                )
            }
        }

        val consumptionRatingType = vehicle.consumptionRatingType
        // The rating text row is added for every vehicle type; cars and commercial vehicles may
        // also get the label graphic below from the same value.
        if (!consumptionRatingType.isNullOrBlank()) {
            val label = localizationService.localize("vehicle.properties.consumptionRatingText")
            details.add(DetailPropertyUiModel(label, consumptionRatingType))
        }

        val pollutionNormType = vehicle.pollutionNormType
        if (!pollutionNormType.isNullOrBlank()) {
            details.add(
                DetailPropertyUiModel(
                    localizationService.localize("vehicle.properties.pollutionNormTypeText"),
                    pollutionNormType
                )
            )
        }

        if (isCarOrCommercial) {
            val consumptionRatingTypeN = vehicle.consumptionRatingType
            if (!consumptionRatingTypeN.isNullOrBlank()) {
                // Locale.US keeps upper-casing independent of the device language; for example, a
                // rating of "b" becomes "B" and is then compared with each EnergyLabel value.
                val ratingType = consumptionRatingTypeN.toUpperCase(Locale.US)
                val energyLabel = DetailEnergyUiModel.EnergyLabel.values().find { it.value == ratingType }
                // An unmatched rating produces no label row, but its text row added above still
                // stands.
                if (energyLabel != null) {
                    details.add(
                        DetailEnergyUiModel(
                            localizationService.localize("vehicle.properties.energyData.energyLabel")
                                .replace("{0}", Util.getCurrentYear().toString()),
                            energyLabel
                        )
                    )
                }
            }
        }

        // Inserting the title at index 0 only after all the checks means a vehicle without any
        // energy data returns an empty list instead of a lone heading.
        if (details.isNotEmpty()) {
            details.add(
                0,
                DetailSectionTitleUiModel(
                    localizationService.localize("vehicle.properties.energyData"),
                    null
                )
            )
        }
        return details
    }
}
