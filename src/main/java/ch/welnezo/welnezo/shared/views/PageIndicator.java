/*
 * Draws a row of filled circles, one per page, with the focused one highlighted. When focus
 * changes it animates a capsule that stretches from the old dot to the new one and then shrinks
 * back onto it. Changes come from a ViewPager through onPageSelected or from setFocusedPosition,
 * and both go through animatePositionChange. The page count comes from XML attributes,
 * setPageCount or the attached pager's adapter. The pager listener is removed when the view is
 * detached.
 */
package ch.welnezo.welnezo.shared.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;

import java.util.Locale;

public class PageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    // Dimensions
    private static final int MIN_DP_HEIGHT = 10;
    /**
     * Upper bound on dots: setPageCount throws above it, while setViewPager quietly uses 0
     * instead.
     */
    private static final int MAX_PAGES = 10;

    // Paints
    private Paint highlightedPaint;
    private Paint deselectedPaint;

    private int pageCount = 0;
    /**
     * Index of the highlighted dot; outside XML setup it changes only in updatePosition, once the
     * first half of the animation ends.
     */
    private int focusedPosition = 0;
    /**
     * True from the start of a change animation until the second half ends; onDraw draws the
     * capsule only while it is set.
     */
    private boolean isAnimating = false;
    /**
     * Signed offset of the capsule's moving end, in dot steps rather than a percentage; a move
     * from 1 to 3 runs 0→2, then -2→0.
     */
    private float widthPercentage = 0.0f;
    private RectF widthRect = new RectF();

    public void setSelectedColor(int color) {
        highlightedPaint.setColor(color);
    }

    public void setDeselectedColor(int color) {
        deselectedPaint.setColor(color);
    }

    public void setFocusedPosition(int position) {
        animatePositionChange(position);
    }

    public void setPageCount(int numberOfPages) {
        if (numberOfPages < 0 || numberOfPages > MAX_PAGES) {
            throw new IllegalArgumentException("The page count must be between 0 and " + MAX_PAGES);
        }
        pageCount = numberOfPages;
    }

    public void setViewPager(ViewPager viewPager) {
        // Requires the pager to already have an adapter, because its count is read here.
        final int pageCount = viewPager.getAdapter().getCount();
        this.viewPager = viewPager;
        // A count above MAX_PAGES is stored as 0, so no dots are drawn.
        this.pageCount = (pageCount > MAX_PAGES) ? 0 : pageCount;
        this.viewPager.addOnPageChangeListener(this);
        requestLayout();
    }

    public PageIndicator(Context context) {
        super(context);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PageIndicator,
                0, 0);

        try {

            // Styleable values are read by index: 0 deselected colour, 1 selected colour, 2
            // focused position, 3 page count.
            int selectedColor = a.getInteger(1, android.R.color.holo_blue_light);
            int deselectedColor = a.getInteger(0, android.R.color.background_light);
            highlightedPaint.setColor(selectedColor);
            deselectedPaint.setColor(deselectedColor);

            pageCount = a.getInteger(3, 0);
            focusedPosition = a.getInteger(2, 0);
        } finally {
            // Recycled in finally so the TypedArray is given back even if a read throws.
            a.recycle();
        }
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final float density = getResources().getDisplayMetrics().density;
        // Height is at least 10dp, e.g. 30 px at density 3; an exact height spec can only raise
        // it.
        int measuredHeight = (int) (MIN_DP_HEIGHT * density);

        int measuredWidth,
                widthMode = MeasureSpec.getMode(widthMeasureSpec),
                widthSize = MeasureSpec.getSize(widthMeasureSpec),
                heightMode = MeasureSpec.getMode(heightMeasureSpec),
                heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = Math.max(heightSize, measuredHeight);
        }

        // Each dot is one height wide with a one-height gap: 4 pages at 30 px give (8-1)*30 = 210
        // px.
        int desiredWidth = (pageCount * 2 - 1) * measuredHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            // An exact width is never allowed to shrink below the width the dots need.
            measuredWidth = Math.max(widthSize, desiredWidth);
        } else {
            measuredWidth = desiredWidth;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPivotY();
        float currentX = getPivotX();
        float radius = getMeasuredHeight() / 2f;
        // Centre of the leftmost dot, so the row is centred on the pivot; e.g. pivot 105, radius
        // 15, 4 pages gives 105-105+15 = 15. Later dots are 4 radii apart, which is one diameter
        // plus a one-diameter gap.
        float startDrawingX = currentX - radius * (pageCount * 2 - 1) + radius;
        currentX = startDrawingX;
        for (int i = 0; i < pageCount; i++) {

            canvas.drawCircle(currentX, y, radius, (i == focusedPosition ? highlightedPaint : deselectedPaint));
            currentX += radius * 4;
        }

        if (isAnimating) {
            // One end of the capsule sits on the focused dot, and the other is shifted by
            // widthPercentage dot steps; a negative value puts it to the left, which the else
            // branch handles by swapping the rect edges.
            float leftX = startDrawingX + focusedPosition * radius * 4;
            float rightX = leftX + widthPercentage * (radius * 4);

            if (rightX > leftX) {
                widthRect.left = leftX;
                widthRect.top = y - radius;
                widthRect.right = rightX;
                widthRect.bottom = y + radius;

            } else {
                widthRect.left = rightX;
                widthRect.top = y - radius;
                widthRect.right = leftX;
                widthRect.bottom = y + radius;
            }

            // Two end circles joined by a rect form a rounded capsule in the highlight colour.
            canvas.drawCircle(leftX, y, radius, highlightedPaint);
            canvas.drawRect(widthRect, highlightedPaint);
            canvas.drawCircle(rightX, y, radius, highlightedPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.viewPager != null) {
            // Unregistered so the pager stops calling into a detached view.
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        animatePositionChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void init() {
        highlightedPaint = new Paint();
        deselectedPaint = new Paint();

        highlightedPaint.setStyle(Paint.Style.FILL);
        deselectedPaint.setStyle(Paint.Style.FILL);
    }

    private void animatePositionChange(final int position) {
        isAnimating = true;
        // The first animator stretches the capsule from the old dot toward the target. When it
        // ends, focus jumps to the target. The second animator then starts the tail at the old dot
        // and pulls it in to 0. E.g. 1→3: the value runs 0→2 with focus 1, then -2→0 with focus 3.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, position - focusedPosition);
        valueAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(-(position - focusedPosition), 0);
        valueAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                widthPercentage = value;
                invalidate();
            }
        });

        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updatePosition(position);
            }
        });

        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                widthPercentage = value;
                invalidate();
            }
        });

        valueAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet applies this duration to each child, so the two halves take 50 ms each.
        animatorSet.setDuration(50);
        animatorSet.playSequentially(valueAnimator1, valueAnimator2);
        animatorSet.start();
    }

    private void updatePosition(int position) {
        // Only positions above pageCount throw. The check runs in the first animator's end
        // callback, not when the change is requested.
        if (position > pageCount) {
            throw new IndexOutOfBoundsException(String.format(Locale.US, "Selected position %d is bigger that page size: %d", position, pageCount));
        }
        focusedPosition = position;
        invalidate();
    }
}
