/*
 * Backs the new dealer search form by wrapping the search service's key-value parameters. It reads
 * and writes values by key, formats them for display, supplies localized titles and hints, and
 * exposes change streams filtered per key. The constructor subscribes to the service's count
 * stream and turns each count into the search button label, which it publishes through an internal
 * event bus. The companyname value is URL-encoded on set and decoded for display. Pausing and
 * executing a search both save the current search, and executing also stores its query string as a
 * last search.
 */
package ch.welnezo.welnezo.dealersearch.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.core.masterdata.entities.Option;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DealerNewSearchViewModel extends BaseViewModel implements IDealerNewSearchViewModel {
    private final IDealerSearchService mSearchService;
    private final IDealerLastSearchService mLastSearchService;
    private final ILocalizationService mLocalizationService;
    private final IDealerSearchTrackingService mTrackingService;
    private final EventBus<String> mTextOfExecuteSearchButton;
    /**
     * Built on the first getAvailableRadius call and reused after that, so the radius list is read
     * from the service only once.
     */
    private List<Option> mRadius;

    public DealerNewSearchViewModel(IDealerSearchService searchService,
                                    IDealerLastSearchService lastSearchService,
                                    IDealerSearchTrackingService trackingService,
                                    ILocalizationService localizationService) {
        super(localizationService);
        mSearchService = searchService;
        mLastSearchService = lastSearchService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;

        // Must exist before the count subscription below is added, because each count is sent into
        // this bus.
        mTextOfExecuteSearchButton = new EventBus<>();
        // Each count from the service becomes a button label. For example, a count of 42 gives the
        // formatted number followed by the localized list title, and a negative count gives the
        // plain search title.
        addSubscription(mSearchService.onCount().subscribeOn(Schedulers.io()), new OnNextSubscriber<>(count -> {
            mTextOfExecuteSearchButton.send(getSearchButtonTitle(count));
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the form's edits whenever the screen pauses, even when no search was executed.
        mSearchService.saveCurrentSearch();
    }

    @Override
    public void onPageView() {
        mTrackingService.pageView();
    }

    @Override
    public boolean isRadiusEnabled() {
        // Radius is enabled only while loc holds a non-empty value, so both null and "" disable
        // it.
        return !TextUtils.isEmpty(mSearchService.get("loc"));
    }

    @Override
    public List<Option> getAvailableRadius() {
        if (mRadius == null) {
            mRadius = new ArrayList<>();
            mRadius.addAll(mSearchService.getAvailableRadius());
            // Sorts the new list, not the service's own list, using the current language.
            MasterDataUtil.sortOptions("rad", mRadius, mLocalizationService.getCurrentLanguage());

            // add option without value
            Option defaultValue = MasterDataUtil.createOption("rad", "", getHintOf("rad"));
            // The empty-valued option is inserted after sorting so that it always stays first and
            // lets the user choose no radius. Its label is the rad hint, "0 km".
            mRadius.add(0, defaultValue);
        }

        return mRadius;
    }

    @Override
    public Observable<String> getTextOfExecuteSearchButton() {
        // Drops a label that equals the previous one, so repeated equal counts do not re-emit.
        return mTextOfExecuteSearchButton.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<String> onFormattedValueChanged(String key) {
        // Reacts only to changes of exactly this key and rereads the value from the service
        // through getFormattedValue. Unchanged formatted values are suppressed.
        return mSearchService.onConfigurationChanged()
            .filter(changedKey -> TextUtils.equals(changedKey, key))
            .map(this::getFormattedValue)
            .distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> onRadiusEnabled() {
        // Emits only when a loc change actually flips the enabled state.
        return mSearchService.onConfigurationChanged()
                             .filter(key -> TextUtils.equals(key, "loc"))
                             .map(key -> isRadiusEnabled())
                             .distinctUntilChanged();
    }

    @Override
    public String getFormattedValue(String key) {
        // The raw value is returned whenever no case below sets a formatted value, which covers
        // unlisted keys and makes with no match.
        String value = mSearchService.get(key);
        String formattedValue = null;

        switch (key) {
            case "companyname":
            case "accountIds":
                formattedValue = value;
                try {
                    // If decoding fails, the exception is caught and the raw value is kept. For
                    // example, "Auto+Haus" decodes to "Auto Haus".
                    formattedValue = URLDecoder.decode(formattedValue, "utf-8");
                } catch (Exception e) {
                }
                break;
            case "rad":
                // An empty or null radius becomes "" rather than null, so the raw-value fallback
                // does not apply here. For example, "10" becomes "10 km".
                formattedValue = "";
                if (!TextUtils.isEmpty(value)) {
                    formattedValue = String.format("%s km", value);
                }
                break;
            case "make":
                List<DealerMake> makes = mSearchService.getMakes();
                for (DealerMake make : makes) {
                    // Compares each make id, as a string, with the stored value and returns the
                    // make name on the first match. With no match, the loop ends and the raw id is
                    // returned.
                    if (TextUtils.equals(String.valueOf(make.id), value)) {
                        return make.makename;
                    }
                }
                break;
        }

        return formattedValue != null ? formattedValue : value;
    }

    @Override
    public String get(String key) {
        return mSearchService.get(key);
    }

    @Override
    public void set(String key, String value) {
        // Only companyname is encoded, which matches its decoding in getFormattedValue. For
        // example, "Auto Haus" is stored as "Auto+Haus".
        if ("companyname".equals(key)) {
            String encodedValue = value;
            try {
                encodedValue = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the error is logged and the unencoded value is stored.
                Timber.e(e.getLocalizedMessage());
            }
            value = encodedValue;
        }

        mSearchService.set(key, value);
    }

    @Override
    public String getTitleOf(String key) {
        // Keys with no case below return null.
        String title = null;
        switch (key) {
            case "companyname":
                title = mLocalizationService.localize("search.rowtitle.dealer");
                break;
            case "loc":
                title = mLocalizationService.localize("search.rowtitle.location");
                break;
            case "rad":
                title = mLocalizationService.localize("search.rowtitle.radius");
                break;
            case "make":
                title = mLocalizationService.localize("search.criteria.make");
                break;
            case "accountIds":
                title = "Dealer ID";
                break;
        }
        return title;
    }

    @Override
    public String getHintOf(String key) {
        String hint = null;
        switch (key) {
            case "companyname":
                hint = mLocalizationService.localize("search.dealer.name");
                break;
            case "loc":
                hint = mLocalizationService.localize("search.ziporcity");
                break;
            case "rad":
                // This fixed text also labels the empty radius option.
                hint = "0 km";
                break;
            case "make":
                hint = mLocalizationService.localize("search.makes.allmakes");
                break;
            case "accountIds":
                hint = "ID";
                break;
        }

        return hint;
    }

    @Override
    public String queryString() {
        return mSearchService.toQueryString();
    }

    @Override
    public void reset() {
        // Nothing is cleared until the user confirms. The positive button first records the reset
        // for tracking and then resets the search. The cancel button has no action.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
            .title(mLocalizationService.localize("search.alert.clear.title"))
            .message(mLocalizationService.localize("search.alert.clear.message"))
            .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
            .positiveButton(mLocalizationService.localize("general.label.yes"), () -> {
                mTrackingService.reset();
                mSearchService.reset();
            }).create());
    }

    @Override
    public void executeSearch() {
        mTrackingService.executeSearch();

        // Stores the query string as a last search, then saves it as the current search.
        mLastSearchService.saveLastSearch(mSearchService.toQueryString());
        mSearchService.saveCurrentSearch();
    }

    @Override
    public String textOfActionReset() {
        return mLocalizationService.localize("search.buttontitle.reset");
    }

    private String getSearchButtonTitle(int count) {
        // a negative count shows the plain search title
        if (count < 0) {
            return mLocalizationService.localize("general.search");
        }

        // For example, 1234 gives the number formatted by S24Formatter, a space, and then the
        // localized dealer list title.
        return String.format(
            "%s %s",
            S24Formatter.formatInt(count),
            mLocalizationService.localize("dealer.list.navbartitle")
        );
    }
}
