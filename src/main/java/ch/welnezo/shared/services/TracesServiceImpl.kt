/*
 * Reads the switch as a boolean from FirebaseConfig under a fixed key on every call.
 */
package ch.welnezo.shared.services

import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

class TracesServiceImpl @Inject constructor(private val firebaseConfig: FirebaseConfig) : TracesService {

    override fun isVisitedVehiclesApiEnabled() = firebaseConfig.getBoolean("is_visited_vehicles_api_enabled")

}
