/*
 * Turns a geo: URI string into a Location in two stages. parseGeoData reads the host coordinates
 * and the q parameter with regular expressions, then loadFromGeoData asks the repository to
 * geocode an address query. An exact lat,lng query yields an exact Location directly. An address
 * query yields an inexact one placed at the URI's own coordinates, which the repository result
 * replaces on success. Any lookup error falls back to that inexact Location, while unparseable
 * input fails the Single with IllegalArgumentException.
 */
package ch.welnezo.welnezo.domain.maps

import android.net.Uri
import ch.welnezo.welnezo.domain.maps.models.Location
import io.reactivex.Single
import java.util.regex.Pattern

@Suppress("UnsafeCast", "ThrowsCount")
class MapServiceImpl(private val mRepository: MapRepository) : MapService {

    companion object {
        /**
         * \A anchors at the start; the dots are unescaped, so any character is accepted between
         * digits, and an optional leading minus sign is allowed.
         */
        private const val HOST_PATTERN = "\\Ageo:(-?[0-9]+(.[0-9]+)?),(-?[0-9]+(.[0-9]+)?)\\?"
        /**
         * Groups: 1 is the whole lat,lng(label) form, 2 and 3 its numbers, 5 the label without
         * parentheses, and 6 any other q value up to the next &.
         */
        private const val QUERY_PATTERN = "[&?][qQ]=((-?[0-9.]+),(-?[0-9.]+)(\\((.+)\\))?)|[&?][qQ]=([^&]+)"
    }

    override fun loadFromGeoData(geoData: String): Single<Location> =
        parseGeoData(geoData).flatMap {
            // Exact coordinates are never geocoded, e.g. q=47.3,8.5 is returned as parsed.
            if (!it.isLocationExact && it.address != null) {
                updateLocationFromAddress(it.address, it)
            } else {
                Single.just(it)
            }
        }

    internal fun parseGeoData(geoData: String): Single<Location> {

        return Single.fromCallable {
            val hostMatcher = Pattern.compile(HOST_PATTERN).matcher(geoData)
            val queryMatcher = Pattern.compile(QUERY_PATTERN).matcher(geoData)

            // Both matches are required, and the host needs a trailing ?; e.g.
            // geo:47.3,8.5?q=Main%20St gives group 6 Main%20St, decoded to Main St, placed at
            // 47.3,8.5.
            if (hostMatcher.find() && queryMatcher.find()) {

                // q=lat,lng(label) gives an exact location, q=address falls back to the host coordinates
                val preciseGroup = queryMatcher.group(1)
                if (!preciseGroup.isNullOrBlank()) {
                    val lat = queryMatcher.group(2)
                    val lng = queryMatcher.group(3)
                    if (!lat.isNullOrBlank() && !lng.isNullOrBlank()) {
                        val label = queryMatcher.group(5)?.let { Uri.decode(it) }
                        return@fromCallable Location(label, lat.toDouble(), lng.toDouble(), null, true)
                    }
                    throw IllegalArgumentException("Invalid geoData: $geoData")
                }

                val address = queryMatcher.group(6)
                if (!address.isNullOrBlank()) {
                    val lat = hostMatcher.group(1)
                    val lng = hostMatcher.group(3)
                    if (!lat.isNullOrBlank() && !lng.isNullOrBlank()) {
                        val decodedAddress = Uri.decode(queryMatcher.group(6))
                        return@fromCallable Location(decodedAddress, lat.toDouble(), lng.toDouble(), decodedAddress, false)
                    }
                    throw IllegalArgumentException("Invalid geoData: $geoData $lat $lng")
                }
            }
            // Reached when either pattern fails to match or neither q form yields a value.
            throw IllegalArgumentException("could't parse geoData: $geoData")
        }
    }

    /**
     * Every repository error, not only a missing address, yields defVal unchanged.
     */
    internal fun updateLocationFromAddress(address: String, defVal: Location): Single<Location> =
        mRepository.findLocationByAddress(address).onErrorReturnItem(defVal)
}
