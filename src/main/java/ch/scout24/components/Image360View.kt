/*
 * A RelativeLayout that plays a 360-degree spin from a sequence of numbered image frames. Setting
 * gallery content resets the view and shows frame 0 as a preview. Pressing start installs drag
 * handling and downloads every frame one at a time into a map, publishing progress and readiness
 * through LiveData. Observers, attached while the view is in a window, either reveal the
 * navigation buttons and frame 0 or show an error dialog. Drags and the previous and next buttons
 * then move a wrapping frame index.
 */
package ch.scout24.components

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import ch.scout24.components.extensions.processImage
import ch.scout24.components.extensions.setImage
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.listeners.ImageCallback
import java.util.Locale

class Image360View @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), AS24Component {

    /**
     * Setting new content clears cached frames, readiness and the index, returns the controls to
     * the idle state and loads the first frame's URL as a preview.
     */
    var gallery360Content: Gallery360? = null
        set(value) {
            field = value
            drawableResources.clear()
            isReady = false
            imageIndex = 0
            stop()
            imageCount = value?.imageCount ?: 0
            start360ImageButton?.text = value?.textStart360View
            threeSixtyImageView?.setImage(getImageUrl(0))
        }

    /**
     * Downloaded frames keyed by zero-based index. Only downloadImage writes them and getImage
     * reads them.
     */
    private val drawableResources = mutableMapOf<Int, Drawable>()

    /**
     * Posted true once every frame has downloaded and false on any download error. The observer
     * below reacts to each value.
     */
    private val _isImageReady = MutableLiveData<Boolean>()
    private fun isImageReady(): LiveData<Boolean> = _isImageReady

    private val _downloadProgress = MutableLiveData<Int>()
    private fun getDownloadProgress(): LiveData<Int> = _downloadProgress

    private var imageCount = 0
    private var imageIndex = 0
    /**
     * Horizontal anchor of the current drag in pixels. It moves to the finger each time a step is
     * taken.
     */
    private var mStartX = 0

    private var isLoading: Boolean = false
    private var isReady: Boolean = false
    private var successCount = 0

    private var threeSixtyImageView: ImageView? = null
    private var nextButton: View? = null
    private var previousButton: View? = null
    private var loadingMessage: TextView? = null
    private var start360ImageButton: TextView? = null
    private var messageViewGroup: View? = null
    private var threeSixtyLogoView: ImageView? = null

