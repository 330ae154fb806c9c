/*
 * Feeds a list of options to a list view as checkable rows and keeps one selection flag per
 * option. The flags may be grouped: a header row has a non-empty value equal to its group id, or
 * an empty value, and its children are the consecutive rows after it that share that group id.
 * onItemSelected changes the flags. A selected header stands for its whole group, so its
 * children's own flags are cleared. isSelected then reports those children as checked through the
 * header, and getView draws each row from that answer. Children must directly follow their header,
 * because setChildValue and areAllChildrenSelected scan forward only until the group id changes.
 */
package ch.welnezo.welnezo.shared.masterdata.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.HashSet;
import java.util.List;

/**
 * Adapter to show a parameter and a list of values.
 * Can be configured to be single or multi selection.
 */
public class ParameterAdapter extends BaseAdapter {

    private final Typefaces mTypefaces;

    private final boolean mIsMultiChoice;
    private final List<Option> mOptions;
    /**
     * Parallel to mOptions, one flag per option. The multi-choice constructor stores the caller's
     * array itself, so toggles here also change that array.
     */
    private final boolean[] mSelectedIndices;
    private final boolean mHasGroup;
    private final boolean mHasGroupOption;

    /**
     * Constructor for single choice list
     *  @param options set of options to show
     * @param index   default selected index
     */
    public ParameterAdapter(Typefaces typefaces, List<Option> options, int index) {
        // A fresh array starts all false; an index outside the list, such as -1, leaves nothing
        // selected.
        this(options, false, new boolean[options.size()], typefaces);
		if (index >= 0 && index < mSelectedIndices.length) {
			mSelectedIndices[index] = true;
		}

    }

    /**
     * Constructor for multi choice list
     *
     * @param options         set of options to show
     * @param selectedIndices default selected indices
     */
    public ParameterAdapter(Typefaces typefaces, List<Option> options, boolean[] selectedIndices) {
        this(options, true, selectedIndices,typefaces);
    }

    private ParameterAdapter(List<Option> options, boolean isMultiChoice, boolean[] selectedIndices,Typefaces typefaces) {
        mTypefaces = typefaces;
        mIsMultiChoice = isMultiChoice;
        mOptions = options;
        mSelectedIndices = selectedIndices;
        // Grouping is detected only from the option at index 1. Index 0 is expected to be an
        // ungrouped entry, for example one with an empty value.
        mHasGroup = mOptions.size() > 1 && !TextUtils.isEmpty(mOptions.get(1).getGroupId());

        // Sets mHasGroupOption when a child appears after its header. Example: for options ("",
        // none), ("A", group "A"), ("a1", group "A"), index 1 records "A" as a header group, and
        // index 2's group "A" is found in the set, so the result is true. A child listed before
        // its header is not counted.
        HashSet<String> groupIds = new HashSet<>();
        boolean hasGroupOption = false;
        for(int i = 0; i < mOptions.size(); i++) {
            Option option = mOptions.get(i);
            if(TextUtils.equals(option.getValue(), option.getGroupId())&&!TextUtils.isEmpty(option.getValue())) {
                groupIds.add(option.getGroupId());
            } else if(groupIds.contains(option.getGroupId())){
                hasGroupOption = true;
                break;
            }
        }
        mHasGroupOption = hasGroupOption;

    }


    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public Option getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // init container
        if (convertView == null) {
            // get layout for item; based on single/multi choice
            final int layoutId = mIsMultiChoice ?
                    R.layout.item_search_parameter_multichoice :
                    R.layout.item_search_parameter;
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(layoutId, parent, false);
        }

        // read colors
        final Context context = parent.getContext();
        // Theme colours are read on each call; the literal values are used only if the theme lacks
        // the attribute. The TypedArray must be recycled once the colours are read.
        final TypedArray typedArray = context.obtainStyledAttributes(
                new int[]{R.attr.colorAccent, R.attr.colorControlNormal});
        final int colorAccent = typedArray.getColor(0, 0xFFFF7500);
        final int colorControlNormal = typedArray.getColor(1, 0xFF7D7D7D);

        typedArray.recycle();

        final CheckedTextView textView = convertView.findViewById(R.id.text1);
        // Uses isSelected rather than the raw flag, so children of a selected header show as
        // checked.
        textView.setChecked(isSelected(position));

        // apply color filter for icon
        final int iconColor = textView.isChecked() ? colorAccent : colorControlNormal;
        // Index 0 of getCompoundDrawables is the left drawable. SRC_IN recolours it to the accent
        // colour when the row is checked, and to the normal control colour otherwise.
        final Drawable drawable = textView.getCompoundDrawables()[0];
        if (drawable != null) {
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }

        // The medium typeface marks header rows only when the list actually has a header followed
        // by a child.
        if(mHasGroupOption&&isParent(position)) {
            textView.setTypeface(mTypefaces.medium);
        } else {
            textView.setTypeface(mTypefaces.regular);
        }

        textView.setText(getItem(position).getLabels().getDe());

