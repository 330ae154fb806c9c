package ch.welnezo.thirdparty.advertising

import ch.welnezo.core.entities.Domain
import java.util.Locale

private const val FLAVOR = "{flavor}"
private const val FLAVOR_AS24 = "AS24"
private const val FLAVOR_MS24 = "MS24"
private const val LANGUAGE = "{lng}"

/** Defines all the available ad placements with their
 * 1. template - the placement name template with flavor and language placeholders
 * 2. adType - the type of the ad
 * */
enum class AatKitPlacement(private val template: String, val adType: AdType) {
    SEARCH_BACKGROUND("${FLAVOR}_Android_SBG_Banner_$LANGUAGE",
        AdType.MultipleSizeBanner),
    SERP_NATIVE("${FLAVOR}_Android_Native_SERP_$LANGUAGE",
        AdType.Native),
    SERP_1("${FLAVOR}_Android_Placement_1_List_$LANGUAGE",
        AdType.MultipleSizeBanner),
    SERP_2("${FLAVOR}_Android_Placement_2_List_$LANGUAGE",
        AdType.MultipleSizeBanner);

    /**
     * Fills both placeholders, for example SERP_1 with an AS24 domain and "de" gives
     * "AS24_Android_Placement_1_List_DE".
     */
    fun placementName(domain: Domain, isoLng: String): String =
        template.replace(FLAVOR,
            if (domain.isAs24()) FLAVOR_AS24 else FLAVOR_MS24).replace(LANGUAGE,
                isoLng.uppercase(Locale.US)
        )
}
