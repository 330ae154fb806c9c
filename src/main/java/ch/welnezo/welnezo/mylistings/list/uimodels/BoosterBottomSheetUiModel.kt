/*
 * Holds already formatted text for a booster bottom sheet; every field, including price, is a
 * display string.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels

data class BoosterBottomSheetUiModel(
        val title: String,
        val subTitle: String,
        val description: String,
        val price: String,
        val expired: String,
        val activeBoosterButton: String
)
