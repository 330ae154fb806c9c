/*
 * Reserves the divider's width to the right of each item in getItemOffsets and paints the divider
 * into that space in onDraw, from the list's top padding to its bottom padding.
 */
package ch.welnezo.vehicledetailfeature.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the items of a horizontal list, none after the last one. A null divider
 * draws nothing.
 */
class HorizontalDividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0–3 get the offset; an empty or missing adapter
        // gives -1, and no item does.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (divider != null && position != RecyclerView.NO_POSITION && position < last) {
            outRect.right = divider.intrinsicWidth
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts where the child's right margin ends, which is the reserved gap.
            val left = child.right + params.rightMargin
            drawable.setBounds(left, top, left + drawable.intrinsicWidth, bottom)
            drawable.draw(canvas)
        }
    }
}
