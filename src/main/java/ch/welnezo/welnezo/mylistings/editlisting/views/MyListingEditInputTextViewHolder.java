/*
 * Shows a multi-line text field in the edit list, reports user edits to a listener as raw strings,
 * and keeps the error text and an optional character counter in line with the view model. The
 * constructor adds a watcher that toggles the end icon; the first non-null bind adds a second
 * watcher that forwards changes. mChangedByUser is cleared while bind writes the model's value, so
 * that write refreshes the error but is not reported as a user edit.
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
 * Displays an input element in edit list.
 */
class MyListingEditInputTextViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditItemTextBinding viewBinding;
    private final IListener mListener;
    /**
     * Built on the first non-null bind and reused afterwards, so each holder adds only one
     * forwarding watcher.
     */
    private TextWatcher mTextWatcher;
    private boolean mChangedByUser;
    private IMyListingEditItemInputViewModel mViewModel;

    public interface IListener {
        void onChanged(@NonNull IMyListingEditItemInputViewModel viewModel, @Nullable String value);
    }

    MyListingEditInputTextViewHolder(ViewGroup parent, IListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_text, parent, false));
        viewBinding = MylistingEditItemTextBinding.bind(this.itemView);
        mListener = listener;
        // Starts true so that edits made before any bind are treated as user input.
        mChangedByUser = true;

        viewBinding.edtValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The end icon shows only while the field is focused and not empty.
                viewBinding.textInputLayout.setEndIconVisible(viewBinding.edtValue.hasFocus() && !TextUtils.isEmpty(viewBinding.edtValue.getText()));
            }
        });
    }

    public void bind(@Nullable IMyListingEditItemInputViewModel viewModel) {
        // The model is stored even when it is null, so the watcher stops forwarding once the row
        // is unbound.
        mViewModel = viewModel;
        if (viewModel == null)
            return;

        mChangedByUser = false;
        if (mTextWatcher == null) {
            mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only user edits reach the listener; the text is passed as a String, and null
                    // is passed only when the Editable itself is null.
                    if (mChangedByUser && mListener != null && mViewModel != null) {
                        mListener.onChanged(mViewModel,
                                s == null ? null : s.toString());
                    }
                    // The error follows the model after every change, including the bind's own
                    // setText.
                    if (mViewModel != null)
                        viewBinding.textInputLayout.setError(mViewModel.getError());
                }
            };
            viewBinding.edtValue.addTextChangedListener(mTextWatcher);
            viewBinding.edtValue.setInputType(InputType.TYPE_CLASS_TEXT);
            // Unlike the integer row, this field allows several lines.
            viewBinding.edtValue.setSingleLine(false);
        }

        // A positive max length turns the counter on; for example, 200 counts typed characters
        // against 200, while 0 or less hides it.
        if (viewModel.getMaxLength() > 0) {
            viewBinding.textInputLayout.setCounterEnabled(true);
            viewBinding.textInputLayout.setCounterMaxLength(viewModel.getMaxLength());
        } else {
            // The counter is switched off explicitly because a recycled holder may still have it
            // on from a previous row.
            viewBinding.textInputLayout.setCounterEnabled(false);
        }

        // The flag is still false here, so this write updates the error through the watcher
        // without notifying the listener.
        viewBinding.edtValue.setText(mViewModel.getValue());

        viewBinding.textInputLayout.setHint(viewModel.getTitle());
        // The error is set on every bind, not just the first.
        viewBinding.textInputLayout.setError(mViewModel.getError());

        // The flag is raised after all writes, so later typing is reported again.
        mChangedByUser = true;
        itemView.setContentDescription(mViewModel.getParameterName());
    }
}
