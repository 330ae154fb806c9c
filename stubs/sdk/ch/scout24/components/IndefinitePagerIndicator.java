// Stand-in for IndefinitePagerIndicator, a page-indicator view that no registry serves. It sits in
// the package where GalleryView reaches it without an import. It draws one dot per page of the
// attached ViewPager, the current page's dot filled darker.
package ch.scout24.components;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {

    private static final int MAX_DOTS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager viewPager;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors and sizes are fixed here and custom attributes in attrs are ignored, unlike the
     * library, whose dot colors, radii, spacing and count can be set in XML.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 10 * density;
        selectedPaint.setColor(Color.WHITE);
        dotPaint.setColor(Color.argb(128, 255, 255, 255));
    }

    public void attachToViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Only a page selection redraws, so the dots jump between pages instead of
                    // sliding with the scroll offset as the library's do.
                    invalidate();
                }
            });
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                adapter.registerDataSetObserver(dataSetObserver);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (MAX_DOTS * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int current = viewPager.getCurrentItem();
        int shown = Math.min(count, MAX_DOTS);
        // The window of dots follows the current page once there are more pages than dots.
        int first = Math.max(0, Math.min(current - shown / 2, count - shown));
        float startX = (getWidth() - (shown - 1) * spacing) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < shown; i++) {
            canvas.drawCircle(startX + i * spacing, y, radius, first + i == current ? selectedPaint : dotPaint);
        }
    }
}
