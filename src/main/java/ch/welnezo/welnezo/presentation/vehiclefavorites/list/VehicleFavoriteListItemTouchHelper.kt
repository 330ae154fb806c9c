/*
 * Lets vehicle card rows be swiped but never reordered. Only each card's foreground view slides,
 * and one of the two trash icons behind it fades in as the swipe grows. ItemTouchHelper asks
 * getMovementFlags whether a row may move, calls the draw hooks on every frame, reports a finished
 * swipe to the listener through onSwiped and calls clearView when the gesture ends. Every hook
 * after getMovementFlags casts to VehicleCardItemViewHolder.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.extensions.getPx
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder

import kotlin.math.abs

class VehicleFavoriteListItemTouchHelper(
    private val dragDirs: Int,
    private val swipeDirs: Int,
    context: Context,
    private val listener: VehicleListItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * The dimension is truncated to whole pixels by toInt. It adds to each icon's width to give
     * the swipe threshold, and it shifts each shown icon's x to the left.
     */
    private var marginTrashIcon = context.resources.getDimension(R.dimen.margin_favorite_trash_icon).toInt()

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Rows that are not vehicle cards, cards without a view model, and touches for which
        // isTouchingImage() is true all get 0, so ItemTouchHelper neither drags nor swipes them.
        if (viewHolder is VehicleCardItemViewHolder) {
            if (viewHolder.viewModel != null && !viewHolder.isTouchingImage()) {
                return makeMovementFlags(dragDirs, swipeDirs)
            }
        }
        return 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.let {
            val foregroundView = (it as VehicleCardItemViewHolder).viewForeground
            getDefaultUIUtil().onSelected(foregroundView)
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val foregroundView = (viewHolder as VehicleCardItemViewHolder).viewForeground
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val foregroundView = (viewHolder as VehicleCardItemViewHolder).viewForeground
        // Resets the foreground view that the draw callbacks moved, so the row is not left
        // shifted.
        getDefaultUIUtil().clearView(foregroundView)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val cardItemViewHolder = viewHolder as VehicleCardItemViewHolder
        val foregroundView = cardItemViewHolder.viewForeground
        // The default UI util translates only the foreground by dX, which uncovers the trash icons
        // in the row behind it as the card slides.
        getDefaultUIUtil().onDraw(
            c,
            recyclerView,
            foregroundView,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val trashIconLeft = cardItemViewHolder.leftTrash
        val trashIconRight = cardItemViewHolder.rightTrash
        // With a 60 px icon and a 16 px margin the threshold is 76. At dX = 226 the left icon gets
        // alpha (226 - 76) / 300 = 0.5 and the right icon is hidden. A left swipe compares abs(dX)
        // with the right icon's threshold. While dX stays below both thresholds, the icons keep
        // their last state.
        when {
            dX > trashIconLeft.getWidthPlusMargin() -> {
                trashIconLeft.centerAsideOnSwipe(dX, foregroundView.x / 2)
                trashIconRight.visibility = View.GONE
            }
            abs(dX) > trashIconRight.getWidthPlusMargin() -> {
                trashIconRight.centerAsideOnSwipe(abs(dX), foregroundView.right - abs(dX) / 2)
                trashIconLeft.visibility = View.GONE
            }
        }
        // At rest both icons become transparent, but their visibility is left as it was.
        if (dX == 0f) {
            trashIconRight.alpha = 0f
            trashIconLeft.alpha = 0f
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read when the swipe finishes, and it can be RecyclerView.NO_POSITION if
        // the item was removed or an adapter update is pending.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    interface VehicleListItemTouchHelperListener {
        fun onSwiped(
            viewHolder: RecyclerView.ViewHolder?,
            direction: Int,
            position: Int
        )
    }

    private fun ImageView.centerAsideOnSwipe(distanceXSwiped: Float, foregroundPositionX: Float) {
        visibility = View.VISIBLE
        // Alpha rises from 0 at the threshold to 1 at DISTANCE_TO_DISPLAY_ICON pixels past it.
        // Then x sets the icon's left edge, moved left by the margin.
        alpha = ((distanceXSwiped - getWidthPlusMargin()) / DISTANCE_TO_DISPLAY_ICON)
        x = foregroundPositionX - marginTrashIcon
    }

    private fun ImageView.getWidthPlusMargin() = width + marginTrashIcon

    companion object {
        private const val DISTANCE_TO_DISPLAY_ICON = 300
    }

}
