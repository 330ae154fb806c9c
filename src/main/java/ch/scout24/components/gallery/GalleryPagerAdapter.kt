/*
 * Supplies ViewPager pages from a list of GalleryContent, inflating a video, 360 or plain image
 * layout depending on each item's runtime type. Each page's thumbnail is loaded through the
 * optional listener's onBindImage, and clicks report the position and item back through
 * onImageClicked. Pages are added to the container in instantiateItem and removed in destroyItem,
 * and the page view itself serves as the key object. getItemPosition returns POSITION_NONE, so
 * replacing items and calling notifyDataSetChanged rebuilds every page.
 */
package ch.scout24.components.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import ch.scout24.components.R
import ch.scout24.components.listeners.OnGalleryImageListener

/**
 * This pager adapter decides if a video, image or 360 should be added to the pager
 */
class GalleryPagerAdapter(
    var items: List<GalleryContent>,
    var onGalleryImageListener: OnGalleryImageListener? = null
) : PagerAdapter() {
    /**
     * instantiateItem returns the page view as its key object, so reference identity is the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val galleryItem = items[position]
        // Any type other than GalleryVideo or Gallery360 falls back to the plain image layout.
        val itemView = when (galleryItem) {
            is GalleryVideo -> createVideoView(container, position)
            is Gallery360 -> create360ImageView(container, position)
            else -> createImageView(container, position)
        }
        itemView.setOnClickListener {
            // Looks up items at click time rather than capturing galleryItem, so a replaced list
            // reports its own entry at this position.
            onGalleryImageListener?.onImageClicked(position, items[position])
        }
        container.addView(itemView)
        // The page index becomes its description, e.g. "3" for the fourth page.
        itemView.contentDescription = position.toString()
        return itemView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = items.size

    private fun createImageView(container: ViewGroup, position: Int): View {
        // attachToRoot is false because instantiateItem adds the view to the container itself.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_gallery_image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)!!
        imageView.visibility = View.VISIBLE
        onGalleryImageListener?.onBindImage(imageView, items[position].thumbnail)

        return view
    }

    private fun createVideoView(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_gallery_video, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)!!
        imageView.visibility = View.VISIBLE
        onGalleryImageListener?.onBindImage(imageView, items[position].thumbnail)
        return view
    }

    private fun create360ImageView(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_gallery_360image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)!!
        val textStart360View = view.findViewById<TextView>(R.id.start_360_view)!!
        // Only reached for Gallery360 items, as chosen in instantiateItem.
        val threeSixtyItem = items[position] as Gallery360
        imageView.visibility = View.VISIBLE
        textStart360View.text = threeSixtyItem.textStart360View
        onGalleryImageListener?.onBindImage(imageView, threeSixtyItem.thumbnail)
        return view
    }

    // Indicate that the position of every item has changed
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
