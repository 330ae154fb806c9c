/*
 * Heading row whose description may be null; open for subclasses.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

open class DetailSectionTitleUiModel(
    @JvmField val sectionTitle: String,
    @JvmField val sectionDescription: String?
) : VehicleDetailUiModel.Item
