package com.rennetec.library;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches fences from the server, reconciles them with the local FenceList, and registers or
 * removes them in Play services; it then reschedules itself on
 * ProximityService.geoFenceUpdateHandler.
 */
public class GeofenceServerRunner implements Runnable {

    private Context context;

    /*
     * Restarts this runner on a background executor
     */
    public Runnable restartTask = new Runnable() {
        // Each restart creates a new single-thread executor, so the network fetch in run() never
        // executes on the handler's thread.
        public void run() {
            ExecutorService executor =
                    Executors.newSingleThreadExecutor();

            executor.execute(GeofenceServerRunner.this);
        }
    };

    public GeofenceServerRunner(Context context) {
        this.context = context;
    }

    /*
     * Process the incoming list of fences to determine which
     * should be added to GMS.
     */
    private void processFences(FenceList current, ArrayList<Fence> fences, ArrayList<Geofence> addition) {
        // Invalid fences stay in the fences list, so collectRemovedFenceIds still counts their ids
        // as present on the server.
        int fenceCount = fences.size();

        for (int q = 0; q < fenceCount; q++) {
            Fence fence = fences.get(q);
            // Matching is by id, so a server fence with a known id updates the cached entry in
            // place rather than becoming a second entry.
            Fence existingFence = current.findById(fence.getId());

            if(existingFence != null) {
                // Known fence: register it again and take over the new details
                if (fence.getRadius() > 0.00) {
                    // A fence with zero or negative radius is never registered, whether it is new
                    // or already known.
                    addition.add(fence.toGeofence());
                    // Update fields in the existing fence to reflect the new data
                    existingFence.setLatitude(fence.getLatitude());
                    existingFence.setLongitude(fence.getLongitude());
                    existingFence.setRadius(fence.getRadius());
                    existingFence.setName(fence.getName());
                    existingFence.setVersion(fence.getVersion());
                    existingFence.setType(fence.getType());
                    existingFence.setExitStrategy(fence.getExitStrategy());
                    // Swapping the cached object into the incoming list means updateFences later
                    // receives the updated cached instance for this id.
                    fences.set(q,existingFence);
                } else {
                    // Invalid radius: leave the existing fence
                    if (SdkConfig.debugLogging) SdkLog.info(this.context,"ProximitySDK", "GeofenceServerRunner: Fence id " + fence.getId() + " has invalid radius - skipping, leaving existing.");
                }
            } else {
                // Just add the fence
                if (fence.getRadius() > 0.00) {
                    addition.add(fence.toGeofence());
                } else {
                    // Invalid radius: skip the fence
                    if (SdkConfig.debugLogging) SdkLog.info(this.context,"ProximitySDK", "GeofenceServerRunner: Fence id " + fence.getId() + " has invalid radius - skipping.");
                }
            }
        }
    }

