/*
 * Collects tracking values into one mutable map and returns a copy of it from create. Callers
 * chain the other methods, which write one or more keys and return the same builder, so a later
 * write to a key replaces an earlier one. For example, both vehicle methods write listingId. The
 * vehicle methods read fields from a Vehicle and look up German labels for type ids through a
 * master-data lambda, falling back to the vehicle's own text. The search methods read parameters
 * from a query string with StringUtil.extractValue, split comma lists, resolve labels and join
 * them, and leave a key out when nothing resolves.
 */
package ch.welnezo.welnezo.shared.tracking.services

import android.text.TextUtils
import android.util.Pair
import android.util.Patterns
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import java.util.Locale

/**
 * Builder used to assemble tracking data as a key/value map.
 */
class GtmDataBuilder {

    /**
     * State shared by every method: keys are data layer names and values may be null.
     */
    private val dataItems: MutableMap<String, Any?> = HashMap()

    fun create(): Map<String, Any?> {
        // The copy means later chained calls don't change a map already handed out.
        return HashMap(dataItems)
    }

    fun add(key: String, value: Any?): GtmDataBuilder {
        // Returns this so calls can be chained; an existing key is overwritten.
        dataItems[key] = value
        return this
    }

    fun addNumber(key: String, value: Int): GtmDataBuilder {
        // Zero-pads to at least three digits in the US locale: 7 gives "007", 42 gives "042", and
        // 1234 stays "1234".
        return add(key, String.format(Locale.US, "%03d", value))
    }

    fun englishScreenName(englishScreenName: String): GtmDataBuilder {
        return add("englishScreenName", englishScreenName)
    }

    fun screenCategory(screenCategory: String): GtmDataBuilder {
        return add("screenCategory", screenCategory)
    }

    fun screenType(screenType: String): GtmDataBuilder {
        return add("screenType", screenType)
    }

    /**
     * Writes the same vehTypeId, makeId and modelId keys as the query-string overload; only the
     * make and model ids are turned into strings.
     */
    fun baseVehicleAttributes(v: Vehicle): GtmDataBuilder {
        add("listingId", v.id)
        add("listing_accountId", v.seller.accountId)
        add("vehTypeId", v.vehicleTypeId)
        add("makeId", v.makeId.toString())
        add("modelId", v.modelId.toString())
        return this
    }

    fun baseVehicleAttributes(queryString: String): GtmDataBuilder {
        // Only parameters present in the query are written, so absent ones keep any value set
        // earlier.
        StringUtil.extractValue(queryString, IParameter.VEHICLE_TYPE)?.let { add("vehTypeId", it) }
        StringUtil.extractValue(queryString, IParameter.MAKE)?.let { add("makeId", it) }
        StringUtil.extractValue(queryString, IParameter.MODEL)?.let { add("modelId", it) }
        return this
    }

    fun sortBy(sortBy: String?): GtmDataBuilder {
        // Both null and "" become "default".
        val value = if (TextUtils.isEmpty(sortBy)) "default" else sortBy
        return add("sortingDropdownList", value)
    }

    fun numberOfMyListing(numberOfListings: Int): GtmDataBuilder {
        return addNumber("numberOfMyListing", numberOfListings)
    }

    fun phoneTypeId(phoneTypeId: Int): GtmDataBuilder {
        return add("phoneTypeId", getPhoneTypeLabelOf(phoneTypeId))
    }

    /**
     * Only ids 2 to 9 have their own label; any other id, including 0, 1 or a negative, is
     * reported as "business".
     */
    private fun getPhoneTypeLabelOf(phoneTypeId: Int): String = when (phoneTypeId) {
        2 -> "private"
        3 -> "mobile"
        4 -> "fax"
        5 -> "telshowroom"
        6 -> "tel24h"
        7 -> "telnewcar"
        8 -> "telusedcar"
        9 -> "utilityvehicles"
        else -> "business"
    }

