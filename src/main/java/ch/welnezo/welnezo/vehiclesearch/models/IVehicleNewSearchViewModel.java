/*
 * Contract for the search mask. The screen reads its groups, button and lists from it, and hands
 * every user change back through set, setMake, setModel and setTypeName, which address make/model
 * slots by position. Two reactive libraries are mixed. The mask state streams use the older rx
 * Observable, while top vehicles, make/model slots, vehicle detail and the visited and
 * price-dropped lists use io.reactivex types. Callers must subscribe to and release each stream
 * with the matching API.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Flowable;

import java.util.List;

import rx.Observable;

/**
 * View model of the search mask: the rows, the make/model slots, the search button with the live
 * count, the top vehicles and the visited and price-dropped vehicles.
 */
public interface IVehicleNewSearchViewModel extends ISubscriptionViewModel {

    /**
     * Title and state of the search button; a button that is not searchable does not start a
     * search.
     */
    class SearchButton {
        /**
         * Both fields are final, so a changed title or state means a new SearchButton instance.
         */
        public final String title;
        public final boolean isSearchable;

        public SearchButton(String title, boolean isSearchable) {
            this.title = title;
            this.isSearchable = isSearchable;
        }
    }

    /**
     * The current expand state, read once; onCollapseExpandSearch gives the same state as a
     * stream.
     */
    boolean isExpanded();

    Observable<SearchButton> getSearchButton();

    /**
     * Every group of the mask in one list, typed only by the common group interface.
     */
    List<ISearchGroupViewModel> getSearchRowViewModels();

    /**
     * True when a parameter outside the mandatory ones has a value.
     */
    boolean hasExtendedParameters();

    String toQueryString();

    void toggleExpandCollapse();

    Observable<Boolean> onCollapseExpandSearch();

    /**
     * Writes a free parameter by key; getValue reads it back by the same key.
     */
    void set(String key, String value);

    /**
     * Returns the index of the slot that was changed, or -1 when nothing changed.
     */
    int setMake(int position, String make);

    /**
     * Slots are read by index, the same position that setMake, setModel and setTypeName take.
     */
    String getMake(int index);

    /**
     * makePosition picks the slot; the model refines the make already stored in it.
     */
    void setModel(int makePosition, String model);

    void setTypeName(int makePosition, String typeName);

    String getModel(int index);

    /**
     * position counts within the top vehicle list.
     */
    Vehicle getTopVehicle(int position);

    boolean hasAvailableModels(int makePosition);

    String getValue(String key);

    String textOfCollapseButton();

    String textOfExpandButton();

    String textOfResetDialogTitle();

    String textOfActionReset();

    String textOfResetDialogMessage();

    String textOfButtonYes();

    String textOfButtonCancel();

    String getOkButtonTitle();

    void saveSearchConfiguration();

    void resetSearchMask();

    void executeSearch();

    void updateCount();

    Flowable<List<TopVehicleUiModel>> onTopVehiclesLoaded();

    Flowable<SearchMakeModelUiModel> getSearchMakeModels();

    void loadTopVehicles();

    void trackTopVehiclesVisible(List<TopVehicleUiModel> vehicles);

    void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position);

    boolean hasAdvertising();

    io.reactivex.Observable<Vehicle> vehicleDetail();

    String getTopVehiclesTitle();

    String getVisitedVehiclesTitle();

    String getPriceDroppedVehiclesTitle();

    io.reactivex.Observable<VisitedListUiModel> visitedVehicles();

    io.reactivex.Observable<VisitedListUiModel> priceDroppedVehicles();

    /**
     * The request methods return nothing; their results are for the matching streams
     * visitedVehicles, priceDroppedVehicles and vehicleDetail.
     */
    void requestVisitedVehicleList();

    void requestPriceDroppedVehicleList();

    void requestVehicleDetail(int vehicleId);

    void onVisitedVehicleOpened();

    void onBrowsingForAllVisitedVehicles();

    void onPriceDroppedVehicleOpened();

    void onPriceReductionListDisplayed(int numberOfItems);
}
