/*
 * Converts the dp spacing to pixels once and adds it above every row after the first.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacingDp] of space between the rows of a vertical list; the first row gets none above.
 */
class SimpleItemDecoration(context: Context, spacingDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * toInt() truncates: 3 dp at density 2.625 is 7.875 and gives 7 px.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        spacingDp.toFloat(),
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) both fail the check, so neither gets a top offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }
}
