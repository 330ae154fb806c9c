/*
 * Supplies the localized title and message for the empty state shown when there are no saved
 * searches; each getter looks its text up again on every call.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class DealerLastSearchNoObjectViewModel implements IDealerLastSearchNoObjectViewModel {

    private final ILocalizationService mLocalizationService;

    public DealerLastSearchNoObjectViewModel(final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("dealer.searchhistory.emptyscreen.title");
    }

    @Override
    public String getMessage() {
        return mLocalizationService.localize("dealer.searchhistory.emptyscreen.message");
    }
}
