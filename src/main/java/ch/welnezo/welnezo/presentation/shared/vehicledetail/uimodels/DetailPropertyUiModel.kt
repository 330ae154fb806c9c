/*
 * Row pairing a label with a value; open so variants can extend it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

open class DetailPropertyUiModel(
    @JvmField val propertyLabel: String,
    @JvmField val propertyValue: String
) : VehicleDetailUiModel.Item
