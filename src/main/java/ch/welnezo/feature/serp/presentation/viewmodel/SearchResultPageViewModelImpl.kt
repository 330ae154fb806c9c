/*
 * Backs the search result page. getSearchResultItemList fetches one page of vehicles and records
 * its count, title and tracking. It then turns the page into list rows, splicing in top vehicle,
 * ad and rating rows at fixed overall positions. buildSerpPagingService passes this object to
 * SerpPagingServiceImpl as a VehicleResultService, together with the shared CompositeDisposable.
 * Search jobs, favorites, top vehicles, sort options and detail opening each make one background
 * use case call and report back by posting to LiveData or by emitting on the alert and toast
 * subjects. getSearchJobState must run before toggleSearchJob, and totalMatches, set by each
 * loaded page, feeds search job requests and tracking.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.domain.SerpVehicleList
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase
import ch.welnezo.feature.serp.exts.launchOnIO
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.presentation.paging.SerpPagingServiceImpl
import ch.welnezo.feature.serp.presentation.paging.VehicleResultService
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer
import ch.welnezo.feature.serp.view.uimodel.DetailOpeningUiModel
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.NoConnectionMessage
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded
import ch.welnezo.shared.reactivex.throttleComplete
import ch.welnezo.shared.reactivex.throttleSuccess
import ch.welnezo.shared.services.AppRatingService
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.shared.services.TracesService
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.uimodel.YesNoQuestionMessage
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import ch.welnezo.shared.uimodel.gps.GpsActivationUiModel
import ch.welnezo.shared.uimodel.gps.GpsDeniedUiModel
import ch.welnezo.shared.uimodel.gps.GpsInaccurateUiModel
import ch.welnezo.shared.uimodel.gps.GpsRationaleUiModel
import ch.welnezo.shared.viewmodel.AlertDialogViewModel
import ch.welnezo.shared.viewmodel.ToastViewModel

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job

import timber.log.Timber

/**
 * Implements four interfaces over one shared state: SearchResultPageViewModel for the screen,
 * VehicleResultService for paging, and the alert and toast contracts through the two subjects. The
 * named CompositeDisposable is also handed to every SerpPagingServiceImpl built here.
 */
