/*
 * Holds seven integer tracking values in one immutable data class with value-based equality and
 * copy.
 */
package ch.welnezo.feature.serp.presentation.tracking

data class KruxTrackingAttributes(
    val pageId: Int,
    val makeNameAttr: Int,
    val modelNameAttr: Int,
    val conditionAttr: Int,
    val fuelTypeAttr: Int,
    val priceFromAttr: Int,
    val priceToAttr: Int
)
