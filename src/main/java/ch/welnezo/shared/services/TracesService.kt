/*
 * Tells whether the visited-vehicles API feature is switched on.
 */
package ch.welnezo.shared.services

interface TracesService {
    fun isVisitedVehiclesApiEnabled(): Boolean
}
