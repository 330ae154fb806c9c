/*
 * Shows one filter choice as a radio button whose text, checked state and enabled state all come
 * from the bound item view model.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterItemViewModel;

class MyListingFilterItemViewHolder extends RecyclerView.ViewHolder {
    private final RadioButton mFilterItem;

    public IMyListingFilterItemViewModel viewModel;

    MyListingFilterItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_item_filter, parent, false));

        // The inflated layout's root must itself be a RadioButton; otherwise this cast throws.
        mFilterItem = (RadioButton) itemView;
    }

    public void bind(IMyListingFilterItemViewModel viewModel) {
        // The model is stored even when null, which makes the filter adapter ignore taps on this
        // row until it is bound again.
        this.viewModel = viewModel;

        if (viewModel != null) {
            mFilterItem.setText(viewModel.getMessage());
            mFilterItem.setChecked(viewModel.isChecked());
            mFilterItem.setEnabled(viewModel.isEnabled());
            // A null or empty value gets the description "default", so an option with no filter
            // value still has a stable automation tag.
            itemView.setContentDescription(TextUtils.isEmpty(viewModel.getValue()) ? "default" : viewModel.getValue()); //set content description for automation
        }
    }
}
