/*
 * Shows top vehicles in a RecyclerView with one padding row before the list and one after it.
 * Adapter positions map to list indices by subtracting one: position 0 is top padding, the last
 * position is bottom padding, and everything between is a vehicle. bind replaces the list only
 * when the sequence of ids differs, then redraws all rows. Tapping a vehicle sends the listener
 * the model, every current id in display order and the vehicle's index in that list.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_VEHICLE = 1;
    private static final int TYPE_TOP_PADDING = 2;
    private static final int TYPE_BOTTOM_PADDING = 3;

    private final TopVehicleListener mListener;
    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;

    private final List<TopVehicleUiModel> mUiModels = new ArrayList<>();

    /**
     * Spacing for the padding rows, read only in onCreateViewHolder. A later setPadding therefore
     * affects only holders created afterwards.
     */
    private int mPaddingInDp = 4;

    public TopVehicleAdapter(IImageLoader imageLoader, Typefaces typefaces, TopVehicleListener topVehicleListener) {

        this.mImageLoader = imageLoader;
        this.mTypefaces = typefaces;
        this.mListener = topVehicleListener;
    }

    public void setPadding(int padding) {
        mPaddingInDp = padding;
    }


    /**
     * Returns true when the content was replaced. A null list counts as a change and leaves the
     * adapter empty. Being synchronized keeps two binds from interleaving their clear and addAll.
     */
    public synchronized boolean bind(List<TopVehicleUiModel> items) {
        if (!checkChanges(items))
            return false;

        mUiModels.clear();
        if (items != null && !items.isEmpty())
            mUiModels.addAll(items);
        this.notifyDataSetChanged();

        return true;
    }

    /**
     * A change means a different length or a different id at some index; other fields are ignored.
     * For example, ids [3,5] against [3,7] differ at index 1 and return true. A same-id item with
     * a new price returns false, so it is not redrawn.
     */
    private boolean checkChanges(List<TopVehicleUiModel> items) {
        if (items == null) return true;
        int size = items.size();
        if (size != mUiModels.size()) return true;

        for (int i = 0; i < size; ++i)
            if (items.get(i).id != mUiModels.get(i).id) return true;

        return false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_VEHICLE:
                return new TopVehicleViewHolder(parent,
                        mImageLoader,
                        mTypefaces,
                        (model, itemIndex) -> {
                            // itemIndex is the adapter position, so position 3 gives vehicle index
                            // 2. A negative result means the tap is not on a vehicle.
                            int vehicleIndex = getVehicleIndex(itemIndex);
                            if (mListener != null && vehicleIndex >= 0) {
                                // The id list is built at tap time from the current contents, so
                                // it reflects the most recent bind.
                                List<Integer> ids = new ArrayList<>();
                                for (TopVehicleUiModel m : mUiModels)
                                    ids.add(m.id);
                                mListener.onOpenDetail(model, ids, vehicleIndex);
                            }
                        });


            // The bottom row is one unit smaller than the top row: a padding of 4 gives 4 at the
            // top and 3 at the bottom.
            case TYPE_BOTTOM_PADDING:
                return new PaddingViewHolder(parent, mPaddingInDp - 1);

            case TYPE_TOP_PADDING:
            default:
                return new PaddingViewHolder(parent, mPaddingInDp);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopVehicleViewHolder) {
            TopVehicleViewHolder topVehicleViewHolder = (TopVehicleViewHolder) holder;
            TopVehicleUiModel model = getItem(position);
            topVehicleViewHolder.bind(model);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the two padding rows. Three vehicles give a count of 5, with vehicles at positions
        // 1 to 3. An empty list still has both padding rows.
        return mUiModels.size() + 2;
    }

    /**
     * Return the index within the uiModels list for the vehicle shown on a specific adapter position
     */
    private int getVehicleIndex(int adapterIndex) {
        // Only the upper bound is checked here. Position 0 gives -1, which callers treat as "no
        // vehicle", and getItem rejects the bottom padding position by its own size check.
        if (adapterIndex >= getItemCount()) return -1;
        return adapterIndex - 1;
    }

    /**
     * Return the uiModels for the vehicle shown on a specific adapter position, or null, if the index is not within the uiModels list.
     */
    private TopVehicleUiModel getItem(int position) {
        int vehicleIndex = getVehicleIndex(position);
        if (vehicleIndex >= 0 && vehicleIndex < mUiModels.size())
            return mUiModels.get(vehicleIndex);

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 2, so position 0 is top padding, position 1 is bottom
        // padding and no vehicle rows exist.
        if (position == 0)
            return TYPE_TOP_PADDING;
        else if (position == getItemCount() - 1)
            return TYPE_BOTTOM_PADDING;
        else
            return TYPE_VEHICLE;
    }
}
