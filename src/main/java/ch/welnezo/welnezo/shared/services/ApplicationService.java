/*
 * Answers device and app questions for the rest of the app from the one Application it wraps.
 * These cover identifiers, form factor, screen data, time zone and OS strings, and access to
 * private files and bundled assets. The session id is fixed when the service is built.
 * getDeviceType is derived from isTablet, so the two always agree.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import ch.welnezo.welnezo.BuildConfigUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.TimeZone;

/**
 * IApplicationService over the Android application.
 */
public class ApplicationService implements IApplicationService {

    private static final String BACK_TO_APP_PATH = "://backtoapp";

    private final Application mApplication;
    private final long mSessionId;

    public ApplicationService(Application application) {
        mApplication = application;
        // Wall-clock time at construction, in milliseconds. It never changes afterwards, so every
        // caller of this instance reads the same session id.
        mSessionId = System.currentTimeMillis();
    }

    @Override
    public Application getApplication() {
        return mApplication;
    }

    @Override
    public String getUdid() {
        return ApiUtil.getUdid(mApplication);
    }

    @Override
    public long getSessionId() {
        return mSessionId;
    }

    @Override
    public boolean isTablet() {
        return AndroidUtil.isTablet(mApplication);
    }

    @Override
    public int getDeviceType() {
        return isTablet() ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE;
    }

    /**
     * The app's own link scheme with the "backtoapp" path that the deep link handling routes back
     * into the app.
     */
    @Override
    public String getBackToAppUrl() {
        // The scheme is one of two fixed strings, picked by the build flag, and the path constant
        // is appended to give "<scheme>://backtoapp".
        return (BuildConfigUtil.isAS24() ? "autoscout24" : "motoscout24") + BACK_TO_APP_PATH;
    }

    @Override
    public File getFilesDir() {
        return mApplication.getFilesDir();
    }

    @Override
    public InputStream openAsset(String fileName) throws IOException {
        // The caller owns the returned stream and must close it; an asset that is not bundled
        // surfaces as IOException from AssetManager.
        return mApplication.getAssets().open(fileName);
    }

    /**
     * Colour depth in bits; Android screens use 32-bit ARGB.
     */
    @Override
    public String getPixelDepth() {
        return "32";
    }

    @Override
    public String getScreenResolution() {
        DisplayMetrics metrics = mApplication.getResources().getDisplayMetrics();
        // Locale.US keeps the digits ASCII on every device locale. The values follow the current
        // orientation, so the same phone reports 1080x2340 upright and 2340x1080 rotated.
        return String.format(Locale.US, "%dx%d", metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Override
    public String getOperatingSystem() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
