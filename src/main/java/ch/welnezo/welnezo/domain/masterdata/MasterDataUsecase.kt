/*
 * Answers master-data option lookups for search parameters. It lists the options a parameter
 * offers, keeps those still valid given the values chosen for other parameters, and picks out
 * those that are selected. Options come from the repository's master data through getParameter,
 * except "hw" and "br", which are built here with localized labels. An option may carry filters,
 * which are name/value pairs. The option passes only when, for each filter, its value is among the
 * values chosen for that filter's name, read from a query string or from a map. Chosen values are
 * split on commas, or decoded as bit flags when the parameter says its options are bitwise
 * encoded.
 */
package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.domain.vehicles.models.VehicleType
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.models.Filter
import ch.welnezo.welnezo.shared.masterdata.models.Label
import ch.welnezo.welnezo.shared.masterdata.models.Option
import ch.welnezo.welnezo.shared.masterdata.models.Parameter
import ch.welnezo.welnezo.shared.services.StringUtil

import io.reactivex.Single

class MasterDataUsecase(
    private val repository: MasterDataRepository,
    private val localizationService: ILocalizationService
) {

    /**
     * The only filter key is "vehtyp", so any make option whose filters name another key finds no
     * value for it and is rejected.
     */
    fun getAvailableMakes(vehicleType: String): Single<List<Option>> {

        val filters = HashMap<String, String>()
        filters["vehtyp"] = vehicleType
        return getAvailableOptions("make", filterMap = filters)
    }

    /**
     * Models must match both the vehicle type and the make; a model option carrying a filter with
     * any other name is rejected.
     */
    fun getAvailableModels(vehicleType: String, makeValue: String): Single<List<Option>> {

        val filters = HashMap<String, String>()
        filters["vehtyp"] = vehicleType
        filters["make"] = makeValue
        return getAvailableOptions("model", filterMap = filters)
    }

    /**
     * A limit of 1 lets getOptions stop at the first passing model. Any error counts as false.
     * blockingGet holds the calling thread until the Single, which runs on the subscribing thread,
     * finishes.
     */
    @SuppressWarnings("PMD.OnlyOneReturn")
    fun hasAvailableModels(vehicleType: String, makeValue: String): Boolean {

        val filters = HashMap<String, String>()
        filters["vehtyp"] = vehicleType
        filters["make"] = makeValue
        return getAvailableOptions("model", 1, filters)
            .map { options: List<Option> -> options.isNotEmpty() }
            .onErrorReturnItem(false)
            .blockingGet()
    }

    /**
     * The lookup is deferred into fromCallable, so master data is read at subscription time and
     * any exception reaches the subscriber as onError. A limit of 0 (UNLIMITED) means no cap.
     */
    fun getAvailableOptions(
        parameterName: String,
        limit: Int = UNLIMITED,
        filterMap: Map<String, String>
    ): Single<List<Option>> {

        return Single.fromCallable { internalGetAvailableOptions(parameterName, limit, filterMap) }
    }

    /**
     * The value for each filter name is pulled out of queryString with StringUtil.extractValue.
     */
    fun getAvailableOptions(parameterName: String, queryString: String?): Single<List<Option>> {

        return Single.fromCallable { internalGetAvailableOptions(parameterName, queryString) }
    }

    private fun internalGetAvailableOptions(parameter: String, queryString: String?): List<Option> {

        // The predicate runs once per option, so each filter name's value list is parsed at most
        // once per call and reused from this cache.
        val filtersCache = HashMap<String, List<String>>()

        return getOptions(parameter, predicate = { option: Option ->
            val optionFilters = option.filters
            var checkFilters = true
            if (optionFilters != null) {
                for (filter in optionFilters) {
                    var validValues = filtersCache[filter.name]
                    if (validValues == null) {
                        validValues = parseParamValues(filter.name, StringUtil.extractValue(queryString, filter.name))
                        filtersCache[filter.name] = validValues
                    }
                    // A filter whose name has no value in the query parses to an empty list, so an
                    // option carrying that filter is rejected. An option with no filters always
                    // passes.
                    if (!validValues.contains(filter.value)) {
                        checkFilters = false
                        break
                    }
                }
            }
            checkFilters
        })
    }

    /**
     * Same check as the query-string variant, but filter values come from filterMap.
     */
    private fun internalGetAvailableOptions(
        parameter: String,
        numberOfResults: Int,
        filterMap: Map<String, String>
    ): List<Option> {

        val filtersCache = HashMap<String, List<String>>()
        return getOptions(parameter, numberOfResults, predicate = { option: Option ->
            val optionFilters = option.filters
            var checkFilters = true
            if (optionFilters != null) {
                for (filter in optionFilters) {
                    var validValues = filtersCache[filter.name]
                    if (validValues == null) {
                        validValues = parseParamValues(filter.name, filterMap[filter.name])
                    }
                    if (!validValues.contains(filter.value)) {
                        checkFilters = false
                        break
                    }
                }
            }
            checkFilters
        })
    }

    /**
     * Returns the first option whose value equals value and whose filters all match filterMap.
     * Returns null when none does or the parameter has no options.
     */
    fun getOption(parameterName: String, value: String, filterMap: Map<String, String>): Option? {

        val filtersCache = HashMap<String, List<String>>()

        return getOption(parameterName, value) { option: Option ->
            val optionFilters = option.filters
            var checkFilters = true
            if (optionFilters != null) {
                for (filter in optionFilters) {
                    var validValues = filtersCache[filter.name]
                    if (validValues == null) {
                        validValues = parseParamValues(filter.name, filterMap[filter.name])
                        filtersCache[filter.name] = validValues
                    }
                    if (!validValues.contains(filter.value)) {
                        checkFilters = false
                        break
                    }
                }
            }
            checkFilters
        }
    }

    /**
     * The default predicate only requires a non-empty value. When several options share value, a
     * later one is returned only if earlier ones fail the predicate.
     */
    fun getOption(
        parameterName: String,
        value: String,
        predicate: (option: Option) -> Boolean = { option: Option -> option.value.isNotEmpty() }
    ): Option? {
        val options = internalGetAllOptions(parameterName)
        if (options != null) {
            for (option in options) {
                if (value == option.value) {
                    if (predicate(option)) {
                        return option
                    }
                }
            }
        }
        return null
    }

    /**
     * For example, if the query holds "a,b" for this parameter, the result is the options with
     * value a or b that also pass the other filters in the same query, in master-data order. An
     * absent value, an empty value or the literal "null" gives an empty list.
     */
    fun getSelectedOptions(parameterName: String, queryString: String): List<Option> {

        val values = StringUtil.extractValue(queryString, parameterName)
        return if (values.isNullOrEmpty() || values.equals("null", ignoreCase = true)) {
            ArrayList()
        } else {
            val validValues = parseParamValues(parameterName, values).toHashSet()
            val availableOptions = internalGetAvailableOptions(parameterName, queryString)

            availableOptions.filter { validValues.contains(it.value) }
        }
    }

    /**
     * filterMap supplies both the selected values for this parameter and the values checked
     * against each option's filters.
     */
    fun getSelectedOptions(parameterName: String, filterMap: Map<String, String>): List<Option> {

        val values = filterMap[parameterName]
        return if (values.isNullOrEmpty() || values.equals("null", ignoreCase = true)) {
            ArrayList()
        } else {
            val validValues = parseParamValues(parameterName, values).toHashSet()
            val availableOptions = internalGetAvailableOptions(parameterName, UNLIMITED, filterMap)

            availableOptions.filter { validValues.contains(it.value) }
        }
    }

    /**
     * Results are de-duplicated by value: the first option with a value that passes wins. The
     * limit is checked before each option. For example, with limit 2 and values a, a, b, c all
     * passing, the result is [a, b]. A limit of zero or less means no cap.
     */
    @SuppressWarnings("PMD.OnlyOneReturn")
    private fun getOptions(
        parameter: String,
        numberOfResults: Int = UNLIMITED,
        predicate: (option: Option) -> Boolean = { option: Option -> option.value.isNotEmpty() }
    ): List<Option> {

        val options = ArrayList<Option>()
        val validValues = HashSet<String>()
        val availableOptions = internalGetAllOptions(parameter)

        if (availableOptions != null) {
            for (option in availableOptions) {
                if (numberOfResults > 0 && options.size >= numberOfResults) {
                    return options
                }
                if (!validValues.contains(option.value)) {
                    if (predicate(option)) {
                        options.add(option)
                        validValues.add(option.value)
                    }
                }
            }
        }
        return options
    }

    /**
     * "hw" yields a single option with value "true". "br" yields two locally built options. Any
     * other name is looked up in master data and gives null if the parameter is unknown.
     */
    private fun internalGetAllOptions(parameter: String): List<Option>? {

        return when (parameter) {
            "hw" -> listOf(
                createOption(
                    parameter,
                    "true",
                    localizationService.localize("search.rowtitle.WithWarranty")
                )
            )

            // Battery options are built locally and only apply to cars
            "br" -> {

                // Both battery options carry a "vehtyp" filter set to the car type id, so filtered
                // lookups keep them only when the chosen vehicle types include cars.
                val options = ArrayList<Option>()

                val batteryIncluded = createOption(
                    parameter,
                    BR_INCLUDED_IN_PRICE,
                    localizationService.localize("search.rowtitle.batteryIncludedInPrice"),
                    listOf(
                        Filter().apply {
                            name = "vehtyp"
                            value = VehicleType.Car.typeId.toString()
                        }
                    )
                )

                options.add(batteryIncluded)

                val batteryRental = createOption(
                    parameter,
                    BR_RENTAL,
                    localizationService.localize("search.rowtitle.batteryRental"),
                    listOf(
                        Filter().apply {
                            name = "vehtyp"
                            value = VehicleType.Car.typeId.toString()
                        }
                    )
                )

                options.add(batteryRental)

                options
            }

            else -> {
                val params = getParameter(parameter)
                params?.options
            }
        }
    }

    /**
     * A null value or the literal "null" gives an empty list, which rejects every option filtered
     * on this name.
     */
    private fun parseParamValues(param: String, queryParamValue: String?): List<String> {
        return when {
            queryParamValue == null || queryParamValue == "null" -> {
                ArrayList()
            }

            else -> {

                val parameter = getParameter(param)
                if (parameter != null && parameter.hasOptionsBitwiseEncoded) {
                    // Selected values are bit flags; keep every option whose bits are all set
                    var bitsAllSelected = 0L
                    for (bits in queryParamValue.split(",".toRegex())) {
                        bitsAllSelected = bitsAllSelected or bits.toLong()
                    }

                    val validValues = ArrayList<String>()
                    val availableOptions = internalGetAllOptions(param)
                    if (availableOptions != null) {
                        for (option in availableOptions) {

                            val optionValue = option.value
                            // A value that does not parse becomes 0, and zero-bit options are
                            // never kept, so they can never be selected.
                            val optionBits = optionValue.toLong(0)
                            when {
                                optionBits != 0L &&
                                    optionBits and bitsAllSelected == optionBits &&
                                    !validValues.contains(option.value) -> {

                                    validValues.add(option.value)
                                }
                            }
                        }
                    }
                    validValues
                } else {
                    // Plain parameters are split on commas with empty pieces dropped, for example
                    // "3,,5" becomes ["3", "5"].
                    queryParamValue.split(",".toRegex()).filter { v -> v.isNotEmpty() }
                }
            }
        }
    }

    /**
     * Returns defVal instead of throwing when the string is not a valid long.
     */
    private fun String.toLong(defVal: Long = 1): Long {
        return try {
            java.lang.Long.parseLong(this)
        } catch (e: Exception) {
            defVal
        }
    }

    /**
     * Reads repository.masterData on every call; returns null for a name not among its parameters.
     */
    fun getParameter(name: String): Parameter? {
        val masterData = repository.masterData
        return masterData.parameters[name]
    }

    companion object {

        /**
         * Passed as a result limit; getOptions applies a cap only for positive values.
         */
        private const val UNLIMITED = 0

        /**
         * The id joins parameter and value with a dot, for example "br" and "1" give "br.1". The
         * same label text is set for de, fr and it.
         */
        private fun createOption(parameterName: String, value: String, label: String, filters: List<Filter>? = null): Option {
            val option = Option()

            val id = String.format("%s.%s", parameterName, value)
            option.id = id

            option.value = value

            option.parameterName = parameterName

            val labels = Label()
            labels.de = label
            labels.fr = label
            labels.it = label
            option.labels = labels

            option.filters = filters

            return option
        }

        /**
         * Option values for the "br" parameter, so the built options get the ids "br.1" and
         * "br.2".
         */
        const val BR_INCLUDED_IN_PRICE = "1"
        const val BR_RENTAL = "2"
        const val BR_ALL = "0"
    }
}
