/*
 * Checks whether a descendant view lies fully inside the scroll view's visible drawing rect by
 * moving its padded top and bottom into the scroll view's coordinates.
 */
package ch.welnezo.welnezo.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

/**
 *  returns true if the given child of the scrollview is fully visible.
 */
fun ScrollView.isFullyVisible(child: View): Boolean {
    var childTop = child.y + child.paddingTop
    var childBottom = childTop + child.height - child.paddingBottom

    var parent: ViewParent? = child.parent
    // Adds the tops of intermediate ancestors and stops at this scroll view or at the root.
    while (parent != null && parent != this) {
        if (parent is ViewGroup) {
            childTop += parent.top
            childBottom += parent.top
        }
        parent = parent.parent
    }

    // A null parent means the child is not inside this scroll view.
    if (parent != null) {
        val rect = Rect()
        getDrawingRect(rect)

        return rect.top <= childTop && rect.bottom >= childBottom
    }
    return false
}
