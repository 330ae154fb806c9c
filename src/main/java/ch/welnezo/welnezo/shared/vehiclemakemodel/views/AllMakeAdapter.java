package ch.welnezo.welnezo.shared.vehiclemakemodel.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.SearchMakeItemBinding;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IAllMakeViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Make list with an alphabetical fast-scroll index, built once from the first letter of each
 * label.
 */
public class AllMakeAdapter extends BaseAdapter implements SectionIndexer {
    private final List<Option> mMakeOptions;
    private final IAllMakeViewModel mViewModel;
    private final Typefaces mTypefaces;

    @NonNull
    private final boolean[] mSeparateIndices;
    private final int mSelectedIndex;
    private final String[] mSections;
    private final HashMap<String, Integer> mAlphaIndexer;

    /**
     * The view model is read only here, so a later change to its makes or selection is not
     * reflected until a new adapter is created.
     */
    public AllMakeAdapter(@NonNull final IAllMakeViewModel viewModel, @NonNull final Typefaces typefaces) {
        mViewModel = viewModel;
        mTypefaces = typefaces;

        mAlphaIndexer = new HashMap<>();
        mMakeOptions = viewModel.getAllMakes();
        final int count = mMakeOptions.size();

        mSeparateIndices = new boolean[count];

        for (int i = 0; i < count; i++) {
            // An empty label throws here. Upper-casing merges "a" and "A" into one section.
            final String initial = getLabel(i).substring(0, 1).toUpperCase(Locale.getDefault());

            // Only the first item with a given initial gets a section header and becomes the jump
            // target for that letter. Makes are assumed to be sorted by label, or the same letter
            // can recur later with no header.
            if (!mAlphaIndexer.containsKey(initial)) {
                mAlphaIndexer.put(initial, i);
                mSeparateIndices[i] = true;
            } else {
                mSeparateIndices[i] = false;
            }
        }

        final ArrayList<String> sections = new ArrayList<>(mAlphaIndexer.keySet());
        // Sections are sorted by natural String order, independent of the item order. For initials
        // "B","A","B" the result is ["A","B"], and "A" maps to position 1.
        Collections.sort(sections);

        mSections = new String[sections.size()];

        sections.toArray(mSections);

        final String selectedMake = viewModel.getSelectedMake();

        if (TextUtils.isEmpty(selectedMake)) {
            mSelectedIndex = -1;
        } else {
            int selectedIndex = 0;

            final int length = getCount();

            // Linear search by option value, not label. If nothing matches, the index is -1,
            // meaning no row is shown as selected.
            while ((selectedIndex < length)
                   && !TextUtils.equals(getItem(selectedIndex).getValue(), selectedMake)) {
                selectedIndex++;
            }

            mSelectedIndex = (selectedIndex < length) ? selectedIndex : -1;
        }
    }

    /**
     * Returns the index in the list of the make which should be displayed as selected
     *
     * @return the selected make index in the list
     */
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    public int getCount() {
        return mMakeOptions.size();
    }

    @NonNull
    @Override
    public Option getItem(final int position) {
        return mMakeOptions.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        final ViewHolder viewHolder;
        final View view;

        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.search_make_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.titleText.setText(getLabel(position));

        // Show/hide section title per item
        if (mSeparateIndices[position]) {
            viewHolder.sectionTitle.setVisibility(View.VISIBLE);
            viewHolder.sectionTitle.setText(getLabel(position).subSequence(0, 1));
        } else {
            // INVISIBLE rather than GONE, so the header still takes up its space and the titles
            // stay aligned across rows.
            viewHolder.sectionTitle.setVisibility(View.INVISIBLE);
        }

        // Recycled views must be reset in both branches, or the selection mark and bold type leak
        // to other rows.
        if (position == mSelectedIndex) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
            viewHolder.titleText.setTypeface(mTypefaces.medium);
        } else {
            viewHolder.selectedView.setVisibility(View.GONE);
            viewHolder.titleText.setTypeface(mTypefaces.regular);
        }

        return view;
    }

    /**
     * This method is required by SectionIndexer.
     * It is called to obtain the section strings,
     * which are shown in a "fast scroll" dialog.
     * @return the values to be shown in each section.
     */
    @Override
    public String[] getSections() {
        return mSections;
    }

    /**
     * This method is called by SectionIndexer when the user "fast scrolls".
     * We pass in the corresponding section. It is up to this method to map
     * that to the actual position in the section we want to scroll to.
     * @return The position of the first entry in the requested section.
     */
    @Override
    public int getPositionForSection(final int sectionIndex) {
        // sectionIndex must be within getSections(). Any section in mSections has a stored
        // position, so unboxing cannot hit null.
        return mAlphaIndexer.get(mSections[sectionIndex]);
    }

    /**
     * This method is called by SectionIndexer when the user "fast scrolls".
     * It maps a position to its section, by the same initial as the constructor.
     * @return the section of the entry at the position.
     */
    @Override
    public int getSectionForPosition(final int position) {
        final String initial = getLabel(position).substring(0, 1).toUpperCase(Locale.getDefault());
        for (int section = 0; section < mSections.length; section++) {
            if (mSections[section].equals(initial)) {
                return section;
            }
        }
        return 0;
    }

    /**
     * Returns the label of a make option given an make option index
     *
     * @param position the index of the make option in the array
     * @return the make option label
     */
    @NonNull
    private String getLabel(final int position) {
        return mViewModel.labelOf(getItem(position));
    }

    /**
     * Holds the references to the UI elements
     */
    static class ViewHolder {
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView sectionTitle;
        @NonNull
        public final ImageView selectedView;

        public ViewHolder(@NonNull final View view) {
            final SearchMakeItemBinding searchMakeItemBinding = SearchMakeItemBinding.bind(view);
            titleText = searchMakeItemBinding.txtName;
            sectionTitle = searchMakeItemBinding.txtSectionTitle;
            selectedView = searchMakeItemBinding.imgSelected;
        }
    }
}
