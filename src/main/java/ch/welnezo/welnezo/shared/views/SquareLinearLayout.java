/*
 * A LinearLayout measured like SquareImageView: unless its height spec is exact, its height
 * becomes its content width plus its vertical padding, giving a square content area. The width
 * stays as the superclass measured it.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs);
    }

    public SquareLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(final Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Children are measured here against the incoming height spec; the height set afterwards
        // changes only this layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the content width plus the vertical padding
        final int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() + this.getPaddingTop() + this.getPaddingBottom();

        this.setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? this.getMeasuredWidth() : this.getMeasuredWidth(),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? this.getMeasuredHeight() : width);
    }
}
