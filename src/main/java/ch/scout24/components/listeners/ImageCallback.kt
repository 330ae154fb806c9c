/*
 * Callback base reporting either a loaded drawable or a load failure.
 */
package ch.scout24.components.listeners

import android.graphics.drawable.Drawable

abstract class ImageCallback {
    abstract fun onSuccess(drawable: Drawable?)
    abstract fun onError(e: Exception?)
}
