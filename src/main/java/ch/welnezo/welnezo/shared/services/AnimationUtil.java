/*
 * Fade and slide helpers on each view's ViewPropertyAnimator. showView and hideView cancel the
 * running animation first, so quick toggles end in the latest requested state. The play helpers
 * start at once without cancelling and pass the caller's listener through.
 */
package ch.welnezo.welnezo.shared.services;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Short view animations used across the screens.
 */
public final class AnimationUtil {

    /**
     * Durations are in milliseconds, as setDuration expects.
     */
    private static final long SHOW_HIDE_DURATION = 200;
    private static final long LIST_ITEM_DURATION = 300;
    private static final float LIST_ITEM_OFFSET_DP = 40f;

    private AnimationUtil() {
    }

    /**
     * Fades the view in and makes it visible.
     */
    public static void showView(View view) {
        if (view == null) {
            return;
        }
        // Cancel before setting alpha and visibility, so any end callback of a running hide fires
        // before these lines and cannot leave the view gone.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // setListener(null) removes a listener that hideView left on the view's animator.
        // Otherwise that listener would hide the view when this fade ends.
        view.animate().alpha(1f).setDuration(SHOW_HIDE_DURATION).setListener(null).start();
    }

    /**
     * Fades the view out and makes it gone.
     */
    public static void hideView(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // The listener stays on the view's animator until it is replaced, which is why showView
        // clears it.
        view.animate().alpha(0f).setDuration(SHOW_HIDE_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Alpha returns to 1 once the view is gone, so making it visible later by other
                // means shows it opaque.
                view.setAlpha(1f);
            }
        }).start();
    }

    /**
     * Start delay, duration and listener set here stay on the view's animator and apply to later
     * animate() calls until they are set again.
     */
    public static void playFadeInAnimate(View view, long startDelay, long duration, Animator.AnimatorListener listener) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setStartDelay(startDelay).setDuration(duration).setListener(listener).start();
    }

    public static void playFadeOutAnimate(View view, long startDelay, long duration, Animator.AnimatorListener listener) {
        view.animate().alpha(0f).setStartDelay(startDelay).setDuration(duration).setListener(listener).start();
    }

    /**
     * A list row slides up into place while it fades in.
     */
    public static void playListPopularAnimation(View view, Animator.AnimatorListener listener) {
        // The offset scales with density, so 40 dp becomes 120 px at density 3 and the slide
        // covers the same physical distance on every screen.
        float offset = LIST_ITEM_OFFSET_DP * view.getResources().getDisplayMetrics().density;
        view.setAlpha(0f);
        view.setTranslationY(offset);
        view.animate().alpha(1f).translationY(0f).setDuration(LIST_ITEM_DURATION).setListener(listener).start();
    }
}
