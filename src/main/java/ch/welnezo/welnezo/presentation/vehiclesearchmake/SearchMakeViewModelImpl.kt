/*
 * Drives the make picker: getMakes merges the available makes for a vehicle type with the latest
 * search text and search-mode flag, and the transformer turns each combined value into a
 * SearchMakeUiModel. filter, enterSearchModel and leaveSearchModel push into two BehaviorSubjects
 * that getMakes reads, so these calls only take effect on a stream that getMakes has already
 * returned. The last emitted model is cached so that setMake can tell whether a pick came from
 * filtered results before reporting it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SearchMakeViewModelImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val transformer: SearchMakeTransformer,
    private val localizationService: ILocalizationService,
    private val trackingService: SearchMakeTrackingService
) :
        BaseViewModel(localizationService),
        SearchMakeViewModel {

    /**
     * Last model emitted by getMakes; it stays null until the first emission, so setMake cannot
     * report a filtered pick before then.
     */
    private var uiModel: SearchMakeUiModel? = null

    override var make: String? = null
        private set

    override val actionBarTitle get() = transformer.getActionBarTitle()

    override val searchBoxHint get() = transformer.getSearchBoxHint()

    /**
     * The screenshot path is not used; only the screen name resource is reported.
     */
    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_search_make)
    }

    /**
     * Both subjects start with a value so combineLatest does not wait for user input; every stream
     * that getMakes returns shares them.
     */
    private val searchQuery = BehaviorSubject.createDefault("")
    private val searchMode = BehaviorSubject.createDefault(false)

    override fun getMakes(vehicleType: String, make: String?): Observable<SearchMakeUiModel> {
        // combineLatest emits only after all three sources have emitted, and the debounce also
        // holds back the initial empty query, so the first model waits for both the master data
        // and DEBOUNCE_FOR_TYPING. Results stay null unless search mode is on and the text is
        // non-empty; for example, mode on with "" still shows only the full lists.
        return Observable.combineLatest(
            masterDataUsecase.getAvailableMakes(vehicleType).toObservable(),
            searchQuery.debounce(DEBOUNCE_FOR_TYPING, TimeUnit.MILLISECONDS).distinctUntilChanged(),
            searchMode.distinctUntilChanged(),
            Function3 { optionList, searchText, searchMode ->
                val searchResults =
                    if (searchMode && searchText.isNotEmpty()) optionList.filter { option ->
                        isMatchSearchText(
                            option,
                            searchText
                        )
                    } else null
                return@Function3 transformer.transform(
                    vehicleType,
                    optionList,
                    make,
                    searchMode,
                    searchText,
                    searchResults
                )
            })
            .doOnNext { uiModel = it }
    }

    /**
     * Case-insensitive prefix match on the label in the current language, the same label the
     * transformer displays; text matching only the middle of a label does not match.
     */
    private fun isMatchSearchText(option: Option, searchText: String): Boolean {
        return option.getLabel(localizationService.getCurrentLanguage())
            .startsWith(searchText, true)
    }

    override fun setMake(option: SearchMakeOptionUiModel?) {
        make = option?.value
        // Counts as a filtered pick only when the cached model was in search mode with non-empty
        // text; clearing the make with null is never tracked.
        if (option != null && uiModel?.searchMode == true && (uiModel?.searchText?.isNotEmpty()
                == true)
        ) trackingService.selectMakeFromFilterResult(option)
    }

    override fun enterSearchModel() {
        searchMode.onNext(true)
        trackingService.startFilterMake()
    }

    override fun leaveSearchModel() {
        searchMode.onNext(false)
    }

    override fun filter(searchText: String) {
        // Trimming turns whitespace-only input into "", which switches results off, and "ab "
        // typed after "ab" becomes "ab" again and is dropped by distinctUntilChanged.
        searchQuery.onNext(searchText.trim())
    }

    companion object {
        // in millisecond
        private const val DEBOUNCE_FOR_TYPING = 200L
    }
}
