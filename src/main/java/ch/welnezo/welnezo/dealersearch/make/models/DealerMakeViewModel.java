/*
 * Backs the dealer make picker. It takes the make list from the dealer search service once at
 * construction, serves labels and id values by index, and reads and writes the selected make under
 * the "make" key of that service. Titles come from localization keys, and screenshots are reported
 * to tracking.
 */
package ch.welnezo.welnezo.dealersearch.make.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import java.util.List;

public class DealerMakeViewModel extends BaseViewModel implements IDealerMakeViewModel {

    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final IDealerSearchService mDealerSearchService;

    private final List<DealerMake> mMakes;

    public DealerMakeViewModel(IDealerSearchService dealerSearchService, ILocalizationService locService, ITrackingService trackingService) {
        super(locService);

        mTrackingService = trackingService;
        mDealerSearchService = dealerSearchService;
        mLocalizationService = locService;

        // getCount, getLabelOf and getValueOf all index into this list, so any index passed to
        // them must be below its size.
        mMakes = dealerSearchService.getMakes();
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("search.makes.navbartitle");
    }

    @Override
    public String textOfAllMake(){
        return mLocalizationService.localize("search.rowtitle.all");
    }

    @Override
    public void onScreenshotTaken(String screenName) {
        // The screenName argument is not used. The dealer search screen resource is reported on
        // every call.
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_search);
    }

    @Override
    public int getCount() {
        return mMakes.size();
    }

    @Override
    public String getSelectedMake() {
        return mDealerSearchService.get("make");
    }

    @Override
    public String getLabelOf(int index) {
        return mMakes.get(index).makename;
    }

    @Override
    public String getValueOf(int index) {
        // The value is the make's id as text, so id 12 gives "12".
        return String.valueOf(mMakes.get(index).id);
    }

    @Override
    public void setMake(String value) {
        mDealerSearchService.set("make", value);
    }

}
