/*
 * Holds one view through a weak reference and shifts it vertically with a zero-duration,
 * fill-after translate animation. It also forwards the offset as a clip to views implementing
 * ParallaxView. Every call does nothing once the view has been collected.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ParallaxedView {

    protected WeakReference<View> mViews;
    protected List<Animation> mAnimations;

    public ParallaxedView(View view){
        this.mAnimations = new ArrayList<>();
        this.mViews = new WeakReference<>(view);
    }

    public void setOffset(float offset) {
        View view = this.mViews.get();
        // An offset is applied only while it is below the view's height; once it reaches the
        // height, the last shift stays.
        if (view != null && view.getHeight() > offset) {
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, offset, offset);
            animation.setFillAfter(true);
            animation.setDuration(0L);
            view.startAnimation(animation);
            if (view instanceof ParallaxView) {
                ((ParallaxView) view).setClipY(Math.round(offset));
            }
        }
    }

    public void setAlpha(float alpha) {
        View view = this.mViews.get();
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public void setView(View view){
        this.mViews = new WeakReference<>(view);
    }

    public boolean is(View view){
        // False for a null argument or a collected view; otherwise equality is decided by the held
        // view's equals.
        return view != null && this.mViews != null && this.mViews.get() != null && this.mViews.get().equals(view);
    }
}
