/*
 * Declares what the search result page's view relies on. LiveData streams and plain values carry
 * results, sort options, top vehicles, favorite and visited state, GPS prompts, titles and
 * messages out to the view. The functions take in user actions, lifecycle events and survey
 * answers, and many of them need the current query string. The favorite and visited calls return a
 * coroutine Job, so the caller chooses whether to wait for the work or cancel it.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import androidx.lifecycle.LiveData
import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.view.uimodel.DetailOpeningUiModel
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.NoConnectionMessage
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded
import ch.welnezo.shared.BaseViewModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.gps.GpsActivationUiModel
import ch.welnezo.shared.uimodel.gps.GpsDeniedUiModel
import ch.welnezo.shared.uimodel.gps.GpsInaccurateUiModel
import ch.welnezo.shared.uimodel.gps.GpsRationaleUiModel
import kotlinx.coroutines.Job

interface SearchResultPageViewModel : BaseViewModel {

    val gpsRationaleUiModel: GpsRationaleUiModel

    val gpsInaccurateUiModel: GpsInaccurateUiModel

    val gpsActivationUiModel: GpsActivationUiModel

    val gpsDeniedUiModel: GpsDeniedUiModel

    val resultListState: LiveData<State>

    /**
     * Exposes only the State.Error subtype, while resultListState carries every State.
     */
    val networkErrorLiveData: LiveData<State.Error>

    val sortByLiveData: LiveData<String>

    val sortOptionsLiveData: LiveData<List<SortOptionUiModel>>

    val totalMatchesLiveData: LiveData<Int>

    val sortDistanceOption: LiveData<String>

    val topVehicleLiveData: LiveData<List<TopVehicleItem>>

    val favoriteStatus: LiveData<FavoriteStatus>

    val adTargeting: LiveData<Vehicle>

    val visitedVehiclePositionLiveData: LiveData<Int>

    val titleText: LiveData<String>

    val visitedVehiclesLoaded: LiveData<VisitedVehiclesLoaded>

    /**
     * Unlike the properties, this state is requested per query string, so observe the LiveData
     * returned for the query in use.
     */
    fun getSearchJobState(queryString: String): LiveData<SearchJobState>

    @UserState
    val currentUserState: Int

    fun resetMaximumScrolledVehicles()

    val isNeedToShowFeedbackSurveyMessage: Boolean

    fun setUp(queryString: String)

    /**
     * Returns the launched Job, so callers can cancel or await the refresh.
     */
    fun refreshFavoriteStatus(vehicleId: Int, currentSearchResultItems: List<SearchResultItem>?): Job

    /**
     * The item list is nullable, so implementations must accept null as well as an empty list.
     */
    fun refreshVisitedStatus(vehicleId: Int, currentSearchResultItems: List<SearchResultItem>?): Job

    /**
     * All three arguments are Int, so swapping the id, image position and list position still
     * compiles.
     */
    fun requestVehicleDetail(vehicleId: Int, fromImagePos: Int, vehiclePosition: Int)

    fun sort(queryString: String, sortOption: SortOptionUiModel)

    /**
     * Longitude comes before latitude, and both are Double, so a swapped pair compiles without
     * complaint.
     */
    fun sortWithLocationData(
        queryString: String,
        sortOptionValue: String,
        longitude: Double,
        latitude: Double
    )

    fun prepareSortOptionList(queryString: String)

    /**
     * The result is a position in the sortOptions list passed in and only holds for that list.
     */
    fun getIndexOfSelectedSortOption(queryString: String, sortOptions: List<SortOptionUiModel>): Int

    fun syncTopVehicleList(queryString: String)

    /**
     * Unlike the refresh calls, this takes the query string and the item's list position rather
     * than the current item list.
     */
    fun toggleFavoriteStatus(queryString: String, vehicleId: Int, itemPosition: Int): Job

    val noConnectionMessage: NoConnectionMessage

    val loadingLabel: String

    fun onTopVehicleListVisibilityChanged(
        @UserState userState: Int,
        visibleItems: List<TopVehicleItem>,
        queryString: String
    )

    fun onTopVehicleOpened(@UserState userState: Int, topVehicle: TopVehicleItem, queryString: String)

    fun onFeedbackMessageAppears()

    fun onFeedbackAnswerYes()

    fun onFeedbackAppAnswerNo()

    fun onScrollToNextVehicle(vehicleId: Int, queryString: String, position: Int)

    fun onVehicleImageListSelected(latestQueryString: String)

    /**
     * Paging counters and the current State are passed in instead of being read here, and state
     * may be null.
     */
    fun checkToResumePendingRequest(
        canLoadMore: Boolean,
        loadedVehicleCount: Int,
        totalMatches: Int,
        state: State?
    )

    fun onViewResumed(screenName: String, latestQueryString: String)

    fun onScreenshotTaken(screenName: String)

    fun onReviewAnswerYes()

    fun onReviewAnswerNo()

    fun onReviewMessageAppears()

    fun onSurveyAnsweredYes()

    fun onSurveyAnsweredNo()

    fun onLikeAppMessageAppears()

    fun onLikeAppAnswerYes()

    fun onLikeAppAnswerNo()

    fun buildSerpPagingService(): SerpPagingService

    fun clearTrackedVehicles()

    /**
     * Null when the query string has no sort value.
     */
    fun extractSortValue(queryString: String): String?

    fun toggleSearchJob()

    val emptyResultListUiModel: GenericErrorUiModel

    val genericErrorUiModel: GenericErrorUiModel

    val resumePendingRequestsSignal: LiveData<Boolean>

    val openDetailSignalLiveData: LiveData<DetailOpeningUiModel>

    val defaultScreenTitle: String

    val sortTitle: String

    val networkErrorToastMessage: String

    val sortQueryStringLiveData: LiveData<String>

    val feedbackSurveyUrl: String
}
