/*
 * Shows a vehicle's editable attributes as a sorted RecyclerView list framed by a title header and
 * a padding footer. bind() loads the attributes from the UI model into a SortedList, and the
 * list's callback keeps rows in order and sends change events to this adapter. typeOf() decides
 * each row's view type, and onCreateViewHolder picks the holder for it. Selectable and integer
 * rows report taps and edits to the OnEditingListener.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel.Item;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute.IntegerItem;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditingVehicleDataAdapter extends RecyclerView.Adapter {
    /**
     * Sort key for attribute rows: two attributes compare by their index here. A param missing
     * from this list gets index -1, so it sorts before every listed one.
     */
    private static final List<EditingVehicleDataItem> ATTRIBUTES_ORDER = Arrays.asList(
            EditingVehicleDataItem.CONDITION_TYPE,
            EditingVehicleDataItem.INTERIOR_COLOR,
            EditingVehicleDataItem.SEATS,
            EditingVehicleDataItem.PRICE_NEW,
            EditingVehicleDataItem.DATE_OF_LAST_INSPECTION,
            EditingVehicleDataItem.WARRANTY
    );

    /**
     * These codes also act as sort keys between rows of different kinds, so the header (1) comes
     * before attribute rows (2, 3) and the footer (4) comes last.
     */
    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ATTRIBUTE = 2;
    private static final int TYPE_ATTRIBUTE_INPUT = 3;
    private static final int TYPE_FOOTER = 4;
    public EditingVehicleDataUiModel uiModel;
    /**
     * Marker rows that carry no data and are found by identity in typeOf(). Each adapter has its
     * own pair, and getItems() filters them out.
     */
    private final Item mHeader = new Item() {
    };
    private final Item mFooter = new Item() {
    };
    private final OnEditingListener mListener;
    private final Typefaces mTypefaces;
    private final SortedList<Item> mItems = new SortedList<>(Item.class, new SortedListAdapterCallback<Item>(this) {
        @Override
        public int compare(Item item1, Item item2) {
            // Example: SEATS (index 2) against WARRANTY (index 5) gives 2 - 5 = -3, so SEATS comes
            // first. The header against any attribute gives 1 - 2 or 1 - 3, so the header stays on
            // top.
            int idx1, idx2;
            if (item1 instanceof VehicleAttribute && item2 instanceof VehicleAttribute) {
                idx1 = ATTRIBUTES_ORDER.indexOf(((VehicleAttribute) item1).param);
                idx2 = ATTRIBUTES_ORDER.indexOf(((VehicleAttribute) item2).param);
            } else {
                idx1 = typeOf(item1);
                idx2 = typeOf(item2);
            }
            return idx1 - idx2;
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            // Always false, so replacing a row that matches an existing one still sends a change
            // event and rebinds that row.
            return false;
        }

        @Override
        public boolean areItemsTheSame(Item item1, Item item2) {
            // Two attribute rows count as the same row when their param is equal. So add() with a
            // param that is already shown replaces that row rather than adding a second one.
            return EditingVehicleDataAdapter.this.areItemsTheSame(item1, item2);
        }
    });

    public EditingVehicleDataAdapter(Typefaces typefaces, OnEditingListener listener) {
        mListener = listener;
        mTypefaces = typefaces;
    }

    /**
     * Clears the list first, so each call replaces the whole content. The header and footer are
     * added again because clear() removes them too.
     */
    public void bind(EditingVehicleDataUiModel uiModel) {
        this.uiModel = uiModel;
        mItems.clear();
        mItems.addAll(this.uiModel.items);
        mItems.add(mHeader);
        mItems.add(mFooter);
    }

    public void add(VehicleAttribute attr) {
        mItems.add(attr);
    }

    /**
     * The row's position is found through SortedList's search, which uses compare(), so the item
     * must still be in the list.
     */
    public void notifyItemChanged(Item item) {
        notifyItemChanged(mItems.indexOf(item));
    }

    /**
     * Returns only the data rows, in display order.
     */
    public List<Item> getItems() {
        List<Item> result = new ArrayList<>(mItems.size());
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            if (item != mFooter && item != mHeader) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(parent, mTypefaces);
            case TYPE_ATTRIBUTE:
                return new SelectableViewHolder(parent, mListener);
            case TYPE_ATTRIBUTE_INPUT:
                return new InputViewHolder(parent, mListener);
            case TYPE_FOOTER:
                return new PaddingViewHolder(parent, R.dimen.vertical_margin);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's padding holder matches neither branch, so it gets no bind. The header reads
        // uiModel.title, which is set by bind() before any header row exists.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(mItems.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(uiModel.title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Header and footer are checked by identity first. IntegerItem is tested before
     * VehicleAttribute, so an item matching both gets the text input view.
     */
    private int typeOf(Item item) {
        if (item == mHeader) {
            return TYPE_HEADER;
        } else if (item == mFooter) {
            return TYPE_FOOTER;
        } else if (item instanceof IntegerItem) {
            return TYPE_ATTRIBUTE_INPUT;
        } else if (item instanceof VehicleAttribute) {
            return TYPE_ATTRIBUTE;
        }
        return TYPE_UNKNOWN;
    }

    private boolean areItemsTheSame(Item oldItem, Item newItem) {
        if (oldItem instanceof VehicleAttribute && newItem instanceof VehicleAttribute) {
            // Attribute rows are matched by param, using ==. Any other pair of rows is matched by
            // view type, so there is a single header row and a single footer row.
            return ((VehicleAttribute) oldItem).param == ((VehicleAttribute) newItem).param;
        }
        return typeOf(oldItem) == typeOf(newItem);
    }

    public interface OnEditingListener {
        void onSelect(VehicleAttribute attr);

        void onClear(VehicleAttribute attr);

        void onAttributeChanged(IntegerItem item, int value);
    }

    public interface ItemViewHolder {
        void bind(Item item);
    }
}
