package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Document headline
 */
class DetailDocumentHeaderUiModel(documentSectionTitle: String) :
    DetailSectionTitleUiModel(documentSectionTitle, null),
    VehicleDetailUiModel.Item
