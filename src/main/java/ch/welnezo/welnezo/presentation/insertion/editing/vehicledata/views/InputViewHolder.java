/*
 * Shows an integer vehicle attribute as a numeric text field and reports the user's edits to the
 * listener. The field's text is rewritten on bind, so the mChangedByUser flag keeps that rewrite
 * from being reported as a user edit. One IntegerTextWatcher per holder reads the currently bound
 * item when it fires, so a recycled holder always reports against its latest item.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;

import com.google.android.material.textfield.TextInputLayout;

class InputViewHolder extends RecyclerView.ViewHolder implements EditingVehicleDataAdapter.ItemViewHolder {
    private final EditingVehicleDataAdapter.OnEditingListener mListener;
    private final TextInputLayout mTextInputLayout;
    private final EditText mTextInputEditText;
    private VehicleAttribute.IntegerItem mUiModel;
    /**
     * Starts as true, is false only during bind(), and is read by the integer watcher before it
     * forwards a value.
     */
    private boolean mChangedByUser;
    private TextWatcher mTextWatcher;

    InputViewHolder(ViewGroup parent, EditingVehicleDataAdapter.OnEditingListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.editing_vehicledata_input, parent, false));
        mListener = listener;
        mTextInputLayout = itemView.findViewById(R.id.textInputLayout);
        mTextInputEditText = itemView.findViewById(R.id.textInputEditText);
        mChangedByUser = true;
        // The end icon shows only while the field has focus and holds text. It updates after each
        // text change.
        mTextInputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTextInputLayout.setEndIconVisible(
                        mTextInputEditText.hasFocus() && !TextUtils.isEmpty(mTextInputEditText.getText()));
            }
        });
    }

    @Override
    public void bind(EditingVehicleDataUiModel.Item item) {
        if (item instanceof VehicleAttribute.IntegerItem) {
            VehicleAttribute.IntegerItem uiModel = (VehicleAttribute.IntegerItem) item;
            mUiModel = uiModel;
            // Suppress listener callbacks while the text is set programmatically
            mChangedByUser = false;
            // The watcher and the numeric input type are set up on the first bind only. Adding the
            // watcher on each bind would stack duplicates on a recycled holder.
            if (mTextWatcher == null) {
                mTextWatcher = new IntegerTextWatcher(mTextInputEditText) {
                    @Override
                    public void onChanged(int value) {
                        // mUiModel is read when the callback runs rather than captured, so a
                        // recycled holder reports the item it is bound to now.
                        if (mChangedByUser && mListener != null && mUiModel != null) {
                            mListener.onAttributeChanged(mUiModel, value);
                        }
                    }
                };
                mTextInputEditText.addTextChangedListener(mTextWatcher);
                mTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            mTextInputLayout.setHint(uiModel.title);
            mTextInputLayout.setError(uiModel.error);
            mTextInputLayout.setErrorEnabled(!TextUtils.isEmpty(uiModel.error));
            // The text is set only when it differs, so a rebind after the user's own edit leaves
            // the cursor and text alone. When it is set, the cursor moves to the end.
            if (!TextUtils.equals(mTextInputEditText.getText(), uiModel.formattedValue)) {
                mTextInputEditText.setText(uiModel.formattedValue);
                mTextInputEditText.setSelection(mTextInputEditText.length());
            }
            // Restored after the text is set, so the next change typed by the user is forwarded
            // again.
            mChangedByUser = true;
            itemView.setContentDescription(uiModel.param.name());
        }
    }
}
