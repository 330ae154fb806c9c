/*
 * Shows each VehicleSnackbar emission in the activity's feedback view. It sets the text, picks the
 * background by type, makes the view visible at zero alpha and hands it to the activity's display
 * animation. Each emission also schedules its own fade-out on the main looper, and that fade-out
 * sets the view to GONE when it finishes.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleSnackbar

internal class SnackbarObserver(private val activity: VehicleDetailActivity) :
    Observer<VehicleSnackbar> {
    override fun onChanged(snackbar: VehicleSnackbar) {
        activity.viewStubSnackbarBinding.let { binding ->
            binding.feedbackInfo.apply {
                text = snackbar.message
                background =
                    if (snackbar.type == 1)
                        ContextCompat.getDrawable(context, R.drawable.bg_feedback_info)
                    else
                        ContextCompat.getDrawable(context, R.drawable.bg_feedback_info_error)

                // Alpha is set to zero before the view is made visible, so the activity's
                // animation starts from a transparent view.
                alpha = 0f
                visibility = View.VISIBLE
            }
            activity.displaySnackbarAnimation(binding.feedbackInfo)
        }

        // close the temporary snackbar after a certain amount of seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs 2750 ms after the emission and fades the view to zero alpha over 230 ms
            // with a decelerating curve.
            activity.viewStubSnackbarBinding.apply {
                feedbackInfo.animate()?.run {
                    alpha(0f)
                    setDuration(230L)
                    interpolator = DecelerateInterpolator()
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            activity.viewStubSnackbarBinding.apply {
                                // Setting the view to GONE after the fade takes it out of layout,
                                // rather than leaving an invisible view that still takes up space.
                                feedbackInfo.visibility = View.GONE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                    start()
                }
            }
        }, 2750L)
    }
}
