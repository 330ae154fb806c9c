/*
 * Answers option queries for master-data parameters: which options are available given the values
 * of the parameters a parameter depends on, and which options a selected value string stands for.
 * Most queries first build a FilterMatcher from the parameter's filter names and values taken from
 * a map or a query string, then walk the parameter's options through internalGetOptions, which
 * skips repeated values and can stop at a limit. Options come from the repository's master data,
 * except "hw" and "br", which are built here with localized labels. Values of bitwise-encoded
 * parameters are expanded into the individual option values whose bits are all set.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.core.masterdata.entities.Parameter
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.Single
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MasterDataUsecase @Inject constructor(
    private val repository: MasterDataRepository,
    private val localizationUsecase: LocalizationUseCase
) {

    /**
     * Direct lookup in the master data; null when no parameter has that name.
     */
    fun getParameter(name: String): Parameter? =
        repository.masterData.parameters[name]

    fun getAvailableMakes(vehicleType: String): Single<List<Option>> =
        getAvailableOptions("make", mapOf("vehtyp" to vehicleType))

    fun getAvailableModels(vehicleType: String, makeValue: String): Single<List<Option>> =
        getAvailableOptions("model", mapOf("vehtyp" to vehicleType, "make" to makeValue))

    /**
     * requireNotNull throws when the matcher is null, which happens when vehicle type or make
     * parses to no values.
     */
    fun hasAvailableModels(vehicleType: String, makeValue: String): Boolean {
        val paramName = "model"
        val matcher = requireNotNull(getFilterMatcher(paramName, mapOf("vehtyp" to vehicleType, "make" to makeValue)))

        // A limit of 1 ends the scan at the first match, because only emptiness is needed.
        return internalGetOptions(paramName, 1, matcher::isMatched)
            .isNotEmpty()
    }

    /**
     * The work runs on subscription; missing filter values give an empty list rather than an
     * error.
     */
    fun getAvailableOptions(parameterName: String, filterMap: Map<String, String>): Single<List<Option>> =
        Single.fromCallable {
            getFilterMatcher(parameterName, filterMap)?.let { matcher ->
                internalGetOptions(parameterName, UNLIMITED, matcher::isMatched)
            } ?: emptyList()
        }

    fun getAvailableOptions(parameterName: String, queryString: String?): Single<List<Option>> =
        Single.fromCallable {
            getFilterMatcher(parameterName, queryString)?.let { matcher ->
                internalGetOptions(parameterName, UNLIMITED, matcher::isMatched)
            } ?: emptyList()
        }

    /**
     * Null means either that a filter value is missing or that no option with this value passes
     * the filters.
     */
    fun getOption(parameterName: String, value: String, filterMap: Map<String, String>): Option? =
        getFilterMatcher(parameterName, filterMap)?.let { matcher ->
            internalGetOptions(parameterName, 1) { value == it.value && matcher.isMatched(it) }
                .firstOrNull()
        }

    /**
     * Applies no filters, so the first option with this value is returned whatever its
     * dependencies.
     */
    fun getOption(parameterName: String, value: String): Option? =
        internalGetOptions(parameterName, 1) { value == it.value }
            .firstOrNull()

    /**
     * The value may be a comma-separated list or a bitwise mask; see parseParamValues.
     */
    fun getSelectedOptions(parameterName: String, value: String, queryString: String): List<Option> {
        val matcher = getFilterMatcher(parameterName, queryString)
        val values = parseParamValues(parameterName, value)

        if (matcher == null || values.isEmpty()) return emptyList()

        return internalGetOptions(parameterName, UNLIMITED) { values.contains(it.value) && matcher.isMatched(it) }
    }

    fun getSelectedOptions(
        parameterName: String,
        value: String,
        filterMap: Map<String, String>
    ): List<Option> {
        val matcher = getFilterMatcher(parameterName, filterMap)
        val values = parseParamValues(parameterName, value)

        if (matcher == null || values.isEmpty()) return emptyList()
        return internalGetOptions(parameterName, UNLIMITED) { values.contains(it.value) && matcher.isMatched(it) }
    }

    /**
     * The first option seen for each value wins, so later duplicates are dropped. An unknown
     * parameter yields an empty list.
     */
    private fun internalGetOptions(paramName: String, limit: Int, filter: (Option) -> Boolean): List<Option> {
        val options = mutableListOf<Option>()
        val addedValues = mutableSetOf<String>()
        internalGetAllOptions(paramName)?.run {
            for (option in this) {
                if (!addedValues.contains(option.value) && filter(option)) {
                    options.add(option)
                    addedValues.add(option.value)
                }
                // With UNLIMITED (0) the range 1..size never contains the limit, so there is no
                // cap. The check runs after every option, so with limit 1 the loop stops only once
                // an option has been added.
                if (limit in 1..options.size) {
                    break
                }
            }
        }
        return options
    }

    // Options for "hw" and "br" are built locally instead of being read from the master data
    private fun internalGetAllOptions(paramName: String): List<Option>? =
        when (paramName) {
            "hw" ->
                listOf(
                    createOption(
                        paramName,
                        "true",
                        localizationUsecase.localize("search.rowtitle.WithWarranty")
                    )
                )
            "br" ->
                listOf(
                    createOption(
                        paramName,
                        BR_INCLUDED_IN_PRICE,
                        localizationUsecase.localize("search.rowtitle.batteryIncludedInPrice"),
                        listOf(object : Filter {
                            // This filter makes the battery options match only when the vehtyp
                            // filter contains the car id.
                            override val name = "vehtyp"
                            override val value = VehicleType.Car.id.toString()
                        })
                    ),
                    createOption(
                        paramName,
                        BR_RENTAL,
                        localizationUsecase.localize("search.rowtitle.batteryRental"),
                        listOf(object : Filter {
                            override val name = "vehtyp"
                            override val value = VehicleType.Car.id.toString()
                        })
                    )
                )
            else -> getParameter(paramName)?.options
        }

    private fun parseParamValues(paramName: String, values: String?): Set<String> {

        // The literal text "null" in any case counts as no value.
        if (values.isNullOrBlank() || values.equals(null.toString(), ignoreCase = true))
            return emptySet()

        getParameter(paramName)?.run {
            if (hasOptionsBitwiseEncoded) {
                // Selected values are OR-ed into one mask; an option is selected when all its bits are set
                val bitwise = values.split(",").fold(0L) { sum, element -> (sum or element.trim().toLong()) }
                val trueValues = mutableSetOf<String>()
                for (option in internalGetAllOptions(paramName).orEmpty()) {
                    val optionValueLong = option.value.toLong()
                    // Option value 0 is never selected, since every mask contains its zero bits.
                    if (optionValueLong != 0L && optionValueLong.and(bitwise) == optionValueLong) {
                        if (!trueValues.contains(option.value))
                            trueValues.add(option.value)
                    }
                }
                return trueValues
            }
        }
        // Values are not trimmed here, so "a, b" yields "a" and " b".
        return values.split(",").mapNotNull { it }.toHashSet()
    }

    /**
     * Each filter value is parsed as its own parameter, so bitwise-encoded filters expand too. A
     * matcher is returned only when every filter name has at least one value. A parameter with no
     * filter names gets a matcher with an empty map.
     */
    private fun getFilterMatcher(paramName: String, queryString: String?): FilterMatcher? {
        val filters = mutableMapOf<String, Set<String>>()
        val filterNames = getFilterNames(paramName)
        val filterCount = filterNames?.size ?: 0
        filterNames?.forEach { name ->
            val values = QueryStringUtil.extractValue(queryString, name)
            val valueList = parseParamValues(name, values)
            if (valueList.isNotEmpty()) {
                filters[name] = valueList
            }
        }
        return if (filters.size == filterCount) FilterMatcher(filters)
        else null
    }

    /**
     * Same rules as the query-string variant, with values read from the map by filter name.
     */
    private fun getFilterMatcher(paramName: String, filterMap: Map<String, String>): FilterMatcher? {
        val filters = mutableMapOf<String, Set<String>>()
        val filterNames = getFilterNames(paramName)
        val filterCount = filterNames?.size ?: 0
        filterNames?.forEach { name ->
            val values = filterMap[name]
            val valueList = parseParamValues(name, values)
            if (valueList.isNotEmpty()) {
                filters[name] = valueList
            }
        }
        return if (filters.size == filterCount) FilterMatcher(filters)
        else null
    }

    /**
     * "br" depends only on vehicle type. Other parameters use their master-data filter names, or
     * null when unknown, which counts as zero filters.
     */
    private fun getFilterNames(paramName: String): List<String>? =
        when (paramName) {
            "br" -> listOf("vehtyp")
            else -> getParameter(paramName)?.filterNames
        }

    companion object {
        /**
         * Passed as the limit to internalGetOptions to mean no cap.
         */
        private const val UNLIMITED = 0
        const val BR_ALL = "0"
        const val BR_INCLUDED_IN_PRICE = "1"
        const val BR_RENTAL = "2"

        /**
         * The id joins parameter and value, e.g. "br.1". The one label is used for all three
         * languages.
         */
        internal fun createOption(parameter: String, value: String, label: String, filters: List<Filter>? = null): Option =
            object : Option {
                override val id: String = "$parameter.$value"
                override val value: String = value
                override val parameterName: String = parameter
                override val labels: Label = object : Label {
                    override val de: String = label
                    override val fr: String = label
                    override val it: String = label
                }
                override val filters: List<Filter>? = filters
                override val groupId: String? = null
                override val isDeleted: Boolean = false
            }

        /**
         * With an empty map, only options without filters match, because any filter name is
         * missing from the map.
         */
        private class FilterMatcher(val filters: Map<String, Set<String>>) {
            /**
             * An option matches when each of its filters has its value among the values chosen for
             * that filter name. For example, with {vehtyp: {"a"}}, an option filtered vehtyp=a
             * matches, but one also filtered make=b fails because make is absent. Options with
             * null or empty filters always match.
             */
            fun isMatched(option: Option) =
                option.filters?.firstOrNull { filters[it.name]?.contains(it.value) != true } == null
        }
    }
}
