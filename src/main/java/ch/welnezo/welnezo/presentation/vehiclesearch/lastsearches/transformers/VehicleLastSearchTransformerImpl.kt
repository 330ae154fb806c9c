/*
 * Turns stored recent vehicle searches into UI models for a search history list. For each search,
 * transform parses the query string into at most nine labelled criteria, counts the criteria that
 * did not fit, and picks localized button texts from the vehicle count and the search-job state.
 * Make and model groups fill the list first, then the other search-mask parameters in mask order.
 * Labels come from master data options through MasterDataUsecase; when a parameter has no matching
 * option but accepts custom values, the decoded raw query value is shown instead. The language is
 * read once at construction, so one instance always produces labels in that language.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers

import android.net.Uri
import android.util.Pair

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.services.S24Formatter.formatInt
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option

import javax.inject.Inject

class VehicleLastSearchTransformerImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val localizationService: ILocalizationService,
) : VehicleLastSearchTransformer {

    /**
     * Captured once when the instance is built; a later language change is not picked up by this
     * instance.
     */
    private val mCurrentLng: Int = localizationService.currentLanguage
    /**
     * These parameters are merged into the single "prop" criterion, joined with ", " in this
     * order.
     */
    private val mPropertyParams = arrayOf("prop", "uprop", "hw")
    /**
     * Built on first use by flattening the search-mask parameter groups, keeping mask order and
     * duplicates. The list is empty when SearchMaskHelper.parameters() returns null. vehSlots,
     * moreOptionTitle and vehtyp are excluded, and vehtyp feeds the title instead. "br" is
     * inserted directly after "fuel" so it sits next to it in the criteria.
     */
    private val mParameters by lazy {
        val parameterList = ArrayList<String>()
        SearchMaskHelper.parameters()?.forEach { list ->
            list.forEach { param ->
                if (param != "vehSlots" && param != "moreOptionTitle" && param != "vehtyp") {
                    parameterList.add(param)
                }
                if (param == "fuel") {
                    parameterList.add("br")
                }
            }
        }
        parameterList
    }

    override fun transform(
        lastSearches: List<VehicleLastSearch>,
        processingQueryStrings: Set<String>,
    ): List<VehicleLastSearchUiModel> =
        lastSearches.mapTo(ArrayList(10)) { lastSearch ->
            transform(
                lastSearch,
                if (lastSearch.numberOfVehicles >= 0) lastSearch.numberOfVehicles else null,
                processingQueryStrings.contains(lastSearch.queryString)
            )
        }

    private fun transform(
        param: VehicleLastSearch,
        vehicleCount: Int?,
        isProcessingSearchJob: Boolean,
    ): VehicleLastSearchUiModel {
        val searchCriteria = transformSearchCriteria(param.queryString)
        val moreCriteriaCount = searchCriteria.second
        var moreButtonText: String? = null
        // The more-criteria text is only set when something was hidden; with 3 hidden criteria,
        // "{0}" becomes formatInt(3).
        if (moreCriteriaCount >= 1) {
            val buttonText = localizationService.localize("searchjobs.label.morecriteria")
                .replace("{0}", formatInt(moreCriteriaCount))
            moreButtonText = buttonText
        }
        val criteriaList = searchCriteria.first

        var searchButtonText: String
        // Unknown count gives the generic text, and 0 gives its own text. A count of 1 gives the
        // singular text with "1", and any larger count gives the plural text with the formatted
        // number.
        when {
            vehicleCount == null -> {
                val buttonText = localizationService.localize("searchhistory.showVehicles")
                searchButtonText = buttonText
            }
            vehicleCount == 0 -> {
                val buttonText = localizationService.localize("searchhistory.showVehicles_0")
                searchButtonText = buttonText
            }
            vehicleCount == 1 -> {
                val buttonText = localizationService.localize("searchhistory.showVehicles_1")
                    .replace("{0}", vehicleCount.toString())
                searchButtonText = buttonText
            }
            else -> {
                val buttonText = localizationService.localize("searchhistory.showVehicles_n")
                    .replace("{0}", formatInt(vehicleCount))
                searchButtonText = buttonText
            }
        }

        // The search-job state decides whether the toggle offers removing or saving.
        val isSearchJobActivated = getSearchJobUseCase.isSearchJobActivated(param.queryString)
        val searchJobButtonText = if (isSearchJobActivated) {
            localizationService.localize("searchhistory.searchjobs.removeButton")
        } else {
            localizationService.localize("searchhistory.searchjobs.saveButton")
        }

        // An unknown count is sent as 0, so isVehicleCountDisplayable is what tells unknown apart
        // from a real zero. It also hides the count while a search job is processing.
        val vehicleCountInt = vehicleCount ?: 0
        val isVehicleCountDisplayable = vehicleCount != null && !isProcessingSearchJob

        return VehicleLastSearchUiModel(
            transformTitle(param),
            param.queryString,
            criteriaList,
            moreButtonText,
            searchButtonText,
            searchJobButtonText,
            isSearchJobActivated,
            isVehicleCountDisplayable,
            isProcessingSearchJob,
            vehicleCountInt
        )
    }

    /**
     * Returns the visible criteria rows as title/value pairs, plus the number of criteria left out
     * because the list hit MAX_CRITERIA.
     */
    private fun transformSearchCriteria(queryString: String): Pair<MutableList<Pair<String, String>>, Int> {
        val criteriaList = ArrayList<Pair<String, String>>()
        var hiddenCriteriaCount = 0
        val make = Uri.decode(StringUtil.extractValue(queryString, "make"))
        val model = Uri.decode(StringUtil.extractValue(queryString, "model"))
        val tname = Uri.decode(StringUtil.extractValue(queryString, "typename"))
        // Splits make, model and typename values at commas; trailing empty entries are dropped.
        // The i-th entries of the three lists together form vehicle group i.
        val splitPattern = Regex("(,| ,|, )")
        val makeList = make?.split(splitPattern)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        val modelList = model?.split(splitPattern)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        val tnameList = tname?.split(splitPattern)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        // The longest list decides the group count; make "audi,bmw" with model "a3" gives 2
        // groups, and the second group has a make only.
        val groupsCount = Math.max(makeList.size, Math.max(modelList.size, tnameList.size))

        criteriaList += transformVehicleGroups(
            Math.min(groupsCount, MAX_CRITERIA),
            makeList,
            modelList,
            tnameList
        )

        // count hidden vehicle groups
        if (groupsCount > MAX_CRITERIA) {
            // With 12 groups, 9 are shown and 3 are hidden. The list is then full, so every later
            // parameter that has a value also counts as hidden.
            hiddenCriteriaCount += groupsCount - MAX_CRITERIA
        }

        // Parameters are visited in mask order, so earlier mask parameters win the remaining rows.
        // Each parameter that does not fit adds exactly one to the hidden count.
        mParameters.forEach { each ->
            if (each == "prop") {
                val propValueBuilder = StringBuilder()
                // Only present parameters whose value can be formatted contribute to the combined
                // value.
                mPropertyParams.forEach {
                    if (StringUtil.hasValue(queryString, it)) {
                        val parameterValueString = getFormattedValueFromQueryString(it, queryString)
                        if (parameterValueString != null) {
                            if (propValueBuilder.isNotEmpty()) {
                                propValueBuilder.append(", ")
                            }
                            propValueBuilder.append(parameterValueString)
                        }
                    }
                }
                if (propValueBuilder.isNotEmpty()) {
                    // The combined properties take one row or count as one hidden criterion,
                    // however many of the three parameters were present.
                    if (criteriaList.size < MAX_CRITERIA) {
                        val key = transformParameterTitle(each)
                        val value = propValueBuilder.toString()
                        criteriaList += Pair(key, value)
                    } else {
                        hiddenCriteriaCount += 1
                    }
                }
            } else {
                // if parameter has no value
                if (!StringUtil.hasValue(queryString, each)) {
                    // Skips to the next parameter, so absent parameters are neither shown nor
                    // counted as hidden.
                    return@forEach
                }
                // When the list is full, a parameter that has a value counts as hidden even if
                // formatting would have returned null.
                if (criteriaList.size < MAX_CRITERIA) {
                    val parameterValueString = getFormattedValueFromQueryString(each, queryString)
                    if (parameterValueString != null) {
                        val key = transformParameterTitle(each)
                        val value = parameterValueString
                        criteriaList += Pair(key, value)
                    }
                } else {
                    hiddenCriteriaCount += 1
                }
            }
        }
        return Pair(criteriaList, hiddenCriteriaCount)
    }

    /**
     * Uses the label of the vehtyp master-data option; the title is empty when no option matches.
     */
    private fun transformTitle(param: VehicleLastSearch): String {
        val vehtyp = StringUtil.extractValue(param.queryString, "vehtyp")
        val option = masterDataUsecase.getOption("vehtyp", vehtyp)
        return option?.getLabel(mCurrentLng) ?: ""
    }

    /**
     * @param size The number of groups to render the criteria list
     * @param makes The list of makes in the vehicle query
     * @param models The list of models in the vehicle query
     * @param typeNames The list of make specific type names in the vehicle query
     * @return A vehicle groups pairs in list where the first item is the
     * header (ie. Make / Model 2) and second one is criteria (ie. Audi, A3)
     */
    private fun transformVehicleGroups(
        size: Int,
        makes: List<String>,
        models: List<String>,
        typeNames: List<String>
    ): MutableList<Pair<String, String>> {
        val vehicleGroups = ArrayList<Pair<String, String>>()

        // With one group the bare section title is used; with several, each title is numbered,
        // e.g. the title followed by " 1", then " 2".
        val sectionTitle = localizationService.localize("search.sectiontitle.makemodel")

        for (i in 0 until size) {
            val groupTitleBuilder = StringBuilder(sectionTitle)
            if (size > 1) {
                groupTitleBuilder.append(" ")
                groupTitleBuilder.append(formatInt(i + 1))
            }
            val groupTitle = groupTitleBuilder.toString()

            // Make and model are mapped to master-data labels, while type names are shown as
            // given.
            val make = if (makes.size > i) {
                getFormattedValue(
                    "make",
                    makes[i]
                )
            } else null

            val model = if (models.size > i) {
                getFormattedValue(
                    "model",
                    models[i]
                )
            } else null

            val typeName = if (typeNames.size > i) typeNames[i] else null

            val groupCriteriaBuilder = StringBuilder()

            // Blank parts are skipped and separators only go between present parts; make "Audi",
            // no model, type "Sportback" gives "Audi, Sportback". A group with no usable part
            // still gets a row with an empty value.
            if (!make.isNullOrBlank()) {
                if (groupCriteriaBuilder.isNotEmpty()) {
                    groupCriteriaBuilder.append(", ")
                }
                groupCriteriaBuilder.append(make)
            }

            if (!model.isNullOrBlank()) {
                if (groupCriteriaBuilder.isNotEmpty()) {
                    groupCriteriaBuilder.append(", ")
                }
                groupCriteriaBuilder.append(model)
            }

            if (!typeName.isNullOrBlank()) {
                if (groupCriteriaBuilder.isNotEmpty()) {
                    groupCriteriaBuilder.append(", ")
                }
                groupCriteriaBuilder.append(typeName)
            }

            vehicleGroups.add(Pair(groupTitle, groupCriteriaBuilder.toString()))
        }
        return vehicleGroups
    }

    /**
     * Returns the option label when one matches. Without an option, a known parameter that rejects
     * custom values yields null, so the part is omitted. In every other case the value comes back
     * unchanged.
     */
    private fun getFormattedValue(parameterName: String, value: String): String? {
        var formattedValue = value
        val option = masterDataUsecase.getOption(parameterName, value)
        if (option != null) {
            formattedValue = option.getLabel(mCurrentLng)
        } else {
            val parameter = masterDataUsecase.getParameter(parameterName)

            // unable to find a masterData option;
            // if the parameter does not accept custom values we cannot show the value
            if (parameter != null && !parameter.acceptsCustomValues) {
                return null
            }
        }
        return formattedValue
    }

    private fun getFormattedValueFromQueryString(parameterName: String, queryString: String): String? {
        val parameterValues = StringUtil.extractValue(queryString, parameterName)
        var formattedValue: String? = null
        // For "br" with value "0", every option available for this query is listed. The fetch is a
        // blocking call on the calling thread, and an error turns into an empty list.
        val options = if (parameterName == "br" && parameterValues == "0") {
            masterDataUsecase.getAvailableOptions(parameterName, queryString)
                .onErrorReturnItem(emptyList())
                .blockingGet()
        } else {
            masterDataUsecase.getSelectedOptions(parameterName, parameterValues, queryString)
        }
        if (options.isNotEmpty()) {
            // do the sort and fetch the label
            MasterDataUtil.sortOptions(parameterName, options, mCurrentLng)
            formattedValue = options.joinToString(", ") { transformOptionLabel(it) }
        } else {
            val parameter = masterDataUsecase.getParameter(parameterName)

            // unable to find a masterData option;
            // if the parameter does accept custom values we can show the value
            if (parameter == null || parameter.acceptsCustomValues) {
                formattedValue = StringUtil.extractValue(queryString, parameterName)
                if (formattedValue != null) {
                    formattedValue = Uri.decode(formattedValue)
                }
            }
        }
        return formattedValue
    }

    private fun transformOptionLabel(option: Option): String {
        // Battery rental options are mapped to fixed texts by value "1" or "2" instead of their
        // master-data label.
        if (option.parameterName == "br") {
            // Battery rental special case
            val labelKey = when (option.value) {
                "1" -> "searchjobs.label.batteryIncludedInPrice"
                "2" -> "searchjobs.label.batteryRental"
                else -> {
                    // An unknown value throws in testable builds; in other builds it localizes an
                    // empty key.
                    if (BuildConfigUtil.isTestable()) {
                        throw RuntimeException("Unknown br option: ${option.id} ${option.getLabel(mCurrentLng)}")
                    }
                    ""
                }
            }
            return localizationService.localize(labelKey)
        }
        return option.getLabel(mCurrentLng)
    }

    private fun transformParameterTitle(parameterName: String): String {
        var title = localizationService.localize(SearchMaskHelper.getTextKeyForTitle(parameterName))
        // The suffix follows the parameter name's ending. A name ending in "from" gets a space and
        // the localized "from" text appended, and one ending in "to" gets the "to" text.
        if (parameterName.endsWith("from")) {
            title = StringBuilder(title)
                .append(" ")
                .append(localizationService.localize("search.rowtitle.from"))
                .toString()
        } else if (parameterName.endsWith("to")) {
            title = StringBuilder(title)
                .append(" ")
                .append(localizationService.localize("search.rowtitle.to"))
                .toString()
        }
        return title
    }

    /**
     * Title and message for the screen shown when there are no saved searches.
     */
    override fun transformEmptyUiModel(): VehicleLastSearchEmptyUiModel {
        return VehicleLastSearchEmptyUiModel(
            localizationService.localize("searchhistory.emptyscreen.title"),
            localizationService.localize("searchhistory.emptyscreen.message")
        )
    }

    companion object {
        /**
         * Maximum number of visible criteria rows, shared by vehicle groups and all other
         * parameters.
         */
        private const val MAX_CRITERIA = 9
    }
}
