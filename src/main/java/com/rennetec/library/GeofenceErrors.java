/*
 * Turns geofence status codes into log text: codes 1000 to 1002 get specific messages and any
 * other code gets the generic one.
 */
package com.rennetec.library;

public class GeofenceErrors {

	public static String getErrorMessage(int errorCode) {

		switch (errorCode) {
		case 1000:
			return "Geofence service is not available now";
		case 1001:
			return "Error: too many geofences registered";
		case 1002:
			return "Error: Too many Geofence PendingIntents to the addGeofences() call";
		default:
			return "Unknown error: the Geofence service is not available now";
		}
	}
}
