// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. No server is asked: what a run publishes, as the console would, are the system properties
// remoteconfig.<key>. fetch() takes them, activate() makes them the values the getters return;
// every other key keeps the in-app default the app sets from an XML resource (setDefaultsAsync).
// In a value, {host} stands for the API stand-in that the app talks to (welnezo.api.url, by default
// http://localhost:8089, without its last "/"), as in the API stand-in's data: a run learns that
// server's port only once it runs.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final String PROPERTY_PREFIX = "remoteconfig.";

    private static FirebaseRemoteConfig sInstance;

    private final Context mContext;
    private final Map<String, String> mDefaults = new HashMap<>();
    private final Map<String, String> mFetched = new HashMap<>();
    private final Map<String, String> mActive = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        mContext = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Reads the entries (key, value) of a defaults XML resource.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Map<String, String> defaults = new HashMap<>();
            XmlResourceParser parser = mContext.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key.trim(), value != null ? value.trim() : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            parser.close();
            synchronized (mDefaults) {
                // These entries are merged into any earlier defaults, whereas the real call
                // replaces the whole set of defaults.
                mDefaults.putAll(defaults);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Takes the published values: the system properties remoteconfig.<key>.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored, so every call rereads the properties. The real fetch reuses its
        // last result while that result is younger than the interval.
        String host = System.getProperty("welnezo.api.url", "http://localhost:8089/").replaceAll("/+$", "");
        Map<String, String> fetched = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                fetched.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name).replace("{host}", host));
            }
        }
        synchronized (mDefaults) {
            mFetched.clear();
            mFetched.putAll(fetched);
        }
        return Tasks.forResult(null);
    }

    /**
     * Makes the fetched values active; true when they differ from the active ones.
     */
    public Task<Boolean> activate() {
        synchronized (mDefaults) {
            boolean changed = !mActive.equals(mFetched);
            mActive.clear();
            mActive.putAll(mFetched);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (mDefaults) {
            String value = mActive.containsKey(key) ? mActive.get(key) : mDefaults.get(key);
            return value != null ? value : "";
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only true, 1, yes and on count as true here. Firebase also takes t and y, and when the
        // active value is neither true nor false it falls back to the default.
        return "true".equalsIgnoreCase(value) || "1".equals(value) || "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value);
    }
}
