/*
 * Builds the vehicle detail screen model by running a fixed sequence of section transformers over
 * one vehicle and collecting their outputs in display order. transform appends each non-null
 * section to the content list. Seller items also go to the contact list. A separate list starts
 * with the app rating item, then the Android share item, then every content item. The external
 * service section also supplies the insurance and leasing titles and URLs that are copied into the
 * result. updateFavorite later rebuilds only the summary item of a model already built.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

import javax.inject.Inject

/**
 * No section is built from alternatives; the list is only passed through to the result.
 */
class VehicleDetailWithoutSimilarVehiclesImpl @Inject constructor(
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
    private val footerTransformer: DetailFooterTransformerImpl,
    private val appRatingTransformer: DetailAppRatingTransformerImpl,
    override val localizationService: ILocalizationService
) : VehicleDetailTransformer {

    override fun transform(vehicle: Vehicle, sharingOptions: Map<String, SharingOption>?, alternatives: List<AlternativeVehicle>?, leasing: Leasing?): VehicleDetailUiModel {
        val contentItems = mutableListOf<VehicleDetailUiModel.Item>()
        val contactItems = mutableListOf<VehicleDetailUiModel.Item>()
        // These four stay null unless the external service transformer returns a model.
        var insuranceTitle: String? = null
        var insuranceUrl: String? = null
        var leasingTitle: String? = null
        var leasingUrl: String? = null
        val hideToolbarItems = mutableListOf<VehicleDetailUiModel.Item>()

        // Added first so the app rating item always heads allItems, whatever else is present.
        hideToolbarItems.add(appRatingTransformer.transform())

        galleryTransformer.transform(vehicle)?.let { contentItems.add(it) }
        summaryTransformer.transform(vehicle, leasing)?.let { contentItems.add(it) }

        val propertyItems = propertiesTransformer.transform(vehicle)
        if (propertyItems != null) {
            // Properties come back as several items and are appended flat, keeping their order.
            contentItems += propertyItems
        }

        externalServiceTransformer.transform(vehicle, leasing)?.let {
            contentItems.add(it)
            insuranceTitle = it.insuranceTitle
            insuranceUrl = it.insuranceUrl
            leasingTitle = it.leasingTitle
            leasingUrl = it.leasingUrl
        }

        // Appended with no null check, unlike the sections around it.
        contentItems += energyTransformer.transformEnergy(vehicle)

        propertiesTransformer.transformFuelInfo(vehicle)
            ?.let { fuelProperties -> contentItems += fuelProperties }

        equipmentTransformer.transform(vehicle)?.let { contentItems.add(it) }
        commentTransformer.transform(vehicle)?.let { contentItems.add(it) }
        qualiLogoTransformer.transform(vehicle)?.let { contentItems.add(it) }
        cashSentinelTransformer.transform(vehicle)?.let { contentItems.add(it) }
        documentTransformer.transform(vehicle)?.let { contentItems += it }
        // The share section needs sharing options, so it is skipped when the map is null. An empty
        // map still reaches the transformer.
        if (sharingOptions != null) {
            shareTransformer.transform(sharingOptions)?.let { contentItems.add(it) }
        }
        // The same seller items land in both lists, so the detail list and the contact card show
        // identical instances.
        sellerTransformer.transform(vehicle)?.let {
            contentItems.addAll(it)
            contactItems.addAll(it)
        }
        footerTransformer.transform(vehicle, leasing)?.let { contentItems.add(it) }
        // The Android share item only belongs to the list shown with the toolbar hidden
        shareTransformer.transformShareAndroidUiModel(vehicle)?.let { hideToolbarItems.add(it) }
        // allItems order is app rating, optional Android share item, then all content items. With
        // five content items and a share item, it holds seven.
        hideToolbarItems += contentItems

        return VehicleDetailUiModel(
            vehicle = vehicle,
            allItems = hideToolbarItems,
            detailItems = contentItems,
            contactCardItems = contactItems,
            insuranceTitle = insuranceTitle,
            insuranceUrl = insuranceUrl,
            leasingTitle = leasingTitle,
            leasingUrl = leasingUrl,
            sharingOptions = sharingOptions,
            leasing = leasing,
            alternatives = alternatives,
            stickyContactUiModel = sellerTransformer.transformStickyContactButton(vehicle)
        )
    }

    /**
     * Recomputes the summary from the model's own vehicle and leasing. When the model has no
     * summary item it is returned as is. In both cases the same instance that was passed in is
     * returned.
     */
    override fun updateFavorite(uiModel: VehicleDetailUiModel): VehicleDetailUiModel {
        uiModel.first(DetailSummaryUiModel::class.java)?.let { oldModel ->
            val newModel = summaryTransformer.transform(
                uiModel.vehicle,
                uiModel.leasing
            )
            uiModel.update(oldModel, newModel)
        }
        return uiModel
    }
}
