/*
 * Adds fixed spacing around each RecyclerView item, plus extra padding before the first item and
 * after the last one along the list's orientation. Values come either as raw pixels or, through
 * the secondary constructor, as dimension resource ids resolved with getDimensionPixelSizeSafely.
 * RecyclerView calls getItemOffsets for each laid-out child, and the method writes that child's
 * margins into outRect. Items whose view type is in excludedViewTypes are left untouched.
 */
package ch.welnezo.shared.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.exts.getDimensionPixelSizeSafely

class LinearSpaceDecoration(
	private val topSpace: Int = 0,
	private val bottomSpace: Int = 0,
	private val leftSpace: Int = 0,
	private val rightSpace: Int = 0,
	private val startPadding: Int = 0,
	private val endPadding: Int = 0,
	private val orientation: Int = RecyclerView.VERTICAL,
	private val excludedViewTypes: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

	@Suppress("LongParameterList")
	constructor(
		resources: Resources,
		topSpaceResId: Int = -1,
		bottomSpaceResId: Int = -1,
		leftSpaceResId: Int = -1,
		rightSpaceResId: Int = -1,
		startPaddingResId: Int = -1,
		endPaddingResId: Int = -1,
		orientation: Int = RecyclerView.VERTICAL,
		excludedViewTypes: List<Int> = emptyList()
	) : this(
		resources.getDimensionPixelSizeSafely(topSpaceResId),
		resources.getDimensionPixelSizeSafely(bottomSpaceResId),
		resources.getDimensionPixelSizeSafely(leftSpaceResId),
		resources.getDimensionPixelSizeSafely(rightSpaceResId),
		resources.getDimensionPixelSizeSafely(startPaddingResId),
		resources.getDimensionPixelSizeSafely(endPaddingResId),
		orientation,
		excludedViewTypes
	)

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		val position = parent.getChildAdapterPosition(view)
		val itemCount = state.itemCount
		// Skips children with no adapter position, such as views being removed, and empty states.
		// In those cases outRect keeps whatever values it already had.
		if (position == RecyclerView.NO_POSITION || itemCount == 0) return

		val adapter = parent.adapter
		// With a null adapter the lookup yields null, which the Int list never contains, so the
		// item is then treated as not excluded.
		if (excludedViewTypes.contains(adapter?.getItemViewType(position))) return //view type excluded
		outRect.top = topSpace
		outRect.bottom = bottomSpace
		outRect.left = leftSpace
		outRect.right = rightSpace

		// Because of the else-if, a one-item list (position 0 equals itemCount - 1) gets only
		// startPadding. For example, vertical with topSpace 8 and startPadding 16 gives the first
		// item a top offset of 24.
		if (position == 0) {
			if (orientation == RecyclerView.VERTICAL) {
				outRect.top += startPadding
			} else {
				outRect.left += startPadding
			}
		} else if (position == itemCount - 1) {
			if (orientation == RecyclerView.VERTICAL) {
				outRect.bottom += endPadding
			} else {
				outRect.right += endPadding
			}
		}
	}
}
