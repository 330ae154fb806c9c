/*
 * Fills a screen-wide strip sized to an ad safe zone. While the window has focus and the strip is
 * empty, its background pulses between two XML colors. When a banner ad arrives, the pulse stops
 * for good and the banner's view is moved in hidden. On a later layout pass, the first WebView
 * inside the banner is found, resized to the safe zone and zoomed out, and then the banner is
 * shown.
 */
package ch.welnezo.welnezo.shared.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import timber.log.Timber

class SearchBackgroundView : LinearLayout {

    companion object {
        private const val SAFE_ZONE_WIDTH = 712
        private const val INVISIBLE_AREA_HEIGHT = 16
        private const val SBG_WIDTH = 1411
        private const val SBG_HEIGHT = 229
        private const val AD_WIDTH_FACTOR = 1.9817415f  // SBG_WIDTH / SAFE_ZONE_WIDTH
        private const val AD_HEIGHT_FACTOR = 0.16229625f // SBG_HEIGHT / SBG_WIDTH
        /**
         * Equals INVISIBLE_AREA_HEIGHT / SBG_HEIGHT, 16/229, the share of height cut off in
         * getAdViewHeightSafeZone.
         */
        private const val AD_INVISIBLE_AREA_FACTOR = 0.069869f
        private const val AD_SCALE_IN_PERCENT = 50
        private const val SEARCH_BG_DURATION_TIME = 750L
    }

    /**
     * Computed on first use, so this instance does not pick up later changes in screen width.
     */
    private val layoutWidth : Int by lazy {
        resources.displayMetrics.widthPixels
    }

    private val layoutHeight : Int by lazy {
        getAdViewHeightSafeZone()
    }

    /**
     * Set once a banner is added and never cleared here; from then on both animation methods do
     * nothing.
     */
    private var isNotified: Boolean = false
    private var searchBgValueAnimator = ValueAnimator()


    /**
     * Without attributes, the animator gets no colors, duration or repeat settings.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            initSearchBgPlaceHolderAnimator(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            initSearchBgPlaceHolderAnimator(attrs)
        }
    }

    /**
     * Each attach overrides any XML size with screen width by safe-zone height.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = LinearLayout.LayoutParams(
                layoutWidth,
                layoutHeight)
        setLayoutParams(layoutParams)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) playAnimation() else endAnimation()
    }

    private fun playAnimation() {
        Timber.d("playAnimation() - childCount = $childCount, isNotified = $isNotified")
        // Pulses only while no child view is present and no banner has been placed.
        if (childCount == 0 && !isNotified) {
            Timber.d("playAnimation() - play")
            searchBgValueAnimator.addUpdateListener { animation ->
                this@SearchBackgroundView.setBackgroundColor(animation.animatedValue as Int)
            }
            searchBgValueAnimator.start()
        }
    }

    private fun endAnimation() {
        Timber.d("endAnimation() - childCount = $childCount, isNotified = $isNotified")
        if (childCount == 0 && !isNotified) {
            Timber.d("endAnimation() - end")
            searchBgValueAnimator.end()
        }
    }

    private fun initSearchBgPlaceHolderAnimator(attrs: AttributeSet) {
        val sbgPlaceHolderStyleable = context.obtainStyledAttributes(attrs, R.styleable.SearchBackgroundView)
        val animationStartColor = sbgPlaceHolderStyleable.getString(R.styleable.SearchBackgroundView_start_color)
        val animationEndColor = sbgPlaceHolderStyleable.getString(R.styleable.SearchBackgroundView_end_color)
        if (animationStartColor != null && animationEndColor != null) {
            // Either color string failing to parse throws here; if either is absent, the animator
            // gets no values.
            searchBgValueAnimator.setIntValues(Color.parseColor(animationStartColor), Color.parseColor(animationEndColor))
        }
        searchBgValueAnimator.setEvaluator(ArgbEvaluator())
        // Runs from start to end and back forever, 750 ms per leg.
        searchBgValueAnimator.repeatMode = ValueAnimator.REVERSE
        searchBgValueAnimator.repeatCount = ValueAnimator.INFINITE
        searchBgValueAnimator.duration = SEARCH_BG_DURATION_TIME

        sbgPlaceHolderStyleable.recycle()
    }

    private fun getAdViewWidthSafeZone(): Int {
        return (resources.displayMetrics.widthPixels * AD_WIDTH_FACTOR).toInt()
    }

    /**
     * On a 1080 px wide screen the width is 2140. The raw height is 2140 × 0.16229625 ≈ 347.3, and
     * taking off 6.99% (≈ 24.3) leaves 323 after truncation.
     */
    internal fun getAdViewHeightSafeZone(): Int {
        val adViewHeightWithInvisibleArea = getAdViewWidthSafeZone() * AD_HEIGHT_FACTOR
        return (adViewHeightWithInvisibleArea - AD_INVISIBLE_AREA_FACTOR * adViewHeightWithInvisibleArea).toInt()
    }

    fun newBannerPlacementLoaded(bannerAd: BannerAd) {
        val adBannerView = bannerAd.adView as View
        // addView throws for a view that still has a parent, so the view is detached first.
        removePlacementView(adBannerView)
        // Must run before isNotified is set, because endAnimation does nothing once the flag is
        // true.
        endAnimation()
        isNotified = true
        addView(adBannerView)
        requestLayout()
        // Stays hidden until the listener below has found and resized the WebView.
        adBannerView.visibility = INVISIBLE
        adBannerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Fires on every layout until a WebView exists inside the banner. It then scales
                // once, unregisters itself and shows the banner.
                val webView = this@SearchBackgroundView.recursiveFindWebView(v)
                if (webView != null) {
                    this@SearchBackgroundView.scaleContent(adBannerView, webView)
                    adBannerView.removeOnLayoutChangeListener(this)
                    AnimationUtil.showView(adBannerView)
                }
            }
        })
    }

    /**
     * Depth-first search through all branches; returns null if the view is not a ViewGroup.
     */
    private fun recursiveFindWebView(adBanner: View): WebView? {
        if (adBanner !is ViewGroup) return null
        for (i in 0 until adBanner.childCount) {
            val child = adBanner.getChildAt(i)
            when (child) {
                is WebView -> return child
                else -> child?.let {
                    // A match in a nested group returns at once, so hits inside earlier children
                    // win over later siblings.
                    recursiveFindWebView(child)?.let { return it }
                }
            }
        }
        return null
    }

    private fun scaleContent(adBannerView: View, webView: WebView) {
        val targetWidth: Int = getAdViewWidthSafeZone()
        val targetHeight: Int = getAdViewHeightSafeZone()
        Timber.i("scaleContent() - target: width= " + targetWidth + " height= " + targetHeight + " ")

        // Layout params are changed in place. The WebView's requestLayout below also travels up
        // through the banner, so both take the new size.
        adBannerView.getLayoutParams().width = targetWidth
        adBannerView.getLayoutParams().height = targetHeight

        val settings = webView.settings
        // Wide viewport with overview mode lets the page lay out at its own width and fit the
        // view, starting at 50 percent zoom.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        webView.setInitialScale(AD_SCALE_IN_PERCENT)
        webView.getLayoutParams().width = targetWidth
        webView.getLayoutParams().height = targetHeight
        webView.requestLayout()
    }

    /**
     * Removes the view from whatever parent holds it, which may be this view from an earlier call.
     */
    private fun removePlacementView(placementView: View) {
        if (placementView.parent != null) {
            (placementView.parent as ViewGroup).removeView(placementView)
        }
    }
}
