/*
 * Decides which old and new entries of the visited vehicles list are the same item, then compares
 * their contents by equality once identity matches.
 */
package ch.welnezo.feature.traces.view

import androidx.recyclerview.widget.DiffUtil

import ch.welnezo.feature.traces.view.uimodel.TracesUiModel

/**
 * Diff callback for the items of the visited vehicles list
 *
 */
class TracesDiffUtil : DiffUtil.ItemCallback<TracesUiModel>() {
    /**
     * Cards match by vehicleId and empty items by skippedItems. A SubTitle or PriceReductionToggle
     * matches any other of its own type. Items of different types never match, so a card against a
     * SubTitle gives false.
     */
    override fun areItemsTheSame(oldItem: TracesUiModel, newItem: TracesUiModel): Boolean = if (oldItem is TracesUiModel.NoVehicleItem && newItem is TracesUiModel.NoVehicleItem) {
        (oldItem).skippedItems == (newItem).skippedItems
    } else if (oldItem is TracesUiModel.VisitedVehicleCardItem && newItem is TracesUiModel.VisitedVehicleCardItem) {
        (oldItem).vehicleId == (newItem).vehicleId
    } else {
        oldItem is TracesUiModel.SubTitle && newItem is TracesUiModel.SubTitle ||
            oldItem is TracesUiModel.PriceReductionToggle && newItem is TracesUiModel.PriceReductionToggle
    }

    override fun areContentsTheSame(oldItem: TracesUiModel, newItem: TracesUiModel): Boolean = oldItem == newItem
}
