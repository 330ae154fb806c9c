/*
 * Builds the row data for the model picker of the dealer page filter from the service's model
 * list, which is read once in the constructor. That single pass records which options are group
 * headers and which index holds the stored model. The row methods then use this to pick bold text,
 * row type and label for each position. Choosing a model writes it straight to the filter service,
 * but the held list and selected index are not recomputed afterwards.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.HashSet;
import java.util.List;

public class DealerPageFilterModelViewModel extends BaseViewModel implements IDealerPageFilterModelViewModel {
    /**
     * Group ids of options whose value equals their own non-empty group id, that is, the group
     * header rows.
     */
    private final HashSet<String> mParentIds;
    private final boolean mHasGroupOption;
    private final List<Option> mOptions;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    private final IDealerPageFilterService mFilterService;

    /**
     * Stays -1 when no option matches the stored model value.
     */
    private int mSelectedIndex = -1;

    public DealerPageFilterModelViewModel(IDealerPageFilterService filterService, ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mTrackingService = trackingService;
        mFilterService = filterService;
        mLocalizationService = localizationService;

        mOptions = mFilterService.getModels();
        mParentIds = new HashSet<>();

        String selectedModel = mFilterService.getValue("model");
        boolean hasGroupOption = false;
        for (int i = 0; i < mOptions.size(); i++) {
            Option option = mOptions.get(i);

            // A child only counts toward hasGroupOption when its header comes earlier in the list.
            // For example, with g1 (group g1) followed by m1 (group g1), m1 sets the flag, but in
            // the reverse order it does not.
            if (TextUtils.equals(option.getValue(), option.getGroupId()) && !TextUtils.isEmpty(option.getValue())) {
                // Option is actually a group, so add groupId to the parentIds
                mParentIds.add(option.getGroupId());
            } else if (!hasGroupOption && mParentIds.contains(option.getGroupId())) {
                hasGroupOption = true;
            }

            // The first matching option wins. TextUtils.equals treats two nulls as equal, so a
            // null stored model matches the first option whose value is null.
            if (mSelectedIndex == -1 && TextUtils.equals(selectedModel, option.getValue())) {
                mSelectedIndex = i;
            }
        }
        mHasGroupOption = hasGroupOption;
    }

    @Override
    public void onScreenshotTaken(String screenShotFileName) {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_detail_filter_screen);
    }

    @Override
    public int getCurrentItem() {
        return mSelectedIndex;
    }

    @Override
    public String textOfAllModel() {
        return mLocalizationService.localize("search.rowtitle.all");
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public int getSelected() {
        return mSelectedIndex;
    }

    @Override
    public void setModel(String model) {
        mFilterService.set("model", model);
    }

    @Override
    public boolean isCurrentItem(int position) {
        return mSelectedIndex == position;
    }

    @Override
    public boolean isItemBold(int position) {
        if (mHasGroupOption == false) {
            // There is no groupId, so the value has to be the selection
            return (position == mSelectedIndex);
        }

        Option option = getItem(position);
        // When groups are present, header rows are bold as well as the selected row.
        return (position == mSelectedIndex || TextUtils.equals(option.getValue(), option.getGroupId()));
    }

    @Override
    public int getItemType(int position) {
        Option option = getItem(position);

        // Type 1 marks a child of a known group header. Empty-value rows, headers, and options
        // whose group has no header all get type 0. Example: with header g1, option m1 in group g1
        // is type 1, while m2 in group g2 is type 0.
        if (TextUtils.isEmpty(option.getValue()) || mParentIds.contains(option.getGroupId()) == false || TextUtils.equals(option.getValue(), option.getGroupId())) {
            return 0;
        }
        return 1;
    }

    @Override
    public Option getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public String getItemLabel(int position) {
        Option option = getItem(position);
        // Rows with no option, an empty value or no labels show the localized "all" text instead.
        if (option == null || TextUtils.isEmpty(option.getValue()) || option.getLabels() == null) {
            return textOfRowTitleAll();
        }
        return labelOf(option);
    }

    @Override
    public String textOfActionBar() {
        Option option = mFilterService.get("make");
        String makeLabel = "";
        if (option != null) {
            makeLabel = labelOf(option);
        }
        // An empty make label, or no make at all, gives the plain title rather than one with a
        // leading separator.
        if (!TextUtils.isEmpty(makeLabel)) {
            return String.format("%s - %s", makeLabel, mLocalizationService.localize("models.navbartitle"));
        }
        return mLocalizationService.localize("models.navbartitle");
    }

    @Override
    public String textOfRowTitleAll() {
        return mLocalizationService.localize("search.rowtitle.all");
    }

    //region Helpers

    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, mLocalizationService.getCurrentLanguage());
    }

    //endregion
}