    /**
     * Both public overloads adapt their lookup service to the same lambda, so one private method
     * serves either.
     */
    fun advancedVehicleAttributes(vehicle: Vehicle, masterDataUsecase: MasterDataUsecase): GtmDataBuilder =
        advancedVehicleAttributes(vehicle) { name, value -> masterDataUsecase.getOption(name, value) }

    fun advancedVehicleAttributes(vehicle: Vehicle, masterDataService: IMasterDataService): GtmDataBuilder =
        advancedVehicleAttributes(vehicle) { name, value -> masterDataService.getOption(name, value) }

    private fun advancedVehicleAttributes(
        vehicle: Vehicle,
        getOption: (String, String) -> Option?
    ): GtmDataBuilder {
        add("listingId", vehicle.id)
        add("listing_trans", vehicle.transmissionType)
        add("listing_drive", vehicle.driveType)
        add("listing_makeName", vehicle.make)
        add("listing_modelName", vehicle.model)
        add("listing_km", vehicle.km)
        // The month is padded to two digits and the year is inserted as given, so month 3 and year
        // 2019 give "03.2019"; this uses the default locale, unlike addNumber.
        add(
            "listing_yearMonth",
            String.format(
                Locale.getDefault(),
                "%02d.%s",
                vehicle.firstRegMonth,
                vehicle.firstRegYear
            )
        )
        add("listing_price", vehicle.price.toInt())
        // take vehicleType label from master data or if it does not exist from the vehicle
        val vehicleType = getOption("vehtyp", vehicle.vehicleTypeId.toString())
        val vehicleTypeLabel = vehicleType?.labels?.de ?: vehicle.vehicleType
        add("listing_vehType", vehicleTypeLabel)
        // take fuelType label from master data or if it does not exist from the vehicle
        val fuelType = getOption("fuel", vehicle.fuelTypeId.toString())
        val fuelTypeLabel = fuelType?.labels?.de ?: vehicle.fuelType
        add("listing_fuelType", fuelTypeLabel)
        // take bodyType label from master data or if it does not exist from the vehicle
        val bodyType = getOption("body", vehicle.bodyTypeId.toString())
        val bodyTypeLabel = bodyType?.labels?.de ?: vehicle.bodyType
        add("listing_bodyType", bodyTypeLabel)
        // take bodyColor label from master data or if it does not exist from the vehicle
        val bodyColor = getOption("bodycol", vehicle.bodyColorId.toString())
        val bodyColorLabel = bodyColor?.labels?.de ?: vehicle.bodyColor
        add("listing_bodyColor", bodyColorLabel)
        // take condition label from master data or if it does not exist from the vehicle
        val condition = getOption("cond", vehicle.conditionTypeId.toString())
        val conditionLabel = condition?.labels?.de ?: vehicle.conditionType
        add("listing_cond", conditionLabel)
        // A missing CO2 value is stored as an empty string instead of null.
        add("listing_co2emi", vehicle.co2Emission?.toInt() ?: "")
        return this
    }

    /**
     * The leasing calculator the detail opens, by name.
     */
    fun addLeasingAttributes(leasing: Leasing): GtmDataBuilder = add("leasing_calculatorName", leasing.calculatorName)

