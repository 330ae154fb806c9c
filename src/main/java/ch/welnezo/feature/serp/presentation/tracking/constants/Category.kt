/*
 * Lists the category strings for GTM events; app-rating tracking pushes every event under
 * INTERACTION_PI_STATIC, the value "app_Interaction_PI-Static".
 */
package ch.welnezo.feature.serp.presentation.tracking.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class Category {
    companion object {
        const val INTERACTION_PI_LIST = "app_Interaction_PI-List"
        const val INTERACTION_PI_TOPCAR = "app_Interaction_PI-TopCar"
        const val INTERACTION_PI_STATIC = "app_Interaction_PI-Static"
        const val DETAIL_KPI = "app_Detail_KPI"
    }
}
