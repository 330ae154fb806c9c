/*
 * Backs the make picker of the dealer page filter. It reads the make list and the current make
 * from the shared filter service, writes the chosen make back to it, and supplies localized titles
 * and labels. The make list is fetched once and then held for the life of the instance.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public class DealerPageFilterMakeViewModel extends BaseViewModel implements IDealerPageFilterMakeViewModel {
    private final IDealerPageFilterService mFilterService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    /**
     * Filled lazily by getAllMakes and never refreshed, so later changes to the service's make
     * list do not show here.
     */
    private List<Option> mMakeOptions;


    public DealerPageFilterMakeViewModel(IDealerPageFilterService filterService, ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mTrackingService = trackingService;
        mFilterService = filterService;
        mLocalizationService = localizationService;
    }

    @Override
    public void onScreenshotTaken(String screenShotFileName) {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_detail_filter_screen);
    }

    @Override
    public void setMake(Option make)
    {
        // A null make writes null under the fixed key "make". A real option is written under its
        // own parameter name, which is not checked against that key.
        if (make == null) {
            mFilterService.set("make", null);
        } else {
            mFilterService.set(make.getParameterName(), make.getValue());
        }
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("search.makes.navbartitle");
    }

    @Override
    public String textOfAllMake() {
        return mLocalizationService.localize("search.rowtitle.all");
    }

    @Override
    public boolean hasModelOptions() {
        return mFilterService.hasModelOptions();
    }

    @Override
    public List<Option> getAllMakes() {
        // If the service returns null, the cache stays empty and the next call asks the service
        // again.
        if (mMakeOptions == null) {
            mMakeOptions = mFilterService.getMakes();
        }
        return mMakeOptions;
    }

    @Override
    public String getSelectedMake(){
        return mFilterService.getValue("make");
    }

    @Override
    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, mLocalizationService.getCurrentLanguage());
    }

}
