/*
 * Shows the vehicle-equipment editing screen as one RecyclerView list of section headers,
 * checkable options and a trailing padding footer. bind() fills a SortedList from the UI model,
 * and the list's comparator puts rows in order of their view-type code, then by each option's
 * chain of parents. typeOf() is the single mapping from an item to its view type. It identifies
 * headers and the footer by object identity with the adapter's fields, so those fields must hold
 * the same instances that were added. Taps on a checkable row go to the Listener, and callers pass
 * changed items back through update() so their rows are redrawn.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingEquipmentCheckableBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel.BitwiseOption;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel.CheckableItem;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel.EurotaxOption;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EditingEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Placeholder row with no data, recognised only by identity in typeOf(). It sorts last because
     * its type code is 7, and it is shown as vertical padding.
     */
    @NonNull private final EditingEquipmentUiModel.Item mFooter = new EditingEquipmentUiModel.Item() {
    };
    /**
     * Rows of different kinds are ordered by the difference of their type codes. This gives the
     * order standard header, standard options, optional header, optional options, bitwise header,
     * bitwise options, footer, because the codes run from 1 to 7.
     */
    @NonNull private final SortedList<EditingEquipmentUiModel.Item> mSortedList = new SortedList<>(EditingEquipmentUiModel.Item.class, new SortedListAdapterCallback<EditingEquipmentUiModel.Item>(this) {
        @Override public int compare(EditingEquipmentUiModel.Item o1, EditingEquipmentUiModel.Item o2) {
            // Eurotax options are only compared by family tree when both fall in the same section;
            // a standard and an optional option fall through to the type-code difference.
            if (typeOf(o1) == typeOf(o2) && o1 instanceof EditingEquipmentUiModel.EurotaxOption && o2 instanceof EditingEquipmentUiModel.EurotaxOption) {
                return compareEurotax(((EditingEquipmentUiModel.EurotaxOption) o1), ((EditingEquipmentUiModel.EurotaxOption) o2));
            } else if (o1 instanceof EditingEquipmentUiModel.BitwiseOption && o2 instanceof EditingEquipmentUiModel.BitwiseOption) {
                return compareBitwiseEquipment(((EditingEquipmentUiModel.BitwiseOption) o1), ((EditingEquipmentUiModel.BitwiseOption) o2));
            } else {
                return typeOf(o1) - typeOf(o2);
            }
        }

        // Always reporting a change means every matched re-add or update makes the SortedList
        // dispatch a change, so the row is rebound.
        @Override public boolean areContentsTheSame(EditingEquipmentUiModel.Item oldItem, EditingEquipmentUiModel.Item newItem) {
            return false;
        }

        // Identity for diffing: Eurotax options by uid, bitwise options by value, and any other
        // pair (headers, footer) by view type alone.
        @Override public boolean areItemsTheSame(EditingEquipmentUiModel.Item item1, EditingEquipmentUiModel.Item item2) {
            if (item1 instanceof EditingEquipmentUiModel.EurotaxOption && item2 instanceof EditingEquipmentUiModel.EurotaxOption) {
                return TextUtils.equals(((EditingEquipmentUiModel.EurotaxOption) item1).uid, ((EditingEquipmentUiModel.EurotaxOption) item2).uid);
            } else if (item1 instanceof EditingEquipmentUiModel.BitwiseOption && item2 instanceof EditingEquipmentUiModel.BitwiseOption) {
                return ((EditingEquipmentUiModel.BitwiseOption) item1).value == ((EditingEquipmentUiModel.BitwiseOption) item2).value;
            } else {
                return typeOf(item1) == typeOf(item2);
            }
        }
    });
    @NonNull private final EditingEquipmentAdapter.Listener mListener;
    @NonNull private final Typefaces mTypefaces;
    /**
     * Suffix shown after a parent's title above its first optional child, for example "Seats
     * (optional)".
     */
    @Nullable private String mOptionalLabel;
    @Nullable private HeaderUiModel mBitwiseHeader;
    @Nullable private HeaderUiModel mStandardHeader;
    @Nullable private HeaderUiModel mOptionalHeader;

    public EditingEquipmentAdapter(@NonNull Typefaces typefaces, @NonNull Listener listener) {
        super();
        this.mListener = listener;
        this.mTypefaces = typefaces;
    }

    /**
     * The list is cleared first, so each call replaces the whole content. Headers are rebuilt as
     * new instances on every call, and typeOf() matches them by identity.
     */
    public void bind(@NonNull EditingEquipmentUiModel model) {
        mOptionalLabel = model.optionalLabel;
        mSortedList.clear();

        for (EurotaxOption uiModel : model.eurotaxOptions) {
            mSortedList.add(uiModel);
        }

        // The bitwise header and its options are added only when such options exist; the header
        // sorts before them because type 5 is lower than type 6.
        if (!model.bitwiseOptions.isEmpty()) {
            mBitwiseHeader = new HeaderUiModel(model.bitwiseEquipmentTitle, model.bitwiseEquipmentDescription);
            for (BitwiseOption uiModel : model.bitwiseOptions) {
                mSortedList.add(uiModel);
            }
            mSortedList.add(mBitwiseHeader);
        }

        mStandardHeader = new HeaderUiModel(model.standardEquipmentTitle, model.standardEquipmentDescription);
        mOptionalHeader = new HeaderUiModel(model.optionalEquipmentTitle, model.optionalEquipmentDescription);
        if (model.hasStandardParent) {
            mSortedList.add(mStandardHeader);
        }
        if (model.hasOptionalParent) {
            mSortedList.add(mOptionalHeader);
        }
        // The footer is added only when at least one Eurotax section header is present.
        if (model.hasStandardParent || model.hasOptionalParent) {
            mSortedList.add(mFooter);
        }
    }

    /**
     * Items that are not found in the list (indexOf returns -1) are skipped. Only positions that
     * are found get a change notification.
     */
    public void update(@NonNull List<? extends EditingEquipmentUiModel.Item> changedItems) {
        for (EditingEquipmentUiModel.Item item : changedItems) {
            int position = mSortedList.indexOf(item);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Row holder shared by all three option types; it shows a check icon for the item's state, an
     * optional parent caption, and a divider.
     */
    static class CheckableItemViewHolder extends RecyclerView.ViewHolder {
        @NonNull private final EditingEquipmentCheckableBinding viewBinding;
        @NonNull private final Typefaces mTypefaces;
        @Nullable private EditingEquipmentUiModel.CheckableItem mOptionUiModel;

        CheckableItemViewHolder(@NonNull final ViewGroup parent, @NonNull Typefaces typefaces, @NonNull final Listener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_equipment_checkable, parent, false));
            mTypefaces = typefaces;
            this.viewBinding = EditingEquipmentCheckableBinding.bind(itemView);

            // The click reads the currently bound item into a local copy and ignores taps while
            // none is bound, for example during bind().
            viewBinding.clickableArea.setOnClickListener(view -> {
                EditingEquipmentUiModel.CheckableItem mOptionUiModel = this.mOptionUiModel;
                if (mOptionUiModel != null) {
                    listener.onCheckedChange(mOptionUiModel);
                }
            });
        }

        /**
         * The bound item is cleared first and set again only at the end, so a tap that arrives in
         * the middle of binding is dropped.
         */
        void bind(@NonNull EditingEquipmentUiModel.CheckableItem optionUiModel, boolean isFirstInSection, @Nullable final String optionalLabel) {
            this.mOptionUiModel = null;

            EditingEquipmentUiModel.CheckableItem parent = optionUiModel.parent();
            // The parent caption appears only for an optional child that has a parent and a
            // non-empty label; onBindViewHolder passes a label only for the first such child after
            // its standard siblings.
            if (parent != null && optionUiModel.isOptionalChild() && !TextUtils.isEmpty(optionalLabel)) {
                viewBinding.title.setVisibility(View.VISIBLE);
                viewBinding.title.setText(String.format("%s (%s)", parent.getTitle(), optionalLabel));
            } else {
                viewBinding.title.setVisibility(View.GONE);
            }

            final int checkIconRes;
            switch (optionUiModel.getCheckState()) {
                case CHECKED:
                    checkIconRes = R.drawable.ic_check_box;
                    break;
                case INDETERMINATE:
                    checkIconRes = R.drawable.ic_check_box_indeterminate;
                    break;
                default:
                    checkIconRes = R.drawable.ic_check_box_outline;
                    break;
            }

            viewBinding.text.setText(optionUiModel.getTitle());
            viewBinding.checkIcon.setImageResource(checkIconRes);

            // Root options use the medium typeface and get a divider unless they start a section;
            // child options use the regular typeface and never get a divider.
            if (optionUiModel.parent() == null) {
                viewBinding.text.setTypeface(mTypefaces.medium);
                viewBinding.divider.setVisibility(isFirstInSection ? View.GONE : View.VISIBLE);
            } else {
                viewBinding.text.setTypeface(mTypefaces.regular);
                viewBinding.divider.setVisibility(View.GONE);
            }

            this.mOptionUiModel = optionUiModel;
        }
    }

    /**
     * Holder shared by the standard, optional and bitwise headers. The title uses the medium
     * typeface, and the description is hidden when it is empty.
     */
    static private class HeaderViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView mTitle;
        @NonNull
        private final TextView mDescription;

        HeaderViewHolder(@NonNull final ViewGroup parent, @NonNull Typefaces typefaces) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_equipment_header, parent, false));
            mTitle = itemView.findViewById(R.id.txtHeader);
            mTitle.setTypeface(typefaces.medium);
            mDescription = itemView.findViewById(R.id.txtDescription);
        }

        public void bind(@NonNull String title, @Nullable String description) {
            mTitle.setText(title);
            if (TextUtils.isEmpty(description)) {
                mDescription.setVisibility(View.GONE);
            } else {
                mDescription.setVisibility(View.VISIBLE);
                mDescription.setText(description);
            }
        }
    }

    /**
     * Type codes double as sort keys in the comparator, so changing their values changes the order
     * of the sections. TYPE_UNKNOWN sorts after every other type.
     */
    private static final int TYPE_UNKNOWN = 99;
    private static final int TYPE_STANDARD_HEADER = 1;
    private static final int TYPE_STANDARD = 2;
    private static final int TYPE_OPTIONAL_HEADER = 3;
    private static final int TYPE_OPTIONAL = 4;
    private static final int TYPE_BITWISE_HEADER = 5;
    private static final int TYPE_BITWISE = 6;
    private static final int TYPE_FOOTER = 7;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Headers share one holder and options share another, yet they keep separate codes because
        // sorting and section detection depend on them. The footer code and unknown codes both
        // produce a padding row.
        switch (viewType) {
            case TYPE_STANDARD_HEADER:
                return new HeaderViewHolder(parent, mTypefaces);
            case TYPE_STANDARD:
                return new CheckableItemViewHolder(parent, mTypefaces, mListener);
            case TYPE_OPTIONAL_HEADER:
                return new HeaderViewHolder(parent, mTypefaces);
            case TYPE_OPTIONAL:
                return new CheckableItemViewHolder(parent, mTypefaces, mListener);
            case TYPE_BITWISE_HEADER:
                return new HeaderViewHolder(parent, mTypefaces);
            case TYPE_BITWISE:
                return new CheckableItemViewHolder(parent, mTypefaces, mListener);
            case TYPE_FOOTER:
            default:
                return new PaddingViewHolder(parent, R.dimen.vertical_margin);
        }
    }

    /**
     * Padding rows need no binding, so only checkable and header holders are handled here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckableItemViewHolder) {
            final CheckableItem item = (CheckableItem) mSortedList.get(position);
            final String optionalLabel;
            // A label is passed when this optional child directly follows a standard
            // (non-optional) checkable with the same parent instance. For example, the list P,
            // P.std1, P.opt1, P.opt2 gives P.opt1 the caption "P (label)", while P.opt2 gets none.
            if (item.isOptionalChild() && position > 0) {
                EditingEquipmentUiModel.Item previousItem = mSortedList.get(position - 1);
                if (previousItem instanceof CheckableItem) {
                    CheckableItem previousCheckable = (CheckableItem) previousItem;
                    if (!previousCheckable.isOptionalChild() && previousCheckable.parent() == item.parent()) {
                        optionalLabel = mOptionalLabel;
                    } else {
                        optionalLabel = null;
                    }
                } else {
                    optionalLabel = null;
                }
            } else {
                optionalLabel = null;
            }
            // Position 0, or a row right after any header, counts as the first row in its section;
            // -1 marks "no previous row".
            int previousType = position > 0 ? getItemViewType(position - 1) : -1;
            final boolean isFirstInSection = previousType == -1 || previousType == TYPE_BITWISE_HEADER || previousType == TYPE_STANDARD_HEADER || previousType == TYPE_OPTIONAL_HEADER;

            ((CheckableItemViewHolder) holder).bind(item, isFirstInSection, optionalLabel);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderUiModel headerUiModel = (HeaderUiModel) mSortedList.get(position);
            ((HeaderViewHolder) holder).bind(headerUiModel.title, headerUiModel.description);
        }
    }

    @Override
    public int getItemViewType(int position) {
        EditingEquipmentUiModel.Item mItem = mSortedList.get(position);
        return typeOf(mItem);
    }

    /**
     * Headers and the footer are matched by reference first; a HeaderUiModel that is not held in
     * one of the three fields would fall through to the unknown branch.
     */
    private int typeOf(EditingEquipmentUiModel.Item item) {
        if (item == mOptionalHeader) {
            return TYPE_OPTIONAL_HEADER;
        } else if (item == mStandardHeader) {
            return TYPE_STANDARD_HEADER;
        } else if (item == mBitwiseHeader) {
            return TYPE_BITWISE_HEADER;
        } else if (item == mFooter) {
            return TYPE_FOOTER;
        } else if (item instanceof EurotaxOption) {
            EurotaxOption eurotaxOption = (EurotaxOption) item;
            while (eurotaxOption.parent != null) {
                eurotaxOption = eurotaxOption.parent;
            }
            return eurotaxOption.isStandard ? TYPE_STANDARD : TYPE_OPTIONAL;
        } else if (item instanceof BitwiseOption) {
            return TYPE_BITWISE;
        }
        // Unknown item kinds throw in testable builds; otherwise they become TYPE_UNKNOWN and show
        // as padding.
        if (BuildConfigUtil.isTestable()) {
            throw new IllegalArgumentException("Unknown viewType of " + item.getClass().getName());
        } else {
            return TYPE_UNKNOWN;
        }
    }

    @Override
    public int getItemCount() {
        return mSortedList.size();
    }

    /**
     * Compares the two ancestor chains level by level from the root. At each level a standard node
     * comes before an optional one, then titles are compared ignoring case, then ids. The first
     * difference decides the order.
     */
    private int compareEurotax(@NonNull EurotaxOption o1, @NonNull EurotaxOption o2) {
        List<EurotaxOption> t1 = getEurotaxFamilyTree(o1);
        List<EurotaxOption> t2 = getEurotaxFamilyTree(o2);
        int result = 0;
        while (!t1.isEmpty() && !t2.isEmpty() && result == 0) {
            EurotaxOption s1 = t1.remove(0);
            EurotaxOption s2 = t2.remove(0);
            if (s1.isStandard != s2.isStandard) {
                result = s1.isStandard ? -1 : 1;
            } else {
                result = s1.title.compareToIgnoreCase(s2.title);
                if (result == 0) {
                    result = s1.id - s2.id;
                }
            }
        }
        // If one chain is a prefix of the other, the shorter one (the ancestor) sorts first. For
        // example, P has the tree [P] and its child C has [P, C]; the first level is equal, t1
        // runs out, and the result -1 puts P directly above C.
        return result != 0 ? result : (t1.isEmpty() && t2.isEmpty()) ? 0 : t1.isEmpty() ? -1 : 1;
    }

    @NonNull
    private List<EurotaxOption> getEurotaxFamilyTree(@Nullable EurotaxOption o) {
        List<EurotaxOption> tree = new ArrayList<>();
        while (o != null) {
            tree.add(0, o);
            o = o.parent;
        }
        return tree;
    }

    /**
     * Uses the same level-by-level walk as compareEurotax, but compares only titles,
     * case-sensitively, with no id tie-break. Two siblings with equal titles therefore compare as
     * 0.
     */
    private int compareBitwiseEquipment(@NonNull BitwiseOption o1, @NonNull BitwiseOption o2) {
        List<BitwiseOption> t1 = getBitwiseEquipmentFamilyTree(o1);
        List<BitwiseOption> t2 = getBitwiseEquipmentFamilyTree(o2);
        int result = 0;
        while (!t1.isEmpty() && !t2.isEmpty() && result == 0) {
            BitwiseOption s1 = t1.remove(0);
            BitwiseOption s2 = t2.remove(0);
            result = s1.title.compareTo(s2.title);
        }
        return result != 0 ? result : (t1.isEmpty() && t2.isEmpty()) ? 0 : t1.isEmpty() ? -1 : 1;
    }

    @NonNull
    private List<BitwiseOption> getBitwiseEquipmentFamilyTree(@Nullable BitwiseOption o) {
        List<BitwiseOption> tree = new ArrayList<>();
        while (o != null) {
            tree.add(0, o);
            o = o.parent;
        }
        return tree;
    }

    /**
     * Header row data without equals(); the adapter relies on reference identity to tell the three
     * headers apart.
     */
    private static class HeaderUiModel implements EditingEquipmentUiModel.Item {
        private final String title;
        private final String description;

        HeaderUiModel(@NonNull String title, @NonNull String description) {
            this.title = title;
            this.description = description;
        }
    }

    /**
     * Receives the tapped option; this adapter does not change its check state itself.
     */
    public interface Listener {
        void onCheckedChange(@NonNull EditingEquipmentUiModel.CheckableItem item);
    }
}
