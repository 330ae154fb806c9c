/*
 * Callbacks for a similar vehicle being clicked or displayed, each with its id, promotion type and
 * list position.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnSimilarVehicleListener{
    fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, itemPosition: Int)
    fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, itemPosition: Int)
}
