package ch.welnezo.welnezo.dealerresult.models;

/**
 * A dealer row that also knows its adapter position.
 */
public interface IDealerListItemViewModel extends IDealerViewModel {
    /**
     * The position of the item in the adapter
     */
    int getAdapterPosition();
}
