/*
 * Kotlin extension helpers for Android views, RecyclerViews, animations, the YouTube player and
 * HTML text. The hide path runs in order: an alpha fade by ObjectAnimator ends, then a height
 * collapse by a view Animation shrinks the view, marks it GONE and invokes the caller's callback.
 * The RecyclerView helpers attach scroll listeners that call a lambda near the list end or when
 * the snapped item changes; the snap one keeps the last reported position in its closure. The
 * listener wrappers turn multi-method interfaces into named lambdas with no-op defaults.
 * setHtmlText recolors parsed HTML links and reports clicks with the link's URL and visible title.
 */
package ch.welnezo.shared.exts

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.youtube.player.YouTubePlayer

import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun View.becomeVisible() {
    visibility = View.VISIBLE
}

fun View.becomeInvisible() {
    visibility = View.INVISIBLE
}

fun View.becomeGone() {
    visibility = View.GONE
}

/**
 * otherWise is assigned unchecked when condition is false, so pass View.INVISIBLE to keep the
 * view's layout space instead of the default GONE.
 */
fun View.becomeVisibleIf(condition: Boolean, otherWise: Int = View.GONE) {
    visibility = if (condition) View.VISIBLE else otherWise
}

fun Resources.getDimensionPixelSizeSafely(@DimenRes resId: Int): Int {
    // Any Throwable, such as Resources.NotFoundException for an unknown id, becomes 0 rather than
    // reaching the caller.
    return try {
        getDimensionPixelSize(resId)
    } catch (ignored: Throwable) {
        0
    }
}

inline fun View.doOnGlobalLayout(crossinline task: () -> Unit) {
    // The listener unregisters itself on its first call, so task runs once, on the next global
    // layout pass; crossinline is needed because task is called from inside an anonymous object.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            task()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.hideViewWithFadeOutAnim(animationEndCallback: (() -> Unit)? = null) {
    // isShown is false if this view or any ancestor is not VISIBLE or it is detached; then nothing
    // animates and animationEndCallback is never invoked.
    if (!isShown) {
        return
    }

    // The collapse takes half of the platform's short animation time: a value of 200 gives a 200
    // ms fade followed by a 100 ms collapse.
    val timesToShort = resources.getInteger(android.R.integer.config_shortAnimTime)

    // Faded out animation
    playFadeOutAnimate(0, timesToShort.toLong()) {

        // Collapse view animation
        animateCollapseView(timesToShort / 2L, animationEndCallback)
    }
}

fun View.playFadeOutAnimate(delay: Long, duration: Long, onAnimationEnd: () -> Unit) {
    // The "alpha" property is animated by name and always starts from 1f, whatever the view's
    // current alpha.
    val anim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    anim.interpolator = AccelerateDecelerateInterpolator(context, null)
    anim.duration = duration
    anim.startDelay = delay
    // Only the end callback is wired; ObjectAnimator also reports end after a cancel, so a
    // cancelled fade still moves on to the collapse.
    anim.addListener(onAnimationEnd = { onAnimationEnd() })
    anim.start()
}

