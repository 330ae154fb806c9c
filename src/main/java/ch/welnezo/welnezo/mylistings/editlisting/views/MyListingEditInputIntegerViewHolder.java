/*
 * Shows an editable number field in the edit list, reports user edits to a listener as strings,
 * and keeps the field's error text in line with the view model. The constructor adds one watcher
 * that toggles the end icon; the first non-null bind adds an IntegerTextWatcher that forwards
 * changes. mChangedByUser is cleared while bind writes the model's value into the field, so that
 * programmatic text is not reported as a user edit.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemTextBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemInputViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;

/**
 * Displays an input element in edit list for integer values.
 */
class MyListingEditInputIntegerViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditItemTextBinding viewBinding;
    private final IListener mListener;
    /**
     * Created on the first non-null bind and kept for later binds, so each holder adds only one
     * forwarding watcher.
     */
    private TextWatcher mTextWatcher;
    private boolean mChangedByUser;
    /**
     * The watcher reads this field when a change happens, so after a rebind, edits go to the newly
     * bound model.
     */
    private IMyListingEditItemInputViewModel mViewModel;

    public interface IListener {
        void onChanged(@NonNull IMyListingEditItemInputViewModel viewModel, @Nullable String value);
    }

    MyListingEditInputIntegerViewHolder(ViewGroup parent, IListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_text, parent, false));
        viewBinding = MylistingEditItemTextBinding.bind(this.itemView);
        mListener = listener;
        mChangedByUser = true;

        viewBinding.edtValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The end icon shows only while the field has focus and holds some text.
                viewBinding.textInputLayout.setEndIconVisible(viewBinding.edtValue.hasFocus() && !TextUtils.isEmpty(viewBinding.edtValue.getText()));
            }
        });
    }

    public void bind(@Nullable IMyListingEditItemInputViewModel viewModel) {
        mViewModel = viewModel;
        // A null binding still stores null, which stops the watcher from forwarding changes or
        // setting errors.
        if (viewModel == null)
            return;

        mChangedByUser = false;
        if (mTextWatcher == null) {
            mTextWatcher = new IntegerTextWatcher(viewBinding.edtValue) {
                @Override
                public void onChanged(final int value) {

                    // The int from IntegerTextWatcher is turned back into text for the listener;
                    // for example, 42 becomes "42".
                    if (mChangedByUser && mListener != null && mViewModel != null) {
                        mListener.onChanged(mViewModel, String.valueOf(value));
                    }
                    // The error is refreshed on every change, even when the listener is not told.
                    if (mViewModel != null)
                        viewBinding.textInputLayout.setError(mViewModel.getError());
                }
            };
            viewBinding.edtValue.addTextChangedListener(mTextWatcher);
            viewBinding.edtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            viewBinding.edtValue.setSingleLine(true);
            // bind sets the error directly only on this first pass.
            viewBinding.textInputLayout.setError(mViewModel.getError());
        }

        viewBinding.textInputLayout.setHint(viewModel.getTitle());
        viewBinding.edtValue.setText(mViewModel.getValue());
        // The flag is raised again after setText, so the next keystrokes count as user edits.
        mChangedByUser = true;
        itemView.setContentDescription((mViewModel).getParameterName());
    }
}
