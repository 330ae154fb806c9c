package ch.welnezo.shared.exts

import androidx.recyclerview.widget.RecyclerView

/**
 * Positions of the items at least partly shown, or null (see [visibleRange]).
 */
fun RecyclerView.getVisibleRange(): IntRange? = visibleRange

/**
 * Positions of the items shown in full, or null (see [completelyVisibleRange]).
 */
fun getCompletelyVisibleRange(recyclerView: RecyclerView): IntRange? = recyclerView.completelyVisibleRange
