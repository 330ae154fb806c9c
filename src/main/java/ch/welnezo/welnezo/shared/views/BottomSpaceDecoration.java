/*
 * RecyclerView item decoration that adds a fixed bottom gap under the last adapter item only;
 * other items get no offset.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpace;

    public BottomSpaceDecoration(final Resources res, final @DimenRes int resId) {
        // getDimension returns pixels as a float, and the cast truncates, so 16.5 becomes 16.
        this((int) res.getDimension(resId));
    }

    public BottomSpaceDecoration(final int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = state.getItemCount();
        // The itemCount check skips empty lists. A view without an adapter position reports -1,
        // which cannot equal itemCount - 1 once itemCount is positive.
        if (itemCount > 0 && position == itemCount - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
