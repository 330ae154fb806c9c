/*
 * Feeds a list view with makes from the view model and supports fast-scroll sections by initial
 * letter. The constructor reads every label once. It records the first position of each uppercased
 * initial, with empty labels under "#", marks those positions as section starts and builds a
 * sorted section array. It also finds the position whose value equals the selected make. getView
 * shows a section header only on marked rows and highlights the selected row. The arrays are sized
 * from the count at construction, so a changed item count needs a new adapter.
 */
package ch.welnezo.welnezo.dealersearch.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.SearchMakeItemBinding;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class MakeAdapter extends BaseAdapter implements SectionIndexer {
    private final Typefaces mTypefaces;

    private final IBaseMakeViewModel mViewModel;

    // Section keys in sorted order; the index into this array is the section number.
    private final String[] mSections;
    // Maps each section key to the first position that carries it.
    private final HashMap<String, Integer> mAlphaIndexer;
    // True at each position that is the first one with its key, and so shows a section header.
    private final boolean[] mSeparateIndices;
    // -1 when no make is selected or no value matches.
    private final int mSelectedIndex;

    public MakeAdapter(final IBaseMakeViewModel viewModel,
                       final Typefaces typefaces) {
        mViewModel = viewModel;
        mTypefaces = typefaces;

        mAlphaIndexer = new HashMap<>();

        final int count = viewModel.getCount();

        mSeparateIndices = new boolean[count];

        String key;
        for (int index = 0; index < count; index++) {
            // Example: labels "Audi", "alfa", "BMW" and "" give keys A, A, B and #. Positions 0, 2
            // and 3 start sections and position 1 does not.
            key = TextUtils.isEmpty(getLabel(index)) ?
                "#" :
                getLabel(index).substring(0, 1).toUpperCase(Locale.getDefault());

            if (!mAlphaIndexer.containsKey(key)) {
                mAlphaIndexer.put(key, index);
                mSeparateIndices[index] = true;
            } else {
                mSeparateIndices[index] = false;
            }
        }

        final ArrayList<String> sectionList = new ArrayList<>(mAlphaIndexer.keySet());

        // Natural String order sorts by character code, so "#" comes before the letters.
        Collections.sort(sectionList);

        mSections = new String[sectionList.size()];

        sectionList.toArray(mSections);

        final String selectedMake = mViewModel.getSelectedMake();
        if (TextUtils.isEmpty(selectedMake)) {
            mSelectedIndex = -1;
        } else {
            // Despite its name, this holds the item count, which is the loop's upper bound.
            final int selectedIndex = getCount();

            int index;
            // The scan stops at the first value equal to selectedMake. With no match, index ends
            // at the count and -1 is stored.
            for (index = 0;
                 index < selectedIndex &&
                 !TextUtils.equals(mViewModel.getValueOf(index), selectedMake); index++);

            mSelectedIndex = ((index < selectedIndex) ? index : -1);
        }
    }

    @SuppressWarnings({"unused", "RedundantSuppression", "WeakerAccess"})
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    public int getCount() {
        return mViewModel.getCount();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public String getItem(final int position) {
        return mViewModel.getValueOf(position);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Uses the same key as the constructor, so every position maps to an existing section.
        final String label = getLabel(position);
        final String key = TextUtils.isEmpty(label) ?
            "#" :
            label.substring(0, 1).toUpperCase(Locale.getDefault());
        for (int section = 0; section < mSections.length; section++) {
            if (mSections[section].equals(key)) {
                return section;
            }
        }
        // 0 is returned only when the key has no section, which can happen if labels changed after
        // construction.
        return 0;
    }

    @Override
    public View getView(final int position, View itemView, final ViewGroup parent) {

        final MakeViewHolder holder;

        // A new row is inflated only when no recycled view is passed in. The holder is stored as
        // the tag, so recycled rows skip the binding lookup.
        if (itemView == null) {

            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            itemView = inflater.inflate(
                R.layout.search_make_item,
                parent,
                false);

            holder = new MakeViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (MakeViewHolder) itemView.getTag();
        }

        holder.title.setText(getLabel(position));

        // position must be below the count taken at construction, or this array access fails.
        if (mSeparateIndices[position]) {
            holder.sectionTitle.setVisibility(View.VISIBLE);
            final String label = getLabel(position);
            // Empty labels are grouped under the "#" section
            holder.sectionTitle.setText(TextUtils.isEmpty(label) ? "#" : label.subSequence(0, 1));
        } else {
            // INVISIBLE, not GONE, keeps the header's space, so every row keeps the same layout.
            holder.sectionTitle.setVisibility(View.INVISIBLE);
        }

        // Rows are recycled, so both branches set the marker visibility and the typeface, and no
        // row keeps a previous row's highlight.
        if (position == mSelectedIndex) {
            holder.imgSelected.setVisibility(View.VISIBLE);
            holder.title.setTypeface(mTypefaces.medium);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
            holder.title.setTypeface(mTypefaces.regular);
        }

        return itemView;
    }

    @Override
    public String[] getSections() {
        return mSections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the first position of the section. sectionIndex must be within the sections
        // array, and the map value is unboxed.
        return mAlphaIndexer.get(mSections[sectionIndex]);
    }

    private String getLabel(int position) {
        return mViewModel.getLabelOf(position);
    }

    // Keeps the three row views taken from the binding, so each row looks them up only once.
    static class MakeViewHolder {
        public final TextView title;
        public final ImageView imgSelected;
        public final TextView sectionTitle;

        public MakeViewHolder(final View view) {
            final SearchMakeItemBinding binding =
                SearchMakeItemBinding.bind(view);

            title = binding.txtName;
            imgSelected = binding.imgSelected;
            sectionTitle = binding.txtSectionTitle;
        }
    }
}
