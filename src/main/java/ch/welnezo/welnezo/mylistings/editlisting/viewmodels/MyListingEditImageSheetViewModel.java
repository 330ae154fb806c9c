/*
 * Supplies the rows of the image edit sheet: a localized header, then the make-main and delete
 * options in that order, then a footer. Positions are offset by one from the option list because
 * the header occupies position 0.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

class MyListingEditImageSheetViewModel implements IMyListingEditImageSheetViewModel {

    private final ILocalizationService mLocalizationService;

    private final List<Option> mItems;

    MyListingEditImageSheetViewModel(
            final ILocalizationService localizationService
    ) {
        mLocalizationService = localizationService;

        // Options are built once, so their titles stay in the language that was active when the
        // sheet was created.
        mItems = new ArrayList<>();
        mItems.add(new Option(MAKE_MAIN, mLocalizationService.localize("mylistings.makeMainImage")));
        mItems.add(new Option(DELETE, mLocalizationService.localize("mylistings.deleteImage")));
    }

    /**
     * With two options this returns 4: header at 0, options at 1 and 2, footer at 3.
     */
    @Override
    public int getCount() {
        // options plus header and footer
        return mItems.size() + 2;
    }

    @Override
    public int getItemType(final int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_OPTION;
        }
    }

    @Override
    public String getHeader() {
        return mLocalizationService.localize("general.buttontitle.edit");
    }

    /**
     * Only valid for option positions: position 1 gives make-main and 2 gives delete, while header
     * or footer positions fall outside the list and List.get throws.
     */
    @Override
    public Option get(final int position) {
        return mItems.get(position - 1);
    }
}
