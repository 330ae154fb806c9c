/*
 * Builds the key-value targeting map for AatKit ad requests from a search query string, the shown
 * vehicle, a comma-separated Krux segment string and the screen size. createTarget fills a single
 * map field, with each key holding a list of strings. The private helpers read one query parameter
 * each. For body, fuel, segment, price and zip they fall back to the vehicle's own data. Make and
 * model are looked up in master data and reduced to plain lowercase tokens.
 */
package ch.welnezo.thirdparty.advertising

import android.app.Application
import android.text.TextUtils
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.util.QueryStringUtil
import ch.welnezo.core.util.StringUtil
import java.util.Locale
import kotlin.math.roundToInt

class AatKitTarget(private val masterDataUsecase: MasterDataUsecase) {

    /**
     * This map is shared across calls and returned directly, so a map a caller already holds
     * changes when createTarget runs again. Keys that are not rewritten keep their earlier values,
     * for example the screen size when metrics are null.
     */
    private val targets: MutableMap<String, MutableList<String>> = mutableMapOf()

    fun createTarget(
        queryString: String,
        vehicle: Vehicle,
        kruxSegments: String,
        application: Application,
        appguid: String
    ): Map<String, MutableList<String>> {

        val metrics = application.resources.displayMetrics
        metrics?.let {
            targets["screen_width"] = mutableListOf("${it.widthPixels}")
            targets["screen_height"] = mutableListOf("${it.heightPixels}")
        }

        targets["appguid"] = mutableListOf(appguid)

        val vehicleType = QueryStringUtil.extractValue(queryString, "vehtyp")

        // A missing vehtyp parameter is interpolated as null, which gives "vehicletype_null".
        targets["vehicletype"] = mutableListOf("vehicletype_$vehicleType")
        targets["make"] = mutableListOf(getLabelFromQueryString(queryString, "make"))
        targets["model"] = mutableListOf(getLabelFromQueryString(queryString, "model"))
        targets["bodytype"] = mutableListOf(getBodyType(queryString, vehicle))
        targets["fuel"] = mutableListOf(getFuelType(queryString, vehicle))
        targets["ziprange"] = setZipRange(vehicle)
        targets["adpricecat"] = mutableListOf(getPrice(queryString, vehicle))
        targets["vehicleSegment"] = mutableListOf(getVehicleSegment(queryString, vehicle))
        targets[KEY_KVKWFROM] = setKwFrom(queryString)
        targets[KEY_KVKWTO] = setKwTo(queryString)
        // Rounds to the nearest whole kW, with halves going up, e.g. 110.5 becomes "111".
        targets[KEY_KVKW] = mutableListOf(vehicle.kw.roundToInt().toString())
        targets[KEY_KSG] = kruxSegmentList(kruxSegments)

        return targets
    }

    /**
     * Splits on commas. An empty string gives an empty list, and empty pieces between commas are
     * kept.
     */
    private fun kruxSegmentList(kruxSegments: String): MutableList<String> {
        val ksgList = mutableListOf<String>()
        for (ksgSegment in TextUtils.split(kruxSegments, ",")) {
            ksgList.add(ksgSegment)
        }
        return ksgList
    }

    /**
     * Resolves the query param value to its German master data label, reduced to lowercase letters and digits.
     */
    private fun getLabelFromQueryString(query: String, paramName: String): String {
        var label = ""
        val paramValue = QueryStringUtil.extractValue(query, paramName)

        // A missing parameter, an unknown option or a missing German label all yield an empty
        // string.
        paramValue?.let {
            label = masterDataUsecase.getOption(paramName, it)?.labels?.de?.removeSpecialCharacters() ?: ""
        }

        return label
    }

    /**
     * Keeps the first two characters of a zip longer than two characters, e.g. "8001" becomes
     * "80". A shorter zip, a null zip or a missing seller gives a list with one empty string.
     */
    private fun setZipRange(vehicle: Vehicle): MutableList<String> {

        val seller = vehicle.seller
        var sellerZip: String? = null

        seller?.let {
            seller.zip?.let {
                sellerZip = if (it.length > 2) {
                    it.substring(0, 2)
                } else {
                    null
                }
            }
        }

        if (sellerZip != null) {
            return mutableListOf(sellerZip.orEmpty())
        }

        return mutableListOf("")
    }

    /**
     * Passes kwfrom through unchanged, or a single empty string when it is absent; setKwTo does
     * the same for kwto.
     */
    private fun setKwFrom(query: String): MutableList<String> {
        var kwFrom = ""
        val paramValue = QueryStringUtil.extractValue(query, "kwfrom")

        paramValue?.let {
            kwFrom = it
        }
        return mutableListOf(kwFrom)
    }

    private fun setKwTo(query: String): MutableList<String> {
        var kwTo = ""
        val paramValue = QueryStringUtil.extractValue(query, "kwto")

        paramValue?.let {
            kwTo = it
        }
        return mutableListOf(kwTo)
    }

    private fun getBodyType(query: String, vehicle: Vehicle): String {
        var bodyType = ""
        val paramValue = QueryStringUtil.extractValue(query, "body")

        // The query value takes precedence over the vehicle's id, e.g. body=5 gives "adbody_5".
        bodyType = paramValue ?: vehicle.bodyTypeId.toString()
        return "adbody_$bodyType"
    }

    private fun getVehicleSegment(query: String, vehicle: Vehicle): String {
        val paramValue = QueryStringUtil.extractValue(query, "seg")
        // Uses the same query-first fallback as body and fuel.
        val vehSegment = paramValue ?: vehicle.segmentationTypeId
        return "segment_$vehSegment"
    }

    private fun getFuelType(query: String, vehicle: Vehicle): String {
        var fuelType = ""
        val paramValue = QueryStringUtil.extractValue(query, "fuel")

        fuelType = paramValue ?: vehicle.fuelTypeId.toString()
        return "fuel_$fuelType"
    }

    private fun getPrice(query: String, vehicle: Vehicle): String {
        val priceTo = QueryStringUtil.extractValue(query, "priceto")?.toDoubleOrNull()
        val priceFrom = QueryStringUtil.extractValue(query, "pricefrom")?.let { Double.MAX_VALUE }

        // Picks the price in this order: a numeric priceto, then any pricefrom (treated as
        // Double.MAX_VALUE, so category 7), then the vehicle price. A priceto that cannot be
        // parsed as a number is skipped.
        return "adpricecat_" + getPriceCategory(priceTo ?: priceFrom ?: vehicle.price)
    }

    /**
     * Lowercases with the default locale, passes the result through StringUtil.removeAccent, then
     * drops everything outside a-z and 0-9, e.g. "Ab-C 2" becomes "abc2". Null gives an empty
     * string.
     */
    private fun String?.removeSpecialCharacters(): String =
        this?.lowercase(Locale.getDefault())?.let { StringUtil.removeAccent(it) }
            ?.replace("[^a-z0-9]".toRegex(), "") ?: ""

    /**
     * Upper bounds are exclusive, e.g. 15000 gives 3 and exactly 5000 gives 2. Any price of 100000
     * or more gives 7.
     */
    private fun getPriceCategory(price: Double): Int = when {
        price < 5000 -> 1
        price < 10000 -> 2
        price < 20000 -> 3
        price < 30000 -> 4
        price < 50000 -> 5
        price < 100000 -> 6
        else -> 7
    }

    companion object {
        private const val KEY_KVKWFROM = "kvkwfrom"
        private const val KEY_KVKWTO = "kvkwto"
        private const val KEY_KVKW = "kvkw"
        private const val KEY_KSG = "ksg"
    }
}
