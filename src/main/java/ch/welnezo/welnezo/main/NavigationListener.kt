/*
 * Declares the navigation calls a host offers, taking feature ints limited by the FeatureMenu
 * IntDef; implementers map each one to a destination id through transformFeatureId.
 */
package ch.welnezo.welnezo.main

import androidx.annotation.IdRes
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface NavigationListener {
    /**
     * SOURCE retention: lint checks arguments against these five constants at compile time, and
     * nothing remains at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        MENU_SEARCH,
        MENU_INSERTION,
        MENU_INSERTION_LANDING,
        MENU_FAVORITE,
        MENU_NOTIFICATION)
    annotation class FeatureMenu

    fun navigate(@FeatureMenu feature: Int)
    fun navigate(@FeatureMenu feature: Int, @FeatureMenu popUpToFeature: Int)
    fun navigateUp()
    @IdRes fun transformFeatureId(@FeatureMenu feature: Int): Int

    companion object {
        const val MENU_SEARCH = 1
        const val MENU_INSERTION = 2
        const val MENU_INSERTION_LANDING = 6
        const val MENU_FAVORITE = 3
        const val MENU_NOTIFICATION = 4
    }
}
