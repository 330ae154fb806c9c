/*
 * Section title row that always passes a null description.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

class DetailPropertyHeaderUiModel(
    propertyTitle: String
) : DetailSectionTitleUiModel(propertyTitle, null)
