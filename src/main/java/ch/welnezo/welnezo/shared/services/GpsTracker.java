/*
 * Reports the device's last cached location, preferring GPS and falling back to the network
 * provider. The LocationManager is taken once from the Application in the constructor and may be
 * null, so every method checks it. getLastKnownLocation checks permission, asks only the providers
 * that are enabled, and never requests a fresh fix.
 */
package ch.welnezo.welnezo.shared.services;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads the device's last known location from the GPS or the network provider.
 */
public class GpsTracker {

    /**
     * The Application, so the tracker holds no activity.
     */
    private final Context mContext;
    private final LocationManager mLocationManager;

    @Inject
    public GpsTracker(Application context) {
        mContext = context;
        // getSystemService may return null; the other methods treat a null manager as no location
        // support.
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasLocationPermission() {
        // Either fine or coarse permission is enough; with only coarse granted, the providers can
        // still return a location, though possibly a less exact one.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGPSEnabled() {
        return mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkEnabled() {
        return mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * GPS first, the network provider when GPS has nothing; null when neither has a location or
     * the permission is missing.
     */
    public Location getLastKnownLocation() {
        // Checked first because getLastKnownLocation throws a SecurityException without a location
        // permission.
        if (mLocationManager == null || !hasLocationPermission()) {
            return null;
        }
        try {
            Location location = null;
            // A disabled provider is skipped instead of being asked for a stale or missing fix.
            if (isGPSEnabled()) {
                location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // The network provider is asked only when GPS is off or had no cached fix, so a GPS
            // fix always wins when there is one.
            if (location == null && isNetworkEnabled()) {
                location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            Timber.e(e, "GpsTracker: %s", e.getLocalizedMessage());
            return null;
        }
    }
}
