package ch.scout24.components.listeners

import android.widget.ImageView
import ch.scout24.components.gallery.GalleryContent

/**
 * Listener for synchronising images gallery image thumbnails for gallery.
 */
interface OnGalleryImageListener {

    /**
     * Called to load the given image into the image view
     */
    fun onBindImage(imageView: ImageView, image: String)

    /**
     * Called when an image is clicked
     */
    fun onImageClicked(position: Int, galleryContent: GalleryContent)

    /**
     * Called when a new gallery item is selected
     */
    fun onGallerySwiped(position: Int)
}
