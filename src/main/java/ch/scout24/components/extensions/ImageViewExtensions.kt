/*
 * Loads a remote image URL with Glide. setImage shows the image in the ImageView and reports
 * success or failure to the ImageCallback, while processImage fetches it into a custom target that
 * only passes the drawable to the callback.
 */
package ch.scout24.components.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ch.scout24.components.listeners.ImageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

fun ImageView.setImage(url: String, callback: ImageCallback? = null) {
    Glide.with(context)
        .load(url)
        .dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(object : RequestListener<Drawable?> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onSuccess(resource)
                // Returning false lets Glide still deliver the drawable to the view, because true
                // would mark the request as handled.
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onError(exception)
                // Returning false keeps Glide's own failure handling, such as an error
                // placeholder.
                return false
            }

        }).into(this)
}

/**
 * No failure hook is attached here, so callback.onError is never invoked by this function.
 */
fun ImageView.processImage(url:String, callback: ImageCallback? = null) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .dontTransform()
        .into(object :CustomTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback?.onSuccess(resource)
            }

            // The body is empty because no view holds the drawable, so there is nothing to
            // release.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
