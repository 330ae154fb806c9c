/*
 * Persists app-level settings in the data store under the "AppStats" module. String configs are
 * read and written directly. The GDPR cookie banner date is kept both in a field and in the store,
 * and the field serves later reads. Store failures in the config methods are logged and swallowed,
 * but in the reactive GDPR methods they surface as stream errors.
 */
package ch.welnezo.welnezo.data.stats;

import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.domain.gdpr.GdprRepository;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class AppStatsRepository implements GdprRepository, AppConfigRepository {
    private static final String GDPR_COOKIE_BANNER_SHOWING_DATE = "gdpr_cookieBanner_showingDate";
    private static final String MODULE = "AppStats";
    private final IDataStoreService mStoreService;

    /**
     * In-memory copy of the banner date; null means either not loaded yet or no date stored.
     */
    private Date mCookieBannerShowingDate;

    @Inject
    public AppStatsRepository(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public Completable storeGdprCookieBannerShowingDate(Date date) {
        // Passing null clears both the field and the stored entry.
        return Completable.fromAction(() -> {
            mCookieBannerShowingDate = date;
            if (date != null) {
                mStoreService.put(MODULE, GDPR_COOKIE_BANNER_SHOWING_DATE, date);
            } else {
                mStoreService.remove(MODULE, GDPR_COOKIE_BANNER_SHOWING_DATE);
            }
        });
    }

    @Override
    public void setConfig(String key, String value) {
        try {
            mStoreService.put(MODULE, key, value);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public void removeConfig(String key) {
        try {
            mStoreService.remove(MODULE, key);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public String getConfig(String key) {
        try {
            // A missing key and an IOException both give null, so callers cannot tell them apart.
            if (mStoreService.exists(MODULE, key))
                return mStoreService.get(MODULE, key, String.class);
        } catch (IOException e) {
            Timber.e(e);
        }

        return null;
    }

    @Override
    public Maybe<Date> getGdprCookieBannerShowingDate() {
        return Maybe.fromCallable(() -> {
            // The store is read only while the field is null, and a null result makes the Maybe
            // complete empty.
            if (mCookieBannerShowingDate == null && mStoreService.exists(MODULE, GDPR_COOKIE_BANNER_SHOWING_DATE)) {

                mCookieBannerShowingDate = mStoreService.get(MODULE, GDPR_COOKIE_BANNER_SHOWING_DATE, Date.class);
            }
            return mCookieBannerShowingDate;
        });
    }


}
