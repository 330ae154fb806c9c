/*
 * Contract for loading an image URL into an ImageView, optionally with result callbacks, and for
 * clearing it.
 */
package ch.welnezo.shared.services

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {

    fun displayImage(imageView: ImageView, imageUrl: String)

    fun displayImage(imageView: ImageView, imageUrl: String, onSuccess: (Drawable) -> Unit, onError: (Throwable?) -> Unit)

    fun clear(imageView: ImageView)
}
