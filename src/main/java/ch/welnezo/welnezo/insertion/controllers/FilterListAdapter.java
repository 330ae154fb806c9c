/*
 * Renders the filter result as one list: a header row, one row per vehicle and a closing row that
 * offers manual entry through the mobile web. getItemViewType derives the row type from the
 * position alone, and vehicle rows sit one position after their index in the vehicle list. All
 * texts come from the view model's localize. A vehicle row's next button reports its vehicle index
 * to the registered listener, and the web link button asks the view model to open the mobile web.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.FilterHeaderBinding;
import ch.welnezo.welnezo.databinding.FilterVehicleItemBinding;
import ch.welnezo.welnezo.databinding.FilterWebLinkBinding;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. onCreateViewHolder maps any value other than header and item to the web link
     * row.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_WEB_LINK = 2;
    private final IInsertionFilterViewModel viewModel;

    /**
     * Closing row. bind sets only the localized texts; the click handler is attached in
     * onBindViewHolder.
     */
    final class WebLinkViewHolder extends ViewHolder {
        private final FilterWebLinkBinding viewBinding;
        public final TextView manualButton;


        public WebLinkViewHolder(View itemView) {
            super(itemView);
            viewBinding = FilterWebLinkBinding.bind(itemView);
            manualButton = viewBinding.manualButton;
        }

        private void bind() {
            viewBinding.manualButton.setText(viewModel.localize("insertion.filterlist.manual"));
            viewBinding.notFoundMessage.setText(viewModel.localize("insertion.filterlist.notfound"));
        }
    }

    final class HeaderViewHolder extends ViewHolder {
        private final FilterHeaderBinding viewBinding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            viewBinding = FilterHeaderBinding.bind(itemView);
        }

        private void bind() {
            viewBinding.headerText.setText(viewModel.localize("insertion.filterlist.header"));
        }
    }

    final class VehicleSummaryViewHolder extends ViewHolder {

        private final FilterVehicleItemBinding viewBinding;
        public final TextView nextButton;

        VehicleSummaryViewHolder(View itemView) {
            super(itemView);
            viewBinding = FilterVehicleItemBinding.bind(itemView);
            nextButton = viewBinding.nextButton;
        }

        /**
         * The variant name is the title-cased make, a space, then the version. The properties line
         * joins four localized label and value pairs with " / ". With hp 150 and doors 5 it reads
         * "<hp label>: 150 / <doors label>: 5 / <transmission label>: <transmission text> / <fuel
         * label>: <fuel text>".
         */
        private void bind(EurotaxVehicle vehicle) {
            String variantName = String.format("%s %s", StringUtil.toTitleCase(vehicle.make.text), vehicle.version);
            String vehicleProps = String.format("%s: %s / %s: %s / %s: %s / %s: %s", viewModel.localize("search.rowtitle.hp"), vehicle.hp, viewModel.localize("search.rowtitle.doors"), vehicle.doors, viewModel.localize("search.rowtitle.transmission"), vehicle.transmissionType.text, viewModel.localize("search.rowtitle.fueltype"), vehicle.fuelType.text);
            viewBinding.vehicleProps.setText(vehicleProps);
            viewBinding.variantName.setText(variantName);
            viewBinding.nextButton.setText(viewModel.localize("insertion.filterlanding.next"));
        }
    }

    /**
     * The adapter's own copy of the vehicles; only setVehicles replaces its contents.
     */
    private final List<EurotaxVehicle> vehicles = new ArrayList<>();

    /**
     * Must be set before any vehicle row's next button is clicked, because the click handler calls
     * it without a null check.
     */
    private OnItemSelectedListener listener;

    public FilterListAdapter(IInsertionFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Clears before adding, so repeated calls replace the rows instead of appending.
     * notifyDataSetChanged redraws every row, including the header and the web link.
     */
    public void setVehicles(Collection<EurotaxVehicle> vehicles) {
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_vehicle_item, viewGroup, false);
            return new VehicleSummaryViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_web_link, viewGroup, false);
            return new WebLinkViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WebLinkViewHolder) {
            WebLinkViewHolder webLinkHolder = (WebLinkViewHolder) holder;
            webLinkHolder.bind();
            webLinkHolder.manualButton.setOnClickListener(view -> viewModel.requestOpenMobileWeb());
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.bind();
        } else {
            VehicleSummaryViewHolder vehicleHolder = (VehicleSummaryViewHolder) holder;
            // Adapter position 1 holds vehicle 0, so position 3 binds vehicles.get(2).
            vehicleHolder.bind(vehicles.get(position - 1));
            // The position is read again at click time through getBindingAdapterPosition instead
            // of capturing position, so the reported index follows the row's current place in the
            // adapter.
            vehicleHolder.nextButton.setOnClickListener(view -> {
                    // position in the vehicle list, skipping the header row
                    int realPos = holder.getBindingAdapterPosition() - 1;
                    listener.onItemSelected(realPos);
            });
        }

    }

    @Override
    public int getItemCount() {
        // One header and one web link surround the vehicles: 3 vehicles give 5 rows, and an empty
        // list still gives 2.
        return vehicles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 vehicles, position 0 is the header, 1 to 3 are items and 4 (size + 1) is the web
        // link. With no vehicles, position 1 is the web link and no item row exists.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == vehicles.size() + 1) {
            return TYPE_WEB_LINK;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Receives the zero-based vehicle index, not the adapter position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

}
