/*
 * Opens the vehicle detail screen from the traces feature for a result. It builds the same extras
 * as SerpNavigatorImpl, except that the vehicle must be present.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Intent

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.traces.TracesNavigator
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import javax.inject.Inject

class TracesNavigatorImpl @Inject constructor() : TracesNavigator {

    override fun openDetailForResult(
        activity: Activity,
        requestCode: Int,
        vehicle: Vehicle,
        imagePosition: Int
    ) {
        // The id extra is read from vehicle.id, so it always matches the vehicle object sent with
        // it.
        val intent = Intent(activity, VehicleDetailActivity::class.java)
            .putExtra("extra.vehicleId", vehicle.id)
            .putExtra("extra.vehicle", vehicle)
            .putExtra("extra.requestCode", requestCode)

        if (imagePosition != -1) {
            intent.putExtra("extra.imagePosition", imagePosition)
        }
        activity.startActivityForResult(intent, requestCode)
    }
}
