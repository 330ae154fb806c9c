/*
 * Events for More screen actions; MoreTrackingImpl sends them through gtmService.
 */
package ch.welnezo.welnezo.more.tracking

interface MoreTracking {
    fun openDealerRating()
    fun openMyListing(numberOfListings: Int)
    fun openNewCar()
    fun openLogin()
    fun changePassword()
    fun logout()
}
