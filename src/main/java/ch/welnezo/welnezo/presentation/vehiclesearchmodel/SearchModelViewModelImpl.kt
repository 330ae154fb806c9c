/*
 * Drives the model-picker screen: getModels merges the available models for a vehicle type and
 * make with a debounced search query and a search-mode flag, turns each combination into a
 * SearchModelUiModel through the transformer and caches the latest one. The methods filter,
 * enterSearchModel and leaveSearchModel only push values into the two subjects, so they re-trigger
 * the combined stream once getModels is subscribed. setModel stores the picked value and checks
 * the cached UI model to decide whether the pick came from a filtered list and should be tracked.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchModelViewModelImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val transformer: SearchModelTransformer,
    private val localizationService: ILocalizationService,
    private val trackingService: SearchModelTrackingService
) : BaseViewModel(localizationService), SearchModelViewModel {

    override var model: String? = null
        private set
    private var uiModel: SearchModelUiModel? = null

    /**
     * Seeded with an empty string so combineLatest can emit before the user types; filter stores
     * text here with spaces already removed.
     */
    private val searchQuery = BehaviorSubject.createDefault("")
    /**
     * Seeded false, so the first emission shows the plain, unfiltered list.
     */
    private val searchMode = BehaviorSubject.createDefault(false)

    override val searchBoxHint get() = transformer.searchBoxHint

    /**
     * combineLatest emits only after every source has emitted, so the first result waits on the
     * models call. The query waits 200 ms of quiet typing and repeats are dropped. Results are
     * null unless search mode is on and the text is non-empty, so with search mode on and an empty
     * query the full list still shows.
     */
    override fun getModels(vehicleType: String, make: String, model: String?): Observable<SearchModelUiModel> {
        return Observable.combineLatest(
            masterDataUsecase.getAvailableModels(vehicleType, make).toObservable(),
            searchQuery.debounce(DEBOUNCE_FOR_TYPING, TimeUnit.MILLISECONDS).distinctUntilChanged(),
            searchMode.distinctUntilChanged(),
            Function3 { models: List<Option>, searchText: String, searchMode: Boolean ->
                val searchResults = if (searchMode && searchText.isNotEmpty()) {
                    models.filter { isMatchSearchText(it, searchText) }
                } else null
                transformer.transform(
                    models, vehicleType, make, model, searchMode, searchText, searchResults
                )
            }
        ).doOnNext { this.uiModel = it }
    }

    /**
     * Spaces are stripped from the label as well, so label "A 4" matches the query "a4" regardless
     * of case.
     */
    private fun isMatchSearchText(option: Option, searchText: String) =
        option.getLabel(localizationService.getCurrentLanguage())
            .replace(" ", "").contains(searchText, true)

    override fun setModel(model: SearchModelOptionUiModel?) {
        this.model = model?.value
        // Tracks only when the last emitted state was a search with non-empty text; before
        // getModels emits, nothing is tracked.
        uiModel?.let { uiModel ->
            if (model != null && uiModel.searchMode && uiModel.searchText.isNotEmpty()) {
                trackingService.selectModelFromFilterResult(model)
            }
        }
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_search_model)
    }

    override fun getActionBarTitle(make: String): String {
        val option = masterDataUsecase.getOption("make", make)
        val actionBarTitle = transformer.actionBarTitle
        // Falls back to the bare title when the make has no master-data option.
        return if (option != null) {
            option.getLabel(localizationService.getCurrentLanguage()) + " - " + actionBarTitle
        } else {
            actionBarTitle
        }
    }

    override fun enterSearchModel() {
        searchMode.onNext(true)
        trackingService.startFilterModel()
    }

    override fun leaveSearchModel() {
        searchMode.onNext(false)
    }

    override fun filter(searchText: String) {
        // Removing spaces here pairs with isMatchSearchText, which strips them from labels.
        searchQuery.onNext(searchText.replace(" ", ""))
    }

    companion object {
        private const val DEBOUNCE_FOR_TYPING = 200L
    }
}
