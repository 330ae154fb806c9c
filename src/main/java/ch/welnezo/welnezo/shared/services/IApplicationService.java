/*
 * Read-only facts about the app and the device it runs on: identifiers, device form, screen, time
 * zone and file access. Callers read these values and never set them here.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Facts about the app and the device it runs on.
 */
public interface IApplicationService {

    /**
     * getDeviceType() of a phone.
     */
    int DEVICE_TYPE_PHONE = 1;

    /**
     * getDeviceType() of a tablet.
     */
    int DEVICE_TYPE_TABLET = 2;

    Application getApplication();

    /**
     * Id of this installation, kept across starts.
     */
    String getUdid();

    /**
     * Id of this run of the app; a new one on every process start.
     */
    long getSessionId();

    boolean isTablet();

    /**
     * One of DEVICE_TYPE_PHONE or DEVICE_TYPE_TABLET, in line with isTablet().
     */
    int getDeviceType();

    /**
     * The link the web pages use to return to the app.
     */
    String getBackToAppUrl();

    File getFilesDir();

    /**
     * Reads a bundled asset by name and throws an IOException when it cannot be opened.
     */
    InputStream openAsset(String fileName) throws IOException;

    String getPixelDepth();

    String getScreenResolution();

    String getTimeZone();

    String getOperatingSystem();
}
