/*
 * Turns saved search jobs into display items. Each item gets a title from the vehicle-type option,
 * up to nine labelled criteria rows parsed from the job's query string, a count of criteria left
 * over, and a localized vehicle-count text. Criteria are built in two passes: make/model/type
 * groups first, then every other search-mask parameter in mask order. Labels come from master-data
 * options in the language read at construction. A value without an option is shown raw only when
 * its parameter accepts custom values. Thrown errors are mapped to localized status messages.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers

import android.net.Uri
import android.util.Pair
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

/**
 * Cap on criteria rows per item; anything beyond it is only counted, e.g. 12 make groups give 9
 * rows and 3 more criteria.
 */
private const val MAX_CRITERIA = 9

class PushSearchJobTransformerImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val localizationService: ILocalizationService
) : PushSearchJobTransformer {

    /**
     * Read once when the transformer is created, so all labels from this instance use that
     * language.
     */
    private val mCurrentLng = localizationService.getCurrentLanguage()
    /**
     * Parameters merged into the single "prop" row, in this order.
     */
    private val mPropertyParams = arrayOf("prop", "uprop", "hw")
    /**
     * Search-mask parameters flattened in mask order and built on first use. vehSlots,
     * moreOptionTitle and vehtyp are skipped, and "br" is inserted right after "fuel" so its row
     * follows the fuel row. A null parameter list leaves this empty.
     */
    private val mParameters: List<String> by lazy {
        mutableListOf<String>().apply {
            SearchMaskHelper.parameters()?.forEach {
                it.forEach { parameter ->
                    if (parameter != "vehSlots" && parameter != "moreOptionTitle" && parameter != "vehtyp") {
                        add(parameter)
                    }
                    if (parameter == "fuel") {
                        add("br")
                    }
                }
            }
        }
    }

    /**
     * Each job is mapped on its own; deletingIds is copied with toList so the model does not share
     * the caller's list.
     */
    override fun transform(searchJobs: List<SearchJob>, deletingIds: List<Int>): PushSearchJobUiModel =
        if (searchJobs.isEmpty()) {
            PushSearchJobUiModel(emptyList(), deletingIds.toList())
        } else {
            PushSearchJobUiModel(searchJobs.map { transform(it) }, deletingIds.toList())
        }

    /**
     * The more-criteria text is null when nothing was cut off; otherwise {0} gets the formatted
     * count. Vehicle counts 0 and 1 have their own keys, and any other count, negative included,
     * uses the _n key with the number filled in.
     */
    override fun transform(searchJob: SearchJob) =

        transformSearchCriteria(searchJob.queryString).let { searchCriteria ->
            SearchJobItem(
                searchJob.searchJobId,
                transformTitle(searchJob),
                searchJob.queryString,
                searchCriteria.first,
                if (searchCriteria.second <= 0) {
                    null
                } else {
                    localizationService.localize("searchjobs.label.morecriteria")
                        .replace("{0}", S24Formatter.formatInt(searchCriteria.second))
                },
                when (searchJob.numberOfVehicles) {
                    0 -> localizationService.localize("searchjobs.showVehicles_0")
                    1 -> localizationService.localize("searchjobs.showVehicles_1")
                    else -> localizationService.localize("searchjobs.showVehicles_n")
                        .replace("{0}", S24Formatter.formatInt(searchJob.numberOfVehicles))
                },
                searchJob.numberOfVehicles
            )
        }

    /**
     * Returns the visible rows, capped at MAX_CRITERIA, paired with how many further criteria did
     * not fit.
     */
    private fun transformSearchCriteria(queryString: String): Pair<MutableList<Pair<String, String>>, Int> {
        val make = Uri.decode(StringUtil.extractValue(queryString, "make"))
        val model = Uri.decode(StringUtil.extractValue(queryString, "model"))
        val typename = Uri.decode(StringUtil.extractValue(queryString, "typename"))
        // Matches a comma with an optional space on either side, so "a, b" and "a,b" both give [a,
        // b]; trailing empty pieces are dropped.
        val regex = Regex("( ?, ?)")
        val makeList = make?.split(regex)?.dropLastWhile { it.isEmpty() } ?: listOf()
        val modelList = model?.split(regex)?.dropLastWhile { it.isEmpty() } ?: listOf()
        val typeNamesList = typename?.split(regex)?.dropLastWhile { it.isEmpty() } ?: listOf()

        // Groups line up by index across the three lists and the longest list sets the count, e.g.
        // makes [A, B] and models [X] give 2 groups, the second holding only B.
        val numberOfGroups = maxOf(makeList.size, modelList.size, typeNamesList.size)
        val allowedNumberOfCriteria = minOf(numberOfGroups, MAX_CRITERIA)
        val searchCriteriaList = transformVehicleGroups(allowedNumberOfCriteria, makeList, modelList, typeNamesList)
        var moreCriteria = if (numberOfGroups - MAX_CRITERIA > 0) numberOfGroups - MAX_CRITERIA else 0

        // search for other parameters
        for (parameter in mParameters) {
            // prop, uprop and hw share one row titled after "prop". It is added only when at least
            // one of them yields text.
            if (parameter == "prop") {
                val builder = StringBuilder()
                for (param in mPropertyParams) {
                    if (StringUtil.hasValue(queryString, param)) {
                        // Check if this property is set
                        val propertyString = getFormattedValueFromQueryString(param, queryString)
                        if (propertyString != null) {
                            if (builder.isNotEmpty()) {
                                builder.append(", ")
                            }
                            builder.append(propertyString)
                        }
                    }
                }
                if (builder.isEmpty()) {
                    continue
                }

                // When the list is already full, the merged row counts as a single extra
                // criterion.
                if (searchCriteriaList.size < MAX_CRITERIA) {
                    searchCriteriaList.add(Pair(transformParameterTitle(parameter), builder.toString()))
                } else {
                    moreCriteria++
                }
            } else if (StringUtil.hasValue(queryString, parameter)) {
                // if the current parameter has a value
                if (searchCriteriaList.size < MAX_CRITERIA) {
                    // Below the cap, a value that formats to null is dropped and not counted. At
                    // the cap, every parameter with a value is counted without being formatted.
                    val value = getFormattedValueFromQueryString(parameter, queryString)
                    if (value != null) {
                        searchCriteriaList.add(Pair(transformParameterTitle(parameter), value))
                    }
                } else {
                    moreCriteria++
                }
            }
        }
        return Pair(searchCriteriaList, moreCriteria)
    }

    /**
     * Empty when the vehtyp value has no matching option.
     */
    private fun transformTitle(it: SearchJob) = StringUtil.extractValue(it.queryString, "vehtyp").let { vehtyp ->
        masterDataUsecase.getOption("vehtyp", vehtyp)?.getLabel(mCurrentLng) ?: ""
    }

    /**
     * Builds one row per group index. With several groups the rows are numbered from 1, e.g. "… 2"
     * for the second; a single group gets the bare title. Make and model go through the option
     * lookup, type names are shown as they stand, and blank parts are skipped. A group whose parts
     * are all missing or filtered still yields a row with an empty value.
     */
    private fun transformVehicleGroups(
        numberOfGroups: Int,
        makes: List<String>,
        models: List<String>,
        typeNames: List<String?>
    ): MutableList<Pair<String, String>> {
        val vehicleGroups = mutableListOf<Pair<String, String>>()
        val makeModelString = localizationService.localize("search.sectiontitle.makemodel")

        for (index in 0 until numberOfGroups) {
            val rowTitle = if (numberOfGroups > 1) {
                "$makeModelString ${S24Formatter.formatInt(index + 1)}"
            } else {
                makeModelString
            }

            val make = if (makes.size > index) getFormattedValue("make", makes[index]) else null
            val model = if (models.size > index) getFormattedValue("model", models[index]) else null
            val type = if (typeNames.size > index) typeNames[index] else null

            val builder = StringBuilder()
            if (!make.isNullOrBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(make)
            }

            if (!model.isNullOrBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(model)
            }

            if (!type.isNullOrBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(type)
            }

            vehicleGroups.add(Pair(rowTitle, builder.toString()))
        }

        return vehicleGroups
    }

    /**
     * Prefers the option label. With no option, the raw value is kept when the parameter accepts
     * custom values or is not found (null), and dropped otherwise.
     */
    private fun getFormattedValue(
        parameterName: String,
        value: String
    ): String? {
        val option =
            masterDataUsecase.getOption(parameterName, value)
        if (option != null) {
            return option.getLabel(mCurrentLng)
        }
        val param = masterDataUsecase.getParameter(parameterName)
        // All parameters that do not accept custom values need to be filtered
        return if (param?.acceptsCustomValues != false) {
            value
        } else {
            null
        }
    }

    /**
     * For br with value "0", every option available for this query is listed instead of the
     * selected ones. A failed lookup gives an empty list, and blockingGet waits on the calling
     * thread.
     */
    private fun getFormattedValueFromQueryString(
        parameterName: String,
        queryString: String
    ): String? {
        val value = StringUtil.extractValue(queryString, parameterName)
        val options = if (parameterName == "br" && value == "0") {
            masterDataUsecase.getAvailableOptions(parameterName, queryString)
                .onErrorReturnItem(emptyList())
                .blockingGet()
        } else {
            masterDataUsecase.getSelectedOptions(parameterName, value, queryString)
        }
        // Without options, the decoded raw value is shown under the same custom-value rule as
        // getFormattedValue.
        return if (options.isNotEmpty()) {
            // Sort the options before joining their labels
            MasterDataUtil.sortOptions(parameterName, options, mCurrentLng)
            options.joinToString(", ") { transformOptionLabel(it) }
        } else if (masterDataUsecase.getParameter(parameterName)?.acceptsCustomValues != false) {
            StringUtil.extractValue(queryString, parameterName)?.let { Uri.decode(it) }
        } else {
            null
        }
    }

    /**
     * br values 1 and 2 get fixed localized texts instead of their master-data labels.
     */
    private fun transformOptionLabel(it: Option) = if (it.parameterName == "br") {
        localizationService.localize(
            when (it.value) {
                "1" -> "searchjobs.label.batteryIncludedInPrice"
                "2" -> "searchjobs.label.batteryRental"
                else -> {
                    if (BuildConfigUtil.isTestable()) {
                        // Unknown "br" values fail in testable builds; otherwise they get an empty label.
                        throw RuntimeException("Unknown br option: ${it.id} ${it.getLabel(mCurrentLng)}")
                    }
                    ""
                }
            }
        )
    } else {
        it.getLabel(mCurrentLng)
    }

    /**
     * The suffix is chosen by how the name ends, so any parameter ending in "to" gets the "to"
     * word, not only range bounds.
     */
    private fun transformParameterTitle(parameterName: String): String {
        var title = localizationService.localize(SearchMaskHelper.getTextKeyForTitle(parameterName))
        // Append "from" or "to" if existing
        if (parameterName.endsWith("from")) {
            title += " ${localizationService.localize("search.rowtitle.from")}"
        } else if (parameterName.endsWith("to")) {
            title += " ${localizationService.localize("search.rowtitle.to")}"
        }

        return title
    }

    /**
     * Only an ApiError's own message is used. A blank message falls back by status code: -1 gives
     * the no-internet text, and -2 or any other code gives the not-available text.
     */
    override fun transformErrorMessage(throwable: Throwable): String {
        var errorMessage: String? = null

        if (throwable is ApiError) {
            errorMessage = throwable.errorMessage
            if (errorMessage.isNullOrBlank()) {
                when (throwable.metaData.httpStatusCode) {
                    -2 -> {
                        errorMessage = localizationService.localize("hud.statustext.notavailable")
                    }
                    -1 -> {
                        errorMessage = localizationService.localize("hud.statustext.nointernet")
                    }
                    else -> {
                        errorMessage = localizationService.localize("hud.statustext.notavailable")
                    }
                }
            }
        }

        // Null here only for throwables that are not ApiError, since every ApiError path sets a
        // message.
        if (errorMessage == null) {
            errorMessage = localizationService.localize("hud.statustext.internalerror")
        }
        return errorMessage!!
    }
}
