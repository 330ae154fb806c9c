/*
 * Contract for opening a vehicle's detail screen from an activity and receiving a result back
 * under the given request code.
 */
package ch.welnezo.feature.traces

import android.app.Activity

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface TracesNavigator {
    fun openDetailForResult(
        activity: Activity,
        requestCode: Int,
        vehicle: Vehicle,
        imagePosition: Int = DEFAULT_IMAGE_POSITION
    )

    companion object {
        private const val DEFAULT_IMAGE_POSITION = -1
    }
}