class SearchResultPageViewModelImpl @Inject internal constructor(
    @param:Named("SERPCompositeDisposable")
    private val compositeDisposable: CompositeDisposable,
    private val localizationUseCase: LocalizationUseCase,
    private val vehicleFavoriteUseCase: VehicleFavoriteUseCase,
    private val getTopVehicleListUseCase: GetTopVehicleListUseCase,
    private val getVehicleResultUseCase: GetVehicleResultUseCase,
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val addSearchJobUseCase: AddSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val storeVehicleListUseCase: StoreVehicleListUseCase,
    private val clearSerpCacheUseCase: ClearSerpCacheUseCase,
    internal val filterVisitedVehiclesUseCase: FilterVisitedVehiclesUseCase,
    private val topVehicleUiTransformer: TopVehicleUiTransformer,
    private val serpItemTransformer: SearchResultItemTransformer,
    private val searchJobTransformer: SearchJobTransformer,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val stringManipulationService: StringManipulationService,
    private val appRatingService: AppRatingService,
    private val appRatingTrackingService: AppRatingTrackingService,
    private val feedbackSurveyConfig: FeedbackSurveyConfig,
    private val feedbackSurveyTracking: FeedbackSurveyTracking,
    private val trackingService: SerpTrackingService,
    private val userService: IUserService,
    private val genericErrorModelService: GenericErrorModelService,
    internal val tracesService: TracesService,
    private val schedulersProvider: SchedulersProvider
) : ViewModel(), SearchResultPageViewModel, VehicleResultService, AlertDialogViewModel, ToastViewModel {

    // The query that toggleSearchJob acts on. It stays null until getSearchJobState runs, and
    // while it is null a toggle does nothing.
    private var activeQueryString: String? = null
    private val _topVehicleLiveData = MutableLiveData<List<TopVehicleItem>>()
    // Shared list state. It becomes Loading when a page request starts, PageLoaded or Done on
    // success, and Error on a failed page, a failed favorite toggle or a failed favorite refresh.
    // Because all these paths post here, a later favorite failure replaces a PageLoaded state.
    private val _state = MutableLiveData<State>()
    // Receives only paging failures that are network or connection timeout errors. The same Error
    // is also posted to _state.
    private val _networkErrorLiveData = MutableLiveData<State.Error>()
    private val _favoriteStatus = MutableLiveData<FavoriteStatus>()
    private val _titleText = MutableLiveData<String>()
    private val _searchJobState = MutableLiveData<SearchJobState>()
    // A PublishSubject keeps no value, so a dialog or toast emitted while nothing is subscribed is
    // lost and is not replayed on a later subscription.
    private val _alertDialog = PublishSubject.create<AlertDialogUiModel>()
    private val _toastMessage = PublishSubject.create<ToastUiModel>()
    private val _sortOptionList = MutableLiveData<List<SortOptionUiModel>>()
    private val _sortQueryStringLiveData = MutableLiveData<String>()
    private val _sortDistanceOption = MutableLiveData<String>()
    private val _sortBy = MutableLiveData<String>()
    private val _totalMatchesLiveData = MutableLiveData<Int>()
    // Only ever set to true, and only by checkToResumePendingRequest.
    private val _resumePendingRequestsSignal = MutableLiveData<Boolean>()
    // Holds the label of the current load: defaultLoadingLabel for page 0 and loadMoreLabel for
    // any later page.
    private val _loadingLiveData = MutableLiveData<String>()
    private val _visitedVehiclePositionLiveData = MutableLiveData<Int>()
    private val _openDetailSignalLiveData = MutableLiveData<DetailOpeningUiModel>()
    internal val _visitedVehiclesLoaded = MutableLiveData<VisitedVehiclesLoaded>()
    private val _adTargeting = MutableLiveData<Vehicle>()
    // This is a getter, so it reads defaultLoadingLabel at call time even though that field is
    // declared below it. The screen title and the first load label are the same localized text.
    override val defaultScreenTitle get() = defaultLoadingLabel
    // These vals are localized once, at construction, and keep that text. The get() labels below
    // localize again on every read.
    private val defaultLoadingLabel: String = localizationUseCase.localize("serp.loading")
    private val loadMoreLabel: String = localizationUseCase.localize("serp.loadingMore")
    override val sortTitle = localizationUseCase.localize("serp.sort.title")
    private val loadMoreErrorLabel get() = localizationUseCase.localize("serp.loadMore.error")
    private val resultsLabelTemplate: String = localizationUseCase.localize("serp.navigation.results")
    // The highest page count requested so far, as page index plus one. It is reported with the
    // sorting event and then reset to 1. Loading pages 0, 1 and 2 leaves it at 3.
    private var currentMaximumPage = 1
    private val noResultLabel get() = localizationUseCase.localize("serp.navigation.noResult")
    private val oneResultLabel get() = localizationUseCase.localize("serp.navigation.oneResult")
    // The last option value picked in sort, sent with the detail and visibility tracking events.
    private var sortOptionSelected: String? = null
    // The total hit count from the latest loaded page, 0 before any load. It serves as the vehicle
    // count for search job requests and for tracking.
    private var totalMatches = 0
    // Each GPS model is rebuilt on every read, so it always carries freshly localized texts.
    override val gpsRationaleUiModel
        get() = GpsRationaleUiModel(
            localizationUseCase.localize("serp.gps.rationale.message.location"),
            localizationUseCase.localize("serp.gps.rationale.buttontitle.cancel"),
            localizationUseCase.localize("serp.gps.rationale.buttontitle.allow.location")
        )
    override val gpsActivationUiModel
        get() = GpsActivationUiModel(
            localizationUseCase.localize("serp.gps.activation.title"),
            localizationUseCase.localize("serp.gps.activation.message.device.android.setting"),
            localizationUseCase.localize("serp.gps.activation.buttontitle.cancel"),
            localizationUseCase.localize("serp.gps.activation.buttontitle.settings")
        )
    override val gpsInaccurateUiModel
        get() = GpsInaccurateUiModel(
            localizationUseCase.localize("serp.gps.inaccurate.title"),
            localizationUseCase.localize("serp.gps.inaccurate.message"),
            localizationUseCase.localize("serp.gps.inaccurate.buttontitle.cancel"),
            localizationUseCase.localize("serp.gps.inaccurate.buttontitle.retry")
        )
    override val gpsDeniedUiModel
        get() = GpsDeniedUiModel(
            localizationUseCase.localize("serp.gps.denied.title"),
            localizationUseCase.localize("serp.gps.denied.message.activation.location"),
            localizationUseCase.localize("serp.gps.denied.buttontitle.cancel"),
            localizationUseCase.localize("serp.gps.denied.buttontitle.settings")
        )
    override val noConnectionMessage
        get() = NoConnectionMessage(
            localizationUseCase.localize("serp.networkConnectionMessage.title"),
            localizationUseCase.localize("serp.networkConnectionMessage.description")
        )
    override val networkErrorToastMessage
        get() = localizationUseCase.localize("serp.networkConnectionMessage.description")
    // Rebuilt on each read, like the other get() models.
    override val emptyResultListUiModel
        get() = GenericErrorUiModel(
            localizationUseCase.localize("serp.emptyScreen.title"),
            localizationUseCase.localize("serp.emptyScreen.description")
        )
    override val genericErrorUiModel
        get() = genericErrorModelService.errorModel

    private val screenTitleError
        get() = genericErrorModelService.screenTitle

    private val appRatingMessageModel
        get() = AppRatingGeneralModel(
            localizationUseCase.localize("serp.feedback.rating.question"),
            localizationUseCase.localize("serp.feedback.rating.answerNo"),
            localizationUseCase.localize("serp.feedback.rating.answerYes")
        )
    private val appRatingLikeModel
        get() = AppRatingGeneralModel(
            localizationUseCase.localize("serp.feedback.review.store.android.question"),
            localizationUseCase.localize("serp.feedback.review.store.answerNo"),
            localizationUseCase.localize("serp.feedback.review.store.answerYes")
        )
    private val appRatingFeedbackModel
        get() = AppRatingGeneralModel(
            localizationUseCase.localize("serp.feedback.review.app.question"),
            localizationUseCase.localize("serp.feedback.review.app.answerNo"),
            localizationUseCase.localize("serp.feedback.review.app.answerYes")
        )
    // Bundles the three question models of the in-list rating row in this order: the rating
    // question, the store review question and the app feedback question.
    private val appRatingItem
        get() = SearchResultItem.AppRatingItem(
            appRatingMessageModel, appRatingLikeModel, appRatingFeedbackModel
        )
    // The texts come from feedbackSurveyConfig, not from localization keys. The row is rebuilt on
    // each read.
    private val feedbackSurveyItem
        get() = SearchResultItem.FeedbackSurveyItem(
            YesNoQuestionMessage(
                feedbackSurveyConfig.feedbackSurveyMainText,
                feedbackSurveyConfig.feedbackSurveyButtonNoLabel,
                feedbackSurveyConfig.feedbackSurveyButtonYesLabel
            )
        )
    override val feedbackSurveyUrl get() = feedbackSurveyConfig.currentSurveyUrl
    // toggleFavoriteStatus picks between these by the status before the toggle. A vehicle that was
    // already a favorite gets favoriteRemoveError.
    private val favoriteAddError = localizationUseCase.localize("serp.favorite.addError")
    private val favoriteRemoveError = localizationUseCase.localize("serp.favorite.removeError")

    // Track the visible vehicles to make sure we do not track them again
    private var listOfTrackedVehicles: MutableSet<Int> = mutableSetOf()

    override val alertDialog: Subject<AlertDialogUiModel>
        get() = _alertDialog

    override val toastMessage: Subject<ToastUiModel>
        get() = _toastMessage

    // Logs the page view and counts one more search in appRatingService. It also clears the result
    // cache in the background. No page load waits for that clear, so a page request may start
    // before it finishes.
    override fun setUp(queryString: String) {
        trackingService.eventPageView(queryString)
        appRatingService.increaseSearchCountTime()
        compositeDisposable.add(
            clearSerpCacheUseCase.execute()
                .subscribeOn(schedulersProvider.io())
                .subscribe()
        )
    }

    override val topVehicleLiveData: LiveData<List<TopVehicleItem>> get() = _topVehicleLiveData

    override val resultListState: LiveData<State> get() = _state

    override val networkErrorLiveData: LiveData<State.Error> get() = _networkErrorLiveData

    // Each read wraps _titleText in a new distinctUntilChanged LiveData, so an observer sees a
    // title posted twice in a row only once.
    override val titleText: LiveData<String> get() = Transformations.distinctUntilChanged(_titleText)

    override val favoriteStatus: LiveData<FavoriteStatus> get() = _favoriteStatus

    override val sortOptionsLiveData: LiveData<List<SortOptionUiModel>> get() = _sortOptionList

    override val sortDistanceOption: LiveData<String> get() = _sortDistanceOption

    override val sortQueryStringLiveData: LiveData<String> get() = _sortQueryStringLiveData

    override val sortByLiveData: LiveData<String> get() = _sortBy

    override val totalMatchesLiveData: LiveData<Int> get() = _totalMatchesLiveData

    override val resumePendingRequestsSignal: LiveData<Boolean> get() = _resumePendingRequestsSignal

    override val visitedVehiclePositionLiveData: LiveData<Int> get() = _visitedVehiclePositionLiveData

    override val openDetailSignalLiveData: LiveData<DetailOpeningUiModel> get() = _openDetailSignalLiveData

    override val visitedVehiclesLoaded: LiveData<VisitedVehiclesLoaded> get() = _visitedVehiclesLoaded

    // Not observable: it reads whatever _loadingLiveData holds right now. postValue only sets that
    // value once the main thread runs the post, and defaultLoadingLabel is the fallback before the
    // first load.
    override val loadingLabel: String get() = _loadingLiveData.value ?: defaultLoadingLabel

    // Posted only with the first vehicle of page 0. The distinct filter drops a post only when the
    // new Vehicle equals the last one.
    override val adTargeting: LiveData<Vehicle> get() = Transformations.distinctUntilChanged(_adTargeting)

    override fun onViewResumed(screenName: String, latestQueryString: String) {
        trackingService.trackScreenView(latestQueryString, screenName)
    }

    override fun onScreenshotTaken(screenName: String) {
        trackingService.trackScreenShotTaken(screenName)
    }

    override fun onVehicleImageListSelected(latestQueryString: String) {
        trackingService.eventSwipeImageWithinCardView(latestQueryString)
    }

    override fun onTopVehicleOpened(
        @UserState userState: Int,
        topVehicle: TopVehicleItem,
        queryString: String
    ) {
        trackingService.trackTopVehicleOpened(userState, topVehicle, queryString)
    }

    // An empty visible list sends no tracking event.
    override fun onTopVehicleListVisibilityChanged(
        @UserState userState: Int,
        visibleItems: List<TopVehicleItem>,
        queryString: String
    ) {
        if (visibleItems.isNotEmpty()) {
            trackingService.trackTopVehiclesDisplay(userState, visibleItems, queryString)
        }
    }

    override fun onLikeAppMessageAppears() {
        appRatingTrackingService.appRatingViewJoyQuery("In List")
    }

    override fun onReviewMessageAppears() {
        appRatingTrackingService.appRatingViewReviewQuery("In List")
    }

    override fun onFeedbackMessageAppears() {
        appRatingTrackingService.appRatingViewFeedbackQuery("In List")
    }

    // Only the two like-app answers mark the rating as answered. The review and feedback answers
    // below only send tracking.
    override fun onLikeAppAnswerYes() {
        confirmAppRatingAnswered()
        appRatingTrackingService.appRatingJoyQueryYes("In List")
    }

    override fun onLikeAppAnswerNo() {
        confirmAppRatingAnswered()
        appRatingTrackingService.appRatingJoyQueryNo("In List")
    }

    override fun onReviewAnswerYes() {
        appRatingTrackingService.appRatingReviewQueryYes("In List")
    }

    override fun onReviewAnswerNo() {
        appRatingTrackingService.appRatingReviewQueryNo("In List")
    }

    override fun onFeedbackAnswerYes() {
        appRatingTrackingService.appRatingFeedbackQueryYes("In List")
    }

    override fun onFeedbackAppAnswerNo() {
        appRatingTrackingService.appRatingFeedbackQueryNo("In List")
    }

    // Both survey answers track first. They then store the current survey URL as the last one and
    // mark the user as aware of the survey request.
    override fun onSurveyAnsweredNo() {
        feedbackSurveyTracking.trackAnswerNo()
        confirmSurveyAnswered()
    }

    override fun onSurveyAnsweredYes() {
        feedbackSurveyTracking.trackAnswerYes()
        confirmSurveyAnswered()
    }

    private fun confirmAppRatingAnswered() {
        appRatingService.setAppRatingAnswered(true)
    }

    private fun confirmSurveyAnswered() {
        feedbackSurveyConfig.setLastSurveyUrl(feedbackSurveyUrl)
        feedbackSurveyConfig.setUserAwareOfSurveyRequest()
    }

    // Stores the query for toggleSearchJob and posts that query's stored activation state. Each
    // call returns a new distinctUntilChanged wrapper, so an observer sees an equal state posted
    // twice in a row only once.
    override fun getSearchJobState(queryString: String): LiveData<SearchJobState> {
        activeQueryString = queryString
        _searchJobState.postValue(mapToSearchJobState(queryString))
        return Transformations.distinctUntilChanged(_searchJobState)
    }

    // Acts only in the Inactive and Active states; while an activating or deactivating state is
    // showing, a call does nothing. The state is read from _searchJobState.value, which does not
    // reflect a pending postValue until the main thread runs it.
    override fun toggleSearchJob() {
        activeQueryString?.let { queryString ->
            if (_searchJobState.value is SearchJobState.Inactive) {
                activateSearchJob(queryString, totalMatches)
            } else if (_searchJobState.value is SearchJobState.Active) {
                deactivateSearchJob(queryString, totalMatches)
            }
        }
    }

    // Checks the hit limit locally before any request is made. After success or failure the final
    // state is read back from getSearchJobUseCase rather than assumed, so the button shows what is
    // actually stored.
    private fun activateSearchJob(queryString: String, numberOfVehicles: Int) {
        if (isTooManyVehicleHits(queryString, numberOfVehicles)) return

        trackingService.tryActivatePushNotification(queryString, numberOfVehicles)
        // doOnSubscribe shows the activating state as soon as the request starts. throttleSuccess
        // wraps the call with SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS, which is 1000 ms.
        val disposable = addSearchJobUseCase.addSearchJob(queryString, numberOfVehicles).throttleSuccess(
            SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .doOnSubscribe { _searchJobState.postValue(searchJobTransformer.activatingState) }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                    trackingService.activatePushNotificationSuccess(queryString, numberOfVehicles)
                },
                {
                    // The failure is logged, tracked and turned into a dialog or toast by its type
                    // before the state is read back.
                    Timber.d(it)
                    trackingService.activatePushNotificationFailed(queryString, numberOfVehicles)
                    handleSearchJobActivationErrorMessage(it, queryString, numberOfVehicles)
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                }
            )
        compositeDisposable.add(disposable)
    }

    // The test is strictly greater than the allowed maximum. With a limit of 500, 500 hits pass.
    // 501 hits send the too-many-hits event, show the dialog and stop the request.
    private fun isTooManyVehicleHits(queryString: String, numberOfVehicles: Int): Boolean {
        if (numberOfVehicles > addSearchJobUseCase.getMaxAllowedNumberOfVehicles()) {
            trackingService.activatePushNotificationWithTooManyHits(
                queryString,
                numberOfVehicles
            )
            alertDialog.onNext(searchJobTransformer.transformErrorAddingSearchJobWithTooManyHits())
            return true
        }
        return false
    }

    // Mirrors activateSearchJob but has no hit check. It shows the deactivating state on subscribe
    // and then reads the stored state back. On failure, a toast built from the error is shown.
    private fun deactivateSearchJob(queryString: String, totalResult: Int) {
        val disposable = deleteSearchJobUseCase.deleteSearchJob(queryString).throttleComplete(
            SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS,
            TimeUnit.MILLISECONDS
        ).doOnSubscribe {
            _searchJobState.postValue(searchJobTransformer.deactivatingState)
        }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                    trackingService.deactivatePushNotificationSuccess(queryString, totalResult)
                },
                { throwable ->
                    Timber.d(throwable)
                    sendToastMessage(searchJobTransformer.transformSearchJobDeactivationApiError(throwable))
                    _searchJobState.postValue(mapToSearchJobState(queryString))
                }
            )
        compositeDisposable.add(disposable)
    }

    // Asks getSearchJobUseCase whether a job is stored for exactly this query string and maps the
    // answer to the transformer's active or inactive state.
    private fun mapToSearchJobState(queryString: String): SearchJobState {
        return if (getSearchJobUseCase.isSearchJobActivated(queryString)) {
            searchJobTransformer.activeState
        } else {
            searchJobTransformer.inactiveState
        }
    }

    private fun handleSearchJobActivationErrorMessage(
        error: Throwable,
        queryString: String,
        numberOfVehicles: Int
    ) {
        Timber.d(error)
        // A server-side TooManyHitsException gets the same tracking and dialog as the local check
        // in isTooManyVehicleHits. TooManySearchJobsException and IllegalSearchJobParamException
        // each get a fixed toast. Any other error gets a toast built from the throwable.
        when (error) {
            is TooManyHitsException -> {
                trackingService.activatePushNotificationWithTooManyHits(
                    queryString,
                    numberOfVehicles
                )
                alertDialog.onNext(searchJobTransformer.transformErrorAddingSearchJobWithTooManyHits())
            }

            is TooManySearchJobsException -> {
                sendToastMessage(searchJobTransformer.transformErrorReachMaximumNumberOfSearchJobs())
            }

            is IllegalSearchJobParamException -> {
                sendToastMessage(searchJobTransformer.transformErrorAddingSearchJobWithAgeParam())
            }

            else -> {
                sendToastMessage(searchJobTransformer.transformSearchJobActivationApiError(error))
            }
        }
    }

    override val isNeedToShowFeedbackSurveyMessage: Boolean get() = feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP

    // 1: logged-in dealer, 3: other logged-in user, 0: not logged in
    @UserState
    override val currentUserState: Int
        get() {
            return if (userService.isLoggedIn()) {
                if (userService.isDealer()) 1 else 3
            } else {
                0
            }
        }

    // Resolves the vehicle by id; when getVehicleUseCase returns null, the job ends with nothing
    // posted or tracked. The try-add event is sent only when the vehicle was not a favorite
    // beforehand. After the toggle, the status is read again, and that fresh value decides between
    // the add and remove events. Only the failure path posts a FavoriteStatus, and it carries the
    // status from before the toggle so the row can show the old state.
    override fun toggleFavoriteStatus(
        queryString: String,
        vehicleId: Int,
        itemPosition: Int
    ): Job =
        launchOnIO {
            getVehicleUseCase.execute(vehicleId)?.let { vehicle ->
                val currentStatus = vehicleFavoriteUseCase.isFavorite(vehicleId)
                if (!currentStatus) {
                    trackingService.eventTryAddFavorite(queryString)
                }
                try {
                    vehicleFavoriteUseCase.toggleFavorite(vehicle)
                    vehicleFavoriteUseCase.isFavorite(vehicleId).run {
                        if (this) {
                            trackingService.eventAddFavorite(queryString, vehicle)
                        } else {
                            trackingService.eventRemoveFavorite(queryString)
                        }
                    }
                } catch (throwable: Throwable) {
                    _favoriteStatus.postValue(FavoriteStatus(itemPosition, currentStatus))
                    _state.postValue(
                        State.Error(
                            throwable,
                            "Failed to change favorite status of vehicle ${vehicle.id}"
                        )
                    )
                    // The direction of the failed change picks the text: if the vehicle was a
                    // favorite, the removal failed.
                    if (currentStatus) sendToastMessage(favoriteRemoveError) else sendToastMessage(
                        favoriteAddError
                    )
                }
            }
        }

    // Finds the row by searching the whole current list, so the position counts inserted top
    // vehicle and ad rows. For example, with the top vehicle row at 0, the first vehicle card is
    // row 1. A null list or a list without a matching card ends the job without posting.
    override fun refreshFavoriteStatus(
        vehicleId: Int,
        currentSearchResultItems: List<SearchResultItem>?
    ): Job =
        launchOnIO {
            try {
                val itemPosition =
                    currentSearchResultItems?.indexOfFirst {
                        it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
                    } ?: return@launchOnIO
                if (itemPosition < 0) return@launchOnIO

                val updatedStatus =
                    vehicleFavoriteUseCase.isFavorite(vehicleId)
                _favoriteStatus.postValue(FavoriteStatus(itemPosition, updatedStatus))
            } catch (throwable: Throwable) {
                _state.postValue(
                    State.Error(
                        throwable,
                        "Failed to change favorite status of vehicle $vehicleId"
                    )
                )
            }
        }

    // Uses the same row lookup as refreshFavoriteStatus. It posts only the row position to
    // _visitedVehiclePositionLiveData and has no catch block.
    override fun refreshVisitedStatus(
        vehicleId: Int,
        currentSearchResultItems: List<SearchResultItem>?
    ): Job {
        return launchOnIO {
            val itemPosition =
                currentSearchResultItems?.indexOfFirst {
                    it is SearchResultItem.VehicleResultCardItem && it.vehicleId == vehicleId
                } ?: return@launchOnIO
            if (itemPosition >= 0) _visitedVehiclePositionLiveData.postValue(itemPosition)
        }
    }

    // Loads one page for the paging service. The steps run in order: state, title, tracking and
    // storage in doOnSuccess, then the visited-id lookup, then row building. handlePagingError
    // sits before flatMap, so it sees only failures of the result fetch; a failure in the visited
    // lookup reaches the subscriber without passing through it. No subscribeOn is applied here.
    override fun getSearchResultItemList(
        filter: String,
        affordBigImage: Boolean,
        page: Int,
        pageSize: Int
    ): Single<List<SearchResultItem>> {
        // Recorded at call time, before any subscription. Asking for page 2 raises it to 3.
        currentMaximumPage = maxOf(currentMaximumPage, page + 1)
        // doOnSubscribe sets Loading and picks the label by page: page 0 gets the default loading
        // text and any later page gets the load-more text.
        return getVehicleResultUseCase.execute(filter, page, pageSize)
            .doOnSubscribe {
                _state.postValue(State.Loading)
                _loadingLiveData.postValue(if (page == 0) defaultLoadingLabel else loadMoreLabel)
            }
            .doOnError { throwable ->
                handlePagingError(page, throwable)
            }
            .doOnSuccess { serpVehicleList ->
                handleLoadedPage(filter, serpVehicleList)
            }
            .flatMap { serpVehicleList ->
                filterVisitedVehiclesUseCase.execute(serpVehicleList.vehicleList.map { it.id })
                    .map { visitedList -> Pair(serpVehicleList, visitedList) }
            }
            .map { by -> transformUiModelList(by.first, by.second, page, pageSize, affordBigImage) }
    }

    // Every paging error goes to _state, and network or timeout errors also go to
    // _networkErrorLiveData. On page 0 the title switches to the error title. On later pages a
    // toast appears only for non-network errors, because network errors are reported through
    // _networkErrorLiveData.
    private fun handlePagingError(page: Int, throwable: Throwable) {
        val state = State.Error(throwable, "Failed to load vehicle result")
        val isNetworkError =
            throwable.isNetworkError() || throwable.isConnectionTimeoutError()

        if (isNetworkError) {
            _networkErrorLiveData.postValue(state)
        }
        _state.postValue(state)

        if (page == 0) {
            _titleText.postValue(screenTitleError)
        } else {
            if (!isNetworkError) {
                sendToastMessage(loadMoreErrorLabel)
            }
        }
    }

    // Runs before visited filtering and row building. A total above zero posts PageLoaded with
    // this page's vehicle count, while a total of zero posts Done. The title, totalMatches and
    // _totalMatchesLiveData all follow the total.
    private fun handleLoadedPage(filter: String, serpVehicleList: SerpVehicleList) {
        if (serpVehicleList.total > 0) {
            _state.postValue(State.PageLoaded(serpVehicleList.vehicleList.size))
        } else {
            _state.postValue(State.Done)
        }

        _titleText.postValue(getNewScreenTitle(serpVehicleList.total))
        totalMatches = serpVehicleList.total
        _totalMatchesLiveData.postValue(serpVehicleList.total)
        if (serpVehicleList.pageIndex == 0 && serpVehicleList.vehicleList.isNotEmpty()) {
            _adTargeting.postValue(serpVehicleList.vehicleList.first())
        }
        // Reads the current value of _sortBy, so a sort that was posted but not yet delivered on
        // the main thread is not seen here.
        val sortParameter = _sortBy.value
        val itemIdList = serpVehicleList.vehicleList.map { it.id }

        val isFirstPage = serpVehicleList.pageIndex == 0
        if (isFirstPage) {
            trackingService.facebookTrackSerpPage(filter, itemIdList)
        }
        // Sends the sorting event on page 0 of a sorted result, then restarts the page count at 1.
        // Example: after three pages are scrolled and a sort is chosen, the page 0 call leaves
        // currentMaximumPage at max(3, 1) = 3. The event reports 3, and the count then resets to
        // 1.
        if (!sortParameter.isNullOrBlank() && isFirstPage) {
            trackingService.eventSorting(sortParameter, filter, currentMaximumPage)
            resetMaximumScrolledVehicles()
        }

        // A page-loaded event is sent for any non-empty page and also for page 0 when it is empty.
        // An empty later page sends none.
        if (itemIdList.isNotEmpty() || isFirstPage) {
            trackingService.eventPageLoaded(filter, itemIdList)
        }
        if (itemIdList.isNotEmpty()) {
            storeVehicleListUseCase.execute(serpVehicleList.vehicleList)
        }
    }

    // Builds one card per vehicle, in the order received, each with its favorite and visited
    // flags. Extra rows are added only when at least one card exists, so an empty page stays
    // empty.
    private fun transformUiModelList(
        serpVehicleList: SerpVehicleList,
        visitedList: List<Int>,
        page: Int,
        pageSize: Int,
        affordBigImage: Boolean
    ): List<SearchResultItem> {
        val resultList = mutableListOf<SearchResultItem>().apply {
            serpVehicleList.vehicleList.forEachIndexed { index, vehicle ->
                val isVehicleFavorite = vehicleFavoriteUseCase.isFavoriteVehicle(vehicle.id)
                val isVehicleVisited = visitedList.contains(vehicle.id)
                // The rank is 1-based over the whole result. On page 2 with pageSize 20, the
                // fourth vehicle (index 3) gets rank 2*20+3+1 = 44.
                val vehicleRank = (page * pageSize) + index + 1

                add(
                    serpItemTransformer.transform(
                        vehicle,
                        affordBigImage,
                        isVehicleFavorite,
                        isVehicleVisited,
                        vehicleRank
                    )
                )
            }
        }
        return if (resultList.size > 0) {
            insertAdditionalItems(
                resultList,
                pageSize,
                serpVehicleList.pageIndex,
                serpVehicleList.total
            )
        } else {
            resultList
        }
    }

    // Inserts extra rows into a single page. Each entry in ADDITIONAL_ITEMS is an overall vehicle
    // slot. Slot s belongs to page s / pageSize at offset s % pageSize, and it is used only if
    // this page holds more cards than that offset. A slot in MANDATORY_ITEMS is also used whenever
    // the whole result fits on one page, and it is then appended at the end.
    private fun insertAdditionalItems(
        resultList: MutableList<SearchResultItem>,
        pageSize: Int,
        pageIndex: Int,
        total: Int
    ): MutableList<SearchResultItem> {
        val pageSizeResult = resultList.size
        // Example: a total of 15 with pageSize 20 gives one page of 15 cards. Slots 0 and 6 fit,
        // while 16 and 26 do not. Slot 20 is kept only because it is mandatory.
        val hasOnlyOnePage = total <= pageSize
        var indexItemSum = 0

        val indexes = mutableListOf<Int>()
        ADDITIONAL_ITEMS.forEach {
            if ((
                    it / pageSize == pageIndex &&
                        it % pageSize < pageSizeResult
                    ) ||
                (MANDATORY_ITEMS.contains(it) && hasOnlyOnePage)
            ) {
                indexes.add(it)
            }
        }

        // Slots are handled in ascending order so that indexItemSum can shift each later insertion
        // past the rows already added. With pageSize 20 on page 0 with 20 cards, the top vehicle
        // row goes to 0, the native ad to 6 + 1 = 7 and the first banner to 16 + 2 = 18.
        indexes.sorted().forEach {
            // The size before insertion. Comparing it with the size afterwards shows whether a row
            // was really added, since the rating slot may add none.
            val insertionIndex = resultList.size
            // A mandatory slot on a one-page result goes to the current end. Every other slot goes
            // to its in-page offset plus the number of rows inserted before it.
            val localIndex =
                if (MANDATORY_ITEMS.contains(it) && hasOnlyOnePage) {
                    insertionIndex
                } else {
                    it % pageSize + indexItemSum
                }
            when (it) {
                INDEX_TOP_VEHICLE -> {
                    // Takes whatever top vehicles are loaded right now. If syncTopVehicleList has
                    // not delivered yet, this row holds an empty list, which the adapter fills
                    // with them when it binds the row. The ArrayList copy keeps
                    // later list changes from reaching this item.
                    val topVehicles = _topVehicleLiveData.value ?: emptyList()
                    resultList.add(
                        localIndex,
                        SearchResultItem.TopVehicleListItem(ArrayList(topVehicles))
                    )
                }

                INDEX_FIRST_BANNER_AD -> resultList.add(localIndex, SearchResultItem.FirstBannerAdItem)
                INDEX_NATIVE_AD -> resultList.add(localIndex, SearchResultItem.NativeAdItem)
                INDEX_SECOND_BANNER_AD -> resultList.add(localIndex, SearchResultItem.SecondBannerAdItem)
                // The survey and the app rating share one slot. If the survey is enabled, only the
                // survey row can appear, and only while it still needs showing. Otherwise the app
                // rating row appears when appRatingService has a rating.
                INDEX_APP_RATING -> {
                    if (feedbackSurveyConfig.isFeedbackSurveyEnabled) {
                        if (feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP) {
                            resultList.add(localIndex, feedbackSurveyItem)
                        }
                    } else {
                        if (appRatingService.hasAppRating) {
                            resultList.add(localIndex, appRatingItem)
                        }
                    }
                }
            }
            // Adds 1 after an inserted row and 0 when the rating slot added nothing.
            indexItemSum += resultList.size - insertionIndex
        }
        return resultList
    }

    // Fetches the top vehicles for this query in the background and stores their vehicles when the
    // list is not empty. It then posts card items numbered by list position. Failures are only
    // logged, so the LiveData keeps any earlier list.
    override fun syncTopVehicleList(queryString: String) {
        val disposable = getTopVehicleListUseCase.execute(ScreenType.SERP, queryString)
            .doOnSuccess { topVehicleList ->
                if (topVehicleList.isNotEmpty()) {
                    storeVehicleListUseCase.execute(
                        topVehicleList.map(TopVehicle::vehicle)
                    )
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { topVehicleList ->
                    Timber.d("Top vehicles: ${topVehicleList.size}")
                    _topVehicleLiveData.postValue(
                        topVehicleList.mapIndexed { i, topVehicle ->
                            topVehicleUiTransformer.transformTopVehicleCardItem(i, topVehicle)
                        }
                    )
                },
                { Timber.d(it) }
            )
        compositeDisposable.add(disposable)
    }

    // Each call builds a new paging service that shares this view model's CompositeDisposable and
    // schedulers.
    override fun buildSerpPagingService(): SerpPagingService =
        SerpPagingServiceImpl(compositeDisposable, this, schedulersProvider)

    // Remembers the choice for tracking. A distance sort only posts the option to
    // _sortDistanceOption and leaves the query unchanged. Any other sort posts the option as
    // sortBy and posts the query string with its sort parameter set to the option value.
    override fun sort(
        queryString: String,
        sortOption: SortOptionUiModel
    ) {
        sortOptionSelected = sortOption.stringValue
        if (sortOption.isDistanceSort) {
            _sortDistanceOption.postValue(sortOption.stringValue)
        } else {
            _sortBy.postValue(sortOption.stringValue)
            _sortQueryStringLiveData.postValue(
                buildSortQueryString(queryString, sortOption.stringValue)
            )
        }
    }

    // Builds the sort value from the option value followed by latitude, then longitude, each with
    // six decimals. Locale.US keeps the decimal mark a dot in every device locale. For example,
    // value v with latitude 47.5 and longitude 8.25 gives v_47.500000,8.250000.
    override fun sortWithLocationData(
        queryString: String,
        sortOptionValue: String,
        longitude: Double,
        latitude: Double
    ) {
        _sortBy.postValue(sortOptionValue)
        val sortValue =
            String.format(
                Locale.US,
                "%s_%f,%f",
                sortOptionValue,
                latitude,
                longitude
            )
        _sortQueryStringLiveData.postValue(buildSortQueryString(queryString, sortValue))
    }

    // Loads the sort options for this query in the background. Errors are only logged, and the
    // previous list stays in place.
    override fun prepareSortOptionList(queryString: String) {
        val disposable =
            getSortOptionsUseCase.execute(queryString)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { sortOptionList ->
                        _sortOptionList.postValue(sortOptionList)
                    },
                    { Timber.d(it) }
                )
        compositeDisposable.add(disposable)
    }

    // Returns the query's sort parameter after removeLatLong, or null when extractValue finds
    // none.
    override fun extractSortValue(queryString: String): String? =
        stringManipulationService.extractValue(queryString, "sort")
            ?.let { stringManipulationService.removeLatLong(it) }

    // Picks the option to mark as selected. A null or blank sort value gives 0, and a value that
    // matches no option gives -1. Otherwise the first matching index wins, so options a, b, b with
    // value b give 1.
    override fun getIndexOfSelectedSortOption(
        queryString: String,
        sortOptions: List<SortOptionUiModel>
    ): Int {
        val selectedSortValue = extractSortValue(queryString)
        var index = 0
        if (!selectedSortValue.isNullOrBlank()) {
            index = -1
            sortOptions.forEachIndexed { i, sortOption ->
                if (index == -1 && selectedSortValue == sortOption.stringValue) {
                    index = i
                }
            }
        }
        return index
    }

    // Resolves the vehicle by id in the background. If it is not found, the Maybe completes and
    // nothing is posted or tracked. The open signal carries the tapped image position, while the
    // tracking event gets the vehicle's list position, the current total and the selected sort.
    override fun requestVehicleDetail(vehicleId: Int, fromImagePos: Int, vehiclePosition: Int) {
        val disposable =
            getVehicleDetail(vehicleId)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    { vehicle ->
                        _openDetailSignalLiveData.postValue(
                            DetailOpeningUiModel(
                                vehicle = vehicle,
                                imagePosition = fromImagePos
                            )
                        )
                        trackingService.eventOpenDetail(
                            vehicle,
                            vehiclePosition,
                            totalMatches,
                            sortOptionSelected
                        )
                    },
                    { Timber.d(it) }
                )
        compositeDisposable.add(disposable)
    }

    // Sends each vehicle's visibility event at most once, until clearTrackedVehicles empties the
    // set. The position and total sent are those of the first sighting.
    override fun onScrollToNextVehicle(vehicleId: Int, queryString: String, position: Int) {
        if (!listOfTrackedVehicles.contains(vehicleId)) {
            trackingService.trackVisibilityPackage(
                vehicleId,
                queryString,
                totalMatches,
                position,
                sortOptionSelected
            )

            listOfTrackedVehicles.add(vehicleId)
        }
    }

    override fun clearTrackedVehicles() {
        listOfTrackedVehicles.clear()
    }

    private fun buildSortQueryString(queryString: String, value: String): String =
        stringManipulationService.updateQueryString(queryString, "sort", value)

    // Counts 0 and 1 have their own labels. Any other count fills {0} in the template with
    // S24Formatter.formatInt of the count, for example formatInt(1234) for 1234 results.
    private fun getNewScreenTitle(totalResult: Int): String {
        return when (totalResult) {
            0 -> noResultLabel
            1 -> oneResultLabel
            else -> resultsLabelTemplate.replace(
                "{0}",
                S24Formatter.formatInt(totalResult)
            )
        }
    }

    // Wraps the nullable lookup so that null becomes an empty completion rather than an error. The
    // lookup runs at subscription, on whatever scheduler the caller set.
    private fun getVehicleDetail(vehicleId: Int): Maybe<Vehicle> =
        Maybe.create { emitter ->
            val vehicle = getVehicleUseCase.execute(vehicleId)
            if (vehicle != null) {
                emitter.onSuccess(vehicle)
            } else {
                emitter.onComplete()
            }
        }

    // Also called from handleLoadedPage right after the sorting event.
    override fun resetMaximumScrolledVehicles() {
        currentMaximumPage = 1
    }

    // Signals a retry only when all three conditions hold: more matches exist than are loaded, the
    // last state is an Error and paging can still load. For example, 40 of 100 loaded after an
    // Error posts true. A Done state or a fully loaded list posts nothing.
    override fun checkToResumePendingRequest(
        canLoadMore: Boolean,
        loadedVehicleCount: Int,
        totalMatches: Int,
        state: State?
    ) {
        if (loadedVehicleCount < totalMatches && state is State.Error && canLoadMore) {
            _resumePendingRequestsSignal.postValue(true)
        }
    }

    // clear disposes every current subscription but leaves the container usable, so later calls
    // can add new ones.
    override fun cleanUp() {
        compositeDisposable.clear()
    }

    companion object {
        /**
         * These positions are overall vehicle slots across all pages, not per-page offsets. With
         * pageSize 20, the app rating slot 20 is offset 0 of page 1 and the second banner slot 26
         * is offset 6 of page 1.
         */
        private const val INDEX_TOP_VEHICLE = 0
        private const val INDEX_NATIVE_AD = 6
        private const val INDEX_FIRST_BANNER_AD = 16
        private const val INDEX_SECOND_BANNER_AD = 26
        private const val INDEX_APP_RATING = 20

        /**
         * Passed to throttleSuccess and throttleComplete for both search job requests.
         */
        private const val SEARCH_JOB_MINIMUM_VISIBLE_TIME_IN_MILLIS = 1000L

        /**
         * The order here does not matter, because insertAdditionalItems sorts the chosen slots.
         */
        private val ADDITIONAL_ITEMS =
            listOf(
                INDEX_TOP_VEHICLE,
                INDEX_NATIVE_AD,
                INDEX_FIRST_BANNER_AD,
                INDEX_SECOND_BANNER_AD,
                INDEX_APP_RATING
            )
        /**
         * Slots that still appear when the whole result fits on one page, appended after the last
         * card.
         */
        private val MANDATORY_ITEMS = listOf(INDEX_APP_RATING)
    }
}
