package ch.welnezo.welnezo.shared.services;

import android.app.Activity;

/**
 * Register and unregister hooks for HockeyApp; both do nothing here.
 */
public class HockeyAppUtil {

    /**
     * Does nothing, so callers can keep calling it.
     */
    public static void register(Activity activity) {
    }

    public static void unregister() {
    }
}
