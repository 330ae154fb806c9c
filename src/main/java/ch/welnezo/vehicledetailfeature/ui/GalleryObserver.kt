/*
 * Receives gallery content from LiveData and copies the list into the activity's galleryItems at
 * once. It posts the widget update, which sets the items and then reselects the fixed
 * imagePosition on every change.
 */
package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.Observer
import ch.scout24.components.gallery.GalleryContent

internal class GalleryObserver(
    private val activity: VehicleDetailActivity,
    private val imagePosition: Int
) : Observer<List<GalleryContent>> {
    override fun onChanged(list: List<GalleryContent>) {
        activity.galleryItems = ArrayList(list)
        activity.activityVehicleDetailBinding.gallery.post {
            activity.activityVehicleDetailBinding.gallery.items = list
            activity.activityVehicleDetailBinding.gallery.currentItem = imagePosition
        }
    }
}
