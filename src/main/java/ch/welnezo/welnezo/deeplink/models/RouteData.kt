/*
 * Carries where a deep link leads: a target plus an optional language, query pairs, filter and
 * vehicle id.
 */
package ch.welnezo.welnezo.deeplink.models

import ch.welnezo.core.localization.models.Language

data class RouteData(
    val target: RouteTarget,
    val language: Language? = null,
    val queryPairs: Map<String, String> = mapOf(),
    val searchFilter: String? = null,
    val vehicleId: Int = 0
)
