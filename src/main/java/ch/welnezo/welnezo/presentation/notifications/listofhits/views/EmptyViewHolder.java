/*
 * View holder for the no-hits row. The package-visible constructor inflates the layout, styles the
 * search button and wires its click to the given callback. bind only sets the button's text, and a
 * null model clears it.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.databinding.NotificationHitNoHitItemBinding;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The row shown when there are no hits; its button leads to the search.
 */
class EmptyViewHolder extends RecyclerView.ViewHolder {
	private final NotificationHitNoHitItemBinding mBinding;

	EmptyViewHolder(ViewGroup parent, Typefaces typefaces, Runnable onSearchClick) {
		// Inflating inside the this(...) call lets the binding exist before super() needs its root
		// view. attachToRoot is false because RecyclerView attaches the row itself.
		this(NotificationHitNoHitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		mBinding.btnGoToSearch.setTypeface(typefaces.medium);
		mBinding.btnGoToSearch.setOnClickListener(v -> onSearchClick.run());
	}

	private EmptyViewHolder(NotificationHitNoHitItemBinding binding) {
		super(binding.getRoot());
		mBinding = binding;
	}

	public void bind(@Nullable NotificationEmptyItemUiModel uiModel) {
		mBinding.btnGoToSearch.setText(uiModel != null ? uiModel.searchButtonTitle : "");
	}
}