    /*
     * Get the intent for receiving transitions
     */
    private PendingIntent createPendingIntent(){
        Intent intent = new Intent(context, ReceiveTransitionsIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
        // so adds and the remove-all call all target one registration.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /*
     * This code compares what fences are being monitored with what's being received
     * from the server to isolate the fences which are no longer being monitored at
     * the server- and thus need to be culled.
     */
    private void collectRemovedFenceIds(FenceList current, ArrayList<Fence> fences, ArrayList<String> removal) {

        // This reads the cached list and strips from it every fence the server still returns; the
        // remaining ones are the ones to remove.
        int fenceCount = fences.size();

        // The set of differences will be the fences to remove
        ArrayList<Fence> cachedFences = current.getFences();
        // The loop walks backwards so that remove(q) does not shift entries that have not been
        // checked yet.
        for (int q = cachedFences.size() - 1; q >= 0 ; q--) {
            Fence fence = cachedFences.get(q);

            for (int z = 0; z < fenceCount; z++) {
                // If getId returns a primitive number this compares values; if it returns a boxed
                // type, == compares references.
                if (fences.get(z).getId() == fence.getId()) {
                    // This removes from the list returned by getFences(); if that list is the
                    // cache's own storage, the cache shrinks here.
                    cachedFences.remove(q);
                    break;
                }
            }
        }

        // Add the fences that have to be removed in string format.
        for (Fence fence : cachedFences) {
            // Geofence request ids are strings, so numeric ids are formatted with Locale.US to get
            // plain ASCII digits, for example 42 becomes "42".
            removal.add(String.format(Locale.US, "%d", fence.getId()));
        }
    }

    /*
     * Construct a geofencing request around a list of geofences
     */
    private GeofencingRequest buildGeofencingRequest(ArrayList<Geofence> fences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(fences);
        return builder.build();
    }

    /*
     * Remove all fences from Google Play
     */
    protected void removeAllFences() {
        // The GeofencingApi calls throw SecurityException when location permission is missing;
        // that is caught and logged instead of killing the runner.
        try {
            // Perform the async call to Google Play to remove the registered fences
            LocationServices.GeofencingApi.removeGeofences(
                            ProximityService.getInstance().googleApiClient,
                                    createPendingIntent()
                    ).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            handleStatus(status);
                        }

                        public void handleStatus(Status status) {
                            if (!status.isSuccess()) {
                                String log = GeofenceErrors.getErrorMessage(status.getStatusCode());
                                if (SdkConfig.debugLogging) Log.i("ProximitySDK",log);
                            }
                        }
                    }
            );
        } catch (SecurityException ex)  {
            if (SdkConfig.debugLogging) SdkLog.error(this.context, "ProximitySDK", "removeAllFencesFromGooglePlay: GeofenceServerRunner: SecurityException: " + ex.getMessage());
        }

    }

    /*
     * Work out which fences to add and which to remove
     */
    protected void sortFences(FenceList current, ArrayList<Fence> fences, ArrayList<String> removal, ArrayList<Geofence> addition) {
        // processFences must run first: it swaps cached instances into the list before the removal
        // comparison and the cache update.
        processFences(current, fences, addition);
        collectRemovedFenceIds(current, fences, removal);
    }

    /*
     * Fetch the list of fences from the server at a regular interval as defined by
     * the refresh time
     */
    @Override
    public void run() {

        if (SdkConfig.debugLogging) SdkLog.info(this.context, "ProximitySDK", "GeofenceServerRunner - starting.");
        // Get ready to refresh the fence data periodically
        SdkConfig config = SdkConfig.getInstance();
        // The retry time is read from here when the fetch fails, and reset after a successful
        // update.
        CommunicationTimes times = CommunicationTimes.getInstance(context);

        // Fetch the set of proximity data from the server and look through the list
        ArrayList<Fence> records = new ServerAdapter(context).fetchFences();

        // Update the tracking batch size from the config
        ProximityService.getInstance().trackingRunner.setBatchSize(config.getUpdateBatchSize());


        // A null result means the fetch failed; an empty list is a success, and then every cached
        // fence is queued for removal.
        if (records != null) {
            if (SdkConfig.debugLogging) SdkLog.info(this.context, "ProximitySDK", "GeofenceServerRunner - got " + records.size() + " fences.");

            // Create and populate lists to be used when adding/removing fences
            ArrayList<String> removal = new ArrayList<>();
            ArrayList<Geofence> addition = new ArrayList<>();

            // The locally cached list of fences
            FenceList fenceList = FenceList.getInstance(this.context);

            // Process the fences to determine which to add and which to remove
            sortFences(fenceList, records, removal, addition);

            // Remove any fences that are no longer being monitored
            if ((ProximityService.getInstance().googleApiClient != null) && (ProximityService.getInstance().googleApiClient.isConnected())) {
                // Removal runs before addition, and each step only runs while the client is
                // connected; when it is not, that step is skipped, and the local cache is only
                // updated if there was nothing to remove.
                if (removal.size() > 0) {
                    if (SdkConfig.debugLogging)
                        SdkLog.info(this.context, "ProximitySDK",
                                "GeofenceServerRunner - removing " + removal.size() + " fences.");
                    if (SdkConfig.debugLogging)
                        SdkLog.info(this.context, "ProximitySDK",
                                "GeofenceServerRunner - removing " + removal.toString());
                    removeFences(removal);
                }
            }

            // Add all of the new fences
            if ((ProximityService.getInstance().googleApiClient != null) && (ProximityService.getInstance().googleApiClient.isConnected())) {
                if (addition.size() > 0) {
                    if (SdkConfig.debugLogging)
                        SdkLog.info(this.context, "ProximitySDK",
                                "GeofenceServerRunner - adding " + addition.size() + " fences.");
                    if (SdkConfig.debugLogging)
                        SdkLog.info(this.context, "ProximitySDK",
                                "GeofenceServerRunner - adding " + addition.toString());
                    addFences(addition);
                }
            }

            // Update the local cache of fences, keeping fences that still have to be removed
            if (removal.isEmpty() || ((ProximityService.getInstance().googleApiClient != null) && (ProximityService.getInstance().googleApiClient.isConnected()))) {
                FenceList.getInstance(this.context).updateFences(records);
            }

            // Remove callback from handler if there is one waiting
            // Schedule next fence update- assume default retention period.
            ProximityService.geoFenceUpdateHandler.removeCallbacks(restartTask);
            // The data retention value is used as the delay in milliseconds; the default is
            // 86,400,000 ms, which is 24 hours.
            long delay = SdkConfig.getInstance().getDataRetention();
            if (SdkConfig.debugLogging)
                SdkLog.debug(this.context, "ProximitySDK", "GeofenceServerRunner - rescheduling geofence update in " + delay);
            // removeCallbacks is called just before this so that only one restartTask is ever
            // queued.
            scheduleNextUpdate(delay);

            // Successful update: reset the retry time
            times.resetGeoFenceRetryTime();

        } else {
            if (SdkConfig.debugLogging)
                SdkLog.info(this.context, "ProximitySDK", "GeofenceServerRunner - got null fences list." );
            // Failed fence update.
            ProximityService.geoFenceUpdateHandler.removeCallbacks(restartTask);

            // Use the retry time for the next attempt
            long delay = times.getGeoFenceRetryTime();
            if (SdkConfig.debugLogging)
                SdkLog.debug(this.context, "ProximitySDK", "GeofenceServerRunner - rescheduling geofence update in " + delay);
            // On failure the cache and registered fences stay untouched; only the next attempt is
            // scheduled.
            scheduleNextUpdate(delay);
        }
    }     // run


    /*
     * Add a set of fences to Google Play
     */
    protected void addFences(ArrayList<Geofence> geofences) {
        try {
            // Perform the async call to Google Play to add the specified fences
            LocationServices.GeofencingApi.addGeofences(
                            ProximityService.getInstance().googleApiClient,
                            buildGeofencingRequest(geofences),
                            createPendingIntent()
                    ).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            handleStatus(status);
                        }

                        public void handleStatus(Status status) {
                            if (!status.isSuccess()) {
                                String log = GeofenceErrors.getErrorMessage(status.getStatusCode());
                                if (SdkConfig.debugLogging)
                                    SdkLog.info(GeofenceServerRunner.this.context, "ProximitySDK", "GeofenceServerRunner: addFencesToGooglePlay " + log);
                            }
                        }
                    }
            );
        } catch (SecurityException ex)   {
            if (SdkConfig.debugLogging) SdkLog.info(this.context, "ProximitySDK", "GeofenceServerRunner: addFencesToGooglePlay: SecrurityException: " + ex.getMessage());
        }

    }


    /*
     * Remove a set of fences from Google Play
     */
    protected void removeFences(ArrayList<String> removalFences) {
        try {
            // Perform the async call to Google Play to remove the specified fences
            LocationServices.GeofencingApi.removeGeofences(
                            ProximityService.getInstance().googleApiClient,
                            removalFences // This is a list of strings
                    ).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            handleStatus(status);
                        }

                        public void handleStatus(Status status) {
                            if (!status.isSuccess()) {
                                String log = GeofenceErrors.getErrorMessage(status.getStatusCode());
                                if (SdkConfig.debugLogging) SdkLog.info(GeofenceServerRunner.this.context, "ProximitySDK",log);
                            }
                        }
                    }
            );
        } catch (SecurityException ex)  {
            if (SdkConfig.debugLogging) SdkLog.error(this.context, "ProximitySDK", "GeofenceServerRunner: removeFencesFromGooglePlay: SecrurityException: " + ex.getMessage());
        }
    }

    /*
     * Schedule the next fence update
     */
    protected void scheduleNextUpdate(long delay) {
        if ((SdkConfig.debugLogging) && (SdkConfig.fenceVersion >= 2))
            SdkLog.info(this.context, "ProximitySDK", "GeofenceServerRunner: scheduleNextUpdate: " + delay );
        // This records when the next attempt is due (now plus delay), not when the last one
        // happened.
        CommunicationTimes.getInstance(context).setGeoFenceLastAttemptTime(System.currentTimeMillis() + delay);

        ProximityService.geoFenceUpdateHandler.postDelayed(restartTask, delay);
    }

}
