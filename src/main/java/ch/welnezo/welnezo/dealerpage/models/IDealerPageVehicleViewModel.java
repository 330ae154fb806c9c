/*
 * Extends the paging view model contract with what the dealer page list adds: filtering, sorting
 * by master-data options, favorite toggling, detail tracking, the dealer's account id and
 * localized texts.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public interface IDealerPageVehicleViewModel extends ISubscriptionViewModel, IVehiclePagingViewModel {

    /**
     * Item type that getItemType reports when the list is empty and no further pages can load.
     */
    int TYPE_NO_RESULTS = 10;

    String getFilter();

    boolean isBigImage();

    void filter(String filter);

    void toggleFavorite(Vehicle vehicle);

    void openDetail(IVehicleViewModel vehicleViewModel);

    int getAccountId();

    List<Option> getSortOptions();

    void sort(Option sortOption);

    String getCurrentSort();

    String labelOf(Option option);

    String textOfFilterButton();

    String textOfActionSort();

    String textOfLoadingMoreVehicle();

    String textOfNoResultTitle();

    String textOfNoResultMessage();
}
