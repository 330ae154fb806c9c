/*
 * Shows a vehicle attribute that is chosen rather than typed. The field shows the formatted value
 * and any error, and a tap on the field or its layout sends the bound attribute to the listener's
 * onSelect. mUiModel is replaced on each bind, so the click listeners set once in the constructor
 * always report the current item.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;

import com.google.android.material.textfield.TextInputLayout;

class SelectableViewHolder extends RecyclerView.ViewHolder implements EditingVehicleDataAdapter.ItemViewHolder {
    private final EditingVehicleDataAdapter.OnEditingListener mListener;
    private final TextInputLayout mTextInputLayout;
    private final EditText mTextInputEditText;
    private VehicleAttribute mUiModel;

    SelectableViewHolder(ViewGroup parent, EditingVehicleDataAdapter.OnEditingListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.editing_vehicledata_selectable, parent, false));
        mListener = listener;
        mTextInputLayout = itemView.findViewById(R.id.textInputLayout);
        mTextInputEditText = itemView.findViewById(R.id.textInputEditText);
        // Both the layout and the edit text get a handler, so a tap on either opens selection. The
        // null check ignores taps made before the first bind.
        mTextInputLayout.setOnClickListener(v -> {
            if (mUiModel != null) {
                mListener.onSelect(mUiModel);
            }
        });
        mTextInputEditText.setOnClickListener(v -> {
            if (mUiModel != null) {
                mListener.onSelect(mUiModel);
            }
        });
    }

    @Override
    public void bind(EditingVehicleDataUiModel.Item item) {
        if (item instanceof VehicleAttribute) {
            VehicleAttribute uiModel = (VehicleAttribute) item;
            mUiModel = uiModel;
            mTextInputLayout.setHint(uiModel.title);
            mTextInputEditText.setText(uiModel.formattedValue);
            // An empty or null error hides the error line. Otherwise setError shows the message,
            // which TextInputLayout enables by itself, so no separate enable call is made here.
            if (TextUtils.isEmpty(uiModel.error)) {
                mTextInputLayout.setErrorEnabled(false);
            } else {
                mTextInputLayout.setError(uiModel.error);
            }
        }
    }
}
