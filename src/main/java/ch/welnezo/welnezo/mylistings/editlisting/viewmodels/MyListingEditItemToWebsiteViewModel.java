/*
 * Gives the website-link row its message and button text, both fetched from the localization
 * service on each call, so they reflect the current language whenever the row is bound.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class MyListingEditItemToWebsiteViewModel implements IMyListingEditItemToWebsiteViewModel {

    private final ILocalizationService mLocalizationService;

    public MyListingEditItemToWebsiteViewModel(final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public String getMessage() {
        return mLocalizationService.localize("mylistings.edit.linkToMobileWebText");
    }

    @Override
    public String getButtonTitle() {
        return mLocalizationService.localize("mylistings.edit.linkToMobileWebLabel");
    }
}
