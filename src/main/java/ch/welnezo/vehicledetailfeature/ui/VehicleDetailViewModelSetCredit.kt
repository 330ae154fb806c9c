/*
 * Publishes the summary position and the credit model as one pair, so observers receive both in a
 * single update. Either value may be null.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel

internal fun VehicleDetailViewModel.setCredit(vehicleSummaryPosition: Int?, credit: CreditUiModel?) {
    _credit.value = Pair(vehicleSummaryPosition, credit)
}
