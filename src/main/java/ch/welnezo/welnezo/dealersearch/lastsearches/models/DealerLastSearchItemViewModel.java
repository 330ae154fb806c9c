/*
 * Wraps one saved search for display and turns its query string into titled, readable rows. The
 * constructor keeps, in the order the search service gives them, only those accepted parameters
 * that StringUtil.hasValue finds in the query, and getCount reports how many were kept. For each
 * kept parameter, getTitle gives a localized label and getFormattedValue extracts, URL-decodes and
 * formats the value, resolving a make id to its name through the master data service. get returns
 * the wrapped object itself, so changes made through it are seen by every holder.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.StringUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class DealerLastSearchItemViewModel implements IDealerLastSearchItemViewModel {

    private final DealerLastSearch mObject;
    private final IDealerMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;

    private final List<String> mParameters;

    public DealerLastSearchItemViewModel(final DealerLastSearch object,
                                         final IDealerSearchService dealerSearchService,
                                         final IDealerMasterDataService masterDataService,
                                         final ILocalizationService localizationService) {

        mObject = object;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;

        // The list is built once here, so a later change to the query string does not change which
        // rows are shown.
        mParameters = new ArrayList<>();
        for (String parameter : dealerSearchService.acceptParameters()) {
            if (StringUtil.hasValue(mObject.queryString, parameter)) {
                mParameters.add(parameter);
            }
        }
    }

    @Override
    public int getCount() {
        return mParameters.size();
    }

    @Override
    public String getQueryString() {
        return mObject.queryString;
    }

    @Override
    public boolean isFavorite() {
        return mObject.isFavorite;
    }

    @Override
    public String getFormattedValue(final String parameter) {
        final String value = StringUtil.extractValue(mObject.queryString, parameter);

        // A null or empty value is returned as is, without decoding or formatting.
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        // This overload uses the platform default encoding; for example "a%20b" becomes "a b".
        final String decodedValue = URLDecoder.decode(value);

        switch (parameter) {
            case "rad":
                return String.format("%s km", decodedValue);

            case "make":
                // The decoded value is compared with each make id in text form; if none matches,
                // control leaves the switch and the raw decoded id is returned.
                final List<DealerMake> makes = mMasterDataService.getMakes();
                for (DealerMake make : makes) {
                    if (TextUtils.equals(String.valueOf(make.id), decodedValue)) {
                        return make.makename;
                    }
                }
        }

        return decodedValue;
    }

    @Override
    public String getTitle(final String parameter) {
        switch (parameter) {
            case "loc":
                return mLocalizationService.localize("search.rowtitle.location");

            case "rad":
                return mLocalizationService.localize("search.rowtitle.radius");

            case "make":
                return mLocalizationService.localize("search.criteria.make");

            case "companyname":
                return mLocalizationService.localize("search.rowtitle.dealer");
        }

        // Any accepted parameter other than these four gets a null title.
        return null;
    }

    @Override
    public String textOfExecuteSearchButton() {
        return mLocalizationService.localize("searchjobs.buttontitle.showresults");
    }

    @Override
    public DealerLastSearch get() {
        return mObject;
    }
}
