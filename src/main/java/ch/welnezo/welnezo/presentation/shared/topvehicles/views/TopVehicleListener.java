/*
 * Callback for opening a top vehicle's detail. It receives the tapped model, all shown ids in
 * display order and the tapped vehicle's index within that id list.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;

import java.util.List;

public interface TopVehicleListener {
    void onOpenDetail(TopVehicleUiModel model, List<Integer> uiModelIds, int itemIndex);
}
