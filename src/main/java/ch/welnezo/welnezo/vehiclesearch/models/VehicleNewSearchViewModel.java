/*
 * View model behind the vehicle search mask: it restores the saved search configuration, builds
 * one group view model per parameter group, and keeps a live match count that sets the search
 * button's title and enabled state. The search configuration service is the shared state. Setters
 * write into it, its query-string stream triggers recounts, and its vehicle-type changes reload
 * top vehicles. Top vehicles, visited vehicles, price-dropped vehicles and vehicle details are
 * fetched on the io scheduler and reach the view through subjects. Disposables gathered in one
 * composite are released in onDetach, together with the group view models and the top-vehicle
 * fetch.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformer;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchTrackingService;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.TracesService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleNewSearchViewModel extends SubscriptionViewModel implements IVehicleNewSearchViewModel {
    /**
     * Negative sentinels stored in mTotalMatches, so they never clash with a real count, which is
     * always zero or more.
     */
    private static final int STATUS_UNKNOWN = -1;
    private static final int STATUS_COUNTING = -2;
    private static final int STATUS_ERROR = -3;
    /**
     * A BehaviorSubject keeps the latest make/model UI model, so a view that subscribes through
     * getSearchMakeModels after the transform has run still receives it.
     */
    private final BehaviorSubject<SearchMakeModelUiModel> mMakeModels = BehaviorSubject.create();
    private final AddLastSearchUsecase mAddLastSearchUsecase;
    private final VehicleCountUsecase mVehicleCountUsecase;
    private final MasterDataUsecase masterDataUsecase;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final IVehicleSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final List<ISearchGroupViewModel> mSearchGroupViewModels;
    private final boolean mIsTablet;
    private final EventBus<Boolean> mCollapseExpandEventBus;
    private final EventBus<SearchButton> mSearchButton;
    private final ShowIDListener showIDListener;
    private final GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase;
    private final GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase;
    private final GetVisitedVehicleUseCase getVisitedVehicleUseCase;
    private final TracesService tracesService;
    private final NewCarShortcutTrackingService newCarShortcutTrackingService;
    private final SchedulersProvider schedulersProvider;
    private final LocalizationUseCase localizationUseCase;
    private final TopVehicleService mTopVehicleService;
    /**
     * A PublishSubject delivers only to current subscribers; loadTopVehicles pushes the empty list
     * here to clear the shown vehicles before a new fetch.
     */
    private final PublishSubject<List<TopVehicleUiModel>> mTopVehicleSubject = PublishSubject.create();
    private final PublishSubject<VisitedListUiModel> visitedVehiclesSubject = PublishSubject.create();
    private final PublishSubject<VisitedListUiModel> priceDroppedVehiclesSubject = PublishSubject.create();
    private final PublishSubject<Vehicle> vehicleDetailSubject = PublishSubject.create();
    /**
     * One shared empty list is used for every clear signal; distinctUntilChanged in
     * onTopVehiclesLoaded compares lists with equals, so consecutive clears collapse into one
     * emission.
     */
    private final List<TopVehicleUiModel> mEmptyTopVehicles = new ArrayList<>();
    private final VehicleNewSearchTransformer mTransformer;
    /**
     * Created lazily by addDisposable and set to null in onDetach, so the next addDisposable after
     * a detach builds a fresh composite.
     */
    private CompositeDisposable mDisposable;
    /**
     * Holds only the newest count request; updateCount disposes the previous one first, so a slow,
     * older count cannot overwrite a newer result.
     */
    private Disposable mCountDisposable;
    private boolean mExpanded = false;
    /**
     * Either the last count or one of the sentinels; executeSearch passes it on when storing the
     * last search and when tracking.
     */
    private int mTotalMatches = STATUS_UNKNOWN;
    private Disposable mTopVehicleDisposable;

    public VehicleNewSearchViewModel(ISearchConfigurationService searchConfigurationService,
                                     AddLastSearchUsecase addLastSearchUsecase,
                                     VehicleCountUsecase vehicleCountUsecase,
                                     MasterDataUsecase masterDataUsecase,
                                     IVehicleSearchTrackingService trackingService,
                                     ILocalizationService localizationService,
                                     TopVehicleService topVehicleService,
                                     VehicleNewSearchTransformer transformer,
                                     IApplicationService applicationService,
                                     ShowIDListener showIDListener,
                                     GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase,
                                     GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase,
                                     GetVisitedVehicleUseCase getVisitedVehicleUseCase,
                                     TracesService tracesService,
                                     SchedulersProvider schedulersProvider,
                                     LocalizationUseCase localizationUseCase,
                                     NewCarShortcutTrackingService newCarShortcutTrackingService) {
        mVehicleCountUsecase = vehicleCountUsecase;
        this.masterDataUsecase = masterDataUsecase;
        mSearchConfigurationService = searchConfigurationService;
        mAddLastSearchUsecase = addLastSearchUsecase;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mSearchGroupViewModels = new ArrayList<>();
        // Seeded with mExpanded, which is still false here, so the bus starts in the collapsed
        // state.
        mCollapseExpandEventBus = new EventBus<>(mExpanded);
        mSearchButton = new EventBus<>();
        this.showIDListener = showIDListener;
        this.getLightVisitedVehicleListUseCase = getLightVisitedVehicleListUseCase;
        this.getLightPriceDroppedVehicleListUseCase = getLightPriceDroppedVehicleListUseCase;
        this.getVisitedVehicleUseCase = getVisitedVehicleUseCase;
        this.tracesService = tracesService;
        this.newCarShortcutTrackingService = newCarShortcutTrackingService;
        this.schedulersProvider = schedulersProvider;
        this.localizationUseCase = localizationUseCase;
        this.mTopVehicleService = topVehicleService;
        this.mTransformer = transformer;

        // onTotalMatchesChanged runs only after mLocalizationService and mSearchButton are
        // assigned, since it needs both; with STATUS_UNKNOWN it emits the generic search title as
        // searchable.
        mIsTablet = applicationService.isTablet();
        onTotalMatchesChanged(STATUS_UNKNOWN);
        // The configuration is restored and the group view models are built before the stream
        // subscriptions below, so the first query string they emit reflects the restored search.
        restoreLastSearch();

        // RxJava 1 subscription tracked through addSubscription; only changes to the "vehtyp" key
        // reload top vehicles.
        addSubscription(
                searchConfigurationService.onSearchConfigurationChanged(Collections.singletonList("vehtyp"))
                        .subscribeOn(Schedulers.io())
                        .subscribe(changes -> loadTopVehicles())
        );

        // Every query string the service emits restarts the count through updateCount.
        addDisposable(searchConfigurationService
                .getQueryString()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::updateCount)
        );
        // The make/model transform runs on the io scheduler, and each result lands in the behavior
        // subject read by getSearchMakeModels.
        addDisposable(searchConfigurationService.getMakeModels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(mTransformer::transformMakeModels)
                .subscribe(mMakeModels::onNext)
        );

        loadTopVehicles();
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it right away, so a null or
     * disposed composite is replaced before adding.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = new CompositeDisposable();
        }

        mDisposable.add(disposable);
    }

    /**
     * Group view models are detached and cleared, then the composite is disposed and nulled; the
     * top-vehicle fetch is disposed on its own because it is never added to the composite.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        detachGroupViewModels();
        RxUtil.safetyDispose(mDisposable);
        mDisposable = null;

        RxUtil.safetyDispose(mTopVehicleDisposable);
        mTopVehicleDisposable = null;
    }

    /**
     * Disposes any running count, then shows the counting state (the generic, searchable search
     * title) until the new count or an error arrives.
     */
    private void updateCount(String queryString) {
        RxUtil.safetyDispose(mCountDisposable);

        onTotalMatchesChanged(STATUS_COUNTING);

        mCountDisposable = mVehicleCountUsecase.getCount(queryString)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onTotalMatchesChanged, e -> onTotalMatchesChanged(STATUS_ERROR));
    }

    /**
     * Derives the search button from the count. For 1234, the title is
     * S24Formatter.formatInt(1234), a space and the localized show-matches text, and the button is
     * searchable; 0 also counts as a result and stays searchable. STATUS_ERROR gives the
     * no-internet text and is not searchable, while STATUS_UNKNOWN and STATUS_COUNTING both give
     * the generic search title, which stays searchable.
     */
    private void onTotalMatchesChanged(int totalMatches) {
        mTotalMatches = totalMatches;
        String title;
        boolean searchable = false;

        if (mTotalMatches >= 0) {
            title = String.format("%s %s",
                    S24Formatter.formatInt(mTotalMatches),
                    mLocalizationService.localize("search.buttontitle.showmatches"));
            searchable = true;
        } else if (mTotalMatches == STATUS_ERROR) {
            title = mLocalizationService.localize("hud.statustext.nointernet");
        } else {
            title = mLocalizationService.localize("dashboard.buttontitle.search");
            searchable = true;
        }

        mSearchButton.send(new SearchButton(title, searchable));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts with the current query string each time the screen resumes.
        updateCount();
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public Observable<SearchButton> getSearchButton() {
        // Consecutive buttons with the same title and flag are dropped. For example, a recount
        // that emits the counting state while the title is already the generic search title does
        // not re-emit.
        return mSearchButton.asObservable()
                .distinctUntilChanged((searchButton, searchButton2) ->
                        TextUtils.equals(searchButton.title, searchButton2.title) && searchButton.isSearchable == searchButton2.isSearchable);
    }

    @Override
    public List<ISearchGroupViewModel> getSearchRowViewModels() {
        return mSearchGroupViewModels;
    }

    /**
     * Returns true as soon as any non-mandatory parameter in any group holds a non-empty value.
     * The two layout markers, "moreOptionTitle" and "vehSlots", are skipped, and the mandatory set
     * depends on whether the ID is shown.
     */
    @Override
    public boolean hasExtendedParameters() {
        final List<String> mandatoryParameters = SearchMaskHelper.mandatoryParameters(showIDListener.isIDShown());

        for (String[] group : SearchMaskHelper.parameters()) {
            for (String parameter : group) {
                if (!mandatoryParameters.contains(parameter)) {
                    switch (parameter) {
                        case "moreOptionTitle":
                        case "vehSlots":
                            break;
                        default:
                            if (!TextUtils.isEmpty(mSearchConfigurationService.get(parameter))) {
                                return true;
                            }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public String toQueryString() {
        return mSearchConfigurationService.toQueryString();
    }

    /**
     * Flips and broadcasts the expanded state, then reloads top vehicles, because the screen type
     * used for fetching depends on mExpanded.
     */
    @Override
    public void toggleExpandCollapse() {
        mExpanded = !mExpanded;
        mCollapseExpandEventBus.send(mExpanded);

        loadTopVehicles();
    }

    @Override
    public Observable<Boolean> onCollapseExpandSearch() {
        return mCollapseExpandEventBus.asObservable();
    }

    @Override
    public void set(String key, String value) {
        mSearchConfigurationService.set(key, value);
    }

    /**
     * A negative position together with a null make is a no-op and returns the position unchanged.
     * Otherwise the service decides the resulting position, which may differ from the one passed,
     * and the configuration is stored immediately; setModel and setTypeName do not store.
     */
    @Override
    public int setMake(int position, String make) {
        if (position < 0 && make == null) {
            return position;
        }
        final int newPosition = mSearchConfigurationService.setMake(position, make);
        mSearchConfigurationService.storeSearchConfiguration();
        return newPosition;
    }

    @Override
    public String getMake(int index) {
        // Returns null when the service has no make/model at that index.
        final SearchMakeModel makeModel = mSearchConfigurationService.getMakeModel(index);
        return makeModel != null ? makeModel.make : null;
    }

    @Override
    public void setModel(int makePosition, String model) {
        mSearchConfigurationService.setModel(makePosition, model);
    }

    @Override
    public void setTypeName(int makePosition, String typeName) {
        mSearchConfigurationService.setTypename(makePosition, typeName);
    }

    @Override
    public String getModel(int index) {
        final SearchMakeModel makeModel = mSearchConfigurationService.getMakeModel(index);
        return makeModel != null ? makeModel.model : null;
    }

    /**
     * Blocks the calling thread until the Single finishes. An error gives null.
     */
    @Override
    public Vehicle getTopVehicle(int position) {
        final Single<Vehicle> topVehicle = mTopVehicleService.getTopVehicle(position);
        Vehicle vehicle = null;
        try {
            vehicle = topVehicle.blockingGet();
        } catch (Throwable err) {
            // ignored
        }

        return vehicle;
    }

    /**
     * Returns false for a negative position or an empty make; otherwise master data is queried
     * with the current "vehtyp" value and that make.
     */
    @Override
    public boolean hasAvailableModels(int makePosition) {
        if (makePosition >= 0) {
            String make = getMake(makePosition);
            if (!TextUtils.isEmpty(make)) {
                return masterDataUsecase.hasAvailableModels(getValue("vehtyp"), make);
            }

        }

        return false;
    }

    @Override
    public String getValue(String key) {
        return mSearchConfigurationService.get(key);
    }

    @Override
    public String textOfCollapseButton() {
        return mLocalizationService.localize("search.rowtitle.moreoptions");
    }

    @Override
    public String textOfExpandButton() {
        return mLocalizationService.localize("search.rowtitle.lessoptions");
    }

    @Override
    public String textOfResetDialogTitle() {
        return mLocalizationService.localize("search.alert.clear.title");
    }

    @Override
    public String textOfActionReset() {
        return mLocalizationService.localize("search.buttontitle.reset");
    }

    @Override
    public String textOfResetDialogMessage() {
        return mLocalizationService.localize("search.alert.clear.message");
    }

    @Override
    public String textOfButtonYes() {
        return mLocalizationService.localize("general.label.yes");
    }

    @Override
    public String textOfButtonCancel() {
        return mLocalizationService.localize("general.buttontitle.cancel");
    }

    @Override
    public String getOkButtonTitle() {
        return mLocalizationService.localize("general.buttontitle.ok");
    }

    @Override
    public void saveSearchConfiguration() {
        mSearchConfigurationService.storeSearchConfiguration();
    }

    /**
     * The configuration is restored first so the row view models built in initialize read the
     * restored values. The old groups are detached and the observers cleared before rebuilding, so
     * no duplicate groups or listeners remain.
     */
    private void restoreLastSearch() {
        mSearchConfigurationService.restoreSearchConfiguration();

        detachGroupViewModels();
        clearObservers();

        initialize();
    }

    @Override
    public void resetSearchMask() {
        // The query string is taken before the reset, so tracking records the search that is being
        // cleared.
        mTrackingService.reset(toQueryString());

        mSearchConfigurationService.reset();

        // A reset also collapses the mask and broadcasts false, then reloads top vehicles for the
        // collapsed screen type.
        mExpanded = false;
        mCollapseExpandEventBus.send(false);

        loadTopVehicles();
    }

    @Override
    public void executeSearch() {
        // The query string is captured once, so the stored last search and the tracked search use
        // the same string.
        final String currentSearchString = mSearchConfigurationService.toQueryString();
        // mTotalMatches is read when the request is built and again when the tracking callback
        // runs. Either read can be a sentinel such as -2 if a count is in flight. Tracking runs
        // only after the last search is stored, and errors are only logged.
        addDisposable(
                mAddLastSearchUsecase.addLastSearches(currentSearchString, mTotalMatches)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe((lastSearch) ->
                                        mTrackingService.executeSearch(currentSearchString, mTotalMatches),
                                Timber::e)
        );
    }

    @Override
    public void updateCount() {
        updateCount(mSearchConfigurationService.toQueryString());
    }

    private void detachGroupViewModels() {
        for (ISearchGroupViewModel groupViewModel : mSearchGroupViewModels) {
            groupViewModel.onDetach();
        }

        mSearchGroupViewModels.clear();
    }

    /**
     * Builds one group view model per parameter group, in order: "vehSlots" gives the make/model
     * group, "moreOptionTitle" gives the title group, and any other group gives a row view model.
     * The row whose first parameter is "cond" is remembered so it can be wired to the new-car
     * shortcut.
     */
    private void initialize() {
        final String[][] parameterGroups = SearchMaskHelper.parameters();
        int newCarShortcutPosition = -1;
        ISearchRowViewModel conditionSearchRowViewModel = null;

        for (int i = 0; i < parameterGroups.length; i++) {
            String[] rowParameters = parameterGroups[i];
            // If several groups start with "vehSlots", the last index wins.
            if (TextUtils.equals("vehSlots", rowParameters[0])) {
                newCarShortcutPosition = i;
            }

            if (TextUtils.equals("vehSlots", rowParameters[0])) {
                mSearchGroupViewModels.add(new SearchMakeModelGroupViewModelImpl());
            } else if (TextUtils.equals("moreOptionTitle", rowParameters[0])) {
                mSearchGroupViewModels.add(new MoreOptionTitleViewModel(this, mSearchConfigurationService, mLocalizationService));
            } else {
                ISearchRowViewModel searchRowViewModel = new SearchRowViewModel(
                        rowParameters,
                        this,
                        masterDataUsecase,
                        mSearchConfigurationService,
                        mLocalizationService,
                        showIDListener);
                mSearchGroupViewModels.add(searchRowViewModel);

                if (TextUtils.equals("cond", rowParameters[0])) {
                    conditionSearchRowViewModel = searchRowViewModel;
                }
            }
        }

        // The shortcut is inserted after the loop, so indices stay stable during the walk. For
        // vehSlots at index 2, [r0, r1, makeModel, …] becomes [r0, r1, shortcut, makeModel, …],
        // pushing later groups down by one.
        if (newCarShortcutPosition >= 0) {
            Timber.d("NewCar newCarShortcutPosition=%s", newCarShortcutPosition);
            NewCarShortcutViewModel newCarShortcutViewModel = new NewCarShortcutViewModel(
                    mSearchConfigurationService,
                    localizationUseCase,
                    newCarShortcutTrackingService,
                    schedulersProvider);

            mSearchGroupViewModels.add(newCarShortcutPosition, newCarShortcutViewModel);

            // Without a "cond" row, the shortcut is still added but nothing listens to its
            // condition-visibility source.
            if (conditionSearchRowViewModel != null) {
                conditionSearchRowViewModel.listenToExternalVisibilityChangeSource(
                        newCarShortcutViewModel.getConditionVisibilityChangeSource()
                );
            }
        }
    }

    @Override
    public Flowable<List<TopVehicleUiModel>> onTopVehiclesLoaded() {
        // Combines the clear signals from loadTopVehicles with the service's stream for both
        // screen types, mapped to UI models. LATEST backpressure keeps only the newest list for a
        // slow consumer, and distinctUntilChanged drops repeated lists.
        final Flowable<List<TopVehicle>> source = mTopVehicleService.getTopVehicle(ScreenType.SEARCH, ScreenType.ADVANCED_SEARCH);
        return mTopVehicleSubject.toFlowable(BackpressureStrategy.LATEST)
                .mergeWith(source.map(mTransformer::transformTopVehicle))
                .distinctUntilChanged();
    }

    @Override
    public Flowable<SearchMakeModelUiModel> getSearchMakeModels() {
        return mMakeModels.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void loadTopVehicles() {
        // The previous fetch is disposed and the view cleared before the new request starts.
        RxUtil.safetyDispose(mTopVehicleDisposable);

        mTopVehicleSubject.onNext(mEmptyTopVehicles);

        // fromCallable builds the query string on the io scheduler at subscription time, and the
        // screen type is read from mExpanded when flatMap runs. The subscriber only logs the
        // number fetched and does not push the list into mTopVehicleSubject.
        mTopVehicleDisposable = Maybe.fromCallable(this::toQueryString)
                .flatMap(queryString -> mTopVehicleService.fetchTopVehicle(mExpanded ? ScreenType.ADVANCED_SEARCH : ScreenType.SEARCH, queryString))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((list) -> Timber.d("TopVehicles - fetched " + list.size() + " vehicles")
                        , (e) -> Timber.e(e, e.getLocalizedMessage()));
    }

    @Override
    public void trackTopVehiclesVisible(List<TopVehicleUiModel> vehicles) {
        mTrackingService.trackTopVehiclesDisplay(mExpanded ? ScreenType.ADVANCED_SEARCH : ScreenType.SEARCH, vehicles, toQueryString());
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position) {
        // Converts the zero-based adapter position to a one-based position for tracking; position
        // 0 is reported as 1.
        mTrackingService.trackTopVehicleOpened(mExpanded ? ScreenType.ADVANCED_SEARCH : ScreenType.SEARCH, topVehicle, position + 1, toQueryString());
    }

    @Override
    public boolean hasAdvertising() {
        // Advertising is shown only on devices that are not tablets.
        return !mIsTablet;
    }

    @Override
    public io.reactivex.Observable<Vehicle> vehicleDetail() {
        return vehicleDetailSubject;
    }

    @Override
    public String getTopVehiclesTitle() {
        return mLocalizationService.localize("search.topVehicles.title");
    }

    @Override
    public String getVisitedVehiclesTitle() {
        return mLocalizationService.localize("search.visitedvehicles.title");
    }

    @Override
    public String getPriceDroppedVehiclesTitle() {
        return mLocalizationService.localize("search.visitedVehicles.priceReduction.title");
    }

    @Override
    public io.reactivex.Observable<VisitedListUiModel> visitedVehicles() {
        return visitedVehiclesSubject;
    }

    @Override
    public io.reactivex.Observable<VisitedListUiModel> priceDroppedVehicles() {
        return priceDroppedVehiclesSubject;
    }

    @Override
    public void requestVisitedVehicleList() {
        // When the visited-vehicles API is disabled, nothing is requested and the subject emits
        // nothing.
        if (!tracesService.isVisitedVehiclesApiEnabled()) {
            Timber.d("Visited vehicles api is disabled");
            return;
        }
        // The use case is called with 0 and 6. The show-all text replaces "{0}" with the formatted
        // total; for a total of 12 it gets S24Formatter.formatInt(12). An error reaches the
        // subject through onError, which terminates it, so later requests emit nothing through it.
        addDisposable(
                getLightVisitedVehicleListUseCase.execute(0, 6)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(lightVisitedVehicleList -> {
                            Timber.d("Visited vehicles: %s", lightVisitedVehicleList.getTotal());
                            String showAllTitle = mLocalizationService.localize("search.visitedVehicles.showAll");
                            VisitedListUiModel uiModel = new VisitedListUiModel(
                                    transformVisitedVehicles(lightVisitedVehicleList.getVehicles()),
                                    lightVisitedVehicleList.getTotal(),
                                    showAllTitle.replace("{0}", S24Formatter.formatInt(lightVisitedVehicleList.getTotal()))
                            );

                            visitedVehiclesSubject.onNext(uiModel);
                        }, e -> {
                            Timber.d(e);
                            visitedVehiclesSubject.onError(e);
                        })
        );
    }

    @Override
    public void requestPriceDroppedVehicleList() {
        // Uses the same API switch as the visited list.
        if (!tracesService.isVisitedVehiclesApiEnabled()) {
            Timber.d("Visited vehicles api is disabled");
            return;
        }
        // Unlike the visited list, the UI model is built inside map, which also runs on the io
        // scheduler under subscribeOn. Errors terminate the price-dropped subject in the same way.
        addDisposable(
                getLightPriceDroppedVehicleListUseCase.execute(0, 6)
                        .map(lightVisitedVehicleList -> {
                            Timber.d("Visited vehicles: %s", lightVisitedVehicleList.getTotal());
                            String showAllTitle = mLocalizationService.localize("search.visitedVehicles.priceReduction.showAll");
                            return new VisitedListUiModel(
                                    transformPriceDroppedVehicles(lightVisitedVehicleList.getVehicles()),
                                    lightVisitedVehicleList.getTotal(),
                                    showAllTitle.replace("{0}", S24Formatter.formatInt(lightVisitedVehicleList.getTotal()))
                            );
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(priceDroppedVehiclesSubject::onNext, e -> {
                            Timber.d(e);
                            priceDroppedVehiclesSubject.onError(e);
                        })
        );
    }

    @Override
    public void requestVehicleDetail(int vehicleId) {
        // Each call adds a disposable to the composite; an error terminates vehicleDetailSubject,
        // so later details are not delivered through it.
        addDisposable(
                getVisitedVehicleUseCase.execute(vehicleId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(vehicleDetailSubject::onNext, vehicleDetailSubject::onError)
        );
    }

    @Override
    public void onVisitedVehicleOpened() {
        mTrackingService.trackOpenVisitedVehicle();
    }

    @Override
    public void onBrowsingForAllVisitedVehicles() {
        mTrackingService.trackSeeAllVisitedVehicles();
    }

    @Override
    public void onPriceDroppedVehicleOpened() {
        mTrackingService.trackOpenPriceDroppedVehicle();
    }

    @Override
    public void onPriceReductionListDisplayed(int numberOfItems) {
        mTrackingService.trackPriceDroppedVehicleListDisplayed(numberOfItems);
    }

    /**
     * Keeps the input order; every item gets the flag false, while transformPriceDroppedVehicles
     * sets it to true.
     */
    private List<VisitedVehicleUiModel> transformVisitedVehicles(List<LightVisitedVehicle> lightVisitedVehicleList) {
        final ArrayList<VisitedVehicleUiModel> visitedVehicles = new ArrayList<>();

        for (LightVisitedVehicle lightVisitedVehicle : lightVisitedVehicleList) {
            final VisitedVehicleUiModel visitedVehicle = new VisitedVehicleUiModel(
                    lightVisitedVehicle.getVehicleId(),
                    lightVisitedVehicle.getThumbnail(),
                    false
            );
            visitedVehicles.add(visitedVehicle);
        }

        return visitedVehicles;
    }

    /**
     * Same mapping as transformVisitedVehicles, but with the flag set to true for every item.
     */
    private List<VisitedVehicleUiModel> transformPriceDroppedVehicles(List<LightVisitedVehicle> lightVisitedVehicleList) {
        final ArrayList<VisitedVehicleUiModel> visitedVehicles = new ArrayList<>();

        for (LightVisitedVehicle lightVisitedVehicle : lightVisitedVehicleList) {
            final VisitedVehicleUiModel visitedVehicle = new VisitedVehicleUiModel(
                    lightVisitedVehicle.getVehicleId(),
                    lightVisitedVehicle.getThumbnail(),
                    true
            );
            visitedVehicles.add(visitedVehicle);
        }

        return visitedVehicles;
    }
}
