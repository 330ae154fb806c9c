/*
 * Backs the vehicle search screen and its two tabs, new search and last searches. It supplies the
 * localized tab, action bar and coach mark texts, and passes user actions on to the search,
 * configuration and tracking services. The last-searches tab title is built from the number of
 * stored searches, either once on demand or as a stream that re-emits only when that number
 * changes. Opening the search form is tracked once, and tracked again only after executeSearch
 * re-arms a flag; the constructor records a page view.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchTrackingService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class VehicleSearchViewModel extends BaseViewModel implements IVehicleSearchViewModel {
    private final IVehicleSearchService mSearchService;
    private final GetLastSearchUsecase mGetLastSearchUsecase;
    private final IVehicleSearchTrackingService mVehicleSearchTrackingService;
    private final ILocalizationService mLocalizationService;
    private final ISearchConfigurationService mSearchConfigurationService;
    /**
     * Guards trackOpeningSearchForm: it is set true at construction and by executeSearch, and
     * cleared in onResume when the tracking call is made.
     */
    private boolean mNeedTrackOpenSearchForm;

    public VehicleSearchViewModel(IVehicleSearchService searchService,
                                  ISearchConfigurationService searchConfigurationService,
                                  GetLastSearchUsecase getLastSearchUsecase,
                                  IVehicleSearchTrackingService vehicleSearchTrackingService,
                                  ILocalizationService localizationService) {

        super(localizationService);
        mSearchService = searchService;
        mGetLastSearchUsecase = getLastSearchUsecase;
        mVehicleSearchTrackingService = vehicleSearchTrackingService;
        mLocalizationService = localizationService;
        mSearchConfigurationService = searchConfigurationService;

        // The page view is sent at construction, so once per view model instance, however often
        // the screen resumes.
        vehicleSearchTrackingService.pageView();

        mNeedTrackOpenSearchForm = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the desired language is not set up, the flag stays true and tracking is tried again
        // on the next resume.
        if (isDesiredLanguageSetup() && mNeedTrackOpenSearchForm) {
            mNeedTrackOpenSearchForm = false;
            mSearchService.trackOpeningSearchForm();
        }

    }

    @Override
    public String getTextOfNewSearchTab() {
        return mLocalizationService.localize("search.toggle.new");
    }

    @Override
    public String getTextOfLastSearchTab() {
        // With 3 stored searches, the title is the localized history label followed by " (3)",
        // with the number formatted by formatInt.
        return String.format("%s (%s)",
                mLocalizationService.localize("search.toggle.history"),
                S24Formatter.formatInt(mGetLastSearchUsecase.getCount()));
    }

    @Override
    public Flowable<String> onLastSearchTabTitleChanged() {
        // DROP discards list emissions the downstream cannot take yet. The comparer treats lists
        // of equal size as equal, so changes that keep the count send no new title: sizes 2, 2, 3
        // give titles for 2 and 3 only.
        return mGetLastSearchUsecase.getLastSearches()
                .toFlowable(BackpressureStrategy.DROP)
                .distinctUntilChanged((oldValue, newValue) -> oldValue.size() == newValue.size())
                .map(lastSearch -> String.format("%s (%s)",
                        mLocalizationService.localize("search.toggle.history"),
                        S24Formatter.formatInt(lastSearch.size())));
    }

    @Override
    public String getCoachMarkMessage() {
        if (mSearchService.isShowCoachMask()) {
            return mLocalizationService.localize("search.coachmark.searchhistory");
        }
        // Null means no coach mark is to be shown, so callers must handle a null message.
        return null;
    }

    @Override
    public void setQueryString(String queryString) {
        // The query string is parsed first so that storeSearchConfiguration persists the values
        // just set from it.
        mSearchConfigurationService.fromQueryString(queryString);
        mSearchConfigurationService.storeSearchConfiguration();
    }

    @Override
    public void executeSearch() {
        // Re-arms tracking so the next onResume reports the search form opening again.
        mNeedTrackOpenSearchForm = true;
    }

    @Override
    public void displayCoachMask() {
        mSearchService.trackCoachMaskDisplayed();
    }

    @Override
    public void viewLastSearches() {
        // Sends the current number of stored searches along with the query string of the current
        // configuration.
        mVehicleSearchTrackingService.viewLastSearch(mGetLastSearchUsecase.getCount(), mSearchConfigurationService.toQueryString());
    }

    @Override
    public String textOfActionBar() {
        return  mLocalizationService.localize("dashboard.buttontitle.search");
    }

    @Override
    public void trackSearchScreen() {
        // Screens are identified by Android string resource ids rather than by text.
        mVehicleSearchTrackingService.trackScreen(R.string.screen_search_form);
    }

    @Override
    public void trackLastSearchesScreen() {
        mVehicleSearchTrackingService.trackScreen(R.string.screen_last_searches);
    }

    @Override
    public void onSearchFormScreenshotTaken() {
        mVehicleSearchTrackingService.trackScreenshotTaken(R.string.screen_search_form);
    }

    @Override
    public void onLastSearchScreenshotTaken() {
        mVehicleSearchTrackingService.trackScreenshotTaken(R.string.screen_last_searches);
    }
}
