/*
 * An ImageView whose height, unless the height spec is exact, is set so the content area is as
 * tall as it is wide. The width is left as the superclass measured it.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(final Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the content width plus the vertical padding
        final int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() + this.getPaddingTop() + this.getPaddingBottom();
        this.setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? this.getMeasuredWidth() : this.getMeasuredWidth()
                , MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? this.getMeasuredHeight() : width
        );
    }
}
