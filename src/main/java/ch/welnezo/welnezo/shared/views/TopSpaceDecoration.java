/*
 * A RecyclerView item decoration that pushes the first item down by a fixed pixel amount, read
 * from a dimension resource or passed in directly.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds top spacing only above the first adapter item.
 */
public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int topSpace;

    public TopSpaceDecoration(final Resources res, final @DimenRes int resId) {
        // getDimension returns float pixels, and the cast truncates, so 12.7px gives 12.
        this((int) res.getDimension(resId));
    }

    public TopSpaceDecoration(final int topSpace) {
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Views being removed report NO_POSITION (-1), which never equals 0, so they get no space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpace;
        }
    }
}
