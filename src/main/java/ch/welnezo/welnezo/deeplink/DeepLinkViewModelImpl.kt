/*
 * Turns an incoming link string into a RouteData that names the screen to open, an optional
 * language and the query data to carry along. route parses the URI once into a LinkData, then
 * sends it to the app-scheme parsers or the web-URL parsers; each tries its matchers in a fixed
 * order and falls back to Home. The query is normalized before anything reads it: equipor values
 * are folded into equip, and on the MS24 domain the vehicle type is forced to motor. After a route
 * is picked, its language may be applied to localization, and any non-empty query pairs go to the
 * tracking service.
 */
package ch.welnezo.welnezo.deeplink

import ch.welnezo.welnezo.deeplink.models.RouteData
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

class DeepLinkViewModelImpl(
    private val domain: Domain,
    private val trackingService: DeepLinkTrackingService,
    private val localizationUseCase: LocalizationUseCase
) : DeepLinkViewModel {

    override fun route(uriString: String): RouteData {
        val linkData = parseLinkData(uriString)
        // The scheme is compared case-insensitively against the two app schemes; every other
        // scheme, including http and https, takes the web-URL path.
        return (if (linkData.scheme.matches("(?i:(autoscout24|motoscout24))".toRegex())) {
            parseAppUri(linkData)
        } else {
            parseAs24Url(linkData)
        }).apply {
            // This runs on whichever RouteData was chosen, so language and queryPairs here are
            // that result's own properties.
            language?.also { setCurrentLanguageIfNotExist(it) }
            if (queryPairs.isNotEmpty()) {
                trackingService.updateDataSource(queryPairs)
            }
        }
    }

    private fun setCurrentLanguageIfNotExist(language: Language) {
        // A language from a link is applied only while no desired language is set. The change runs
        // on the io scheduler, errors are dropped and the subscription is not kept, so route
        // returns without waiting for it.
        if (localizationUseCase.hasDesiredLanguage.not()) {
            localizationUseCase.changeLanguage(language)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * Order matters: a single language segment or an empty path is tried first, then the backtoapp
     * segment, then a numeric vehicle id.
     */
    private fun parseAppUri(linkData: LinkData): RouteData {
        return (tryParseAppHomeUri(linkData)
            ?: tryParseBackToAppUri(linkData)
            ?: tryParseAppDetailUri(linkData)
            ?: RouteData(
                RouteTarget.Home,
                queryPairs = linkData.queryPairs,
                searchFilter = linkData.searchFilter
            )
            )
    }

    /**
     * Examples: path "" gives Home with no language; "/it" gives Home with language parsed from
     * "it"; "/x" or any path with two or more segments gives null, so later parsers are tried.
     */
    private fun tryParseAppHomeUri(linkData: LinkData): RouteData? = when (linkData.pathSegments.size) {
        0 -> RouteData(RouteTarget.Home, null)
        1 -> when (linkData.pathSegments[0].matches("(?i:(de|fr|it))".toRegex())) {
            true -> RouteData(RouteTarget.Home, Language.parse(linkData.pathSegments[0].lowercase(Locale.US)))
            false -> null
        }
        else -> null
    }

    private fun tryParseBackToAppUri(linkData: LinkData): RouteData? = when {
        // firstOrNull is null for an empty path, and a null receiver of equals with a non-null
        // string yields false here.
        linkData.pathSegments.firstOrNull().equals(PATH_BACK_TO_APP, ignoreCase = true) ->
            RouteData(
                RouteTarget.BackToApp,
                queryPairs = emptyMap()
            )
        else -> null
    }

    private fun tryParseAppDetailUri(linkData: LinkData): RouteData? {
        // linkData.path is the raw path and still has its slashes. For "/fr/4567/", group 1 is
        // "fr" and group 2 is "4567"; "/4567" matches with no language. \Z anchors the id at the
        // end, and a trailing slash is allowed.
        val matcher = Pattern.compile("(de|fr|it)?/([\\d]+)(/)?\\Z").matcher(linkData.path)

        // Group 2 is required by the pattern, so it is present after a match; toIntOrNull returns
        // null for ids that overflow Int, and then no detail route is built.
        return when (val vehicleId = if (matcher.find()) matcher.group(2)?.toIntOrNull() else null) {
            null -> null
            else -> RouteData(
                RouteTarget.Detail,
                matcher.group(1)?.let(Language::parse),
                linkData.queryPairs,
                linkData.searchFilter,
                vehicleId
            )
        }
    }

    /**
     * Listing prefixes are checked before detail paths, so "/de/autos/123" becomes a listing or
     * Home, never a detail.
     */
    private fun parseAs24Url(linkData: LinkData): RouteData {
        return (tryParseAs24Serp(linkData)
            ?: tryParseAs24Detail(linkData)
            ?: RouteData(
                RouteTarget.Home,
                queryPairs = linkData.queryPairs,
                searchFilter = linkData.searchFilter
            )
            )
    }

    private fun tryParseAs24Detail(linkData: LinkData): RouteData? {
        val vehicleId = QueryStringUtil.extractValue(linkData.query, PARAM_VEHICLE_ID)
            ?.toIntOrNull()

        // A path like "/de/d/some-slug" counts only when a numeric vehid query value is present as
        // well; unlike the numeric form, a language segment is required.
        val routeDataWithHashedVehicleId = Pattern.compile("(de|fr|it)/d/[^/]+\\Z")
            .matcher(linkData.path)
            .takeIf { it.find() && (vehicleId != null) }
            ?.let {
                // vehicleId is non-null here, because takeIf passes only when it is.
                RouteData(
                    RouteTarget.Detail,
                    it.group(1)?.let(Language.Companion::parse),
                    linkData.queryPairs,
                    linkData.searchFilter,
                    vehicleId!!
                )
            }

        // The lambda is called at once and runs only when the slug form did not match. Unlike the
        // app detail pattern, no trailing slash is allowed after the id.
        return routeDataWithHashedVehicleId ?: {
            val matcher = Pattern.compile("(de|fr|it)?/([\\d]+)\\Z").matcher(linkData.path)
            when (val vehicleId = if (matcher.find()) matcher.group(2)?.toIntOrNull() else null) {
                null -> null
                else -> RouteData(
                    RouteTarget.Detail,
                    matcher.group(1)?.let { Language.parse(it) },
                    linkData.queryPairs,
                    linkData.searchFilter,
                    vehicleId
                )
            }
        }()
    }

    private fun tryParseAs24Serp(linkData: LinkData): RouteData? {
        // Prefixes are matched case-insensitively against the raw path, so "/fr/voitures" without
        // a trailing slash does not match. The target is List only when the query passed the
        // search-filter check. Language comes from the first path segment.
        return PATH_SERP.firstOrNull { linkData.path.startsWith(it, ignoreCase = true) }?.let {
            RouteData(
                if (linkData.searchFilter != null) RouteTarget.List else RouteTarget.Home,
                Language.parse(linkData.pathSegments[0]),
                HashMap(linkData.queryPairs),
                linkData.searchFilter
            )
        }
    }

    private fun parseLinkData(uriString: String): LinkData {
        val uri = URI(uriString)

        // Only one leading and one trailing slash are trimmed, and only for the segments; for
        // example, "/de/123/" gives ["de", "123"], while LinkData.path keeps "/de/123/".
        var path = uri.rawPath.orEmpty()
        if (path.startsWith("/")) {
            path = path.substring(1)
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }

        val pathSegments = if (path.isBlank()) emptyList() else path.split('/')

        // Normalization comes first, so both the search filter and the query pairs see the merged
        // equip value and the MS24 vehicle type.
        val query = uri.rawQuery?.let { normalizedQueryString(it) }
        val searchFilter = parseSearchFilter(query)
        val queryPairs = with(HashMap<String, String>()) {
            if (!query.isNullOrBlank()) {
                putAll(QueryStringUtil.parseQuery(query))
            }

            this
        }

        return LinkData(
            uriString = uriString,
            scheme = uri.scheme,
            host = uri.host.orEmpty(),
            path = uri.rawPath.orEmpty(),
            pathSegments = pathSegments,
            query = query,
            searchFilter = searchFilter,
            queryPairs = queryPairs
        )
    }

    private fun parseSearchFilter(queryString: String?): String? {
        // The search filter is the normalized query minus vehid and backurl, and it exists only
        // when the vehicle type suits the domain.
        return queryString.takeIf { isValidSearchFilter(it) }
            ?.let {
                QueryStringUtil.update(
                    QueryStringUtil.update(it, PARAM_VEHICLE_ID, null),
                    PARAM_BACK_URL,
                    null
                )
            }
    }

    private fun normalizedQueryString(queryString: String): String? {
        var qs: String? = queryString
        // Example: equip=4&equipor=1, 2 decodes equipor to "1, 2" and splits it on commas with
        // optional spaces. The values are ORed into 4 to give 7, equipor is removed and equip
        // becomes 7. Entries that are not numbers are skipped. If the OR comes to 0, equip is
        // removed. Without equipor, the query is left unchanged.
        qs = QueryStringUtil.extractValue(qs, PARAM_EQUIPMENT_OR)?.let { oldEqui ->
            URLDecoder.decode(oldEqui, "UTF-8")?.let { equipor ->
                val equip: Long =
                    QueryStringUtil.extractValue(queryString, "equip")?.toLongOrNull() ?: 0L
                val equiporArray = equipor.split(" ?, ?".toRegex())
                val equiArray = equiporArray.mapNotNull { it.toLongOrNull() }
                val equiporSum = equiArray.fold(equip) { x, i -> x or i }
                val cleanedQS = StringUtil.update(qs, PARAM_EQUIPMENT_OR, null)
                when (equiporSum != 0L) {
                    true -> QueryStringUtil.update(cleanedQS, "equip", equiporSum.toString())
                    false -> QueryStringUtil.update(cleanedQS, "equip", null)
                }
            }
        } ?: qs

        /* For MS24, drop the vehtype parameter and force vehtyp to the motor vehicle type */
        if (domain.isMs24()) {
            qs = QueryStringUtil.update(qs, "vehtype", null)
            qs = QueryStringUtil.update(qs, "vehtyp", VehicleType.Motor.id.toString())
        }

        return qs
    }

    /**
     * vehtyp is mapped to a VehicleType by its id. On the As24 domain, any known type except Motor
     * passes; otherwise only Motor passes. A missing or unknown id fails on both.
     */
    private fun isValidSearchFilter(queryString: String?): Boolean {
        val vehicleType = QueryStringUtil.extractValue(queryString, "vehtyp")?.let {
            it.toIntOrNull()
                    ?.let { id ->
                        VehicleType.values().firstOrNull { it.id == id }
                    }
        }
        return if (domain.isAs24()) {
            vehicleType != null && vehicleType != VehicleType.Motor
        } else {
            vehicleType == VehicleType.Motor
        }
    }

    /**
     * path is the untrimmed raw path that the regex parsers use, while pathSegments comes from the
     * trimmed path, and query is the normalized query string.
     */
    private data class LinkData(
        val uriString: String,
        val scheme: String,
        val host: String,
        val path: String,
        val pathSegments: List<String>,
        val query: String?,
        val searchFilter: String?,
        val queryPairs: Map<String, String>
    )

    companion object {
        private const val PARAM_VEHICLE_ID = "vehid"
        private const val PARAM_VEHICLE_TYPE_MS24 = "vehtype"
        private const val PARAM_EQUIPMENT_OR = "equipor"
        private const val PARAM_BACK_URL = "backurl"
        private const val PATH_BACK_TO_APP = "backtoapp"

        /**
         * Listing-page prefixes for each of the three languages, each with a leading and a
         * trailing slash.
         */
        private val PATH_SERP = listOf(
            "/de/autos/", "/de/nutzfahrzeuge/", "/de/lkws/", "/de/wohnmobile/", "/de/transportanhaenger/", "/de/motorraeder/",
            "/fr/voitures/", "/fr/vehicules-utilitaires/", "/fr/camions/", "/fr/camping-cars/", "/fr/remorques/", "/fr/motos/",
            "/it/automobili/", "/it/veicoli-commerciali/", "/it/autocarri/", "/it/roulotte/", "/it/rimorchi/", "/it/motos/"
        )
    }
}
