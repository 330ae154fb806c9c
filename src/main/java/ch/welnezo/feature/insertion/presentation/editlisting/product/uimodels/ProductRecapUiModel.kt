/*
 * Holds a vehicle id with a package's title and label.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

data class ProductRecapUiModel(
    val vehicleId: String,
    val packageTitle: String,
    val packageLabel: String
)
