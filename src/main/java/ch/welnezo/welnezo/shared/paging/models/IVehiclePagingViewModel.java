/*
 * The contract between a paged vehicle list screen and its view model. The screen asks for the row
 * count and the type of each row. It reads the vehicle and page title per position and redraws
 * rows or pages when onItemChanged or onDataChanged emit.
 */
package ch.welnezo.welnezo.shared.paging.models;

import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;

import rx.Observable;

/**
 * A vehicle list loaded page by page, shown with a header per page and a loading or end row.
 */
public interface IVehiclePagingViewModel {

    boolean isLoading();

    /**
     * Number of rows, headers and footer included.
     */
    int getCount();

    /**
     * Tells the screen whether the row is a page header, a vehicle, or the loading or end row.
     */
    int getItemType(int position);

    boolean hasVehicles();

    Observable<DataLoaded> onDataChanged();

    String textOfPageTitle(int position);

    /**
     * The vehicle of the row, or null while it is still loading (onItemChanged then announces the
     * row).
     */
    IVehicleCardItemViewModel getVehicle(int position);

    /**
     * Maps a row position to the vehicle's index in the loaded data, leaving out header and footer
     * rows.
     */
    int vehicleIndexOf(int position);

    /**
     * Emits row positions whose content changed.
     */
    Observable<Integer> onItemChanged();

    /**
     * A page finished loading, successfully or not.
     */
    class DataLoaded {
        /**
         * The page number and whether loading it succeeded.
         */
        public final int page;
        public final boolean isSuccess;

        public DataLoaded(int page, boolean isSuccess) {
            this.page = page;
            this.isSuccess = isSuccess;
        }
    }
}
