/*
 * Linear layout whose height follows its width at a 4:3 ratio unless the parent fixes the height
 * exactly. onMeasure lets LinearLayout measure first, then derives the height from the measured
 * width minus the horizontal padding.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout4x3 extends LinearLayout {

    public LinearLayout4x3(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on, so this constructor behaves like the two-argument one.
        super(context, attrs);
    }

    public LinearLayout4x3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout4x3(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // set height for 4:3 format
        float aspectRatio = 0.75f;
        int width = getMeasuredWidth();
        // Example: width 600 with no padding gives 600 * 0.75 = 450; 30 px top padding makes it
        // 480.
        int height = (int) ((width - getPaddingLeft() - getPaddingRight()) * aspectRatio) + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Children keep the sizes from super.onMeasure and are not measured again against the 4:3
        // height.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? getMeasuredWidth() : width, (heightMode == MeasureSpec.EXACTLY) ? getMeasuredHeight() : height);
    }
}
