package ch.welnezo.welnezo.shared.masterdata.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state is a single bit mask where each option's value is parsed as a long flag.
 * Example: options 1, 2 and 4 with value 5 select the first and third option.
 */
public class BitwiseSelectionViewModel implements IParameterSelectionViewModel {

    private final ILocalizationService mLocalizationService;
    private final List<Option> mOptions;

    private long mValue;
    private boolean mHasGroup;
    boolean mAllOption = false;

    public BitwiseSelectionViewModel(long value, List<Option> options,
                                     ILocalizationService localizationService) {
        mValue = value;
        mOptions = options;
        mLocalizationService = localizationService;

        // Grouped rendering is enabled as soon as any one option carries a group id.
        for (Option option : options) {
            if (!TextUtils.isEmpty(option.getGroupId())) {
                mHasGroup = true;
                break;
            }
        }
    }

    @Override
    public boolean isMultipleSelection() {
        return true;
    }

    @Override
    public boolean hasInfoButton(Option option) {
        return false;
    }

    @Override
    public String getInfoUrl(Option option) {
        // the daily car URL is returned for every option
        return mLocalizationService.localize("search.criteria.url.dailycar");
    }

    @Override
    public String getInfoTextForOption(Option option) {
        return "";
    }

    @Override
    public String getLinkTextForOption(Option option) {
        return "";
    }

    @Override
    public String getInfoButtonText(Option option) {
        return mLocalizationService.localize("dailycar.info");
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public List<Option> getSelectedOptions() {
        List<Option> selectedOptions = new ArrayList<>();

        long remainingValue = mValue;

        // Cleared bits stop a later option with the same flag from matching again. A multi-bit
        // option like 3 is selected only if both bits are still set.
        for (Option option : mOptions) {
            long optionValue = getBitwiseValue(option);

            // options with an empty or invalid value are never part of the selection
            if (optionValue == 0) {
                continue;
            }

            if ((remainingValue & optionValue) == optionValue) {
                // reset the bit
                remainingValue &= ~optionValue;
                selectedOptions.add(option);
            }
        }

        return selectedOptions;
    }

    @Override
    public OptionViewModel get(int index) {
        return new OptionViewModel(mOptions.get(index), mLocalizationService);
    }

    @Override
    public String getOptionValue(int index) {
        Option option = mOptions.get(index);
        return option.getValue();
    }

    @Override
    public void toggle(int index) {
        Option option = mOptions.get(index);
        long optionValue = getBitwiseValue(option);

        // Options whose value does not parse as a number, typically the "all" entry, toggle
        // mAllOption and clear the whole mask.
        if (optionValue == 0) {
            // we have selected the all values option
            mAllOption = !mAllOption;
            mValue = 0;
            return;
        }

        // A multi-bit option counts as selected only when all of its bits are set. Otherwise
        // toggling sets the missing ones.
        if ((mValue & optionValue) != optionValue) {
            // we decided to select a value
            mValue |= optionValue;
            mAllOption = false;
        } else {
            // we decided to remove the checkbox
            mValue &= ~optionValue;
            mAllOption = false;
        }
    }

    @Override
    public boolean isSelected(int index) {

        Option option = mOptions.get(index);
        long optionValue = getBitwiseValue(option);

        // mAllOption only counts while no bit is set, and only for index 0.
        if (index == 0 && mValue == 0 && mAllOption) {
            // the all option is always the first and has the value '0'
            return true;
        }

        return optionValue != 0 && (mValue & optionValue) == optionValue;
    }

    @Override
    public int getItemType(int index) {
        if (!mHasGroup) {
            return TYPE_REGULAR;
        }

        Option option = mOptions.get(index);

        if (TextUtils.isEmpty(option.getValue())) {
            return TYPE_MEDIUM;
        }

        if (TextUtils.isEmpty(option.getGroupId())) {
            return TYPE_MEDIUM;
        }

        // not a group parent take it as normal
        if (!TextUtils.equals(option.getValue(), option.getGroupId())) {
            return TYPE_REGULAR;
        }

        // if we have a group and the group is the same as our options it is a parent
        return TYPE_MEDIUM;
    }

    /**
     * A null, empty or non-numeric value maps to 0. Callers treat 0 as "no flag".
     */
    private long getBitwiseValue(Option option) {
        try {
            return Long.parseLong(option.getValue());
        } catch (NumberFormatException | NullPointerException e) {
            // we have an empty or a wrong value
            return 0;
        }
    }
}
