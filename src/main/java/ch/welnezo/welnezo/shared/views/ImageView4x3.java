/*
 * Image view whose height follows its width at a 4:3 ratio unless the parent fixes the height
 * exactly. onMeasure lets AppCompatImageView measure first, then derives the height from the
 * measured width minus the horizontal padding.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageView4x3 extends AppCompatImageView {

    public ImageView4x3(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on, so this constructor behaves like the two-argument one.
        super(context, attrs);
    }

    public ImageView4x3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView4x3(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // set height for 4:3 format
        float aspectRatio = 0.75f;
        int width = getMeasuredWidth();
        // Example: width 400 with 20 px left and right padding and 10 px top and bottom padding
        // gives (400 - 40) * 0.75 + 20 = 290.
        int height = (int) ((width - getPaddingLeft() - getPaddingRight()) * aspectRatio) + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Both branches give the measured width; only the height depends on the mode.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? getMeasuredWidth() : width, (heightMode == MeasureSpec.EXACTLY) ? getMeasuredHeight() : height);
    }
}
