/*
 * Builds the key-value targeting map for ads from the search query string, the viewed vehicle,
 * screen size, an app id and given segment data. createTarget writes into one map field and
 * returns that same map, so repeated calls overwrite keys and callers share a live reference.
 * Query parameters take precedence, while body, fuel, segment and price fall back to vehicle
 * fields. Make and model labels are looked up in master data and normalised. Every value is a
 * list, and most lists hold a single string.
 */
package ch.welnezo.welnezo.presentation.advertising

import android.app.Application
import android.text.TextUtils

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.shared.services.StrUtil
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase

import java.util.Locale

import timber.log.Timber

import kotlin.math.roundToInt

class AatKitTarget(private val masterDataUsecase: MasterDataUsecase) {

    /**
     * Shared across calls. Keys are overwritten on each call and never cleared, and this map
     * itself is returned.
     */
    private val targets: MutableMap<String, List<String>> = mutableMapOf()

    fun createTarget(
        queryString: String,
        vehicle: Vehicle,
        kruxSegments: String,
        application: Application,
        appguid: String,
        geoSegment: Set<String>
    ): MutableMap<String, List<String>> {
        val displayMetrics = application.resources.displayMetrics
        // If the metrics are null, the screen keys keep whatever an earlier call stored.
        displayMetrics?.let {
            targets["screen_width"] = mutableListOf(displayMetrics.widthPixels.toString())
            targets["screen_height"] = mutableListOf(displayMetrics.heightPixels.toString())
        }

        targets["appguid"] = mutableListOf(appguid)
        // extractValue can return null, and then the template yields "vehicletype_null".
        targets["vehicletype"] = mutableListOf("vehicletype_${StringUtil.extractValue(queryString, "vehtyp")}")
        targets["make"] = mutableListOf(getLabelFromQueryString(queryString, "make"))
        targets["model"] = mutableListOf(getLabelFromQueryString(queryString, "model"))
        targets["bodytype"] = mutableListOf(getBodyType(queryString, vehicle))
        targets["fuel"] = mutableListOf(getFuelType(queryString, vehicle))
        targets["ziprange"] = setZipRange(vehicle)
        targets["adpricecat"] = mutableListOf(getPrice(queryString, vehicle))
        targets["vehicleSegment"] = mutableListOf(getVehicleSegment(queryString, vehicle))
        targets["kvkwfrom"] = setKwFrom(queryString)
        targets["kvkwto"] = setKwTo(queryString)
        // Rounds to the nearest integer: 110.6 gives "111".
        targets["kvkw"] = mutableListOf(vehicle.kw.roundToInt().toString())

        // add krux segment as target
        targets["ksg"] = kruxSegmentList(kruxSegments)

        // Add geo segments as targets
        targets["apg_keywords"] = createGeoSegments(geoSegment)

        // index is incremented inside the lambda, so entries are numbered from 1 in insertion
        // order, which mutableMapOf keeps.
        if (BuildConfigUtil.isLoggingEnabled()) {
            var index = 1
            Timber.i(
                "AATKit targets: ${targets.toList().joinToString("") { "\n  ${index++}. ${it.first}: ${it.second.joinToString()}" }}"
            )
        }

        return targets
    }

    private fun createGeoSegments(geoSegment: Set<String>): List<String> {
        val rv = ArrayList<String>()
        for (target in geoSegment) {
            rv.add(target)
        }
        return rv
    }

    /**
     * Android TextUtils.split returns an empty array for an empty string, so no segments give an
     * empty list rather than one blank entry.
     */
    private fun kruxSegmentList(ksg: String): List<String> {
        val list = ArrayList<String>()
        for (key in TextUtils.split(ksg, ",")) {
            list.add(key)
        }

        return list
    }

    /**
     * Returns "" when the key is missing from the query or master data has no option for it.
     * Otherwise it returns the German label after removeSpecialCharacters.
     */
    private fun getLabelFromQueryString(
        queryString: String?,
        masterDataKey: String
    ): String {
        val keyValue = StringUtil.extractValue(queryString, masterDataKey)
        if (keyValue != null) {
            val optionNode = masterDataUsecase.getOption(masterDataKey, keyValue)
            optionNode?.let {
                return removeSpecialCharacters(optionNode.labels?.de)
            }
        }
        return ""
    }

    /**
     * A null seller, a null zip or a zip of two characters or fewer all give a single "". Zip 8001
     * gives "80".
     */
    private fun setZipRange(vehicleDetails: Vehicle): List<String> {
        vehicleDetails.seller?.let {
            // first two digits of the zip, only for zips longer than two characters
            return mutableListOf(it.zip?.takeIf { zip -> zip.length > 2 }?.substring(0, 2) ?: "")
        }
        return mutableListOf("")
    }

    /**
     * A missing kwfrom gives "" rather than null, and setKwTo works the same way for kwto.
     */
    private fun setKwFrom(queryString: String): List<String> =
        mutableListOf(
            StringUtil.extractValue(queryString, "kwfrom").orEmpty()
        )

    private fun setKwTo(queryString: String): List<String> =
        mutableListOf(
            StringUtil.extractValue(queryString, "kwto").orEmpty()
        )

    /**
     * Same pattern as segment and fuel: the query value wins, otherwise the vehicle's id is used.
     * body=2 gives "adbody_2".
     */
    private fun getBodyType(queryString: String, vehicleDetails: Vehicle): String {
        val bodyTypeId = StringUtil.extractValue(queryString, "body") ?: vehicleDetails.bodyTypeId
        return "adbody_$bodyTypeId"
    }

    private fun getVehicleSegment(queryString: String, vehicleDetails: Vehicle): String {
        val vehicleSegment = StringUtil.extractValue(queryString, "seg") ?: vehicleDetails.segmentationTypeId
        return "segment_$vehicleSegment"
    }

    private fun getFuelType(queryString: String, vehicleDetails: Vehicle): String {
        val fuelTypeId = StringUtil.extractValue(queryString, "fuel") ?: vehicleDetails.fuelTypeId
        return "fuel_$fuelTypeId"
    }

    /**
     * The upper bound decides the category. If priceto is missing or not numeric but pricefrom
     * exists, Double.MAX_VALUE forces category 7. Otherwise the vehicle price is used.
     * priceto=15000 gives adpricecat_3.
     */
    private fun getPrice(queryString: String, vehicleDetails: Vehicle): String {
        val pricerange = StringUtil.extractValue(queryString, "priceto")?.toDoubleOrNull()
            ?: if (StringUtil.extractValue(queryString, "pricefrom") != null) {
                Double.MAX_VALUE
            } else {
                vehicleDetails.price
            }

        return "adpricecat_${getPriceCategory(pricerange)}"
    }

    /**
     * Lowercases with the default locale, strips accents, then drops everything outside a-z and
     * 0-9. "Sport Van" gives "sportvan", and a null label gives "".
     */
    private fun removeSpecialCharacters(labelInGerman: String?): String {
        return labelInGerman?.toLowerCase(Locale.getDefault())?.let { StrUtil.removeAccent(it) }
            ?.replace("[^a-z0-9]".toRegex(), "") ?: ""
    }

    /**
     * Each bound is exclusive: 4999 gives 1, 5000 gives 2, 99999.99 gives 6, and 100000 or more
     * gives 7.
     */
    private fun getPriceCategory(price: Double): Int {
        return when {
            price < 5000 -> 1
            price < 10000 -> 2
            price < 20000 -> 3
            price < 30000 -> 4
            price < 50000 -> 5
            price < 100000 -> 6
            else -> 7
        }
    }
}