    fun addSearchParameters(
        queryString: String?,
        masterDataService: MasterDataUsecase
    ): GtmDataBuilder {
        // A null or empty query writes no search keys at all.
        if (TextUtils.isEmpty(queryString)) {
            return this
        }
        addVehicleSlots(
            StringUtil.extractValue(queryString, IParameter.MAKE),
            StringUtil.extractValue(queryString, IParameter.MODEL),
            StringUtil.extractValue(queryString, IParameter.TYPE_NAME),
            masterDataService
        )
        // The first element of each pair is the data layer key and is also passed to
        // getSelectedOptions; the second is the query parameter. Two selected options give "A #
        // B".
        val parameter = mutableListOf(
            Pair("search_vehType", IParameter.VEHICLE_TYPE),
            Pair("search_fuelType", IParameter.FUEL),
            Pair("search_bodyType", IParameter.BODY)
        )
        for (pair in parameter) {
            val options = masterDataService.getSelectedOptions(
                pair.first,
                pair.second,
                queryString ?: "empty query"
            )
            if (options.isNotEmpty()) {
                val labels = options.map { it.labels.de }
                add(pair.first, TextUtils.join(" # ", labels))
            }
        }

        // These range values are copied verbatim from the query without a master-data lookup;
        // missing or empty ones are skipped.
        val otherParameter = listOf(
            Pair("search_kmFrom", IParameter.KM_FROM),
            Pair("search_kmTo", IParameter.KM_TO),
            Pair("search_priceFrom", IParameter.PRICE_FROM),
            Pair("search_priceTo", IParameter.PRICE_TO),
            Pair("search_yearFrom", IParameter.YEAR_FROM),
            Pair("search_yearTo", IParameter.YEAR_TO)
        )

        addNameValuesForSearchCondition(
            "search_cond",
            IParameter.CONDITION,
            queryString,
            masterDataService
        )
        addNameValuesForParameter(
            "search_bodyColor",
            IParameter.BODY_COLOR,
            queryString,
            masterDataService
        )

        for (pair in otherParameter) {
            val value = StringUtil.extractValue(queryString, pair.second)
            if (!TextUtils.isEmpty(value)) {
                add(pair.first, value)
            }
        }
        return this
    }

    /**
     * Resolves each comma-separated condition id with the query's vehicle type as a filter. Spaces
     * in labels become underscores, and names are joined by commas without spaces. A group-head
     * option gets "_Alle" appended when its group has other options.
     */
    private fun addNameValuesForSearchCondition(
        dataLayerName: String,
        parameter: String,
        queryString: String?,
        masterDataUseCase: MasterDataUsecase
    ) {
        StringUtil.extractValue(queryString, parameter)?.let { conditionTypeIds ->
            val parts = conditionTypeIds.split(",")
            val conditionTypeNames = mutableListOf<String>()
            // The vehicle type value is null when the query has no vehtyp parameter.
            val vehicleTypeId = mapOf(
                "vehtyp" to StringUtil.extractValue(queryString, IParameter.VEHICLE_TYPE)
            )
            for (part in parts) {
                masterDataUseCase.getOption(parameter, part, vehicleTypeId)?.let {
                    var name = it.labels.de.replace(' ', '_')
                    // An option whose value equals its groupId heads its group.
                    if (it.value == it.groupId) {
                        // If other options belong to the same group, this is an "All" type condition
                        val availableOptions = getAvailableOptions(parameter, vehicleTypeId, masterDataUseCase)
                        val groupHasMoreOptions = availableOptions?.any { availableOption ->
                            availableOption.groupId == it.groupId && availableOption.value != it.value
                        }
                        if (groupHasMoreOptions == true) {
                            name += "_Alle"
                        }
                    }
                    conditionTypeNames.add(name)
                }
            }
            // If no names were extracted, we don't send anything to the datalayer
            if (conditionTypeNames.isNotEmpty()) {
                add(dataLayerName, conditionTypeNames.joinToString(","))
            }
        }
    }

    /**
     * This is only used for search parameters.
     */
    private fun addNameValuesForParameter(
        dataLayerName: String,
        parameter: String,
        queryString: String?,
        masterDataService: MasterDataUsecase
    ) {
        // Ids that don't resolve are dropped silently: for "3,99" where only 3 is known, one label
        // is written.
        StringUtil.extractValue(queryString, parameter)?.let { ids ->
            val idParts = ids.split(",")
            val labels: MutableList<String> = mutableListOf()
            for (id in idParts) {
                masterDataService.getOption(parameter, id)?.labels?.de?.let { labels.add(it) }
            }
            // If no names were extracted, we don't send anything to the datalayer
            if (labels.isNotEmpty()) {
                add(dataLayerName, labels.joinToString(","))
            }
        }
    }

