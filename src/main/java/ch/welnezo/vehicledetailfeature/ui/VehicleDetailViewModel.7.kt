package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Equipment
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.core.consumer.vehicle.isCar
import ch.welnezo.core.consumer.vehicle.isCommercialVehicle
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleDivider
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.utils.Resource
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import ch.scout24.components.extensions.isNotNull
import java.util.Calendar
import java.util.Locale

class VehicleDetailViewModel(
    private val repository: VehicleDetailRepository,
    private val translation: VehicleDetailTranslator,
    private val localizationUseCase: LocalizationUseCase,
) : ViewModel() {

    private lateinit var vehicle: Vehicle

    private var leasingCalculatorName: String = ""

    private val minValue = 0f

    private fun vehicleEnvironmentList(vehicle: Vehicle): ArrayList<Any> {
        val vehicleEnvironmentList = arrayListOf<Any>()
        val isCarOrCommercial = vehicle.vehicleType.isCar() || vehicle.vehicleType.isCommercialVehicle()

        // Environmental impact rows (petrol equivalent, power production and average CO2) are
        // shown only for new vehicles that are neither cars nor commercial vehicles.
        val showEnvironmentalImpact = isCarOrCommercial.not() && vehicle.isNewVehicle()
        val consumptions = arrayListOf<String>()

        // Zero or negative consumption counts as unset and is left out; if all three are unset, no
        // consumption row is added at all.
        if (vehicle.consumptionCity > minValue) {
            consumptions.add(translation.labelConsumptionStandard(vehicle.consumptionCity))
        }
        if (vehicle.consumptionLand > minValue) {
            consumptions.add(translation.labelConsumptionLand(vehicle.consumptionLand))
        }
        if (vehicle.consumptionTotal > minValue) {
            consumptions.add(translation.labelConsumptionTotal(vehicle.consumptionTotal))
        }
        if (consumptions.isNotEmpty()) {
            vehicleEnvironmentList.add(VehicleMultiLine(translation.labelConsumption(), consumptions))
        }

        // Power consumption is listed only for electric or hybrid vehicles with a positive value.
        if ((vehicle.isElectro || vehicle.isHybrid) && vehicle.consumptionPower > 0) {
            vehicleEnvironmentList.add(
                VehicleListItem(
                    0,
                    translation.labelConsumptionPower(),
                    translation.valueConsumptionPower(vehicle.consumptionPower),
                ),
            )
        }

        // Environmental impacts
        if (showEnvironmentalImpact) {
            if (vehicle.petrolEquivalent > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelPetroEquivalent(),
                        S24Formatter.format(vehicle.petrolEquivalent),
                    ),
                )
            }
        }

        // CO2 emission is shown whenever it is present, even when it is 0, unlike the other values
        // here, which must be positive.
        vehicle.co2Emission?.let { value: Int ->
            vehicleEnvironmentList.add(
                VehicleListItem(
                    0,
                    translation.labelCO2Emission(),
                    S24Formatter.formatInt(value, null, " g/km"),
                ),
            )
        }

        if (showEnvironmentalImpact) {
            if (vehicle.co2EmissionPowerProduction > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelCo2EmissionPowerProduction(),
                        S24Formatter.formatInt(
                            vehicle.co2EmissionPowerProduction,
                            null,
                            " g/km",
                        ),
                    ),
                )
            }

            if (vehicle.co2EmissionAverage > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelAverageCo2Emission(),
                        S24Formatter.formatInt(
                            vehicle.co2EmissionAverage,
                            null,
                            " g/km",
                        ),
                    ),
                )
            }
        }

        vehicle.pollutionNormType?.let {
            vehicleEnvironmentList.add(
                VehicleListItem(0, translation.labelPollutionNormType(), it),
            )
        }

        // add energy class only when a consumption rating is set
        if (vehicle.consumptionRatingType.isNullOrBlank()) {
            return vehicleEnvironmentList
        }

        // Matching is case-insensitive for the rating: the raw value is upper-cased with Locale.US
        // so a value like "b" still matches, and a rating that matches no EnergyLabel adds nothing
        // instead of failing.
        val energyRating = DetailEnergy.EnergyLabel.values().firstOrNull {
            it.value == vehicle.consumptionRatingType?.toUpperCase(Locale.US)
        }
        energyRating?.let {
            vehicleEnvironmentList.add(
                DetailEnergy(
                    translation.labelEnergy(Calendar.getInstance().get(Calendar.YEAR)),
                    energyRating,
                ),
            )
        }
        return vehicleEnvironmentList
    }

    private fun vehicleFinancingAndInsurance(financial: Financial?): ArrayList<VehicleLink> {
        val financingAndInsuranceList = arrayListOf<VehicleLink>()
        if (financial == null) return financingAndInsuranceList

        val financialText = financialText(financial)
        // Side effect: every call with a non-null financial overwrites the stored calculator name,
        // and a missing name becomes "" rather than keeping an earlier value.
        leasingCalculatorName = financial.calculatorName ?: ""

        if (financialText.isNotNull() && financialText != null && financialText.isNotEmpty()) {
            financingAndInsuranceList.add(
                VehicleLink(
                    type = 3,
                    label = translation.sectionFinancingLabel(),
                    description = translation.sectionFinancingDescription(),
                    logoImage = R.drawable.ic_bank_grey_16dp,
                    linkLabel = financialText,
                    linkUrl = financial.url,
                    trackingUrl = financial.trackingUrl,
                ),
            )
        }

        // The insurance link is always added once financial data exists, even when the financing
        // link was skipped for an empty text.
        financingAndInsuranceList.add(
            VehicleLink(
                type = 4,
                label = translation.sectionInsuranceLabel(),
                description = translation.sectionInsuranceDescription(),
                logoImage = R.drawable.ic_calculator_grey_16dp,
                linkLabel = translation.sectionInsuranceLinkLabel(),
                linkUrl = translation.sectionInsuranceURL(vehicle.id),
            ),
        )

        return financingAndInsuranceList
    }

    private fun vehicleSecurePayment(): ArrayList<VehicleLink> {
        val securePayment = arrayListOf<VehicleLink>()
        securePayment.add(
            VehicleLink(
                type = 5,
                description = translation.sectionSecurePaymentDescription(),
                linkLabel = translation.sectionSecurePaymentLinkLabel(),
                linkUrl = translation.sectionSecurePaymentLink(),
            ),
        )

        return securePayment
    }

    private fun vehicleWarranty(vehicle: Vehicle): ArrayList<Any> {
        val warranty = arrayListOf<Any>()
        // The description is added only when hasWarranty is set, but the divider check below looks
        // at the description alone, so a divider can appear without a preceding warranty text.
        if (vehicle.hasWarranty) {
            vehicle.warrantyDescription?.let {
                warranty.add(it)
            }
        }

        // The divider is added only when both a warranty text and a quality logo description
        // exist, so it always sits between the two.
        if (vehicle.warrantyDescription.isNullOrEmpty().not() && vehicle.qualiLogo?.description.isNullOrEmpty().not()) {
            warranty.add(VehicleDivider())
        }

        if (vehicle.qualiLogo?.description.isNullOrEmpty().not()) {
            warranty.addAll(qualiLogoSection(vehicle.qualiLogo))
        }

        return warranty
    }

    private fun vehicleFeatures(vehicle: Vehicle): ArrayList<Any> {
        val featuresList = arrayListOf<Any>()
        val equipments = vehicleEquipments(vehicle.equipment)

        equipments?.equipments?.forEach { item ->
            featuresList.add(VehicleBulletListItem(item))
        }

        val hasExtras: Boolean = equipments?.extras.isNullOrEmpty().not()
        // Because vehicleEquipments has already set empty lists to null, a non-null check here
        // means the list has at least one entry.
        val hasEquipmentsNotGrouped: Boolean = equipments?.equipmentsNotGrouped?.optional != null ||
            equipments?.equipmentsNotGrouped?.standard != null

        if (hasExtras || hasEquipmentsNotGrouped) {
            featuresList.add(
                VehicleLink(
                    type = 1,
                    linkLabel = translation.vehicleFeaturesAllLinkLabel(),
                ),
            )
        }

        return featuresList
    }

    private fun vehicleDescription(vehicle: Vehicle): ArrayList<Any> {
        val descriptionList = arrayListOf<Any>()

        if (vehicle.teaser.isNullOrBlank().not()) {
            descriptionList.add(vehicle.teaser)
        }
        if (vehicle.comments.isNullOrBlank().not()) {
            // Escaped "\n" sequences, a backslash followed by n, are turned into real line breaks
            // before display.
            descriptionList.add(vehicle.comments.replace("\\n", "\n"))
        }

        val documents = vehicle.documents
        if (documents.isNullOrEmpty().not()) {
            descriptionList.add(VehicleSubtitle(translation.titleMoreInformation()))

            documents?.forEach {
                // Documents missing either a type or a URL are skipped, but the "more information"
                // subtitle is still added if the list is non-empty.
                it.type?.let { type ->
                    it.url?.let { url ->
                        descriptionList.add(
                            VehicleLink(
                                type = 6,
                                label = null,
                                logoImage = null,
                                description = null,
                                logoImageUrl = R.drawable.ic_pdf_black_18dp,
                                linkLabel = type,
                                linkUrl = url,
                            ),
                        )
                    }
                }
            }
        }

        return descriptionList
    }

    private fun vehicleEquipments(equipment: Equipment?): Equipment? {
        val optionalEquipments = equipment?.equipmentsNotGrouped?.optional
        val standardEquipments = equipment?.equipmentsNotGrouped?.standard

        // A null list gives null?.size, which is not 0, so null stays null; only an empty list is
        // turned into null.
        val standardFeatures = if (standardEquipments?.size != 0) {
            equipment?.equipmentsNotGrouped?.standard
        } else {
            null
        }

        val optionalFeatures = if (optionalEquipments?.size != 0) {
            equipment?.equipmentsNotGrouped?.optional
        } else {
            null
        }

        // This writes back into the passed Equipment, so the caller's object is changed in place
        // and later null checks on standard or optional see the normalized values.
        equipment?.equipmentsNotGrouped?.standard = standardFeatures
        equipment?.equipmentsNotGrouped?.optional = optionalFeatures

        return equipment
    }

    /**
     * A failed request returns an empty list, while a successful response with no data returns
     * null, so callers can tell the two cases apart.
     */
    private suspend fun vehicleSimilarItems(vehicleId: Int): ArrayList<VehicleSimilarItem>? {
        val vehicleSimilarItems = arrayListOf<VehicleSimilarItem>()
        val alternativeVehicles = repository.getSimilarVehicles(vehicleId)
        return when (alternativeVehicles.status) {
            Resource.Status.SUCCESS -> {
                if (alternativeVehicles.data.isNullOrEmpty()) return null
                for (similarVehicle in alternativeVehicles.data) {
                    // skip if not online
                    if (!similarVehicle.isOnline) continue
                    // The first relative path is used as the thumbnail; with no paths imageUrl
                    // becomes "" and the item falls back to the noImage text.
                    val imageUrl = if (similarVehicle.images?.relativePaths?.isEmpty() == false) {
                        VehicleUtil.buildImageUrl(
                            similarVehicle.images?.host,
                            "300x2048/3/90",
                            similarVehicle.images?.relativePaths?.get(0),
                        )
                    } else {
                        null
                    }

                    val vehicleInfo = VehicleUtil.getFormattedVehicleInfo(similarVehicle, localizationUseCase) ?: ""

                    vehicleSimilarItems.add(
                        VehicleSimilarItem(
                            id = similarVehicle.id,
                            imageUrl = imageUrl.orEmpty(),
                            details = similarVehicle.typeNameFull,
                            info = vehicleInfo,
                            price = S24Formatter.formatPrice(similarVehicle.price),
                            promoType = similarVehicle.promotionType,
                            noImage = translation.imagesEmpty(),
                        ),
                    )
                }
                vehicleSimilarItems
            }
            else -> {
                vehicleSimilarItems
            }
        }
    }

}
