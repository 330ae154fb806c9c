/*
 * Display model filled by BoosterTransformerImpl. Price arrives as text, productCode and
 * mobileProductId may be null, and every field is a mutable var.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels

import ch.welnezo.welnezo.mylistings.models.BoosterStatus

data class BoosterDetailUiModel(
        var status: BoosterStatus,
        var price: String,
        var duration: Int,
        var productCode: String?,
        var mobileProductId: String?,
        var visibilityBoosterText: String,
        var boosterExpiredText: String
)
