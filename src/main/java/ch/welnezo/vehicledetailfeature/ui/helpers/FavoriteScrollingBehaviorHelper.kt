/*
 * Shrinks and fades a favorite view as an app bar collapses past the collapsing toolbar's scrim
 * trigger, and restores it on expanding, reporting each change through the callback. All work
 * happens in an offset listener added at construction.
 */
package ch.welnezo.vehicledetailfeature.ui.helpers

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import timber.log.Timber

class FavoriteScrollingBehaviorHelper(
    appBarLayout: AppBarLayout,
    collapsingToolbarLayout: CollapsingToolbarLayout,
    favoriteComponent: View,
    onFavoriteIconVisibilityChange: (Boolean) -> Unit
) {
    /**
     * Starts true, so nothing happens until the bar first collapses; the flag keeps the animation
     * and callback from repeating on every offset event.
     */
    private var favoriteIsVisible = true

    init {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (appBarLayout.height + verticalOffset < collapsingToolbarLayout.scrimVisibleHeightTrigger) {
                // Collapsed past the scrim trigger, hide the favorite component
                if (favoriteIsVisible) {
                    Timber.v("FavoriteHelperLog hide favorite")
                    favoriteComponent.animate().scaleX(0f).scaleY(0f).alpha(0f).start()
                    onFavoriteIconVisibilityChange.invoke(false)
                    favoriteIsVisible = false
                }
            } else if (!favoriteIsVisible) {
                Timber.v("FavoriteHelperLog showing favorite")
                favoriteComponent.animate().scaleX(1f).scaleY(1f).alpha(1f).start()
                onFavoriteIconVisibilityChange.invoke(true)
                favoriteIsVisible = true
            }
        })
    }
}
