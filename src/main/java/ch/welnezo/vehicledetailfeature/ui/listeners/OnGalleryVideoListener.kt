/*
 * Callback carrying the video id when a YouTube gallery item is clicked.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnGalleryVideoListener {
    fun onGalleryYoutubeClicked(videoId: String)
}
