/*
 * Static helpers for questions about the device and for handing work to other apps. They cover
 * version and tablet checks, dp conversion, connectivity, package lookup, and intents for the
 * settings screen, the dialer and the media store. The methods share no state. Some log and return
 * when a service or activity is missing; others let platform exceptions reach the caller.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.File;

import timber.log.Timber;

/**
 * Small helpers over the Android platform.
 */
public final class AndroidUtil {

    /**
     * Smallest screen width, in dp, from which a device counts as a tablet.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private AndroidUtil() {
    }

    public static boolean hasNougat() {
        // Nougat is API 24 and Oreo API 26; older releases give false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Uses the smallest width, so the answer does not change with rotation. A screen whose
        // shorter side is exactly 600dp counts as a tablet.
        return configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /**
     * Converts with the display density of the device.
     */
    public static int dpToPx(int dp) {
        // Uses the system display metrics rather than a context's. At density 2.625, 16 dp gives
        // 42 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Drawable getVectorDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // A null context and a missing connectivity service both count as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only the active network is checked. Connected means a link exists, not that any server
        // answers.
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package that the system hides from this app also throws NameNotFoundException, so
            // it reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system settings page of this app, where the user can grant permissions.
     */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an activity start the screen. Unlike dialAPhone, a
        // missing settings activity is not caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number; the uri has the form "tel:...".
     */
    public static void dialAPhone(Context context, String telUri) {
        try {
            // Uri.parse does not validate, so the dialer gets whatever text is passed. Only the
            // lack of any dialer activity is caught.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telUri)));
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "no dialer: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Makes a photo taken by the app visible in the gallery.
     */
    public static void addImageToGallery(Context context, File file) {
        ContentValues values = new ContentValues();
        // DATE_TAKEN is the time of this call in milliseconds, not when the photo was taken.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row points at the file's absolute path and always claims JPEG, whatever the file
        // holds.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Timber.e(e, "addImageToGallery: %s", e.getLocalizedMessage());
        }
    }
}
