/*
 * Robolectric test of GalleryView paging. It sets three images and idles the looper so the pager's
 * adapter fills and binds its pages, then checks the page count, the indicator and the bind
 * callback. It then separates page changes made in code, which are not reported, from page changes
 * after a user drag, which are. Finally it replaces the items and checks the reset to the first
 * page and the hidden indicator.
 */
package ch.scout24.components

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryImage
import ch.scout24.components.listeners.OnGalleryImageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryViewTest {

    /**
     * Records the image names passed to onBindImage and the positions passed to onGallerySwiped,
     * in call order.
     */
    private val bound = mutableListOf<String>()
    private val swiped = mutableListOf<Int>()

    private val listener = object : OnGalleryImageListener {
        override fun onBindImage(imageView: ImageView, image: String) { bound += image }
        override fun onImageClicked(position: Int, galleryContent: GalleryContent) {}
        override fun onGallerySwiped(position: Int) { swiped += position }
    }

    @Test
    fun `images are paged with an indicator for several, and only user swipes are reported`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = GalleryView(activity)
        gallery.onGalleryImageListener = listener
        activity.setContentView(gallery)
        val pager = gallery.requireViewById<ViewPager>(R.id.viewPager)
        val indicator = gallery.requireViewById<View>(R.id.indefinitePagerIndicator)

        gallery.items = listOf(GalleryImage("a.jpg"), GalleryImage("b.jpg"), GalleryImage("c.jpg"))
        // Runs the posted work that binds the pager's pages before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.VISIBLE, indicator.visibility)
        // Only contains is checked, because the pager may bind neighbouring pages too.
        assertTrue(bound.contains("a.jpg"))
        // A page change made in code is not a swipe.
        gallery.currentItem = 2
        assertEquals(emptyList<Int>(), swiped)

        // Once the user has dragged, page changes are reported.
        pager.beginFakeDrag()
        pager.endFakeDrag()
        pager.currentItem = 1
        assertEquals(listOf(1), swiped)

        // New items go back to the first page; a single image shows no indicator.
        gallery.items = listOf(GalleryImage("d.jpg"))
        // The pager was on page 1 before the new items were set, so 0 here shows a reset and not a
        // page that was kept.
        assertEquals(0, pager.currentItem)
        assertEquals(1, pager.adapter!!.count)
        assertEquals(View.GONE, indicator.visibility)
    }
}