    /**
     * Make, model and type-name lists are matched by index. The model and type-name lists may be
     * shorter than the make list, and entries past the number of makes are ignored.
     */
    private fun addVehicleSlots(
        make: String?,
        model: String?,
        typename: String?,
        masterDataService: MasterDataUsecase
    ) {
        // A null or empty parameter gives no entries; otherwise the value is split on commas with
        // no trimming.
        val makes = if (make.isNullOrEmpty()) emptyArray() else make.split(",").toTypedArray()
        val models = if (model.isNullOrEmpty()) emptyArray() else model.split(",").toTypedArray()
        val vtnames =
            if (typename.isNullOrEmpty()) emptyArray() else typename.split(",").toTypedArray()

        val makesList = mutableListOf<String>()
        val modelsList = mutableListOf<String>()
        val vtnamesList = mutableListOf<String?>()
        val makeIdsList = mutableListOf<String?>()
        val modelIdsList = mutableListOf<String?>()

        // entries of makes, models and type names are matched by index
        for (index in makes.indices) {
            var makeId: String? = makes[index]
            var modelId = if (models.size > index) models[index] else null
            var carVariant = if (vtnames.size > index) vtnames[index] else null
            if (!TextUtils.isEmpty(carVariant)) {
                // The type name is free text from the query, so anything matching Android's email
                // address pattern is replaced with a fixed marker before it is tracked.
                carVariant = Regex(Patterns.EMAIL_ADDRESS.pattern())
                    .replace(carVariant!!, "address-removed-from-url")
            }
            // "0" counts as no selection: a make slot with it is skipped, and a model with it is
            // reported as "(All)".
            if (TextUtils.equals(makeId, "0")) {
                makeId = null
            }
            if (TextUtils.equals(modelId, "0")) {
                modelId = null
            }
            // Slots without a make are skipped entirely, which keeps all the lists the same length
            // and aligned by slot.
            if (!TextUtils.isEmpty(makeId)) {
                makeIdsList.add(makeId)
                if (TextUtils.isEmpty(modelId)) modelIdsList.add("(All)") else modelIdsList.add(modelId)
                val make = masterDataService.getOption("make", makeId ?: "(none)")
                // An unknown make id still keeps its raw id in makeIdsList but gets the label
                // "(All)".
                val makeTerm: String = make?.labels?.de ?: "(All)"
                makesList.add(makeTerm)
                val model = modelId?.let { masterDataService.getOption("model", it) }
                val modelTerm: String = model?.labels?.de ?: "(All)"
                modelsList.add(modelTerm)
                if (TextUtils.isEmpty(carVariant)) carVariant = "(none)"
                vtnamesList.add(carVariant)
            }
        }

        // Example: make "10,20" and model "5,0" give search_makeId "10 # 20", a search_modelName
        // of the label for 5 followed by "(All)", and a search_typename of "(none) # (none)".
        if (makeIdsList.isNotEmpty()) add("search_makeId", TextUtils.join(" # ", makeIdsList))
        if (makesList.isNotEmpty()) add("search_makeName", TextUtils.join(" # ", makesList))
        if (modelsList.isNotEmpty()) add("search_modelName", TextUtils.join(" # ", modelsList))
        if (vtnamesList.isNotEmpty()) add("search_typename", TextUtils.join(" # ", vtnamesList))
    }

    /**
     * Blocks the calling thread until the use case yields a result; any Throwable is swallowed and
     * null is returned.
     */
    private fun getAvailableOptions(
        parameterName: String,
        filterMap: Map<String, String?>,
        masterDataUseCase: MasterDataUsecase
    ): List<Option>? {
        var options: List<Option>? = null
        try {
            // Entries without a value count as missing filters, as in the use case.
            @Suppress("UNCHECKED_CAST")
            options = masterDataUseCase.getAvailableOptions(parameterName, filterMap as Map<String, String>).blockingGet()
        } catch (ignored: Throwable) {
        }
        return options
    }
}
