/*
 * Financial data for display, copied from Financial with its text as label; trackingUrl may be
 * null.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType

data class FinancialUiModel(
    val label: String,
    val url: String,
    val trackingUrl: String?,
    val type: FinancialType
)
