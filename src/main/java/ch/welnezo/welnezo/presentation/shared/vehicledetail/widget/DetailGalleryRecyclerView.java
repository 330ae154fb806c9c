/*
 * Horizontal gallery that snaps to one item per page, fixes its own layout manager and sizes its
 * height to three quarters of its content width. A gesture detector decides per gesture whether a
 * touch is horizontal enough to claim. Once it is, the view asks every ancestor not to intercept
 * touches, while `ViewPager` ancestors are blocked from the first touch down. Scroll callbacks
 * turn visible positions into a current page and report each change to one optional listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class DetailGalleryRecyclerView extends RecyclerView {
    @NonNull
    private final LinearLayoutManager mLayoutManager;
    @NonNull
    private final GestureDetector mGestureDetector;
    private PageChangeListener mListener;
    private boolean mDisableTouchEvent = false;
    /**
     * Set once the current gesture is judged horizontal; cleared on every touch down.
     */
    private boolean mAccept = false;
    /**
     * Last page reported to the listener; starts at 0, so no callback fires for the first page.
     */
    private int mCurrentPage = 0;

    public DetailGalleryRecyclerView(Context context) {
        this(context, null, 0);
    }

    public DetailGalleryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailGalleryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The parent's setter is called directly because this class's own override always throws.
        super.setLayoutManager(mLayoutManager);
        // Makes flings and releases settle with a single item aligned.
        new PagerSnapHelper().attachToRecyclerView(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Blocks only `ViewPager` ancestors and resets acceptance; returning false lets
                // the down pass on normally.
                requestDisableHorizontalParentTouch(DetailGalleryRecyclerView.this, true);
                mAccept = false;
                return false;
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                // Once a gesture is accepted, every later event of it keeps all ancestors from
                // intercepting.
                if (mAccept) {
                    requestDisableParentTouch(DetailGalleryRecyclerView.this, true);
                    return true;
                }
                // Accepts when horizontal velocity is at least half the vertical velocity.
                if ((Math.abs(distanceY) / 2) <= Math.abs(distanceX)) {
                    requestDisableParentTouch(DetailGalleryRecyclerView.this, true);
                    mAccept = true;
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                if (mAccept) {
                    requestDisableParentTouch(DetailGalleryRecyclerView.this, true);
                    return true;
                }
                // `distanceX`/`distanceY` are scroll deltas here, e.g. `dx` 10 and `dy` 18 gives 9
                // <= 10 and accepts, while `dy` 22 gives 11 > 10 and does not.
                if ((Math.abs(distanceY) / 2) <= Math.abs(distanceX)) {
                    mAccept = true;
                    requestDisableParentTouch(DetailGalleryRecyclerView.this, true);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // not used
            }

            @Override
            public void onShowPress(MotionEvent e) {
                // not used
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // not used
                return false;
            }
        });
    }

    public int getCurrentItem() {
        return mCurrentPage;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Pages change only while settling or idle, never mid-drag.
        if (getScrollState() == SCROLL_STATE_DRAGGING) {
            return;
        }

        // Returns -1 when no item is fully visible, as happens between snapped pages.
        int newPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if ((mCurrentPage != newPosition) && (newPosition >= 0)) {
            mCurrentPage = newPosition;
            if (mListener != null) {
                mListener.onPageChanged(mCurrentPage);
            }
        } else if (newPosition < 0 && dx > 0 && getScrollState() == SCROLL_STATE_SETTLING) {
            int lastPosition = mLayoutManager.findLastVisibleItemPosition();
            if (lastPosition - mCurrentPage >= 1) {
                mCurrentPage = lastPosition;
                if (mListener != null) {
                    mListener.onPageChanged(mCurrentPage);
                }
            }
        } else if (newPosition < 0 && dx < 0 && getScrollState() == SCROLL_STATE_SETTLING) {
            int lastPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (mCurrentPage - lastPosition >= 1) {
                mCurrentPage = lastPosition;
                if (mListener != null) {
                    mListener.onPageChanged(mCurrentPage);
                }
            }
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int position);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        throw new UnsupportedOperationException("don't allow to set LayoutManager");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            } else if (mGestureDetector.onTouchEvent(e)) {
                return true;
            }
            return super.onInterceptTouchEvent(e);
        } catch (IllegalArgumentException exception) {
            Timber.d(exception, exception.getLocalizedMessage());
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            } else {
                // Every touch event re-asserts the block on `ViewPager` ancestors.
                requestDisableHorizontalParentTouch(this, true);
            }
            // Feeds the detector here as well, so acceptance updates for events delivered straight
            // to this view.
            mGestureDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            Timber.d(exception, exception.getLocalizedMessage());
            return true;
        }
    }

    /**
     * Recurses up the parent chain and stops at the first parent that is null or not a `View`.
     */
    public void requestDisableParentTouch(View child, boolean disable) {
        if (child.getParent() != null && child.getParent() instanceof View) {
            child.getParent().requestDisallowInterceptTouchEvent(disable);
            requestDisableParentTouch((View) child.getParent(), disable);
        }
    }

    /**
     * Only `ViewPager` parents are told, but the walk continues past other parents to reach pagers
     * at any depth.
     */
    public void requestDisableHorizontalParentTouch(View child, boolean disable) {
        if (child.getParent() != null && child.getParent() instanceof View) {
            if (child.getParent() instanceof ViewPager) {
                child.getParent().requestDisallowInterceptTouchEvent(disable);
            }
            requestDisableHorizontalParentTouch((View) child.getParent(), disable);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // The ratio is set to 3/4, so we are setting the height to 3/4 of the width
        int width = getMeasuredWidth();
        // E.g. width 400, start/end padding 20 each and top/bottom 10 each gives 360 * 0.75 = 270,
        // plus 20, so 290.
        int height = (int) ((width - getPaddingStart() - getPaddingEnd()) * 0.75) + getPaddingTop() + getPaddingBottom();
        // An exact height spec keeps the parent's measured height; otherwise the 3:4 height is
        // used.
        setMeasuredDimension(
                MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? getMeasuredWidth() : width,
                MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? getMeasuredHeight() : height
        );

        //This is required so that views (ie ImageViews) know that its measured sizes have changed
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is remeasured with this view's incoming specs.
            getChildAt(i).measure(widthSpec, heightSpec);
        }
        invalidate();
    }

    /**
     * Holds one listener and replaces any previous one; null disables callbacks.
     */
    public void setOnPageChangeListener(PageChangeListener listener) {
        mListener = listener;
    }
}
