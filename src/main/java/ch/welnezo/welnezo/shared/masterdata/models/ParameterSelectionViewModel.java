/*
 * Keeps one boolean flag per option index and turns clicks into flag changes for a list whose
 * options may form groups. A group is a contiguous run of options sharing a group id, led by a
 * head whose value equals that id. An empty-value option at index 0 acts as an "all" entry. A
 * selected head stands for its whole group, so its children's flags are cleared and isSelected
 * reports them through the head. The multiple-selection flag is only reported: toggle does not
 * consult it.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParameterSelectionViewModel implements IParameterSelectionViewModel {
    /**
     * Index-aligned with mOptions; a true head flag stands for all of its children, whose own
     * flags stay false.
     */
    private final boolean[] mSelectedIndices;
    private final boolean mMultipleSelection;
    private final ILocalizationService mLocalizationService;
    /**
     * Decided only by whether the option at index 1 has a group id; when false, isParent is true
     * and hasParent and hasChild are false for every index, so no group logic runs.
     */
    private final boolean mHasGroup;

    private final List<Option> mOptions;

    /**
     * Set by initialize when some non-head option comes after a head of its group; only
     * getItemType reads it.
     */
    private boolean mHasGroupOption;

    public ParameterSelectionViewModel(List<Option> options,
                                       List<Option> initialSelection,
                                       boolean multipleSelection,
                                       final ILocalizationService localizationService) {
        mOptions = options;
        mLocalizationService = localizationService;
        mSelectedIndices = new boolean[options.size()];
        mMultipleSelection = multipleSelection;
        mHasGroup = options.size() > 1 && !TextUtils.isEmpty(options.get(1).getGroupId());
        // initialize reads only the options, so it can run before the initial selection is
        // applied.
        initialize();

        if (initialSelection == null || initialSelection.isEmpty()) {
            return;
        }

        // Preselection matches by option id, so duplicate ids collapse and unknown ids are
        // ignored; heads and children alike are flagged when their id matches.
        Set<String> ids = new HashSet<>();
        for (Option preSelectedOption : initialSelection) {
            ids.add(preSelectedOption.getId());
        }

        for (int i = 0; i < mSelectedIndices.length; i++) {
            mSelectedIndices[i] = ids.contains(options.get(i).getId());
        }
    }

    @Override
    public boolean isMultipleSelection() {
        return mMultipleSelection;
    }

    @Override
    public boolean hasInfoButton(Option option) {
        // Whether the info button shows is decided by SearchMaskHelper from the option id alone.
        return SearchMaskHelper.hasAdditionalInformation(option.getId());
    }

    @Override
    public String getInfoUrl(Option option) {
        // the daily car URL is returned for every option
        return mLocalizationService.localize("search.criteria.url.dailycar");
    }

    @Override
    public String getInfoTextForOption(Option option) {

        String optionId = option.getId();

        // Ids in the preregistered-car set take precedence over the fuel ids below; an id matched
        // nowhere gets an empty text.
        if (SearchMaskHelper.ADDITIONAL_INFO_PARAMETERS_PREREGISTERED_CAR.contains(optionId)) {
            return mLocalizationService.localize("search.criteria.info.dailycar");
        }

        switch (optionId) {
            // Hybrid mild
            case "fuel.10.245":
            case "fuel.10.246":
            case "fuel.20.245":
            case "fuel.20.246":
            case "fuel.30.245":
            case "fuel.30.246":
            case "fuel.60.245":
            case "fuel.60.246":
            case "fuel.70.245":
            case "fuel.70.246": {
                return mLocalizationService.localize("search.criteria.info.hybridmild");
            }
            // Hybrid 1: full Hybrid
            case "fuel.10.240":
            case "fuel.10.243":
            case "fuel.20.240":
            case "fuel.20.243":
            case "fuel.30.240":
            case "fuel.30.243":
            case "fuel.60.240":
            case "fuel.60.243":
            case "fuel.70.240":
            case "fuel.70.243": {
                return mLocalizationService.localize("search.criteria.info.hybridfull");
            }
            //Hybrid 2: plug-in
            case "fuel.10.247":
            case "fuel.10.248":
            case "fuel.20.247":
            case "fuel.20.248":
            case "fuel.30.247":
            case "fuel.30.248":
            case "fuel.60.247":
            case "fuel.60.248":
            case "fuel.70.247":
            case "fuel.70.248": {
                return mLocalizationService.localize("search.criteria.info.hybridplugin");
            }
            default:
                return "";
        }
    }

    @Override
    public String getLinkTextForOption(Option option) {
        // Link text is returned only when BuildConfigUtil.isAS24() is true and the id is in the
        // preregistered-car set.
        if (BuildConfigUtil.isAS24()
            && SearchMaskHelper.ADDITIONAL_INFO_PARAMETERS_PREREGISTERED_CAR.contains(option.getId())) {
            return mLocalizationService.localize("search.criteria.link.dailycar");
        }

        return "";
    }

    @Override
    public String getInfoButtonText(Option option) {
        return mLocalizationService.localize("dailycar.info");
    }

    public int getCount() {
        return mOptions.size();
    }

    /**
     * With a selected head the result holds the head alone, not its children, because toggle
     * cleared their flags.
     */
    public List<Option> getSelectedOptions() {
        List<Option> list = new ArrayList<>();
        for (int i = 0; i < mSelectedIndices.length; i++) {
            if (!mSelectedIndices[i]) {
                continue;
            }

            // options without a value (the "all" option) are not returned
            if (TextUtils.isEmpty(mOptions.get(i).getValue())) {
                continue;
            }

            list.add(mOptions.get(i));
        }
        return list;
    }

    public OptionViewModel get(int position) {
        return new OptionViewModel(mOptions.get(position), mLocalizationService);
    }

    public String getOptionValue(int position) {
        return mOptions.get(position).getValue();
    }

    public void toggle(int position) {
        Option option = mOptions.get(position);

        // The reset applies only when the empty-value option sits at index 0; an empty-value
        // option elsewhere goes through the group checks below.
        if ((position == 0) && TextUtils.isEmpty(option.getValue())) {
            // special rule to work with options which do not have a value.
            // it means that "all" options is selected, therefore all others must be removed
            mSelectedIndices[position] = !mSelectedIndices[position];
            for (int i = 1; i < mSelectedIndices.length; i++) {
                mSelectedIndices[i] = false;
            }
        } else {
            if (hasChild(position)) {
                // click on a group head option
                mSelectedIndices[position] = !mSelectedIndices[position];
                // Children are cleared whether the head was just selected or unselected, so
                // unselecting a full group leaves nothing in it selected.
                setChildValue(position, false);
            } else {
                if (hasParent(position)) {
                    // click on a group option: logic is a bit more sophisticated
                    int parent = getParent(position);

                    if (parent >= 0) {
                        if (mSelectedIndices[parent]) {
                            // case 1: the parent is enabled -> free all options but current
                            mSelectedIndices[parent] = false;
                            // Setting every child true and then flipping the clicked one leaves
                            // all siblings except the clicked child selected.
                            setChildValue(parent, true);
                            mSelectedIndices[position] = !mSelectedIndices[position];
                        } else {
                            // case 2: change value of current position, but check if all options are set
                            mSelectedIndices[position] = !mSelectedIndices[position];
                            // Example: head at 1, children at 2 and 3, none flagged. Toggling 2
                            // flags it, but 3 is unset, so nothing more happens. Toggling 3 then
                            // fills the group, so index 1 becomes true and 2 and 3 are cleared.
                            if (areAllChildrenSelected(parent)) {
                                // case 2a: all options are set -> free children, set parent
                                mSelectedIndices[parent] = true;
                                setChildValue(parent, false);
                            }
                            // case 2b: less than all options are set -> do nothing
                        }
                    } else {
                        // no parent found, change value normally
                        mSelectedIndices[position] = !mSelectedIndices[position];
                    }
                } else {
                    // not a part of any group, change value normally
                    mSelectedIndices[position] = !mSelectedIndices[position];
                }
            }
        }

        // This runs after every branch, so selecting anything past index 0 clears index 0 even
        // when that option has a real value.
        if (mSelectedIndices[position] && position > 0) {
            // at last remove the first value ("all vehicles")
            mSelectedIndices[0] = false;
        }
    }

    public boolean isSelected(int position) {
        if (!hasGroup() || isParent(position)) {
            // no group or a group head option -> check the currently selected element
            return mSelectedIndices[position];
        } else {
            // check a group option; logic is a bit more sophisticated
            int index = getParent(position);
            // index is negative when no head is found backward, and equals position when the
            // option has an empty value and a group id, since it then counts as both head and
            // child.
            if (index < 0 || index == position) {
                return mSelectedIndices[position];
            }

            // here index is the parent option
            return mSelectedIndices[index] || mSelectedIndices[position];
        }
    }

    @ItemType
    public int getItemType(int position) {
        // Heads, including empty-value options, get TYPE_MEDIUM only when some group actually has
        // a child; otherwise every row is regular.
        if (mHasGroupOption && isParent(position)) {
            return TYPE_MEDIUM;
        }

        return TYPE_REGULAR;
    }

    // --------- private helper methods

    private boolean hasGroup() {
        return mHasGroup;
    }

    /**
     * Without groups every option counts as a head; an empty value also makes an option a head, so
     * an all entry at index 0 ends backward searches in getParent.
     */
    private boolean isParent(int position) {
        if (!hasGroup()) {
            return true;
        }

        Option option = mOptions.get(position);

        return TextUtils.isEmpty(option.getValue())
            || TextUtils.equals(option.getValue(), option.getGroupId());
    }

    /**
     * A child has a group id that differs from its own value.
     */
    private boolean hasParent(int position) {
        if (!hasGroup()) {
            return false;
        }

        Option option = mOptions.get(position);
        return !TextUtils.isEmpty(option.getGroupId())
            && !TextUtils.equals(option.getGroupId(), option.getValue());
    }

    /**
     * A head has children only if it has a value, is not last, and the very next option shares its
     * group id; a head directly followed by a different group acts as a plain option.
     */
    private boolean hasChild(int position) {
        if (!hasGroup()) {
            return false;
        } else if (!isParent(position)) {
            return false;
        }

        Option option = mOptions.get(position);
        if (TextUtils.isEmpty(option.getValue())) {
            return false;
        }

        if (position == getCount() - 1) {
            return false;
        }

        Option next = mOptions.get(position + 1);
        return TextUtils.equals(option.getGroupId(), next.getGroupId());
    }

    /**
     * Walks backward to the nearest head, so children must sit after their head with no other head
     * in between; returns -1 without a walk when hasParent is false, and reaches -1 when no
     * earlier head exists.
     */
    public int getParent(int position) {
        if (!hasParent(position)) {
            return -1;
        }

        while (position >= 0 && !isParent(position)) {
            position--;
        }

        return position;
    }

    /**
     * Determines whether any option belongs to a group that has a parent option
     */
    private void initialize() {
        // Example: value/group pairs ("A","A") then ("x","A"). The first adds group A; the second
        // finds A, sets the flag and ends the scan.
        Set<String> groups = new HashSet<>();
        boolean hasGroupOption = false;

        for (int i = 0; i < mOptions.size(); i++) {
            Option option = mOptions.get(i);
            // check the group type
            if (TextUtils.equals(option.getValue(), option.getGroupId())
                && !TextUtils.isEmpty(option.getValue())) {
                // if the option is a group parent, save the group id
                groups.add(option.getGroupId());
            } else {
                // otherwise check if this parameter has a group
                if (groups.contains(option.getGroupId())) {
                    hasGroupOption = true;
                    break;
                }
            }
        }

        mHasGroupOption = hasGroupOption;
    }

    /**
     * Changes only the contiguous run of options after position that share its group id; the flag
     * at position itself is left as it is.
     */
    private void setChildValue(int position, boolean value) {
        String group = mOptions.get(position).getGroupId();
        position++;
        while (position < mSelectedIndices.length &&
            TextUtils.equals(group, mOptions.get(position).getGroupId())) {
            mSelectedIndices[position] = value;
            position++;
        }
    }

    /**
     * Stops at the first unflagged child or at the end of the contiguous run; a head with no
     * following child yields true.
     */
    private boolean areAllChildrenSelected(int position) {
        String group = mOptions.get(position).getGroupId();
        position++;
        boolean result = true;

        while (position < mSelectedIndices.length &&
            result &&
            TextUtils.equals(group, mOptions.get(position).getGroupId())) {
            result = mSelectedIndices[position];
            position++;
        }

        return result;
    }
}
