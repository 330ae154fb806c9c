/*
 * Backs a paged vehicle search result list. The constructor resets the result service, requests
 * the first page and builds a Paging layout that reserves extra slots between vehicles. getCount,
 * getItemType and getVehicle then map list positions to vehicle indexes through that layout, and
 * page-load events are pushed to the list through the data-changed bus. Page loads also drive
 * tracking, and each successful page 0 triggers a top-vehicle fetch. The class also handles
 * sorting, where distance sorts wait for a location callback the view must run, and adding or
 * removing a push search job with progress, alert and toast output. It records app-rating and
 * feedback-survey answers as well.
 */
package ch.welnezo.welnezo.vehicleresult.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.exceptions.IllegalSearchJobParamException;
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManyHitsException;
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManySearchJobsException;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl;
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogUiModel;
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogViewModel;
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogUiModel;
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel;
import ch.welnezo.welnezo.presentation.base.components.toast.ToastUiModel;
import ch.welnezo.welnezo.presentation.base.components.toast.ToastViewModel;
import ch.welnezo.welnezo.presentation.shared.gps.GpsRequestTransformer;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsActivationUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsDeniedUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsInaccurateUiModel;
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsRationaleUiModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.models.AppRatingViewModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.paging.models.Paging;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModel;
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModelImpl;
import ch.welnezo.welnezo.vehicleresult.list.services.IVehicleResultListTrackingService;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;
import ch.welnezo.welnezo.vehicleresult.list.uimodels.NoVehicleResultUiModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.core.android.notification.NotificationException;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleResultListViewModel extends BaseViewModelImpl implements IVehicleResultListViewModel, AlertDialogViewModel, ToastViewModel {
    /**
     * List positions handed to the paging builder in updatePaging; FIRST_BANNER_AD_INDEX is public
     * so code outside this class can read the same position.
     */
    private static final int NATIVE_AD_INDEX = 7;
    public static final int FIRST_BANNER_AD_INDEX = 18;
    private static final int SECOND_BANNER_AD_INDEX = 31;
    private static final int RATING_INDEX = 21;
    /**
     * Receives the vehicle at index 0 each time getVehicle binds it; getAdTargeting debounces this
     * stream and drops repeats with the same id.
     */
    private final Subject<Vehicle> adTargeting = PublishSubject.create();
    /**
     * Carries integer action codes for the view: appratingYes emits 1 after a yes to the review
     * stage and 2 after a yes to the feedback stage.
     */
    private final Subject<Integer> viewAction = PublishSubject.create();
    /**
     * Each emission is a callback that the view must call with a location; executeSortWithDistance
     * relies on this to run the sort only once a position is known.
     */
    private final Subject<Function1<IVehicleResultListViewModel.Location, kotlin.Unit>> gpsRequest = PublishSubject.create();
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest progress state; the search-job
     * flows send a message first and null once the call ends.
     */
    private BehaviorSubject<ProgressDialogUiModel> progressDialog = BehaviorSubject.create();
    private Subject<AlertDialogUiModel> alertDialog = PublishSubject.create();
    private Subject<ToastUiModel> toastMessage = PublishSubject.create();
    /**
     * Emits the survey URL picked in surveyAnswerYes for the view to open.
     */
    private Subject<String> urlSubject = PublishSubject.create();

    private final IVehicleResultService mSearchResultService;
    private final GetSearchJobUsecase mGetSearchJobUsecase;
    private final AddSearchJobUsecase mAddSearchJobUsecase;
    private final DeleteSearchJobUsecase mDeleteSearchJobUsecase;
    /**
     * Built once by updatePaging in the constructor; getCount refreshes its object counts before
     * reading the count.
     */
    private Paging mPaging;

    private final IViewedVehicleService mViewedVehicleService;

    private final IVehicleResultListTrackingService mTrackingService;

    private final ILocalizationService mLocalizationService;
    private final IVehicleFavoriteService mFavoriteService;
    private final IVehicleApiService mVehicleApiService;
    private final boolean mBigImageSize;
    private IAppRatingViewModel mAppRatingViewModel;
    private List<IOptionViewModel> mSortOptions;
    private final IMasterDataService masterDataService;
    private final AppRatingUseCase mAppRatingUseCase;

    /**
     * Both buses wrap RxJava 1 subjects, unlike the RxJava 2 subjects above, which is why
     * onItemChanged and onDataChanged return rx.Observable.
     */
    private final EventBus<Integer> mItemChanged;
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    /**
     * Ids of vehicles whose favorite toggle was started through toggleFavorite. The matching
     * success or failure event removes one entry, so only changes started here get tracked. A
     * double tap adds the id twice, and each event removes one copy.
     */
    private final List<Integer> mProcessingFavoriteIds;

    private final GpsRequestTransformer gpsRequestTransformer;
    private final TopVehicleService mTopVehicleService;
    private final VehicleResultListTransformer mTransformer;

    /**
     * Shared by fetchTopVehicles and onDetach; each disposes the previous subscription before
     * storing a new one, so at most one top-vehicle call is followed.
     */
    private Disposable mTopVehicleDisposable;

    /**
     * Set by sort and cleared by the next page-load event, which then tracks a sorting event
     * instead of a page load.
     */
    private Option mCurrentSortOption;

    private final FeedbackSurveyConfig mFeedbackSurveyConfig;
    private final FeedbackSurveyTracking mFeedbackSurveyTracking;

    public VehicleResultListViewModel(
            final Application application,
            final IVehicleResultService searchResultService,
            final GetSearchJobUsecase getSearchJobUsecase,
            final AddSearchJobUsecase addSearchJobUsecase,
            final DeleteSearchJobUsecase deleteSearchJobUsecase,
            final IViewedVehicleService viewedVehicleService,
            final AppRatingUseCase appRatingUseCase,
            final ILocalizationService localizationService,
            final IVehicleResultListTrackingService trackingService,
            final IVehicleFavoriteService favoriteService,
            final IVehicleApiService vehicleApiService,
            final TopVehicleService topVehicleService,
            final VehicleResultListTransformer vehicleResultListTransformer,
            final IMasterDataService masterDataService,
            final FeedbackSurveyConfig mFeedbackSurveyConfig,
            final FeedbackSurveyTracking mFeedbackSurveyTracking,
            final GpsRequestTransformer gpsRequestTransformer
    ) {

        this.mAppRatingUseCase = appRatingUseCase;

        this.mSearchResultService = searchResultService;
        this.mViewedVehicleService = viewedVehicleService;
        this.mLocalizationService = localizationService;
        this.mTrackingService = trackingService;
        this.mFavoriteService = favoriteService;
        this.mVehicleApiService = vehicleApiService;
        // Computed once from the application; isBigImageSize returns it and every card model built
        // in getVehicle receives it.
        this.mBigImageSize = AppUtil.isBigImageSize(application);
        this.mTopVehicleService = topVehicleService;
        this.masterDataService = masterDataService;
        this.mTransformer = vehicleResultListTransformer;

        this.mGetSearchJobUsecase = getSearchJobUsecase;
        this.mAddSearchJobUsecase = addSearchJobUsecase;
        this.mDeleteSearchJobUsecase = deleteSearchJobUsecase;

        this.gpsRequestTransformer = gpsRequestTransformer;

        this.mFeedbackSurveyConfig = mFeedbackSurveyConfig;
        this.mFeedbackSurveyTracking = mFeedbackSurveyTracking;

        this.mItemChanged = new EventBus<>(rx.subjects.PublishSubject.create());
        this.mDataSetChanged = new EventBus<>(rx.subjects.PublishSubject.create());

        // Resets the result set and asks for its first page before the layout is built and before
        // the page-load subscription below is added.
        mSearchResultService.clear();
        mSearchResultService.fetchNextPage();

        mProcessingFavoriteIds = new ArrayList<>();

        // Must run before getCount, getItemType or vehicleIndexOf are used, since all of them read
        // mPaging.
        updatePaging();

        // observe and handle vehicleResultService data
        addSubscription(mSearchResultService
                .onPageLoaded()
                .subscribeOn(Schedulers.io())
                .subscribe(dataLoadResult -> {
                    // A pending sort option marks this load as the sort's result. A successful one
                    // is tracked as a sort, and the option is cleared either way, so later pages
                    // count as ordinary page loads.
                    if (mCurrentSortOption != null) {
                        if (dataLoadResult.isSuccess) {
                            mTrackingService.eventSorting(mSearchResultService.getParameterValue("sort"), mSearchResultService.getQueryString());
                        }
                        mCurrentSortOption = null;
                    } else if (dataLoadResult.isSuccess) {
                        // Page numbers here are zero-based, so the first page is reported as 1.
                        mTrackingService.eventPageLoaded(dataLoadResult.page + 1, mSearchResultService.getQueryString(), dataLoadResult.vehicleIds);
                    }

                    // An empty page after the first sends no change event; page 0 always sends
                    // one, so an empty or failed first result still refreshes the list.
                    if (dataLoadResult.vehicleIds.size() > 0 || dataLoadResult.page == 0) {
                        // update dataSource and handle recyclerview set changed
                        mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(dataLoadResult.page, dataLoadResult.isSuccess));
                    }

                    // first page loaded: track it and fetch the top vehicles
                    if (dataLoadResult.isSuccess && dataLoadResult.page == 0) {
                        // Runs only for a successful page 0, so top vehicles follow the first page
                        // of each fresh result set.
                        mTrackingService.facebookTrackSerpPage(getQueryString(), dataLoadResult.vehicleIds);
                        fetchTopVehicles();
                    }
                }));

        // observe and handle vehicleFavoriteService data
        addSubscription(mFavoriteService
                .onFavoriteSuccess()
                .subscribeOn(Schedulers.io())
                .subscribe(favorite -> {
                    // Ignores favorite changes not started through toggleFavorite. Add versus
                    // remove is decided from the service state after the change: if the vehicle is
                    // now a favorite, the change was an add.
                    if (mProcessingFavoriteIds.contains(favorite.id)) {
                        if (mFavoriteService.isFavorite(favorite.id)) {
                            mTrackingService.eventAddFavorite(favorite);
                        } else {
                            mTrackingService.eventRemoveFavorite(favorite);
                        }

                        // Integer.valueOf makes this remove(Object); with a plain int,
                        // List.remove(int) would remove by position, drop the wrong entry or
                        // throw.
                        mProcessingFavoriteIds.remove(Integer.valueOf(favorite.id));
                    }
                }));

        // A failed toggle only clears the pending id and is not tracked. Because map yields a
        // boxed Integer, the method reference resolves to remove(Object).
        addSubscription(mFavoriteService
                .onFavoriteFail()
                .map(favorite -> favorite.id)
                .filter(mProcessingFavoriteIds::contains)
                .subscribeOn(Schedulers.io())
                .subscribe(mProcessingFavoriteIds::remove));

        // The page view is tracked once per instance, with the query string the service holds at
        // construction.
        mTrackingService.eventPageView(getQueryString());
    }

    @Override
    public Observable<Integer> onViewAction() {
        return viewAction;
    }

    @Override
    public Observable<Function1<Location, Unit>> onRequestLocation() {
        return gpsRequest;
    }

    @NotNull
    @Override
    public Subject<AlertDialogUiModel> getAlertDialog() {
        return alertDialog;
    }

    @NotNull
    @Override
    public BehaviorSubject<ProgressDialogUiModel> getProgressDialog() {
        return progressDialog;
    }

    @NotNull
    @Override
    public Subject<ToastUiModel> getToastMessage() {
        return toastMessage;
    }

    @Override
    public void sendProgressDialog(@Nullable String message) {
        // Kotlin interface default bodies are reached through DefaultImpls from Java; the same
        // holds for the two senders below.
        ProgressDialogViewModel.DefaultImpls.sendProgressDialog(this, message);
    }

    @Override
    public void sendAlertDialog(@NotNull Function1<? super AlertDialogUiModel.Builder, Unit> function) {
        AlertDialogViewModel.DefaultImpls.sendAlertDialog(this, function);
    }

    @Override
    public void sendToastMessage(@NotNull String message) {
        ToastViewModel.DefaultImpls.sendToastMessage(this, message);
    }

    /**
     * Adds a list header and three fixed offsets, plus at most one offset at 23. The offset at 23
     * is for the feedback survey when surveys are enabled and due. If surveys are disabled, it
     * goes to the app rating when hasAppRating is true. With surveys enabled but not due, 23 stays
     * free even if a rating exists.
     */
    private void updatePaging() {
        final Paging.Builder pagingBuilder = new Paging.Builder()
                .listHeader(true)
                .addOffset(NATIVE_AD_INDEX, 7, false)
                .addOffset(FIRST_BANNER_AD_INDEX, 6, false)
                .addOffset(SECOND_BANNER_AD_INDEX, 6, false);

        if (mFeedbackSurveyConfig.isFeedbackSurveyEnabled()) {
            if (mFeedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP()) {
                pagingBuilder.addOffset(23, 9, true);
            }
        } else {
            if (mAppRatingUseCase.hasAppRating()) {
                pagingBuilder.addOffset(23, 8, true);
            }
        }

        // A side effect of building the layout: every construction of this model also updates the
        // app-rating search count time.
        mAppRatingUseCase.updateSearchCountTime();
        mPaging = pagingBuilder.build();
    }

    @Override
    public void trackScreenView() {
        // Screen parameters are derived from the current query string, resolved against master
        // data.
        final Map<String, Object> params = new GtmDataBuilder()
                .addSearchParameters(getQueryString(), masterDataService)
                .create();
        mTrackingService.trackScreen(R.string.screen_search_result, params);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Any running top-vehicle fetch is dropped before the release starts. The release
        // subscription is stored in the same field rather than in the base subscriptions, so it
        // may still run after detaching.
        RxUtil.safetyDispose(mTopVehicleDisposable);
        mTopVehicleDisposable = mTopVehicleService
                .release(ScreenType.SERP)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> Timber.d("TopVehicles - cleared SERP data"),
                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
    }

    @Override
    public boolean isLoading() {
        return mSearchResultService.isLoading();
    }

    @Override
    public int getCount() {
        // With vehicles present, the loaded count and the total are fed into the layout, and the
        // returned count includes the reserved slots. With none, a single row is reported, and
        // getItemType gives it type 3 or 10.
        if (hasVehicles()) {
            mPaging.setObjectCount(mSearchResultService.getCount(), mSearchResultService.getTotal());
            return mPaging.getCount();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemType(int position) {
        if (!hasVehicles()) {
            // The lone row without vehicles is type 3 while a load runs and type 10 otherwise.
            return mSearchResultService.isLoading() ? 3 : 10;
        }

        int itemType = mPaging.getItemType(position);
        // type 3 shows a progress item while loading, otherwise type 5
        if (itemType == 3) {
            return mSearchResultService.isLoading() ? 3 : 5;
        }
        return itemType;
    }

    @Override
    public Observable<Vehicle> getAdTargeting() {
        // The 100 ms debounce plus the id comparison turn repeated binds of the first card into a
        // single emission.
        return adTargeting
                .debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged((v1, v2) -> v1.id == v2.id);
    }

    @Override
    public boolean hasVehicles() {
        return mSearchResultService.getCount() > 0;
    }

    @Override
    public rx.Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfPageTitle(int position) {
        // vehicleIndexOf(position - 1) is the vehicle just before this title row, so adding 1
        // gives the first index of the page. Example, page size 20 and 45 loaded: previous index
        // 19 gives 20, so the range reads 21 to min(45, 40) = 40. Previous index 39 gives 40, so
        // it reads 41 to min(45, 60) = 45.
        int vehicleIndex = vehicleIndexOf(position - 1) + 1;
        return mLocalizationService
                .localize("list.result.range")
                .replace("{0}", String.valueOf(vehicleIndex + 1))
                .replace("{1}", String.valueOf(Math.min(mSearchResultService.getCount(), vehicleIndex + pageSize())));
    }

    @Override
    public IVehicleCardItemViewModel getVehicle(int position) {
        int vehicleIndex = vehicleIndexOf(position);
        Vehicle vehicle = mSearchResultService.getFromMemory(vehicleIndex);

        // Without a cached vehicle, null is returned, so callers must handle it. A load is
        // started, and when it completes the position is sent on mItemChanged so the row is bound
        // again.
        if (vehicle == null) {
            addSubscription(mSearchResultService
                    .get(vehicleIndex)
                    .subscribeOn(Schedulers.io())
                    .subscribe(_vehicle -> mItemChanged.send(position)));

            return null;
        }

        if (vehicleIndex == 0) {
            adTargeting.onNext(vehicle);
        }

        // Starts the next page when the index is within ten of the loaded count. Example, 40
        // loaded: index 31 triggers it because 31 + 10 = 41 > 40, while index 30 does not.
        if (mSearchResultService.hasMore() && vehicleIndex + 10 > mSearchResultService.getCount()) {
            // preload next page
            mSearchResultService.fetchNextPage();
            Timber.i("fetching next page");
        }

        return new VehicleCardItemViewModel(vehicle, isBigImageSize(), mVehicleApiService, mFavoriteService, mViewedVehicleService,
                mTrackingService, mLocalizationService);
    }

    @Override
    public int vehicleIndexOf(int position) {
        return mPaging.getVehicleIndex(position);
    }

    @Override
    public rx.Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public boolean isBigImageSize() {
        return mBigImageSize;
    }

    @Override
    public boolean isPushSearchJob() {
        // Blocks the calling thread until the lookup ends. A found job gives true, while an empty
        // result or an error gives false. getNotificationButtonTitle and togglePushNotification
        // both call this.
        return mGetSearchJobUsecase.findSearchJob(getQueryString())
                .map(searchJob -> true)
                .onErrorReturnItem(false)
                .blockingGet(false);
    }

    @Override
    public String getQueryString() {
        return mSearchResultService.getQueryString();
    }

    @Override
    public String getNotificationButtonTitle() {
        return isPushSearchJob() ? mLocalizationService.localize("notification.button.enabled") : mLocalizationService.localize("notification.button.enable");
    }

    @Override
    public String getLoadingVehicleMessage() {
        // With vehicles loaded, the "%i" placeholder is replaced by the page size; otherwise the
        // first-load text is used.
        return hasVehicles() ? mLocalizationService.localize("matches.tableview.loadingnext").replace("%i", String.valueOf(mSearchResultService.getPageSize())) : mLocalizationService.localize("matches.tableview.loadinglist");
    }

    @Override
    public IAppRatingViewModel getAppRatingViewModel() {
        // Created on first request and reused afterwards.
        if (mAppRatingViewModel == null) {
            mAppRatingViewModel = new AppRatingViewModel(mAppRatingUseCase, mLocalizationService);
        }
        return mAppRatingViewModel;
    }

    @Override
    public SurveyMessageViewModel getSurveyMessageViewModel() {
        // A new instance is returned on every call.
        return new SurveyMessageViewModelImpl(mLocalizationService);
    }

    @Override
    public List<IOptionViewModel> getSortOptions() {
        final boolean hidePriceSortingOption;
        final String vehtyp;
        // The list is built on the first call and cached, so a later sort or query change doesn't
        // rebuild it.
        if (mSortOptions == null) {
            mSortOptions = new ArrayList<>();

            List<Option> sortOptions = mSearchResultService.getSortOptions();
            MasterDataUtil.sortSortOptions(sortOptions);
            vehtyp = StringUtil.extractValue(getQueryString(), "vehtyp");
            hidePriceSortingOption = TextUtils.equals("80", vehtyp);

            for (Option option : sortOptions) {
                // Options whose value starts with "watchlist_" are never offered.
                if (option.getValue().startsWith("watchlist_")) {
                    continue;
                }

                // "km_" options are dropped only when the query's vehtyp value equals "80".
                if (hidePriceSortingOption && option.getValue().startsWith("km_")) {
                    continue;
                }

                mSortOptions.add(new OptionViewModel(option, mLocalizationService));
            }

            // An "all" entry with an empty value is put at index 0. When chosen, sort sends it
            // down the plain executeSort path.
            Option option = MasterDataUtil.createOption(
                    "sort",
                    "",
                    mLocalizationService.localize("search.rowtitle.all")
            );
            mSortOptions.add(0, new OptionViewModel(option, mLocalizationService));
        }

        return mSortOptions;
    }

    @Override
    public @NonNull
    NoVehicleResultUiModel getNoVehicleResultUiModel() {
        return mTransformer.transformNoVehicleResultUiModel();
    }

    @Override
    public String getSortBy() {
        return mSearchResultService.getParameterValue("sort");
    }

    @Override
    public int getTotalMatches() {
        return mSearchResultService.getTotal();
    }

    @Override
    public String getSortActionTitle() {
        return mLocalizationService.localize("search.rowtitle.sorting");
    }

    /**
     * With vehicles loaded, the title is the formatted total followed by the localized matches
     * word; otherwise a generic results title is shown.
     */
    @Override
    public String getActionBarTitle() {
        final String title;

        if (mSearchResultService.getCount() > 0) {
            title = String.format(
                    Locale.getDefault(),
                    "%s %s",
                    S24Formatter.formatInt(mSearchResultService.getTotal()),
                    mLocalizationService.localize("matches.matches")
            );
        } else {
            title = mLocalizationService.localize("matches.navbartitle.results");
        }

        return title;
    }

    @Override
    public void sort(Option sortOption) {
        // Stored so that the next page-load event is tracked as a sort. A null or empty value
        // skips the distance check, and only "distance_" values need a location first.
        mCurrentSortOption = sortOption;

        if (!TextUtils.isEmpty(sortOption.getValue()) && sortOption.getValue().startsWith("distance_")) {
            executeSortWithDistance(sortOption.getValue());
        } else {
            executeSort(sortOption.getValue());
        }
    }

    @Override
    public GpsDeniedUiModel getGpsDeniedUiModel() {
        return gpsRequestTransformer.transformGpsDeniedUiModel();
    }

    @Override
    public GpsRationaleUiModel getGpsRationaleUiModel() {
        return gpsRequestTransformer.transformGpsRationaleUiModel();
    }

    @Override
    public GpsActivationUiModel getGpsActivationUiModel() {
        return gpsRequestTransformer.transformGpsActivationUiModel();
    }

    @Override
    public GpsInaccurateUiModel getGpsInaccurateUiModel() {
        return gpsRequestTransformer.transformGpsInaccurateUiModel();
    }

    @Override
    public void openDetail(IVehicleCardItemViewModel item) {
        // Tracks the opening and marks the vehicle as viewed so later cards can reflect it.
        mTrackingService.eventOpenDetail(item.vehicle());
        mViewedVehicleService.setVehicleViewed(item.getId());
    }

    @Override
    public void toggleFavorite(IVehicleCardItemViewModel item) {
        // The id is recorded before the toggle so the success and failure handlers in the
        // constructor can match it. The "try add" event is tracked only when the vehicle isn't a
        // favorite yet.
        mProcessingFavoriteIds.add(item.getId());

        if (!mFavoriteService.isFavorite(item.getId())) {
            mTrackingService.eventTryAddFavorite(item.vehicle());
        }

        mFavoriteService.toggleFavorite(item.vehicle());
    }

    @Override
    public void togglePushNotification() {
        // Without an existing job, activation starts directly; removing a job first needs
        // confirmation in a dialog.
        if (!isPushSearchJob()) {
            activatePushNotification();
        } else {
            sendAlertDialog(alertDialog -> {
                alertDialog.title(mLocalizationService.localize("notification.alert.deletesingle.title"))
                        .message(mLocalizationService.localize("notification.alert.deletesingle.message.pn"))
                        .positiveButton(mLocalizationService.localize("general.delete"), this::deactivatePushNotification)
                        .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public Flowable<List<TopVehicleUiModel>> getTopVehicles() {
        // Reads the SERP top vehicles that fetchTopVehicles loads, mapped to UI models by the
        // transformer.
        return mTopVehicleService
                .getTopVehicle(ScreenType.SERP)
                .map(mTransformer::transformTopVehicle);
    }

    @Override
    public void trackTopVehiclesVisible(List<TopVehicleUiModel> vehicles) {
        // Top-vehicle display is tracked together with the current query string.
        mTrackingService.trackTopVehiclesDisplay(vehicles, getQueryString());
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel vehicle, int position) {
        // tracking expects a 1-based position
        mTrackingService.trackTopVehicleOpened(vehicle, position + 1, getQueryString());
    }

    @Override
    public boolean appratingYes(int Id) {
        // Ids 1, 2 and 3 map to the joy, review and feedback tracking calls; other ids do nothing.
        // Only a joy answer marks the rating as answered, and the method always returns false.
        switch (Id) {
            case 1:
                mTrackingService.appRatingJoyQueryYes("In List");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2:
                mTrackingService.appRatingReviewQueryYes("In List");
                viewAction.onNext(1);
                break;
            case 3:
                mTrackingService.appRatingFeedbackQueryYes("In List");
                viewAction.onNext(2);
                break;
        }
        return false;
    }

    @Override
    public boolean appratingNo(int Id) {
        // Mirrors appratingYes without emitting view actions; only the joy stage marks the rating
        // as answered.
        switch (Id) {
            case 1:
                mTrackingService.appRatingJoyQueryNo("In List");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2:
                mTrackingService.appRatingReviewQueryNo("In List");
                break;
            case 3:
                mTrackingService.appRatingFeedbackQueryNo("In List");
                break;
        }
        return false;
    }

    @Override
    public void appratingViewMessage(int Id) {
        // Tracks which rating stage was shown; ids outside 1 to 3 are ignored.
        switch (Id) {
            case 1:
                mTrackingService.appRatingViewJoyQuery("In List");
                break;
            case 2:
                mTrackingService.appRatingViewReviewQuery("In List");
                break;
            case 3:
                mTrackingService.appRatingViewFeedbackQuery("In List");
                break;
        }
    }

    @Override
    public Observable<String> urlChange() {
        return urlSubject;
    }

    @Override
    public boolean isNeedToShowFeedbackSurveyMessage() {
        // The same config check that decides in updatePaging whether the survey slot at 23 exists.
        return mFeedbackSurveyConfig.isNeedToShowFeedbackSurveyInSERP();
    }

    @Override
    public void surveyAnswerYes() {
        Timber.d("Survey request was answered YES");

        // The URL is read once, so the value emitted to the view and the value stored as last URL
        // are the same.
        final String url = mFeedbackSurveyConfig.getCurrentSurveyUrl();
        urlSubject.onNext(url);

        mFeedbackSurveyConfig.setLastSurveyUrl(url);
        mFeedbackSurveyConfig.setUserAwareOfSurveyRequest();

        mFeedbackSurveyTracking.trackAnswerYes();
    }

    @Override
    public void surveyAnswerNo() {
        Timber.d("Survey request was answered NO");

        // Does the same bookkeeping as a yes, minus opening the URL: the current URL is still
        // stored as the last one shown.
        mFeedbackSurveyConfig.setUserAwareOfSurveyRequest();

        final String url = mFeedbackSurveyConfig.getCurrentSurveyUrl();
        mFeedbackSurveyConfig.setLastSurveyUrl(url);

        mFeedbackSurveyTracking.trackAnswerNo();
    }

    private void activatePushNotification() {
        // More than 1000 hits only tracks and shows the too-many-results alert, with no request
        // sent. Example: a total of 1500 shows the alert, while 1000 goes on to add the job.
        final int hits = mSearchResultService.getTotal();
        if (hits > 1000) {
            mTrackingService.activatePushNotificationWithTooManyHits(hits);
            alertDialog.onNext(getTooManyHitAlertDialog());
        } else {
            mTrackingService.tryActivatePushNotification(hits);

            // The progress message is sent before the request, and both outcomes clear it with
            // null. On failure, showApiError picks the message.
            sendProgressDialog(mLocalizationService.localize("notification.toast.activation"));
            addDisposable(
                    mAddSearchJobUsecase.addSearchJob(getQueryString(), hits)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(notificationResponse -> {
                                mTrackingService.activatePushNotificationSuccess(hits);
                                sendProgressDialog(null);
                            }, error -> {
                                mTrackingService.activatePushNotificationFailed(hits);
                                showApiError(error);
                                sendProgressDialog(null);
                            })
            );
        }
    }

    private Unit deactivatePushNotification() {
        // Both outcomes clear progress. Success tracking reads the total at completion time rather
        // than when the dialog was confirmed.
        sendProgressDialog(mLocalizationService.localize("hud.statustext.updating"));
        addDisposable(
                mDeleteSearchJobUsecase.deleteSearchJob(getQueryString())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(() -> {
                            sendProgressDialog(null);
                            mTrackingService.deactivatePushNotificationSuccess(mSearchResultService.getTotal());
                        }, error -> {
                            sendProgressDialog(null);
                            showApiError(error);
                            Timber.d(error);
                        })
        );
        return Unit.INSTANCE;
    }

    private void fetchTopVehicles() {
        // The fetch result is only logged; the data reaches the view through getTopVehicles.
        RxUtil.safetyDispose(mTopVehicleDisposable);
        mTopVehicleDisposable = mTopVehicleService.fetchTopVehicle(ScreenType.SERP, getQueryString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(vehicles -> Timber.d("TopVehicles - fetched " + vehicles.size() + " vehicles"),
                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
    }

    /**
     * Order matters here: results are cleared, the sort value is set, the first page is requested,
     * and a null DataLoaded is then sent. Observers of onDataChanged must accept that null event.
     */
    private void executeSort(String query) {
        mSearchResultService.clear();
        mSearchResultService.setSortBy(query);
        mSearchResultService.fetchNextPage();
        mDataSetChanged.send(null);
    }

    private void executeSortWithDistance(String query) {
        gpsRequest.onNext(location -> {
            // Locale.US keeps a dot as decimal separator, and %f writes six decimals. Example,
            // query q with latitude 47.5 and longitude 8.25 gives "q_47.500000,8.250000".
            executeSort(String.format(Locale.US, "%s_%f,%f", query, location.latitude, location.longitude));
            return Unit.INSTANCE;
        });
    }

    private int pageSize() {
        return mSearchResultService.getPageSize();
    }

    private AlertDialogUiModel getTooManyHitAlertDialog() {
        return new AlertDialogUiModel.Builder()
                .title(mLocalizationService.localize("matches.alert.tomanyresults.title"))
                .message(mLocalizationService.localize("matches.alert.tomanyresults.message"))
                .positiveButton(mLocalizationService.localize("general.responses.ok"), null)
                .create();
    }

    private void showApiError(Throwable throwable) {
        // The first matching branch decides the message. An ApiError with http status code -1 gets
        // the no-internet text, and any other error gets the generic failure text.
        if (throwable instanceof TooManyHitsException) {
            mTrackingService.activatePushNotificationWithTooManyHits(mSearchResultService.getTotal());
            alertDialog.onNext(getTooManyHitAlertDialog());

        } else if (throwable instanceof TooManySearchJobsException) {
            sendToastMessage(mLocalizationService.localize("matches.searchjobs.limitreached"));

        } else if (throwable instanceof IllegalSearchJobParamException) {
            sendToastMessage(mLocalizationService.localize("notification.toast.ageoflisting"));

        } else if (throwable instanceof ApiError && ((ApiError) throwable).metaData.httpStatusCode == -1) {
            sendToastMessage(mLocalizationService.localize("hud.statustext.nointernet"));

        } else {
            sendToastMessage(mLocalizationService.localize("hud.statustext.otherfailure"));
        }

        // Checked apart from the branches above, so a NotificationException is logged with its
        // error code in addition to its message.
        if (throwable instanceof NotificationException) {
            Timber.e(throwable, "ErrorCode: " + ((NotificationException) throwable).getErrorCode());
        }
    }
}
