/*
 * Shows the no-network banner and pads the top of the result list so items start below it, keeping
 * the bottom padding at serpBottomSpace.
 */
package ch.welnezo.feature.serp.presentation

import ch.welnezo.feature.serp.R
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.doOnGlobalLayout

class NoNetworkMessageRunnable(private val activity: SearchResultPageActivity) : Runnable {
    override fun run() {
        activity.noNetworkView.becomeVisible()
        // A noNetworkSpace of zero means the banner height is not cached yet, so it is measured
        // once after layout and stored on the activity.
        if (activity.noNetworkSpace == 0) {
            activity.noNetworkView.doOnGlobalLayout {
                val measuredHeight = activity.noNetworkView.measuredHeight
                if (measuredHeight > 0) {
                    activity.noNetworkSpace = measuredHeight
                    activity.noNetworkSpace += activity.resources.getDimensionPixelSize(R.dimen.app_medium_space)
                    activity.resultList.setPadding(0, activity.noNetworkSpace, 0, activity.serpBottomSpace)
                } else {
                    // A zero measured height falls back to defaultNoNetworkSpace without caching,
                    // so the next run measures again.
                    activity.resultList.setPadding(0, activity.defaultNoNetworkSpace, 0, activity.serpBottomSpace)
                }
            }
        } else {
            activity.resultList.setPadding(0, activity.noNetworkSpace, 0, activity.serpBottomSpace)
        }
    }
}
