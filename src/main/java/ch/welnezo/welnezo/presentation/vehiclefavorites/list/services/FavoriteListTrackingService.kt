/*
 * Extends the shared vehicle list tracking contract with favorites-screen events: forced sync,
 * sorting, login, removing all, switching to search and opening credit.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService

interface FavoriteListTrackingService : IVehicleListTrackingService {
    fun forcedSync()
    fun sort(sortBy: String)
    fun openLogin()
    fun removeAllFavorites()
    fun switchToSearch()
    fun openCredit()
}
