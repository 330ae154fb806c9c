/*
 * Turns a Uri from another app into a string ending in the file's name. File uris give their path
 * directly; content uris are asked for their display name; anything else, and any lookup failure,
 * yields null.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * File helpers for content picked from other apps.
 */
public final class FileUtil {

    /**
     * Private so the class is used only through its static method.
     */
    private FileUtil() {
    }

    /**
     * A path whose last segment is the file's name: the file path for file uris, else the display
     * name the content provider reports; null when neither is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Only the display name column is requested; try-with-resources closes the cursor on
            // every return path, including the early return inside.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // A null cursor or an empty result falls through to the final null return.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider omits the column, so the name is
                    // read only for a real index.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // Providers may throw at query time, for example on a missing permission; that is
                // reported as an unknown name.
                return null;
            }
        }
        // Reached for other schemes such as http, and for content uris without a readable name.
        return null;
    }
}
