/*
 * Gives the first visible RecyclerView item a parallax effect. It finds a
 * ParallaxRecyclerViewViewGroup inside that item, shifts it down by a fraction of how far the item
 * has scrolled off the top, and clips it by the same amount. The search reruns on every scroll and
 * on each child attach or detach. A previously shifted view that is no longer first is reset to 0.
 * mCurrentParallaxView holds the view being shifted, and mIgnoreView remembers a first child with
 * no parallax view so the tree search is skipped until another child comes first.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

public class ParallaxRecyclerViewHelper {

    /**
     * Fraction of the scrolled distance applied as translation; the public constructor uses 0.5,
     * so content moves at half scroll speed.
     */
    private float mScrollMultiplier;

    private IParallaxScrollListener mListener;

    private ParallaxRecyclerViewViewGroup mCurrentParallaxView;

    /**
     * First child found on the last check to contain no parallax view.
     */
    private View mIgnoreView;

    public ParallaxRecyclerViewHelper() {
        this(0.5f,null);
    }

    private ParallaxRecyclerViewHelper(float scrollMultiplier, IParallaxScrollListener listener) {
        this.mScrollMultiplier = scrollMultiplier;
        this.mListener = listener;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                View firstView = rv.getChildAt(0);

                // Skips the subtree search while the same parallax-free child stays first.
                if(firstView != mIgnoreView) {

                    ParallaxRecyclerViewViewGroup newParallaxView = locateParallaxView(firstView);

                    if (newParallaxView != null) {
                        // Resets the old view when a different item becomes first, so it is not
                        // left displaced.
                        if (null != mCurrentParallaxView && mCurrentParallaxView != newParallaxView) {
                            translateParallaxView(rv, mCurrentParallaxView, 0);
                        }

                        mCurrentParallaxView = newParallaxView;
                        // getTop goes negative as the item scrolls up, so this is the pixels
                        // scrolled past; top -100 gives displacement 100 and translation 50.
                        int displacement = -firstView.getTop();
                        translateParallaxView(rv, newParallaxView, displacement);
                        return;
                    }
                }

                // No parallax view is in the first child: undo any shift and cache the child so
                // later scrolls skip the search.
                if (null != mCurrentParallaxView) {
                    translateParallaxView(rv, mCurrentParallaxView, 0);
                    mCurrentParallaxView = null;
                }
                mIgnoreView = firstView;
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                ParallaxRecyclerViewViewGroup newParallaxView = locateParallaxView(view);

                if (newParallaxView != null) {
                    View firstView = recyclerView.getChildAt(0);
                    // An attached view may be a reused one still carrying an earlier translation,
                    // so only the first child gets a live offset and the others are reset to 0.
                    if (firstView == view) {
                        int displacement = -firstView.getTop();
                        translateParallaxView(recyclerView, newParallaxView, displacement);
                    } else {
                        translateParallaxView(recyclerView, newParallaxView, 0);
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                ParallaxRecyclerViewViewGroup newParallaxView = locateParallaxView(view);
                if (newParallaxView != null) {
                    translateParallaxView(recyclerView, newParallaxView, 0);
                }
            }
        });

        // Runs the same check as onScrolled once at attach time, so the current scroll state
        // applies before any scroll happens.
        View firstView = recyclerView.getChildAt(0);

        if(firstView != mIgnoreView) {
            ParallaxRecyclerViewViewGroup newParallaxView = locateParallaxView(firstView);
            if(newParallaxView != null){
                if(null != mCurrentParallaxView && mCurrentParallaxView != newParallaxView) {
                    translateParallaxView(recyclerView, mCurrentParallaxView, 0);
                }

                mCurrentParallaxView = newParallaxView;
                int displacement = -firstView.getTop();
                translateParallaxView(recyclerView, newParallaxView, displacement);
                return;
            }
        }

        if(null != mCurrentParallaxView){
            translateParallaxView(recyclerView, mCurrentParallaxView, 0);
            mCurrentParallaxView = null;
        }

        mIgnoreView = firstView;
    }

    private void translateParallaxView(RecyclerView parent, ParallaxRecyclerViewViewGroup parallaxView, float displacement) {
        float translation = displacement * mScrollMultiplier;
        // Translation is updated only while the item has scrolled less than its own height; past
        // that, the last applied shift stays, but the clip still follows.
        if (displacement < parallaxView.getHeight()) {
            // A zero-duration TranslateAnimation with fillAfter moves the drawing without changing
            // layout position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0,0,translation,translation);
            translateAnimation.setFillAfter(true);
            translateAnimation.setDuration(0);
            parallaxView.startAnimation(translateAnimation);
        }
        // The same amount is trimmed from the top and bottom of the view, so the shifted content
        // does not draw outside its slot.
        parallaxView.setClipY((int)Math.floor(translation));

        if(mListener != null){
            float f =1;
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(0);
            if(null != holder) {
                // translation/(height*multiplier) reduces to displacement/height, capped at 1; it
                // stays 1 while adapter position 0 has no laid-out holder.
                f = Math.min(1, translation / (parallaxView.getHeight() * mScrollMultiplier));
            }

            this.mListener.onParallaxScroll(f, displacement, parallaxView);
        }
    }

    /**
     * Depth-first search in child order, and the view itself counts; the first match wins.
     */
    private ParallaxRecyclerViewViewGroup locateParallaxView(View parent) {
        if (parent == null) {
            return null;
        }
        if (parent instanceof ParallaxRecyclerViewViewGroup) {
            return (ParallaxRecyclerViewViewGroup) parent;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            int count = parentViewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                ParallaxRecyclerViewViewGroup view = locateParallaxView(parentViewGroup.getChildAt(i));
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    private interface IParallaxScrollListener{
        void onParallaxScroll(float percentage, float offset, View parallax);
    }
}
