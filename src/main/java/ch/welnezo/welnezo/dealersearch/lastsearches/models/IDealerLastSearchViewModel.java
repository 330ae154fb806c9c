/*
 * Contract for the saved-searches list: adapter row count and types, a view model per row, change
 * events, and the actions a row or the whole screen can trigger.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import rx.Observable;

public interface IDealerLastSearchViewModel extends ISubscriptionViewModel {
    /**
     * Row types returned by getItemType; DealerLastSearchViewModel gives TYPE_NO_OBJECTS only at
     * position 0.
     */
    int TYPE_LAST_SEARCH = 0;
    int TYPE_NO_OBJECTS = 1;
    int TYPE_HEADER_PADDING = 2;
    int TYPE_FOOTER_PADDING = 3;

    int getCount();

    IDealerLastSearchNoObjectViewModel getNoObjectViewModel();

    int getItemType(int position);

    IDealerLastSearchItemViewModel get(int position);

    Observable<Integer> onItemChanged();

    Observable<Integer> onItemRemoved();

    Observable<Long> onDataChanged();

    void refresh();

    void executeSearch(IDealerLastSearchItemViewModel itemViewModel);

    void toggleFavorite(IDealerLastSearchItemViewModel itemViewModel);

    void remove(IDealerLastSearchItemViewModel itemViewModel);

    void removeAll();

    String textOfActionRemoveAll();
}
