package ch.scout24.components.listeners

import android.graphics.drawable.Drawable

/**
 * Gives the outcome of an image load: a drawable on success, or the exception on failure.
 */
interface ImageCallback {
    fun onSuccess(drawable: Drawable)
    fun onError(e: Exception)
}
