package ch.welnezo.feature.reviews.ui.listeners

/**
 * Callbacks from the review rows to the screen that shows them.
 */
interface OnReviewListener {
    /**
     * The first review row was bound.
     */
    fun onFirstItemBind()

    /**
     * The highlight of the selected review at this position has faded out.
     */
    fun onSelectedBackgroundAnimationDone(position: Int)
}
