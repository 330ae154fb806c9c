/*
 * Builds the pages of a ViewPager from a list of gallery items, one view per item type: a video
 * thumbnail that reports clicks, a 360 view, or a zoomable photo. Each page view is returned as
 * its own page key, which isViewFromObject and destroyItem rely on. Zooming a photo calls
 * isLockedListener so the hosting pager can stop swiping. A 360 view starts only on the page at
 * initialPosition and is released when its page is destroyed.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ItemGalleryDetailImageBinding
import ch.welnezo.vehicledetailfeature.databinding.ItemGalleryDetailVideoBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnGalleryVideoListener
import ch.scout24.components.Image360View
import ch.scout24.components.extensions.setImage
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryVideo
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import kotlin.math.abs

class GalleryDetailPagerAdapter(
    private val imageLoader: ImageLoader,
    private val initialPosition: Int,
    var items: List<GalleryContent>,
    private val onGalleryVideoListener: OnGalleryVideoListener,
    private val isLockedListener: (Boolean) -> Unit,
) : PagerAdapter() {

    /**
     * Holds only the attacher of the most recently created image page, because each
     * createImageView call replaces it.
     */
    private var attacher: PhotoViewAttacher? = null

    /**
     * instantiateItem returns the page view itself as the key, so an identity check matches a key
     * to its view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = when (items[position]) {
            is GalleryVideo -> createVideoView(container, position)
            is Gallery360 -> create360ImageView(container, position)
            else -> createImageView(container, position)
        }

        container.addView(view)
        // Tags the page with its index as text; for example, the page at position 3 gets the
        // description "3".
        view.contentDescription = "$position"
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {

        // Only View keys are handled, matching what instantiateItem returns.
        if (view !is View) return

        container.removeView(view)
        // A 360 view is released after it is detached, so a removed page does not keep its
        // resources.
        if (view is Image360View) view.release()
    }

    override fun getCount() = items.size

    private fun createImageView(container: ViewGroup, position: Int): View {
        val view = ItemGalleryDetailImageBinding
            .inflate(LayoutInflater.from(container.context), container, false)
            .root

        val galleryImageView = view.findViewById<PhotoView>(R.id.image)!!.apply {
            visibility = View.VISIBLE
        }

        // Each page gets its own running product, captured by the listener below; for example,
        // zooming by 2 and then by 0.5 brings it back to 1.
        var cumulScaleFactor = 1f

        attacher = PhotoViewAttacher(galleryImageView)
        // Paging is locked while the image is zoomed away from its original scale
        attacher?.setOnScaleChangeListener { scaleFactor, _, _ ->
            cumulScaleFactor *= scaleFactor
            // Passes true, meaning locked, once the product differs from 1 by 0.01 or more.
            isLockedListener(!isValueApproximate(1f, cumulScaleFactor))
        }

        imageLoader.displayImage(
            imageView = galleryImageView,
            imageUrl = items[position].thumbnail,
            onSuccess = {
                attacher?.scaleType = ImageView.ScaleType.FIT_CENTER
                attacher?.update()
            },
            onError = {
            },
        )

        return view
    }

    private fun create360ImageView(container: ViewGroup, position: Int) =
        Image360View(container.context).apply {
            // The cast holds because instantiateItem only calls this for Gallery360 items.
            gallery360Content = items[position] as Gallery360

            // Only the page that opens first starts playing by itself.
            if (initialPosition == position) start()
        }

    private fun createVideoView(container: ViewGroup, position: Int) =
        ItemGalleryDetailVideoBinding
            .inflate(LayoutInflater.from(container.context), container, false)
            .root
            .apply {
                val image = findViewById<ImageView>(R.id.image)!!
                image.apply {
                    visibility = View.VISIBLE
                }
                // The listener is set on the whole page root, so a tap anywhere on the page opens
                // the video by its id.
                setOnClickListener {
                    val video = items[position] as GalleryVideo
                    val id = video.id
                    onGalleryVideoListener.onGalleryYoutubeClicked(id)
                }
                // The thumbnail is loaded with the setImage extension, not with imageLoader.
                image.setImage(items[position].thumbnail)
            }

    /**
     * Uses a strict comparison with a 0.01 tolerance: 1.005 counts as equal to 1, while 1.02 does
     * not.
     */
    private fun isValueApproximate(expectedValue: Float, value: Float): Boolean {
        val epsilon = 0.01f
        return abs(expectedValue - value) < epsilon
    }
}
