/*
 * A RelativeLayout that can clip its children vertically, trimming the offset given to setClipY
 * from both its top and bottom edges. The two standard constructors turn clipping on.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ParallaxRecyclerViewViewGroup extends RelativeLayout implements ParallaxView {

    private int mOffset = 0;

    /**
     * When false, dispatchDraw draws children unclipped and setClipY only stores the offset.
     */
    private boolean mShouldClip;

    public ParallaxRecyclerViewViewGroup(Context context, AttributeSet attrs, boolean shouldClip) {
        super(context, attrs);
        this.mShouldClip = shouldClip;
    }

    public ParallaxRecyclerViewViewGroup(Context context) {
        this(context, null, true);
    }

    public ParallaxRecyclerViewViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    public void setClipY(int offset){
        this.mOffset = offset;
        // Invalidates so the new clip takes effect on the next draw.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(this.mShouldClip){
            // E.g. height 200 and offset 30 draw only rows 30 to 170; an offset of at least half
            // the height leaves nothing visible.
            canvas.clipRect(new Rect(0,mOffset,getWidth(), Math.abs(getBottom() - getTop()) -mOffset));
        }

        super.dispatchDraw(canvas);
    }
}
