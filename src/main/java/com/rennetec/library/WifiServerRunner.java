package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Runnable used to load Wifi refs from the server and to schedule the next load.
 */
public class WifiServerRunner implements Runnable {

    /** Local copy of the application's context */
    private Context context;

    /**
     * Constructs a WifiServerRunner with the given context.
     * @param context
     */
    public WifiServerRunner(Context context) {
        // Kept so the store, server adapter and timing singletons can be reached when the runner
        // executes on its own thread.
        this.context = context;

    }

    /**
     * Loads the Wifi refs from the server, keeps the local state of networks
     * already known and schedules the next load. If the load fails, the next
     * load uses the wifi retry time.
     */
    @Override
    public void run() {

        if (SdkConfig.debugLogging) Log.i("ProximitySDK", "triggerWifiDataLoad - starting.");

        SdkConfig config = SdkConfig.getInstance();
        ArrayList<WifiNetwork> wifiRefs = new ServerAdapter(context).fetchWifiNetworks();

        // The batch delay is applied before the result is checked, so it is updated even when the
        // fetch fails.
        ProximityService.getInstance().trackingRunner.setBatchDelay(config.getBatchDelay());

        long delay;

        if (wifiRefs != null) {
            // For networks already known by id, the server copy takes over the stored local
            // tracking state. Without this, every refresh would reset states, ids and visit data.
            for (int i = 0, size = wifiRefs.size(); i < size; i++) {
                WifiNetwork wifiRef = wifiRefs.get(i);

                WifiNetwork existingWifiRef = WifiNetworkStore.getInstance(context).getNetworkById(wifiRef.getId());
                if (existingWifiRef != null) {
                    wifiRef.setState(existingWifiRef.getState());
                    wifiRef.setStateTime(existingWifiRef.getStateTime());
                    wifiRef.setLastState(existingWifiRef.getLastState());
                    wifiRef.setDwellIds(existingWifiRef.getDwellIds());
                    wifiRef.setStateIds(existingWifiRef.getStateIds());
                    wifiRef.setScanIds(existingWifiRef.getScanIds());
                    wifiRef.setVisitId(existingWifiRef.getVisitID());
                    wifiRef.setLastSeen(existingWifiRef.getLastSeen());
                    // wifiRef is already the element at index i, so this set leaves the list
                    // unchanged.
                    wifiRefs.set(i,wifiRef);
                }
            }

            // Replaces the whole list, so networks the server no longer returns are dropped.
            WifiNetworkStore.getInstance(context).setItems(wifiRefs);

            delay = config.getCacheDuration();

        } else {
            // A null result means the fetch failed; getWifiRetryTime also doubles the next retry
            // delay, up to the cache duration.
            delay = CommunicationTimes.getInstance(context).getWifiRetryTime();
        }

        scheduleNextUpdate(delay);

    }

    /**
     * Schedules the next run of this fetch process.
     * @param delayMillis number of milliseconds until the next run
     */
    protected void scheduleNextUpdate(long delayMillis) {

        if (SdkConfig.debugLogging && SdkConfig.logLevel >= 2) SdkLog.info(context, "ProximitySDK", "WifiServerRunner: scheduleNextUpdate: "+delayMillis);

        // Removing first keeps at most one pending restart, so repeated scheduling cannot stack
        // runs.
        ProximityService.wifiHandler.removeCallbacks(restartRunner);
        ProximityService.wifiHandler.postDelayed(restartRunner, delayMillis);

        long nextUpdateTime = System.currentTimeMillis() + delayMillis;
        // Despite the setter name, this stores when the next attempt is due (now plus delay),
        // which the isWifiDataAttemptDue checks compare against.
        CommunicationTimes.getInstance(context).setWifiDataLastAttemptTime(nextUpdateTime);
    }

    protected Runnable restartRunner = new Runnable() {
        @Override
        public void run() {
            // Each restart runs the fetch on a new thread, so the network call does not block the
            // handler's thread.
            new Thread(WifiServerRunner.this).start();
        }
    };

}
