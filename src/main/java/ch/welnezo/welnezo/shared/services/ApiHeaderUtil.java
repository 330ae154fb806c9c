/*
 * Builds the User-Agent value from the installed package's version name and the device's Android
 * release and model.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ch.welnezo.welnezo.BuildConfig;

import java.util.Locale;

/**
 * Values of the headers the app sends with its API requests.
 */
public final class ApiHeaderUtil {

    private ApiHeaderUtil() {
    }

    /**
     * "&lt;package&gt;/&lt;version&gt; (Android &lt;release&gt;; &lt;model&gt;)".
     */
    public static String getUserAgent(Context context) {
        // Fallback used when the package lookup fails or reports no version name.
        String versionName = BuildConfig.VERSION_NAME;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the build's version name stays
        }
        // Locale.US keeps the output independent of the device locale. Package p, version 1.4.0,
        // release 13 and model M give "p/1.4.0 (Android 13; M)".
        return String.format(Locale.US, "%s/%s (Android %s; %s)",
                context.getPackageName(), versionName, Build.VERSION.RELEASE, Build.MODEL);
    }
}
