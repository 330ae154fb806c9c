/*
 * Collects key/value pairs for a tracking data layer in one HashMap, filled by chained calls and
 * handed out by build. The vehicle methods copy listing fields, turning type ids into German
 * master-data labels with the vehicle's own text as fallback. addSearchParameters parses a query
 * string through extractValue and writes search_* keys, joining multi-valued fields with " # " or
 * ",". Every method writes into the same map, so a later call with an existing key replaces the
 * earlier value.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.scout24.components.extensions.isNotNull
import java.util.Locale
import java.util.regex.Pattern

class TrackingDataBuilder {
    /**
     * Values mix Strings, Ints, Booleans and the raw vehicle field types.
     */
    private val data = HashMap<String, Any>()

    fun add(key: String, value: Any): TrackingDataBuilder {
        data[key] = value
        return this
    }

    /**
     * Zero-pads to at least three digits using ASCII digits from Locale.US, e.g. 7 becomes "007"
     * and 1234 stays "1234"; the result is stored as a String.
     */
    fun addNumber(key: String, value: Int): TrackingDataBuilder {
        val formatted = String.format(Locale.US, "%03d", value)
        return add(key, formatted)
    }

    /**
     * A blank sort key is recorded as "default", so the field is never empty.
     */
    fun sortBy(sortBy: String): TrackingDataBuilder = add("sortingDropdownList",
        if (sortBy.isBlank()) "default" else sortBy)

    fun addVehicleData(vehicle: Vehicle): TrackingDataBuilder = apply {
        add("listingId", vehicle.id)
        add("listing_accountId", vehicle.seller.accountId)
        add("vehTypeId", vehicle.vehicleTypeId)
        // Ids are stored as strings here, while addAdvancedVehicleData stores them unconverted
        // under listing_-prefixed keys.
        add("makeId", vehicle.makeId.toString())
        add("modelId", vehicle.modelId.toString())
    }

    /**
     * Can be combined with addVehicleData, since both write listingId with the same value.
     */
    fun addAdvancedVehicleData(vehicle: Vehicle,
                               masterDataUseCase: MasterDataUsecase): TrackingDataBuilder = apply {
        add("listingId", vehicle.id)

        add("listing_makeId", vehicle.makeId)
        add("listing_makeName", vehicle.make ?: "")
        add("listing_modelId", vehicle.modelId)
        add("listing_modelName", vehicle.model ?: "")
        add("listing_km", vehicle.km)
        // The month is padded to two digits, e.g. month 3 and year 2019 give "03.2019".
        add("listing_yearMonth",
            String.format(Locale.getDefault(), "%02d.%s", vehicle.firstRegMonth, vehicle.firstRegYear))
        // The price is truncated to a whole number by toInt.
        add("listing_price", vehicle.price.toInt())
        // Each attribute below follows the same pattern: look up the option by its list name and
        // id and take its German label, else the vehicle's own text, else "".
        add("listing_trans", masterDataUseCase.getOption("trans", vehicle.transmissionTypeId.toString())?.labels?.de
            ?: (vehicle.transmissionType ?: ""))
        add("listing_drive",
            masterDataUseCase.getOption("drive", vehicle.driveTypeId.toString())?.labels?.de
            ?: (vehicle.driveType ?: ""))
        add("listing_vehType", masterDataUseCase.getOption(
            "vehtyp", vehicle.vehicleTypeId.toString())?.labels?.de
            ?: (vehicle.vehicleType ?: ""))
        add("listing_fuelType",
            masterDataUseCase.getOption("fuel", vehicle.fuelTypeId.toString())?.labels?.de
            ?: (vehicle.fuelType ?: ""))
        add("listing_bodyType",
            masterDataUseCase.getOption("body", vehicle.bodyTypeId.toString())?.labels?.de
            ?: (vehicle.bodyType ?: ""))
        add("listing_bodyColor",
            masterDataUseCase.getOption("bodycol", vehicle.bodyColorId.toString())?.labels?.de
            ?: (vehicle.bodyColor ?: ""))
        add("listing_cond",
            masterDataUseCase.getOption("cond", vehicle.conditionTypeId.toString())?.labels?.de
            ?: (vehicle.conditionType ?: ""))
        add("listing_co2emi", vehicle.co2Emission ?: "")
    }

    fun addVisibilityData(vehicle: Vehicle, totalMatches: Int, position: Int): TrackingDataBuilder = apply {
        add("listing_packageName", vehicle.packageName ?: "")
        add("listing_packageScore", vehicle.packageScore)
        add("listing_completenessScore", vehicle.completenessScore)
        add("listing_sortingScore", vehicle.sortingScore)
        add("count_totalResult", totalMatches)

        add("listing_isTopListing", vehicle.dateTopListing.isNotNull())

        add("listing_sortingPosition", position)
    }

    /**
     * Returns unchanged on a blank query. Otherwise it fills the make/model slots, then the
     * label-based fields, the condition and body color lists and finally the raw numeric ranges;
     * each key is added only when the query yields a value.
     */
    fun addSearchParameters(queryString: String,
                            masterDataUseCase: MasterDataUsecase): TrackingDataBuilder {
        if (queryString.isBlank())
            return this

        val makes = queryString.extractValue("make") ?: ""
        val models = queryString.extractValue("model") ?: ""
        val typenames = queryString.extractValue("typename") ?: ""
        addVehicleSlots(makes, models, typenames, masterDataUseCase)

        val singleValueParams =
            linkedMapOf("search_vehType" to "vehtyp", "search_fuelType" to "fuel", "search_bodyType" to "body")
        singleValueParams.forEach {
            val paramValue = queryString.extractValue(it.value)
            // getSelectedOptions receives the whole query, so the selection can depend on other
            // parameters; a missing value means no options and no key.
            val options = paramValue?.let { value ->
                masterDataUseCase.getSelectedOptions(it.value, value, queryString)
            } ?: emptyList()
            val labels = options.map { option -> option.labels.de }

            if (labels.isNotEmpty()) {
                // For example, two matched body types give "LabelA # LabelB".
                val joinedString = labels.joinTo(StringBuffer(""), " # ").toString()
                add(it.key, joinedString)
            }
        }

        addNameValuesForSearchCondition("search_cond", "cond", queryString, masterDataUseCase)
        addNameValuesForParameter("search_bodyColor", "bodycol", queryString, masterDataUseCase)

        val numericParams =
            linkedMapOf("search_kmFrom" to "kmfrom", "search_kmTo" to "kmto", "search_priceFrom" to "pricefrom",
                "search_priceTo" to "priceto", "search_yearFrom" to "yearfrom", "search_yearTo" to "yearto")
        numericParams.forEach {
            // Numeric ranges are copied as raw query text, with no lookup or number parsing.
            queryString.extractValue(it.value)?.let { value ->
                if (value.isNotBlank()) {
                    add(it.key, value)
                }
            }
        }

        return this
    }

    /**
     * Splits the comma-separated value and looks up each entry, using the query's vehtyp as a
     * filter; entries with no option are dropped. Spaces in labels become underscores. A group's
     * head option (value equal to groupId) gets "_Alle" appended when the available options hold
     * another member of that group, e.g. head "1" with a sibling option in group "1". The names
     * are joined with ",".
     */
    private fun addNameValuesForSearchCondition(dataLayerName: String,
                                                parameter: String,
                                                queryString: String,
                                                masterDataUseCase: MasterDataUsecase) {
        StringUtil.extractValue(queryString, parameter)?.let { parameterValue ->
            val valueList = parameterValue.split(",")
            val list = ArrayList<String>()
            val vehicleTypeMap = mapOf("vehtyp" to StringUtil.extractValue(queryString, "vehtyp"))
            valueList.forEach { value ->
                masterDataUseCase.getOption(parameter, value, vehicleTypeMap)?.let { option ->
                    var name = option.labels.de.replace(' ', '_')
                    if (option.value == option.groupId) {
                        // A failed lookup yields null here, so the label gets no suffix.
                        getAvailableOptions(parameter, vehicleTypeMap, masterDataUseCase)?.any {
                            it.groupId == option.groupId && it.value != option.value
                        }?.let {
                            if (it) {
                                name += "_Alle"
                            }
                        }
                    }
                    list.add(name)
                }
            }
            if (list.isNotEmpty()) {
                add(dataLayerName, list.joinToString(","))
            }
        }
    }

    /**
     * Plain variant with no vehicle-type filter and no underscore or "_Alle" handling; it joins
     * the German labels of the matched values with ",".
     */
    private fun addNameValuesForParameter(dataLayerName: String,
                                          parameter: String,
                                          queryString: String,
                                          masterDataUsecase: MasterDataUsecase) {
        StringUtil.extractValue(queryString, parameter)?.let { parameterValue ->
            val valueList = parameterValue.split(",")
            val list = ArrayList<String>()
            valueList.forEach { value ->
                masterDataUsecase.getOption(parameter, value)?.labels?.de?.let { name ->
                    list.add(name)
                }
            }
            if (list.isNotEmpty()) {
                add(dataLayerName, list.joinToString(","))
            }
        }
    }

    /**
     * make, model and typename are parallel comma lists matched by position, and each make opens a
     * slot. For example, make=10,0,20 with model=5,,0 gives slots 10/5 and 20/(All): make "0"
     * drops its slot and model "0" means no model. The result is search_makeId "10 # 20",
     * search_modelId "5 # (All)" and searchedMakeModels 2.
     */
    private fun addVehicleSlots(makes: String,
                                models: String,
                                typenames: String,
                                masterDataUseCase: MasterDataUsecase) {

        // This local helper makes a blank list yield no entries instead of one empty string.
        fun String.split(): Array<String> =
            if (isBlank()) emptyArray() else split(",").toTypedArray()

        val makesArray = makes.split()
        val modelArray = models.split()
        val typeNamesArray = typenames.split()

        val labelMakeList = mutableListOf<String>()
        val labelModelList = mutableListOf<String>()
        val typeNamesList = mutableListOf<String>()
        val makeIds = ArrayList<String>()
        val modelIds = ArrayList<String>()

        for (i in makesArray.indices) {
            val makeId = makesArray[i]
            val modelId = if (modelArray.size > i) modelArray[i] else null
            var typeName = if (typeNamesArray.size > i) typeNamesArray[i] else null
            if (!typeName.isNullOrBlank()) {
                // Email-like text in a typename is replaced before it reaches the tracking data.
                typeName = typeName.replace(Regex(EMAIL_ADDRESS.pattern()), "address-removed-from-url")
            }
            if ("0" == makeId) {
                continue
            }
            var modelIdValue: String? = modelId
            if ("0" == modelId) {
                modelIdValue = null
            }

            // All five lists gain one entry per kept slot, so they stay aligned by position.
            if (!makeId.isNullOrBlank()) {
                makeIds.add(makeId)

                // An unknown make id is labelled "(All)".
                val makeLabel =
                    masterDataUseCase.getOption("make", makeId)?.labels?.de
                        ?: "(All)"
                labelMakeList.add(makeLabel)

                val modelIdLabelList =
                    if (modelIdValue.isNullOrBlank()) "(All)" else modelIdValue
                modelIds.add(modelIdLabelList)

                // Get the model label value
                val modelIdLabelValue = modelIdValue?.let {
                    masterDataUseCase.getOption("model", it)?.labels?.de
                        ?: "(All)"
                }
                // A missing model and an unknown model id both end up as "(All)".
                labelModelList.add(modelIdLabelValue ?: "(All)")

                // Get the typename
                typeNamesList.add(if (typeName.isNullOrBlank()) "(none)" else typeName)
            }
        }

        if (makeIds.isNotEmpty()) {
            add("search_makeId", makeIds.joinTo(StringBuffer(""), " # ").toString())
            add("searchedMakeModels", makeIds.size)
        }
        if (modelIds.isNotEmpty()) {
            add("search_modelId", modelIds.joinTo(StringBuffer(""), " # ").toString())
        }
        if (labelMakeList.isNotEmpty()) {
            add("search_makeName", labelMakeList.joinTo(StringBuffer(""), " # ").toString())
        }
        if (labelModelList.isNotEmpty()) {
            add("search_modelName", labelModelList.joinTo(StringBuffer(""), " # ").toString())
        }
        if (typeNamesList.isNotEmpty()) {
            add("search_typename", typeNamesList.joinTo(StringBuffer(""), " # ").toString())
        }
    }

    /**
     * Blocks the calling thread until the RxJava result arrives; any error yields null.
     */
    private fun getAvailableOptions(parameterName: String,
                                    filterMap: Map<String, String>,
                                    masterDataUseCase: MasterDataUsecase): List<Option>? = try {
        masterDataUseCase.getAvailableOptions(parameterName, filterMap).blockingGet()
    } catch (throwable: Throwable) {
        null
    }

    fun addMaximumLoadedPage(page: Int): TrackingDataBuilder = add("loadedPage", page)

    /**
     * Returns the builder's own map, not a copy, so later add calls on this builder show through
     * it.
     */
    fun build(): Map<String, Any> = data

    companion object {

        /**
         * Applied to typename values in addVehicleSlots.
         */
        private val EMAIL_ADDRESS =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    }
}
