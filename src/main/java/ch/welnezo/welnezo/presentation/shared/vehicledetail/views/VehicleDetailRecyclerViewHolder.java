/*
 * Base view holder for vehicle detail items, typed by one item class. `bind` stores each item it
 * receives but passes it to `onBind` only when it differs from the previous item and is an
 * instance of that class. `getUiModel` returns the stored item under the same type check.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;

import java.util.Objects;

public abstract class VehicleDetailRecyclerViewHolder<T extends VehicleDetailUiModel.Item> extends RecyclerView.ViewHolder {

    private final Class<T> mClazz;

    /**
     * Last item given to `bind`, of any item type; null until the first bind.
     */
    @Nullable
    private VehicleDetailUiModel.Item mUiModel;

    VehicleDetailRecyclerViewHolder(Class<T> clazz, @NonNull ViewGroup parent, @LayoutRes int layout) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false)
        );
        mClazz = clazz;
    }

    VehicleDetailRecyclerViewHolder(Class<T> clazz, @NonNull View view) {
        super(view);
        mClazz = clazz;
    }

    protected abstract void onBind(@NonNull T uiModel);

    public final void bind(VehicleDetailUiModel.Item uiModel) {
        // Equality with the previous item skips `onBind`, so rebinding an unchanged item leaves
        // the views untouched.
        if (!Objects.equals(mUiModel, uiModel)) {
            if (mClazz.isInstance(uiModel)) {
                onBind(mClazz.cast(uiModel));
            }
        }
        // Stored even when the type check fails, so a later `getUiModel` returns null for it.
        mUiModel = uiModel;
    }

    @Nullable
    public T getUiModel() {
        if (mClazz.isInstance(mUiModel)) {
            return mClazz.cast(mUiModel);
        }
        return null;
    }
}
