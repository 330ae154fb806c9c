/*
 * Shows a swipeable image gallery in a looping pager with a page indicator, sized to a fixed
 * width-to-height ratio. Setting items hands a copy of the list to the adapter, shows the
 * indicator only for more than one item and jumps back to the first page. A page-change listener
 * reports swipes to onGalleryImageListener once the user has dragged at least once.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryPagerAdapter
import ch.scout24.components.listeners.OnGalleryImageListener
import com.kenilt.loopingviewpager.widget.LoopingViewPager

class GalleryView : FrameLayout, AS24Component {

    /**
     * The adapter is built in the constructor with the listener as it was then, so later listeners
     * are forwarded to it here.
     */
    var onGalleryImageListener: OnGalleryImageListener? = null
        set(value) {
            field = value
            pagerAdapter?.onGalleryImageListener = onGalleryImageListener
        }

    var items: List<GalleryContent> = ArrayList()
        set(value) {
            field = value
            indefinitePagerIndicator?.isVisible = items.size > 1
            pagerAdapter?.items = ArrayList(items)
            pagerAdapter?.notifyDataSetChanged()
            currentItem = 0
        }

    /**
     * Jumps to the page without smooth scrolling.
     */
    var currentItem: Int = 0
        set(value) {
            field = value
            viewPager?.setCurrentItem(value, false)
        }

    /**
     * Set true on the first drag and never reset, so from then on every page selection is
     * reported, including ones caused by setting currentItem.
     */
    private var firstScroll: Boolean = false
    private var viewPager: LoopingViewPager? = null
    private var indefinitePagerIndicator: IndefinitePagerIndicator? = null
    private var pagerAdapter: GalleryPagerAdapter? = null
    /**
     * Width divided by height; 1.333 unless the ratio attribute gives another value.
     */
    var ratio: Float = 1.333f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.component_gallery_view, this, true)

        val a = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.FixedRationFrameLayout,
            0, 0
        )
        a?.apply {
            ratio = getFloat(R.styleable.FixedRationFrameLayout_ratio, 1.333f)
            recycle()
        }

        viewPager = findViewById(R.id.viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    firstScroll = true
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (firstScroll) {
                    onGalleryImageListener?.onGallerySwiped(position)
                }
            }
        })
        indefinitePagerIndicator = findViewById(R.id.indefinitePagerIndicator)
        pagerAdapter = GalleryPagerAdapter(items, onGalleryImageListener)
        viewPager?.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive.
        viewPager?.offscreenPageLimit = 1
        indefinitePagerIndicator?.attachToViewPager(viewPager)
    }

    /////////////////////////////////////////////////
    // View Implementation
    /////////////////////////////////////////////////

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows width: for a width of 1000 px and the default 1.333, 1000 / 1.333 ≈
        // 750.2, truncated to 750. The parent's height mode is kept and only its size is replaced.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / ratio).toInt()
        val heightSpecs = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
        super.onMeasure(widthMeasureSpec, heightSpecs)
    }
}