fun View.animateCollapseView(duration: Long, animationEndCallback: (() -> Unit)? = null) {
    // measuredHeight drives the shrink, while the current laid-out height is kept to restore
    // layoutParams once the view is gone.
    val initialHeight = measuredHeight
    val height = this.height

    // The view must be VISIBLE for the animation frames to be drawn.
    becomeVisible()
    val anim = object : Animation() {
        protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view rather than leaving it laid out at height zero.
            if (interpolatedTime == 1f) {
                becomeGone()
            } else {

                // Height shrinks linearly with interpolated time: initialHeight 300 at time 0.25
                // gives 300 - 75 = 225 px.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Returning true tells the framework this animation changes the view's bounds.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // On end the pixel height saved above is put back into layoutParams, so a later becomeVisible
    // shows the view at its earlier size; the view is hidden before the callback runs.
    anim.setAnimationListener(onAnimationEnd = {
        layoutParams.height = height
        becomeGone()
        animationEndCallback?.invoke()
    })
    anim.duration = duration
    startAnimation(anim)
}

/**
 * @param distanceFromBottom - The distance from the bottom that should be reached for this listener to be called.
 * @param task - Task to run when list reaches at bottom
 */
fun RecyclerView.doOnScrollToBottom(
    distanceFromBottom: Int = 0,
    task: () -> Unit
) {
    // The listener is never removed, so task can fire on every qualifying scroll event, not just
    // once.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layout = layoutManager
            val adapter = recyclerView.adapter
            // Only downward scrolls (dy > 0) are checked, and only once both a layout manager and
            // an adapter are set.
            if (dy > 0 && layout != null && adapter != null) {
                // The last attached child in layout order, for a top-to-bottom list, is the lowest
                // item currently on screen.
                val view = layout.getChildAt(layout.childCount - 1)
                if (view != null) {
                    val holder = recyclerView.getChildViewHolder(view)
                    // With 20 items and distanceFromBottom 3, task fires once the last child's
                    // adapter position is 16 or more.
                    if (holder.adapterPosition >= adapter.itemCount - distanceFromBottom - 1) {
                        // Posting runs task after the current scroll callback finishes, not inside
                        // it.
                        post { task() }
                    }
                }
            }
        }
    })
}

fun RecyclerView.addSnapPositionChangedListener(
    snapHelper: SnapHelper,
    positionChanged: (snapPosition: Int) -> Unit
) {
    // Held in the closure and shared by all callbacks; starting at -1 ensures the first settled
    // snap is always reported.
    var lastPosition = -1

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Positions are read only once scrolling stops, so a fling reports just its final
            // snapped item.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.layoutManager?.also { layoutManager ->
                    snapHelper.findSnapView(layoutManager)?.also { snappedView ->
                        val currentPosition = layoutManager.getPosition(snappedView)
                        // The same snap position twice in a row is reported only once.
                        if (lastPosition != currentPosition) {
                            lastPosition = currentPosition
                            positionChanged(lastPosition)
                        }
                    }
                }
            }
        }
    })
}

/**
 * Null when the layout manager is not a LinearLayoutManager or no item is fully visible, for
 * example when one item is taller than the viewport.
 */
val RecyclerView.completelyVisibleRange: IntRange?
    get() {
        val lm = layoutManager
        return if (lm is LinearLayoutManager) {
            val first = lm.findFirstCompletelyVisibleItemPosition()
            val last = lm.findLastCompletelyVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                IntRange(first, last)
            } else {
                null
            }
        } else {
            null
        }
    }


/**
 * Same as completelyVisibleRange but also counts partially visible items, so it is non-null more
 * often.
 */
val RecyclerView.visibleRange: IntRange?
    get() {
        val lm = layoutManager

        return if (lm is LinearLayoutManager) {
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                IntRange(first, last)
            } else {
                null
            }
        } else {
            null
        }
    }

inline fun View.setSafeOnClickListener(crossinline onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }

    setOnClickListener(safeClickListener)
}

inline fun YouTubePlayer.setCustomPlayerStateChangeListener(
    crossinline onLoading: () -> Unit = {},
    crossinline onLoaded: (String) -> Unit = {},
    crossinline onAdStarted: () -> Unit = {},
    crossinline onVideoStarted: () -> Unit = {},
    crossinline onVideoEnded: () -> Unit = {},
    crossinline onError: (YouTubePlayer.ErrorReason) -> Unit = {}
) {

    // Each callback defaults to a no-op, so callers pass only the events they handle as named
    // arguments.
    setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {

        override fun onLoading() {
            onLoading.invoke()
        }

        override fun onLoaded(videoId: String) {
            onLoaded.invoke(videoId)
        }

        override fun onAdStarted() {
            onAdStarted.invoke()
        }

        override fun onVideoStarted() {
            onVideoStarted.invoke()
        }

        override fun onVideoEnded() {
            onVideoEnded.invoke()
        }

        override fun onError(errorReason: YouTubePlayer.ErrorReason) {
            onError.invoke(errorReason)
        }
    })
}

