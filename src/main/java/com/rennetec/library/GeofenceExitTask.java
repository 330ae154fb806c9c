/*
 * Timer task that completes a geofence exit. The constructor captures the last known location. run
 * cancels the fence's exit timer and fires the exit event now or queues it in DelayedEventList. It
 * then reports the exit and any area scan, and saves the fence through FenceList. It stops
 * location updates and periodic work when no nearby fence remains, and always refreshes the BLE
 * scan state.
 */
package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.TimerTask;

class GeofenceExitTask extends TimerTask {
	private Context context;
	private Fence fence;
	private Event event;
	private Location location;

	public GeofenceExitTask(Context context, Fence fence, Event event)
	{
		this.fence = fence;
		this.event = event;
		this.context = context;

		// The location is fixed here, so reports and notifications carry the position at
		// scheduling time, not at run time.
		location = getCurrentLocation();
	}

	protected Location getCurrentLocation() {
		Location l;

		LastLocationProvider lastLocationProvider = new LastLocationProvider(context);
		l = lastLocationProvider.getLastLocation();
		return l;
	}

	@Override
	public void run() {
		SdkConfig config = SdkConfig.getInstance();
		// Cancelled first, so the timer entry for this fence id is cleared even if a later step
		// throws.
		config.cancelExitTimer(fence.getId());

		if ( SdkConfig.loggingEnabled )
		{
			SdkLog.info(context, "ProximitySDK", "GeoFenceExitTask: Exiting fence " + fence.getId());
		}

		if (event != null) {
			if (event.isDelayedAction()) {
				ScheduledEvent se = new ScheduledEvent(System.currentTimeMillis(), event, location, 3, fence);
				DelayedEventList.getInstance(context).addEvent(context, se);
			}
			else {
				ProximityNotifier.getInstance(context).sendFenceNotificationAt(location, 3, fence, event);
			}

			long now = System.currentTimeMillis();
			event.markTriggered(context, now);
			fence.recordEvent(EventType.EXIT_EVENT, event);
		}

		ProximityService pService = ProximityService.getInstance();
		pService.trackingRunner.reportFence(context, location, fence, ReportType.swGeoFenceExit);

		//set fences we exited to get wifi scans
		if(fence.isScanEnabled() && fence.getScanMode() == 1)
		{
			if ( SdkConfig.loggingEnabled )
			{
				ArrayList beaconScans = BeaconScanCache.getInstance().getScans(fence.getVisitID());
				ArrayList wifiScans = WifiScanCache.getInstance().getScans(fence.getVisitID());
				Log.i("ProximitySDK", "GeoFenceExitTask: Area Scan: Scanned Beacons for visit " + fence.getVisitID() + ": " + beaconScans.toString());
				Log.i("ProximitySDK", "GeoFenceExitTask: Area Scan: Scanned APs for visit " + fence.getVisitID() + ": " + wifiScans.toString());
			}
			pService.trackingRunner.reportAreaScan(location, fence,ReportType.swGeoFenceExit);
		}
		else
		{//Clear passive scans
			// Fences without scan mode 1 have the scans cached under their visit id discarded, not
			// reported.
			WifiScanCache.getInstance().clear(fence.getVisitID());
			BeaconScanCache.getInstance().clear(fence.getVisitID());
		}

		if(fence.triggersUpdate())
		{
			if ( SdkConfig.loggingEnabled )
			{
				SdkLog.info(context, "ProximitySDK", "GeoFenceExitTask: Exited fence caused the fences to be updated: " + fence.getId() + " " + fence.getName());
				SdkLog.info(context, "ProximitySDK", "GeoFenceExitTask: Exited fence scheduled wifi scan. " + fence.getId() + " " + fence.getName());
			}

			ProximityService.geoFenceUpdateHandler.post(new GeofenceServerRunner(context).restartTask);
			pService.startWifiStateScan();
		}

		if(fence.getGoogleGeofenceState()==2)
		{
			if ( SdkConfig.loggingEnabled )
			{
				SdkLog.info(context, "ProximitySDK", "GeoFenceExitTask: Google already says we're out of fence "+fence.getId()+" so setting to exited.");
			}

			// updateFence copies the stored entry's status onto this object before saving, so this
			// 3 survives only when this object is itself the stored entry.
			fence.setStatus(3);
		}
		//Update entire fence
		FenceList.getInstance(context).updateFence(fence);

		//Is there anything to range to?
		if(!FenceList.getInstance(context).hasNearbyFence())
		{
			if ( SdkConfig.loggingEnabled )
			{
				SdkLog.info(context, "ProximitySDK", "GeoFenceExitTask: Done with ranging fences.  Stopping location updates");
			}

			// hasNearbyFence counts only fences in states 1, 2, 4 or 5 that are below the accuracy
			// limit, so leaving the last small fence stops location updates and the periodic
			// runnable.
			pService.postStopLocationUpdate();
			//Stop periodic stuff too
			ProximityService.periodicHandler.removeCallbacks(pService.periodicRunnable);
		}

		// Runs in every case, so BLE scanning follows the updated fence statuses.
		pService.updateBleScanState();
	}
}
