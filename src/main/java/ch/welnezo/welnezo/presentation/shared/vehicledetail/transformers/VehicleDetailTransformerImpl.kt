/*
 * Builds the vehicle detail screen model by calling a fixed sequence of section transformers and
 * collecting their results into ordered lists. transform adds each non-null section to items in
 * display order and copies the seller sections into sellerItems. It then builds allItems as the
 * app rating entry, the optional share entry, and then every item. updateFavorite works on a model
 * that already exists and rebuilds only its summary section.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel.Item
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import javax.inject.Inject

@Suppress("LongParameterList")
class VehicleDetailTransformerImpl @Inject constructor(
    private val galleryTransformer: DetailGalleryTransformerImpl,
    private val summaryTransformer: DetailSummaryTransformerImpl,
    private val propertiesTransformer: DetailPropertiesTransformerImpl,
    private val externalServiceTransformer: DetailExternalServiceTransformerImpl,
    private val energyTransformer: DetailEnergyTransformerImpl,
    private val commentTransformer: DetailCommentTransformerImpl,
    private val qualiLogoTransformer: DetailQualiLogoTransformerImpl,
    private val equipmentTransformer: DetailEquipmentTransformerImpl,
    private val cashSentinelTransformer: DetailCashSentinelTransformerImpl,
    private val documentTransformer: DetailDocumentTransformerImpl,
    private val shareTransformer: DetailShareTransformerImpl,
    private val sellerTransformer: DetailSellerTransformerImpl,
    private val alternativeTransformer: DetailAlternativeTransformerImpl,
    private val footerTransformer: DetailFooterTransformerImpl,
    private val appRatingTransformer: DetailAppRatingTransformerImpl,
    override val localizationService: ILocalizationService
) : VehicleDetailTransformer {

    /**
     * Sections that come back as null are left out, so the list order is the order of the calls
     * below. Null sharingOptions or alternatives skip those sections.
     */
    override fun transform(
        vehicle: Vehicle,
        sharingOptions: Map<String, SharingOption>?,
        alternatives: List<AlternativeVehicle>?,
        leasing: Leasing?
    ): VehicleDetailUiModel {
        // items holds the main sections, sellerItems holds the seller subset, and allItems is
        // items with extra leading entries.
        val items = mutableListOf<Item>()
        val sellerItems = mutableListOf<Item>()
        val allItems = mutableListOf<Item>()

        // The app rating entry is added without a null check and goes only into allItems, where it
        // always sits at index 0.
        allItems.add(appRatingTransformer.transform())
        // Vehicle Gallery
        galleryTransformer.transform(vehicle)?.let { items.add(it) }

        // Summary with general information
        summaryTransformer.transform(vehicle, leasing)?.let { items.add(it) }

        // Vehicle Properties
        propertiesTransformer.transform(vehicle)?.let { items.addAll(it) }

        // These stay null unless the external service section exists. They are copied out so the
        // model exposes the insurance and leasing links directly.
        var insuranceTitle: String? = null
        var insuranceUrl: String? = null
        var leasingTitle: String? = null
        var leasingUrl: String? = null

        // External (insurance and leasing)
        externalServiceTransformer.transform(vehicle, leasing)?.let {
            items.add(it)
            insuranceTitle = it.insuranceTitle
            insuranceUrl = it.insuranceUrl
            leasingTitle = it.leasingTitle
            leasingUrl = it.leasingUrl
        }

        // Energy Properties
        items.addAll(energyTransformer.transformEnergy(vehicle))

        // Fuel Properties
        propertiesTransformer.transformFuelInfo(vehicle)?.let { items.addAll(it) }

        // Equipment
        equipmentTransformer.transform(vehicle)?.let { items.add(it) }

        // Comments
        commentTransformer.transform(vehicle)?.let { items.add(it) }

        // Show qualiLogo if it exists
        qualiLogoTransformer.transform(vehicle)?.let { items.add(it) }

        // CashSentinel
        cashSentinelTransformer.transform(vehicle)?.let { items.add(it) }

        // Documents
        documentTransformer.transform(vehicle)?.let { items.addAll(it) }

        // Share buttons
        if (sharingOptions != null) {
            // Add share buttons item
            shareTransformer.transform(sharingOptions)?.let { items.add(it) }
        }

        // Seller information
        sellerTransformer.transform(vehicle)?.let {
            // The same seller instances go into both lists, so sellerItems is a subsequence of
            // items, not a copy of its contents.
            items.addAll(it)
            sellerItems.addAll(it)
        }

        // Alternative vehicles
        if (alternatives != null) {
            // Both a null alternatives list and a null transformer result leave items unchanged.
            val alternativeItems = alternativeTransformer.transform(alternatives)
            if (alternativeItems != null) {
                items.addAll(alternativeItems)
            }
        }

        // The see more vehicles button UI model
        sellerTransformer.transformMoreVehicleButton(vehicle)?.let {
            // In items the alternatives sit between the seller sections and this button. In
            // sellerItems the button directly follows the seller sections.
            items.add(it)
            sellerItems.add(it)
        }

        // Add footer item
        footerTransformer.transform(vehicle, leasing)?.let { items.add(it) }

        // The share model is added only to allItems, after the app rating entry and before the
        // main sections.
        shareTransformer.transformShareAndroidUiModel(vehicle)?.let {
            allItems.add(it)
        }

        // Example: with rating R, share S and items [G, P], allItems becomes [R, S, G, P].
        allItems.addAll(items)

        // The sticky contact button is computed separately and kept outside every list.
        return VehicleDetailUiModel(
            vehicle,
            allItems,
            items,
            sellerItems,
            insuranceTitle,
            insuranceUrl,
            leasingTitle,
            leasingUrl,
            sharingOptions,
            leasing,
            alternatives,
            sellerTransformer.transformStickyContactButton(vehicle)
        )
    }

    /**
     * This changes the passed model in place and returns that same instance.
     */
    override fun updateFavorite(uiModel: VehicleDetailUiModel): VehicleDetailUiModel {
        // We want to update the summary, because the favorite state has been updated.
        uiModel.first(DetailSummaryUiModel::class.java)?.let { summary ->
            val newSummary: DetailSummaryUiModel = summaryTransformer.transform(uiModel.vehicle, uiModel.leasing)
            // The new summary is built from the vehicle and leasing stored in the model. If the
            // model holds no summary, nothing is updated.
            uiModel.update(summary, newSummary)
        }
        return uiModel
    }
}