/**
 * The lambdas take nullable Animation to match the interface; unset callbacks do nothing.
 */
inline fun Animation.setAnimationListener(
    crossinline onAnimationStart: (Animation?) -> Unit = {},
    crossinline onAnimationEnd: (Animation?) -> Unit = {},
    crossinline onAnimationRepeat: (Animation?) -> Unit = {}
) {

    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
            onAnimationRepeat.invoke(animation)
        }
    })
}

inline fun ObjectAnimator.addListener(
    crossinline onAnimationStart: (Animator?) -> Unit = {},
    crossinline onAnimationEnd: (Animator?) -> Unit = {},
    crossinline onAnimationCancel: (Animator?) -> Unit = {},
    crossinline onAnimationRepeat: (Animator?) -> Unit = {}
) {

    // Animator callbacks get a non-null Animator, which is widened to the nullable lambda
    // parameters.
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onAnimationRepeat.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimationCancel.invoke(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            onAnimationStart.invoke(animation)
        }
    })
}

inline fun View.addOnAttachStateChangeListener(
    crossinline onViewAttachedToWindow: (View?) -> Unit = {},
    crossinline onViewDetachedFromWindow: (View?) -> Unit = {}) {

    // Default lambdas let a caller pass just one of the attach or detach handlers.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            onViewAttachedToWindow.invoke(v)
        }
        override fun onViewDetachedFromWindow(v: View) {
            onViewDetachedFromWindow.invoke(v)
        }
    })
}

inline val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Null text yields an empty string instead of null.
 */
inline val EditText.textSafely: String
    get() = text?.toString().orEmpty()

/**
 * Returns the [TextView] anchor-link's title on the basis of the given [url].
 */
private fun TextView.getUrlTitle(url: String): String? {
    // The text is copied into a SpannableString to query its spans; the first URLSpan whose url
    // equals url exactly gives its covered text as the title, and null is returned when none
    // matches.
    val spannable: Spannable = SpannableString(text)

    val urlSpanList = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    val requiredUrlSpan = urlSpanList.find { it.url == url }

    return requiredUrlSpan?.let {
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)

        text.subSequence(start, end).toString()
    }
}

/**
 * Sets the [htmlText] into [TextView].
 * Url is converted to Link and on click notify to the [onUrlClicked].
 *
 * @param linkColor is the color for url
 * @param controlHighlightColor is the hightlight color for url when text is selected
 */
fun TextView.setHtmlText(
    htmlText: String,
    @ColorRes linkColor: Int,
    @ColorRes controlHighlightColor: Int,
    useUnderLine: Boolean = false,
    onUrlClicked: (URL: String, Title: String?) -> Unit = { _, _ -> }
) {

    // Legacy mode parses the HTML into a Spanned in which anchors become URLSpan instances.
    val sequence = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableString(sequence)
    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)

    // Each URLSpan is removed and replaced over the same start and end by a subclass with the same
    // url that recolors the link and sets its underline.
    urls.forEach { urlSpan ->
        val start = strBuilder.getSpanStart(urlSpan)
        val end = strBuilder.getSpanEnd(urlSpan)
        strBuilder.removeSpan(urlSpan)
        strBuilder.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                // The color resource is resolved on each draw, without a theme.
                ds.color = ResourcesCompat.getColor(resources, linkColor, null)
                ds.isUnderlineText = useUnderLine
            }
        }, start, end, 0)
    }

    //Setting text to the TextView
    text = strBuilder

    //Add additional linkify support that will on click notify to the onUrlClicked
    BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener { _, URL ->
        onUrlClicked(URL, getUrlTitle(URL))
        // Returning true marks the click as handled, so the movement method does not open the URL
        // itself.
        true
    }

    // Highlight color of links after press on link.
    highlightColor = ResourcesCompat.getColor(resources, controlHighlightColor, null)
}
