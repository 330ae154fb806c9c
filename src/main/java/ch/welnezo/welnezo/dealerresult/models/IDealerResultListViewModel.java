package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface IDealerResultListViewModel extends IBaseViewModel {
    /**
     * Values returned by getItemType; the adapter picks the row layout from them.
     */
    int TYPE_DEALER = 0;
    int TYPE_LOADING = 1;

    /**
     * Source-only marker for the item type constants; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {
    }

    /**
     * The title displayed in the action bar
     */
    Observable<String> getTextOfActionBar();

    /**
     * Called by the view to retrieve the view model of the dealer item on a given position
     *
     * @param position the dealer position
     * @return the actual view model of the dealer item
     */
    IDealerListItemViewModel get(int position);

    /**
     * Called by the view to retrieve the dealers count
     *
     * @return the count
     */
    int getCount();

    /**
     * Used to show loading indicator
     *
     * @return if service is fetching more data
     */
    boolean isLoading();

    /**
     * Called by the view to retrieve the item type in the specific position
     *
     * @param position the position of the item
     * @return the type of the item
     */
    @ItemType
    int getItemType(int position);

    /**
     * Called by the view to check if there is any item
     *
     * @return true if there is any item to show otherwise false
     */
    boolean hasItem();

    /**
     * Notify the view when the dealer item data has been loaded
     * and the actual view model data can be returned by #get(int)
     *
     * @return an observer that emits when the data change
     */
    Observable<IDealerListItemViewModel> onDataLoaded();

    /**
     * Instructs the view to navigate to the dealer page
     *
     * @param dealer the dealer
     */
    void openDealerPage(IDealerViewModel dealer);

    /**
     * observe data set change and apply it in the adapter
     *
     * @return the data loaded as observable
     */

    Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged();

    /**
     * The text displayed on subtitle of empty screen
     *
     * @return the subtitle
     */
    String textOfNoResultSubTitle();

    /**
     * The text displayed as message of empty screen
     *
     * @return the message
     */
    String textOfNoResultMessage();

    /**
     * The text displayed under the progressbar on loading screen
     *
     * @return the loading text
     */
    String textOfLoadingMessage();
}
