/*
 * Timber asks isLoggable first and calls log only for priorities that pass, so verbose, debug and
 * info calls are dropped.
 */
package ch.welnezo.welnezo.shared.models;

import android.util.Log;

import timber.log.Timber;

/**
 * Release logging tree: only warnings and errors are kept. No crash-reporting service is part of
 * this build, so they go to the platform log.
 */
public class CrashlyticsTree extends Timber.Tree {

    private static final String TAG = "welnezo";

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Falls back to the fixed tag when Timber supplies no tag.
        String logTag = tag != null ? tag : TAG;
        if (t != null) {
            // The stack trace follows a newline in the same entry, so message and trace stay
            // together in the log.
            Log.println(priority, logTag, message + '\n' + Log.getStackTraceString(t));
        } else {
            Log.println(priority, logTag, message);
        }
    }
}