    private val isImageReadyObserver = object : Observer<Boolean> {
        override fun onChanged(ready: Boolean?) {
            isReady = ready!!
            if (!isReady) {
                initError()
                stop()
            } else {
                messageViewGroup?.isVisible = false
                previousButton?.isVisible = true
                nextButton?.isVisible = true
                setImage(0)
            }
        }
    }
    /**
     * The emitted percentage is ignored, because loadingMessage recomputes the text from
     * successCount.
     */
    private val downloadProgressObserver = object : Observer<Int> {
        override fun onChanged(percentage: Int?) {
            loadingMessage?.text = loadingMessage()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.component_image360_view, this, true)

        threeSixtyImageView = findViewById(R.id.img360Image)
        nextButton = findViewById(R.id.btnNext)
        previousButton = findViewById(R.id.btnPrevious)
        loadingMessage = findViewById(R.id.txtLoadingMessage)
        start360ImageButton = findViewById(R.id.start_360_view)
        messageViewGroup = findViewById(R.id.vgMessage)
        threeSixtyLogoView = findViewById(R.id.img360Logo)

        // Start begins loading, while previous and next step one frame back or forward.
        start360ImageButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                start()
            }
        })

        previousButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                seed(-1)
            }
        })

        nextButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                seed(1)
            }
        })
    }

    /**
     * Adds the forever observers each time the view is attached; detaching removes them again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isImageReady().observeForever(isImageReadyObserver)
        getDownloadProgress().observeForever(downloadProgressObserver)
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Stops interaction and unregisters both observers. It runs on detach and can also be called
     * by the owner.
     */
    fun release() {
        stop()
        isImageReady().removeObserver(isImageReadyObserver)
        getDownloadProgress().removeObserver(downloadProgressObserver)
    }

    /**
     * The idle state: drags do nothing, the start button and message show, and navigation is
     * hidden.
     */
    private fun stop() {
        threeSixtyImageView?.setOnTouchListener(null)
        start360ImageButton?.isVisible = true
        messageViewGroup?.isVisible = true
        nextButton?.isVisible = false
        previousButton?.isVisible = false
    }

    // Downloads the images one after another, starting at the given index.
    private fun downloadImage(index: Int) {
        // Each success requests the frame at successCount, so frames arrive in order 0, 1, 2 and
        // so on. With 36 frames, after the 9th success progress is 9 * 100 / 36 = 25. A null
        // drawable neither advances the chain nor posts a result.
        val imageUrl = getImageUrl(index)
        val imageCallback = object : ImageCallback() {
            override fun onSuccess(drawable: Drawable?) {
                if (drawable != null) {
                    drawableResources[index] = drawable
                    successCount++
                    _downloadProgress.value = successCount * 100 / imageCount
                    if (successCount < imageCount) {
                        downloadImage(successCount)
                    } else {
                        isLoading = false
                        // This is only reached when successCount has reached imageCount.
                        _isImageReady.value = successCount == imageCount
                    }
                }
            }

            // Any failure ends loading and posts false, which the observer turns into the error
            // dialog and stop.
            override fun onError(t: Exception?) {
                isLoading = false
                _isImageReady.value = false
            }
        }
        threeSixtyImageView?.processImage(imageUrl, imageCallback)
    }

    /**
     * getImage requires the frame to be cached, because a missing index throws through !!.
     */
    private fun setImage(index: Int) {
        val image = getImage(index)
        threeSixtyImageView?.setImageDrawable(image)
    }

    private fun getImage(index: Int): Drawable {
        return drawableResources[index]!!
    }

    private fun getImageUrl(index: Int): String {
        // Builds host, "/-/?", imageSize, "/", relativePath and the one-based index padded to
        // three digits. Index 0 gives "001.jpg" and index 35 gives "036.jpg". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%s/-/?%s/%s%03d.jpg", gallery360Content?.host, gallery360Content?.imageSize, gallery360Content?.relativePath, index + 1)
    }

    fun start() {
        threeSixtyImageView?.setOnTouchListener(View.OnTouchListener { v, event ->
            val x: Int
            // Every ACTION_DOWN stops ViewPager ancestors from intercepting, even before frames
            // are ready. Until then all events are consumed and ignored.
            if (event.action == MotionEvent.ACTION_DOWN) {
                requestDisableParentTouch(v, true)
            }

            if (!isReady) {
                return@OnTouchListener true
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartX = event.x.toInt()
                    return@OnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    x = event.x.toInt() - mStartX
                    // Moving x pixels steps x divided by the minimum distance frames, and negative
                    // moves step backward. With a 1080 px screen and 36 frames the minimum is 45
                    // px, so a 100 px move steps 2 frames. The anchor then resets to the finger,
                    // dropping the remainder.
                    if (Math.abs(x) >= getMinimumDistance(v)) {
                        mStartX = event.x.toInt()
                        seed(x / getMinimumDistance(v))
                    }
                    return@OnTouchListener true
                }
                MotionEvent.ACTION_UP -> return@OnTouchListener true
            }
            return@OnTouchListener false
        })

        start360ImageButton?.isVisible = false
        // The flag stops a second chain from starting while one runs. successCount restarts at 0,
        // and the drawables left in the map are overwritten as frames arrive again.
        if (!isLoading) {
            isLoading = true
            successCount = 0
            downloadImage(0)
        }
    }

    // Moves by the given offset and wraps the index around the image count.
    private fun seed(offset: Int) {
        // Wraps in both directions. With 36 frames, 35 + 2 becomes 1 and 0 - 1 becomes 35.
        imageIndex += offset
        while (imageIndex >= imageCount)
            imageIndex -= imageCount

        while (imageIndex < 0)
            imageIndex += imageCount

        setImage(imageIndex)
    }

    private fun getMinimumDistance(v: View): Int {
        // The result is 1.5 screen widths divided by the frame count, so a drag of 1.5 screen
        // widths passes through every frame once.
        return v.resources.displayMetrics.widthPixels * 3 / (imageCount * 2)
    }

    private fun requestDisableParentTouch(view: View, disallowIntercept: Boolean) {
        // Walks all ancestors and tells each ViewPager among them to stop intercepting, so
        // horizontal drags turn the image instead of paging.
        if (view.parent != null && view.parent is View) {
            if (view.parent is ViewPager) {
                view.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
            requestDisableParentTouch(view.parent as View, disallowIntercept)
        }
    }

    /**
     * While loading, the text is textLoading, a space, the percentage and "%". For example, 9 of
     * 36 frames shows textLoading followed by " 25% ". Otherwise the text is the start label.
     */
    private fun loadingMessage() = if (isLoading) String.format(Locale.getDefault(), "%s %d%s ", gallery360Content?.textLoading, successCount * 100 / imageCount, "%") else gallery360Content?.textStart360View

    private fun initError() {
        // Either the OK button or cancelling the dialog finishes the host when the context is an
        // Activity. Otherwise the dialog is only dismissed.
        AlertDialog.Builder(context)
                .setMessage(gallery360Content?.downloadFailMessage)
                .setPositiveButton(gallery360Content?.downloadFailOkButton) { dialog, id ->
                    if (context is Activity) {
                        (context as Activity).finish()
                    }
                }
                .setOnCancelListener { dialog ->
                    if (context is Activity) {
                        (context as Activity).finish()
                    }
                }
                .show()
    }
}
