/*
 * Fills one summary row of the vehicle detail list from a VehicleSummary: dealer name, address and
 * rating, leasing, credit, battery rent price, prices and a quali logo. Each optional view is
 * shown only when its value is non-empty. Taps on leasing, credit and the quali logo go to the
 * OnActionClickListener with fixed integer codes. A tap on the dealer info goes to the
 * OnSummaryClickListener. bind hands a present credit model to bindCredit and hides the financial
 * view otherwise.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.hasQualiLogo
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSummaryBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener
import ch.scout24.components.extensions.setImage

internal class VehicleDetailSummaryViewHolder(
    private val itemBinding: VehicleItemSummaryBinding,
    private val onActionClickListener: OnActionClickListener?,
    private val onSummaryClickListener: OnSummaryClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(summary: VehicleSummary) {
        with(itemBinding) {
            dealerName.isVisible = summary.dealerName.isNullOrEmpty().not()
            dealerName.text = summary.dealerName
            batteryRentPrice.isVisible = summary.batteryRentPrice.isNullOrEmpty().not()
            // The address stays visible when either part is present, so a zip without a city still
            // shows.
            dealerAddress.isVisible = summary.dealerLocationZip.isNullOrEmpty()
                .not() || summary.dealerLocationCity.isNullOrEmpty().not()
            // Empty or null parts are dropped before joining, so zip "1234" with city "Town" gives
            // "1234 Town", and zip "1234" with a null city gives "1234" with no trailing space.
            dealerAddress.text = listOf(summary.dealerLocationZip, summary.dealerLocationCity).filterNot { it.isNullOrEmpty() }.joinToString(" ")
            dealerRatingInfo.isVisible = summary.isRatingVisible
            rbStarRating.rating = summary.ratingAverage
            dealerRatingAverage.text = summary.ratingAverage.toString()
            dealerRatingTotal.text = summary.ratingTotal
            dealerInfo.setOnClickListener { onSummaryClickListener?.onSummaryDealerInfoClicked() }
            leasing.isVisible = summary.monthlyLeasing.isNullOrEmpty().not()
            leasing.text = summary.monthlyLeasing
            leasing.setOnClickListener {
                onActionClickListener?.onActionClicked(11)
            }

            summary.credit?.let { bindCredit(it) } ?: financial.becomeGone()

            // The text is written only for a non-empty value; when it is empty the view was
            // already hidden above.
            if (summary.batteryRentPrice.isNullOrEmpty().not()) {
                batteryRentPrice.text = summary.batteryRentPrice
            }

            // Set prices
            summary.actualPrice?.let { price.price = S24Formatter.formatPrice(it) }
            // An old price of 0.0 is treated as missing, so no original price is set.
            summary.oldPrice?.takeIf { it != 0.0 }?.let { price.originalPrice = S24Formatter.formatPrice(it) }

            // Set quali logo
            summary.qualiLogo?.takeIf(Vehicle.QualiLogo::hasQualiLogo)?.let { qualLogo ->
                qualiLogo.isVisible = true
                qualiLogo.setImage(qualLogo.imageUrl!!)
                qualiLogo.setOnClickListener {
                    // The click is forwarded only when the logo has a target URL; otherwise the
                    // tap does nothing.
                    if (qualLogo.targetUrl != null) onActionClickListener?.onActionClicked(6)
                }
            } ?: run {
                // Reached when there is no logo or hasQualiLogo rejects it, which also hides a
                // logo left over from an earlier bind.
                qualiLogo.isVisible = false
            }
        }
    }

    /**
     * Undoes the becomeGone that bind applies when the credit is null, so a recycled row shows the
     * financial view again.
     */
    fun bindCredit(creditUiModel: CreditUiModel) {
        with(itemBinding) {
            financial.becomeVisible()
            financial.text = creditUiModel.label
            financial.setOnClickListener {
                onActionClickListener?.onActionClicked(12)
            }
        }
    }
}
