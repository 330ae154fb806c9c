/*
 * Callbacks for a rating click, with its id and position, and for ratings scrolling.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnRatingListener {
    fun onRatingClicked(ratingId: Long, position: Int)
    fun onRatingsScrolled()
}
