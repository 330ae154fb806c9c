/*
 * Watches the external image media store and reports new screenshots to a Listener. subscribe
 * registers a ContentObserver whose onChange filters each changed URI and records it so it is
 * handled once. With storage read permission it then queries the row for its path and date;
 * without it, the URI path is passed on unchecked. dispose unregisters the observer. The set of
 * handled URIs lives as long as the detector and is only ever added to.
 */
package ch.welnezo.welnezo.shared.services;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;

import androidx.core.app.ActivityCompat;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Listener to captured screenshots. The onScreenShotTaken callback receives the file path of the screenshot
 * if the external read storage permission has been granted. Otherwise, it receives the path of the changed
 * content URI.
 */
public final class ScreenshotDetector {

    /**
     * Compared against DATE_ADDED, which the media store keeps in seconds, so this is a two-second
     * window.
     */
    private static final long DEFAULT_DETECT_WINDOW_SECONDS = 2;

    /**
     * String form of the external images URI, matched as a prefix so that item URIs beneath it
     * also count.
     */
    private static final String EXTERNAL_CONTENT_URI_MATCHER =
        Images.Media.EXTERNAL_CONTENT_URI.toString();

    private static final String[] PROJECTION = new String[]{
        Images.ImageColumns.DISPLAY_NAME,
        Images.ImageColumns.DATA,
        Images.ImageColumns.DATE_ADDED,
    };

    /**
     * Newest rows first, so moveToFirst lands on the most recently added image if the query
     * returns several rows.
     */
    private static final String SORT_ORDER = Images.ImageColumns.DATE_ADDED + " DESC";

    private final Listener mListener;
    private final Context mContext;
    private final ContentResolver mContentResolver;

    private ContentObserver mContentObserver;
    private Set<String> mRegisteredUrls;

    public ScreenshotDetector(Context context, Listener listener) {
        mListener = listener;
        mContext = context;
        mContentResolver = context.getContentResolver();
        mRegisteredUrls = new HashSet<>();
    }

    /**
     * Performs a naive case insensitive "screenshot" match in the file path.
     */
    private static boolean matchPath(String path) {
        // toLowerCase uses the default locale.
        String lowerPath = path.toLowerCase();
        return lowerPath.contains("screenshot");
    }

    private static boolean matchTime(long currentTime, long screenshotTime) {
        // Both values are in seconds: now 1000 matches dateAdded 998 but not 997. The absolute
        // difference also accepts dates up to two seconds in the future.
        return Math.abs(currentTime - screenshotTime) <= DEFAULT_DETECT_WINDOW_SECONDS;
    }

    public void subscribe() {
        // The null Handler means onChange, and so the listener, runs on whichever thread delivers
        // the notification, not necessarily the main thread.
        mContentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (!selfChange && uri.toString().startsWith(EXTERNAL_CONTENT_URI_MATCHER)) {
                    // strip the query part; each URI is handled only once
                    String[] uriEnding = uri.toString().split("\\?");
                    String uriString = uriEnding[0];
                    // URIs ending in "/" are skipped, so only URIs with a final path segment reach
                    // the checks below.
                    if (uriString.endsWith("/")) {
                        return;
                    }
                    if (mRegisteredUrls.contains(uriString)) {
                        return;
                    } else {
                        // The URI is recorded before the query, so if the query fails or the row
                        // does not match, later changes to the same URI are still ignored.
                        mRegisteredUrls.add(uriString);
                    }

                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Cursor cursor = null;
                        try {
                            // The changed URI itself is queried, with no selection, so the cursor
                            // covers whatever rows that URI names.
                            cursor = mContentResolver.query(uri, PROJECTION, null, null, SORT_ORDER);
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    String path = cursor.getString(cursor.getColumnIndex(Images.Media.DATA));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndex(Images.Media.DATE_ADDED));
                                    // Converts milliseconds to seconds to match DATE_ADDED.
                                    long now = System.currentTimeMillis() / 1000;
                                    if (matchPath(path) && matchTime(now, dateAdded)) {
                                        mListener.onScreenShotTaken(path);
                                    }
                                }
                            }
                        } catch (Exception ae) {
                            Timber.e(ae, ae.getLocalizedMessage());
                        } finally {
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    } else {
                        // Without permission no path or time check is possible, so every new,
                        // non-duplicate image URI is reported with just its URI path.
                        mListener.onScreenShotTaken(uri.getPath());
                    }
                }
                super.onChange(selfChange, uri);
            }
        };
        // Passing true also delivers changes to descendant URIs, which is how single-image URIs
        // reach onChange.
        mContentResolver.registerContentObserver(Images.Media.EXTERNAL_CONTENT_URI, true, mContentObserver);
    }

    public void dispose() {
        if (mContentObserver != null) {
            mContentResolver.unregisterContentObserver(mContentObserver);
            // Reset so a repeated dispose does nothing.
            mContentObserver = null;
        }
    }

    public interface Listener {
        void onScreenShotTaken(String filePath);
    }
}
