/*
 * Returns the device's last known location from the fused location API, using the client held by
 * the ProximityService singleton. It returns null when fine location permission is not granted or
 * the lookup throws.
 */
package com.rennetec.library;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationServices;

public class LastLocationProvider {

	private Context context;
	private Location lastLocation;

	public LastLocationProvider(Context context) {
		this.context = context;
	}

	public Location getLastLocation() {
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
        try {
            // Without a service instance or its API client, the lastLocation field is returned
            // instead of a fresh lookup.
            if (ProximityService.getInstance() == null)
				return lastLocation;
			if (ProximityService.getInstance().googleApiClient == null)
				return lastLocation;
			return LocationServices.FusedLocationApi.getLastLocation(ProximityService.getInstance().googleApiClient);
		} catch (Exception e)  {
            return null;
        }
    }
	
}
