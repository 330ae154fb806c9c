/*
 * Full-screen image and video pager that starts from a list of GalleryContent and a start index
 * passed as intent extras. onCreate injects dependencies, hides the status bar, and builds the
 * pager adapter, which can lock swiping through a callback. It then applies a parallax transformer
 * and jumps to the start page. The title shows the page number and total through the translator
 * after each page change. Closing through the action bar or back returns the index of the page on
 * screen, and a YouTube click from a page opens VideoActivity.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import ch.welnezo.feature.video.VideoActivity
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ActivityGalleryDetailBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnGalleryVideoListener
import ch.scout24.components.gallery.GalleryContent

import dagger.android.AndroidInjection

import javax.inject.Inject

open class GalleryDetailActivity : AppCompatActivity(), OnGalleryVideoListener {

    @Inject
    lateinit var translator: GalleryDetailTranslator

    private lateinit var pagerAdapter: GalleryDetailPagerAdapter
    private lateinit var activityGalleryDetailBinding: ActivityGalleryDetailBinding
    private lateinit var items: ArrayList<GalleryContent>

    private var position: Int = 0

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means translator and imageLoader are set before the code
        // below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        activityGalleryDetailBinding = ActivityGalleryDetailBinding.inflate(layoutInflater)
        setContentView(activityGalleryDetailBinding.root)

        window?.let {
            // On API 30 and later the status bar is hidden through the insets controller, and
            // older versions use the fullscreen window flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        with(activityGalleryDetailBinding) {
            actionBar.setOnClickListener { onFinish() }

            // If the position extra is missing, the pager starts at page 0.
            position = intent?.getIntExtra(EXTRA_IMAGE_POSITION, 0) ?: 0
            // Callers must put an ArrayList of GalleryContent under EXTRA_IMAGES, because the cast
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            items = intent?.getSerializableExtra(EXTRA_IMAGES) as ArrayList<GalleryContent>

            // The trailing lambda gets a flag from the adapter that locks or unlocks swiping in
            // the pager.
            pagerAdapter = GalleryDetailPagerAdapter(imageLoader, position, items, this@GalleryDetailActivity) {
                viewPager.setLocked(it)
            }

            val parallaxContentId = R.id.parallax_content
            val parallaxTransformer = ParallaxTransformer(parallaxContentId).apply {
                setSpeed(0.8f)
            }

            with(viewPager) {
                adapter = pagerAdapter
                // Keeps three pages on each side of the current one alive.
                offscreenPageLimit = 3
                setPageTransformer(true, parallaxTransformer)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // The listener's position parameter hides the field, and setPageTitle
                        // reads viewPager.currentItem instead.
                        setPageTitle()
                    }
                })
            }

            // The jump is posted so it runs on a later pass of the main loop, and false skips the
            // scroll animation.
            viewPager.post { viewPager.setCurrentItem(position, false) }
            setPageTitle()
        }
    }

    override fun onGalleryYoutubeClicked(videoId: String) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("EXTRA_VIDEO_ID", videoId)
        startActivity(intent)
    }

    override fun onBackPressed() {
        onFinish()
    }

    /**
     * Turns the zero-based index into a one-based page number, so index 2 of 5 items calls
     * getGalleryPageTitle(3, 5).
     */
    private fun setPageTitle() {
        activityGalleryDetailBinding.actionBar.text = translator
            .getGalleryPageTitle(activityGalleryDetailBinding.viewPager.currentItem + 1, items.size)
    }

    /**
     * Back and the action bar both end here, and the caller gets RESULT_OK with the index of the
     * page on screen.
     */
    private fun onFinish() {
        val data = Intent()
        data.putExtra("extra.image_position_back", activityGalleryDetailBinding.viewPager.currentItem)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {

        const val EXTRA_IMAGE_POSITION = "extra.imagePosition"
        const val EXTRA_IMAGES = "extra.images"
    }
}
