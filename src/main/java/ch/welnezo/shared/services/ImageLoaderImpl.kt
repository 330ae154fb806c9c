/*
 * Loads remote images into views with Glide and turns off Glide's transformations, so each image
 * is shown as decoded; the callback variant also reports success or failure.
 */
package ch.welnezo.shared.services

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class ImageLoaderImpl : ImageLoader {

    override fun displayImage(imageView: ImageView, imageUrl: String) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .dontTransform()
            .into(imageView)
    }

    /**
     * Caches only the decoded resource on disk, not the source data, and passes the outcome to the
     * given callbacks.
     */
    override fun displayImage(
        imageView: ImageView,
        imageUrl: String,
        onSuccess: (Drawable) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Drawable> {
                // The exception may be null; returning false lets Glide go on to handle the
                // failure on the target itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    onError(e)
                    return false
                }

                // Returning false lets Glide still place the drawable into the view after the
                // callback has run.
                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onSuccess(resource)
                    return false
                }
            })
            .into(imageView)
    }

    override fun clear(imageView: ImageView) {
        Glide.with(imageView.context).clear(imageView)
    }
}
