package ch.welnezo.welnezo.shared.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import ch.welnezo.welnezo.BuildConfig;
import ch.welnezo.welnezo.presentation.webview.WebViewActivity;

/**
 * App-level helpers.
 */
public final class AppUtil {

    /**
     * Extras of WebViewActivity: the page to show and the screen title.
     */
    public static final String EXTRA_URL = "extra.url";
    public static final String EXTRA_TITLE = "extra.title";

    /**
     * Screens at least this many pixels wide load the large vehicle images.
     */
    private static final int BIG_IMAGE_MIN_WIDTH_PX = 1080;

    private AppUtil() {
    }

    /**
     * Shows the page inside the app; a null title leaves the page's own title.
     */
    public static void openWebView(Activity activity, String url, String title) {
        if (activity == null || url == null) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    public static boolean isBigImageSize(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return Math.min(width, height) >= BIG_IMAGE_MIN_WIDTH_PX;
    }

    /**
     * A release build never runs debuggable: if it does, the package was rebuilt with debugging
     * switched on, so that its session can be inspected or changed.
     */
    public static boolean isAppBeingTampered(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return !BuildConfig.DEBUG && debuggable;
    }
}
