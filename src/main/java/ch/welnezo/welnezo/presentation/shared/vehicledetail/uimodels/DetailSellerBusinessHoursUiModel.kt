/*
 * Seller hours row; hours is a var list of string pairs, so it can be replaced after construction.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import android.util.Pair

data class DetailSellerBusinessHoursUiModel(
    @JvmField val header: String?,
    @JvmField val title: String,
    @JvmField val message: String?,
    @JvmField var hours: List<Pair<String, String>>
) : VehicleDetailUiModel.Item
