package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Alternative vehicle header
 */
class DetailAlternativeHeaderUiModel(alternativeTitle: String) :
    DetailSectionTitleUiModel(alternativeTitle, null)
