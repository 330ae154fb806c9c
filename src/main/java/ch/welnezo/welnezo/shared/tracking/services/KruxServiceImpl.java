/*
 * Sends Krux page views and events through KruxEventAggregator, turning the resource-id keys of
 * the attribute maps into attribute names with the app's string resources. The constructor
 * initializes the aggregator and registers a callback that stores each segment string it delivers;
 * getSegments returns that string, which is "" until the first callback. Page views also carry a
 * user bundle whose customerType is empty when logged out, otherwise "dealer" or "private".
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;
import android.os.Bundle;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.legacy.R;

import com.krux.androidsdk.aggregator.KruxEventAggregator;

import java.util.Map;

import timber.log.Timber;

public class KruxServiceImpl implements KruxService {

    private final Application mApplication;
    private final IUserService mUserService;

    private String mSegments;


    KruxServiceImpl(final Application application,
                    final IUserService userService) {
        mApplication = application;
        mUserService = userService;
        mSegments = "";
        KruxEventAggregator.initialize(mApplication,
                "KRUX_CONFIG_ID_PLACEHOLDER",
                s -> {
                    Timber.i("KruxSegments: %s", s);
                    mSegments = s;
                }, false);
    }

    /**
     * Tracks a Krux pageview with attribute values
     */
    @Override
    public void trackPageView(final int idResId, final Map<Integer, String> data) {
        // A null or empty map sends an empty bundle; every key must be an existing string
        // resource, or getString throws Resources.NotFoundException.
        final Bundle addBundle = new Bundle();
        if (data != null && !data.isEmpty()) {
            for (Map.Entry<Integer, String> entry : data.entrySet()) {
                addBundle.putString(resolveString(entry.getKey()), entry.getValue());
            }
        }

        final Bundle userBundle = new Bundle();
        if (!mUserService.isLoggedIn()) {
            userBundle.putString(resolveString(R.string.krux_attr_customerType), "" );
        } else if (mUserService.isDealer()) {
            userBundle.putString(resolveString(R.string.krux_attr_customerType), "dealer" );
        } else {
            userBundle.putString(resolveString(R.string.krux_attr_customerType), "private" );
        }
        // The int parameter is a string resource id, resolved here into the page view id passed to
        // Krux.
        KruxEventAggregator.trackPageView(resolveString(idResId), addBundle, userBundle);
    }


    /**
     * Tracks a Krux event with attribute values
     */
    @Override
    public void trackEvent(final int idResId, final Map<Integer, String> data) {
        final Bundle addBundle = new Bundle();
        if (data != null && !data.isEmpty()) {
            for (Map.Entry<Integer, String> entry : data.entrySet()) {
                addBundle.putString(resolveString(entry.getKey()), entry.getValue());
            }
        }

        KruxEventAggregator.fireEvent(resolveString(idResId), addBundle);
    }


    /**
     * Returns the krux segment
     */
    @Override
    public String getSegments() {
        return mSegments;
    }


    // ------------------------------------------------------------------------------------- Helper


    private String resolveString(final int resId) {
        return mApplication.getResources().getString(resId);
    }
}