        return convertView;
    }

    /**
     * Callback for item selection listener
     *
     * @param position selection index
     */
    public void onItemSelected(int position) {
        // The current state of a row is changed by one of four rules, tried in order. Worked
        // example with rows 0 "", 1 header A, 2 a1, 3 a2, all unselected. Selecting a1 hits the
        // child branch: its parent is 1 and is unselected, so a1 becomes true. Not all children of
        // A are selected yet, so the group stays as it is. Selecting a2 next makes both children
        // true, so header 1 becomes true and rows 2 and 3 are cleared. Both children still display
        // as checked through isSelected.
        Option option = getItem(position);
        // An empty-valued first row acts as an all/none entry: toggling it clears every other
        // flag.
        if (position == 0 && TextUtils.isEmpty(option.getValue())) {
            // flip first
            mSelectedIndices[position] = !mSelectedIndices[position];
            for(int i = 1; i < mSelectedIndices.length; i++) {
                mSelectedIndices[i] = false;
            }
        } else if(hasChild(position)) {
            // Toggling a header with children clears their flags, since the header alone now
            // represents the group.
            mSelectedIndices[position] = !mSelectedIndices[position];
            setChildValue(position, false);
        } else if(hasParent(position)) {
            final int parent = getParent(position);
            if(parent >= 0) {
                if(mSelectedIndices[parent]) {
                    // Clicking a child of a selected header breaks up the group. The header is
                    // cleared and all its children are set, and then this child is toggled. The
                    // net effect is that every child except this one stays selected.
                    mSelectedIndices[parent] = false;
                    setChildValue(parent, true);
                    mSelectedIndices[position] = !mSelectedIndices[position];
                } else {
                    mSelectedIndices[position] = !mSelectedIndices[position];
                    // If this toggle completes the group, the selection collapses back onto the
                    // header.
                    if(areAllChildrenSelected(parent)) {
                        mSelectedIndices[parent] = true;
                        setChildValue(parent, false);
                    }
                }
            } else {
                mSelectedIndices[position] = !mSelectedIndices[position];
            }
        } else {
            // other flip only selected item
            mSelectedIndices[position] = !mSelectedIndices[position];
        }

        // deselect first
        if (mSelectedIndices[position] && position > 0) {
            mSelectedIndices[0] = false;
        }

        // Redraws the rows so that checks, icon colours and typefaces reflect the new flags.
        notifyDataSetChanged();
    }

    private boolean hasParent(int position) {
        // Without grouping, no row has a parent.
        if(!mHasGroup) {
            return false;
        }

        final Option option = getItem(position);
        return !TextUtils.isEmpty(option.getGroupId())&&
            !TextUtils.equals(option.getGroupId(), option.getValue());

    }

    private boolean hasChild(int position) {
        // A header has a child only if its value is non-empty, it is not the last row, and the
        // next row shares its group id.
        if(!mHasGroup || !isParent(position)) {
            return false;
        }
        final Option option = getItem(position);
        if(TextUtils.isEmpty(option.getValue())) {
            return false;
        }
        if(position == getCount() - 1) {
            return false;
        }
        final Option nextOption = getItem(position + 1);
        return TextUtils.equals(option.getGroupId(), nextOption.getGroupId());
    }

    /**
     * Returns -1 for rows without a parent. Otherwise it walks backward to the nearest row that
     * isParent accepts, and returns -1 if no earlier row qualifies.
     */
    public int getParent(int position) {
        if(!hasParent(position)) {
            return -1;
        }

        while(position >= 0) {
            if(isParent(position)) {
                break;
            }
            position--;
        }
        return position;
    }


    private boolean isParent(int position) {
        // When the list is not grouped, every row counts as a header, so isSelected and getView
        // fall back to plain per-row flags.
        if(!mHasGroup) {
            return true;
        }
        Option option = getItem(position);
        return (TextUtils.isEmpty(option.getValue())|| TextUtils.equals(option.getValue(), option.getGroupId()));
    }

    private boolean isSelected(int position) {
        if(!mHasGroup || isParent(position)) {
            return mSelectedIndices[position];
        }

        final int parent = getParent(position);
        if(parent < 0 || parent == position) {
            return mSelectedIndices[position];
        }
        // A child reads as selected if either its own flag or its header's flag is set.
        return mSelectedIndices[parent]||mSelectedIndices[position];
    }

    /**
     * Writes selected into each consecutive row after the header that has the same group id, and
     * stops at the first different group or at the end of the array.
     */
    private void setChildValue(int childParent, boolean selected) {
        final String groupId = getItem(childParent).getGroupId();
        childParent++;
        while(childParent < mSelectedIndices.length &&
                TextUtils.equals(groupId, getItem(childParent).getGroupId())) {
            mSelectedIndices[childParent] = selected;
            childParent++;
        }

    }

    private boolean areAllChildrenSelected(int childParent) {
        final String groupId = getItem(childParent).getGroupId();
        childParent++;
        boolean areAllChildrenSelected = true;
        // Stops at the first unselected child. If no child follows the header, the result stays
        // true.
        while(childParent < mSelectedIndices.length &&
                areAllChildrenSelected&&
                TextUtils.equals(groupId, getItem(childParent).getGroupId())) {
            areAllChildrenSelected = mSelectedIndices[childParent];
            childParent++;
        }
        return areAllChildrenSelected;
    }
}
