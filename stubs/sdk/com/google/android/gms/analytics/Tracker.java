// Stand-in for Google Analytics v4 (play-services-analytics): a tracker that only holds its
// fields. "&cid" is the client id of this installation, kept in the app's preferences.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Tracker {

    private static final String PREFERENCES = "analytics_standin";
    private static final String KEY_CLIENT_ID = "&cid";

    private final Context mContext;
    private final String mTrackingId;

    Tracker(Context context, String trackingId) {
        mContext = context;
        mTrackingId = trackingId;
    }

    public String get(String key) {
        if (KEY_CLIENT_ID.equals(key)) {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String clientId = preferences.getString(KEY_CLIENT_ID, null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_CLIENT_ID, clientId).apply();
            }
            return clientId;
        }
        if ("&tid".equals(key)) {
            return mTrackingId;
        }
        // Keys other than &cid and &tid give null here, while the real Tracker also returns values
        // stored through set, which this stub lacks.
        return null;
    }
}
