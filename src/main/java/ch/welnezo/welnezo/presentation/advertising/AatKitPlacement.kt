/*
 * Ad placement names built from templates that hold a flavor token and a language token.
 */
package ch.welnezo.welnezo.presentation.advertising

import java.util.Locale

private const val FLAVOR = "{flavor}"
private const val LANGUAGE = "{lng}"

enum class AatKitPlacement(private val template: String, val adType: AdType) {
    SEARCH_BACKGROUND("${FLAVOR}_Android_SBG_Banner_$LANGUAGE", AdType.MultipleSizeBanner),
    SERP_NATIVE("${FLAVOR}_Android_Native_SERP_$LANGUAGE", AdType.Native),
    SERP_1("${FLAVOR}_Android_Placement_1_List_$LANGUAGE", AdType.MultipleSizeBanner),
    SERP_2("${FLAVOR}_Android_Placement_2_List_$LANGUAGE", AdType.MultipleSizeBanner);

    /**
     * Fills in a fixed uppercase flavor and the uppercased language; SERP_1 with "de" gives
     * MS24_Android_Placement_1_List_DE.
     */
    fun placementName(isoLng: String) = template
        .replace(FLAVOR, "ms24".toUpperCase(Locale.US))
        .replace(LANGUAGE, isoLng.toUpperCase(Locale.US))
}
