package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Draws the text as usual, then overlays a red curved stroke from the baseline at the left edge to
 * just above the vertical pivot at the right edge.
 */
public class StrikeTextView  extends AppCompatTextView {
    private final float mStrikeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
    private final float mStrikethroughVerticalOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
    private static final int CURVE_RADIUS = 20;

    private final Path mStrikePath = new Path();

    public StrikeTextView(Context context) {
        this(context, null);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = getPaint();
        // The shared text paint is borrowed, so style, stroke width and colour are saved here and
        // restored after drawing; otherwise the next text draw would use the red stroke settings.
        Paint.Style oldStyle = paint.getStyle();
        float oldStrikeSize = paint.getStrokeWidth();
        int oldColor = paint.getColor();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrikeSize);

        // The path is reused across frames and reset before each draw, so it holds only the
        // current segment.
        mStrikePath.reset();
        setCurvedPath(0, getBaseline(), getMeasuredWidth(), (int) (getPivotY() - mStrikethroughVerticalOffset), CURVE_RADIUS, mStrikePath);
        canvas.drawPath(mStrikePath, paint);

        paint.setStrokeWidth(oldStrikeSize);
        paint.setStyle(oldStyle);
        paint.setColor(oldColor);
    }

    /**
     * Draw a curved line between two points. The curve is bent around the middle point between the two given points.
     *
     * @param mx         Start point's x.
     * @param my         Start point's y.
     * @param w          End point's x.
     * @param parentView End point's y.
     * @param radius     Distance of the control point from the middle point.
     * @param curvedPath Path that receives the curve.
     */
    private void setCurvedPath(int mx, int my, int w, int parentView, int radius, Path curvedPath) {

        float midX = mx + (w - mx) / 2f;
        float midY = my + (parentView - my) / 2f;

        // Converts the radians from atan2 to degrees, subtracts 90, and converts back, giving the
        // direction perpendicular to the line, pointing to one side of it.
        double angle = Math.toRadians(Math.atan2(midY - my, midX - mx) * 180 / Math.PI - 90);

        float newMidX = (float) (midX + radius * Math.cos(angle));
        float newMidY = (float) (midY + radius * Math.sin(angle));

        curvedPath.moveTo(mx, my);
        // The first control point equals the start point, so the bend comes only from the offset
        // middle point.
        curvedPath.cubicTo(mx, my, newMidX, newMidY, w, parentView);
    }
}
