/*
 * Contract for the notification hits list view model. It streams the list items, loading state and
 * floating button state for the view to observe. It also takes list actions such as removing
 * entries, toggling favorites, opening details and paging more vehicles from the backend.
 * isSyncing lets callers see whether a backend sync is already running, the case syncVehicles
 * skips.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;

import io.reactivex.Observable;

import java.util.List;

public interface NotificationHitViewModel extends IBaseViewModel {

    /**
     * Emits the whole current list on each change rather than single item updates.
     */
    Observable<List<NotificationItemUiModel>> getData();

    void remove(NotificationVehicleItemUiModel vehicle);

    Observable<Boolean> getLoadingState();

    /**
     * Maps a notification item to the vehicle card model used by openDetail and toggleFavorite.
     */
    Observable<IVehicleCardItemViewModel> getVehicle(NotificationVehicleItemUiModel vehicle);

    void goToSearch();

    boolean isSyncing();

    /**
     * Ask the BE for more vehicles and sync local list with the BE. Do this only if not already
     * syncing.
     */
    void syncVehicles();

    int indexOf(int position);

    void viewFromNotificationMessage();

    void openDetail(IVehicleCardItemViewModel item);

    void toggleFavorite(IVehicleCardItemViewModel item);

    void removeOfflineHits();

    String getActionBarTitle();

    Observable<FloatingButtonState> getFloatingButtonState();
}
