/*
 * Fetches application data from the server on a timer that reschedules itself, and moves the SDK
 * between active monitoring and a dormant state according to the reply. Each run of
 * fetchAndSchedule reads and updates the shared CommunicationTimes state, decides whether a fetch
 * is due, and ends by calling scheduleNextUpdate. That call posts updateThread to the handler
 * after the chosen delay, and updateThread starts a new thread that runs this runner again. Delays
 * are counted in minutes and turned into milliseconds with a factor of 60000 before scheduling.
 */
package com.rennetec.library;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/*
 * Periodically fetches the application data from the server and schedules the next fetch.
 */
public class GetApplicationDataRunner implements Runnable {

    /**
     * Each firing starts a new Thread on self, so the fetch runs off the handler's thread.
     */
    protected Runnable updateThread; // Starts this runner on a new thread
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this runner, so that
     * thread must have a Looper, and every delayed post runs on it.
     */
    Handler handler;
    Context context;
    /**
     * Lets the anonymous updateThread pass this runner to new Thread. It is set in the
     * constructor, before any post can fire.
     */
    GetApplicationDataRunner self;


    public GetApplicationDataRunner(Context context) {

        updateThread = new Runnable() {
            @Override
            public void run() {
                Thread myThread = new Thread(self);
                myThread.start();
            }
        };
        this.context = context;
        handler = new Handler();
        self = this;
    }

    /*
     * ----------------------------------------------------------------
     * Fetch the application data if an attempt is due
     * Schedule the next update
     */
    protected void fetchAndSchedule() {
        CommunicationTimes times = CommunicationTimes.getInstance(context);
        long currentTime = getCurrentTime();
        long delay;

        // There are three cases: dormant with no dormancy attempt due only waits, dormant and due
        // or an app data attempt due fetches, and anything else waits out the app data time that
        // is left.
        if ((times.isDormantState()) && (!times.isDormancyAttemptDue(currentTime))) {
            // Dormant and not yet due: wait out the remaining dormancy time
            delay = times.getDormancyMinutesLeft(currentTime);
            // A negative remainder falls back to the weekly refresh: 10080 minutes becomes
            // 604,800,000 ms at the final scheduleNextUpdate.
            if (delay < 0) delay = SdkConfig.getInstance().getWeeklyRefreshMinutes();
            if (SdkConfig.debugLogging)
                Log.d("ProximitySDK", "getApplication. Schedule next update in " + (delay * 60000));
        } else if ((times.isDormantState()) || (times.isAppDataAttemptDue(currentTime))) {

            ServerAdapter request = createRequest();

            ScanData scanData = request.fetchApplications();
            int counter = scanData.getCount();
            // A count from 200 to 299 is success, 401 with isSwsackEnabled false gets its own
            // branch, and every other value takes the retry path.
            if ((counter >= 200) && (counter < 300)) {
                // Store the fetched UUIDs and server config, then apply the config
                getConfig().setUuids(scanData.getNames());
                // The config is persisted before loadConfig reads it back, so applyConfiguration
                // sees the values just fetched.
                ConfigLoader.persistServerConfig(context, scanData.getRecords());
                ConfigurationHandler.getInstance().applyConfiguration(ConfigLoader.loadConfig(context));
                if (ConfigurationHandler.getInstance().hasLocationKey(scanData.getRecords())) {
                    ProximityService.getInstance().hasActiveRegions();
                    ProximityService.getInstance().createFusedLocationRequest();
                    ProximityService.getInstance().postLocationUpdate();
                }

                // Go dormant if the server says so, otherwise make sure monitoring runs
                if (ConfigurationHandler.getInstance().hasDormancyKey(scanData.getRecords())) {
                    // Monitoring is stopped only on the switch into dormancy, so repeated dormant
                    // replies do not stop it again.
                    if (!times.isDormantState()) {
                        ProximityService.getInstance().stopProximityMonitoring2();
                        times.setDormantState(true);
                    }
                } else {
                    if ((times.isDormantState()) || // leaving the dormant state OR
                            (!ProximityService.getInstance().isMonitoring())) { // we're not monitoring
                        if (SdkConfig.debugLogging)
                            SdkLog.info(this.context, "ProximitySDK", "getApplications: starting proximity monitoring...");
                        times.setDormantState(false);
                        ProximityService.getInstance(). startProximityMonitoring();
                    }
                }

                if (times.isDormantState()) {
                    if (SdkConfig.debugLogging)
                        Log.d("ProximitySDK", "getApplication succeeded. Dormant. Schedule next update in " + (SdkConfig.getInstance().getWeeklyRefreshMinutes() * 60000));
                    // This value is already in milliseconds, so scheduleNextUpdate gets it
                    // unchanged. The early return skips resetting the dormancy time to -1.
                    delay = SdkConfig.getInstance().getWeeklyRefreshMinutes() * 60000;
                    scheduleNextUpdate(delay);
                    times.resetDormancyRetryTime();
                    times.setDormancyLastAttemptTime(currentTime + (SdkConfig.getInstance().getWeeklyRefreshMinutes() * 60000));
                    return;
                } else {
                    if (SdkConfig.debugLogging)
                        Log.d("ProximitySDK", "getApplication succeeded. Schedule next update in " + (SdkConfig.getInstance().getUpdateIntervalMinutes() * 60000));
                    delay = SdkConfig.getInstance().getUpdateIntervalMinutes() * 60000;

                    scheduleNextUpdate(delay);
                    times.resetAppDataRetryTime();
                }
            } else if ((counter == 401) && (!request.isSwsackEnabled())) {
                // On an authentication failure the runner goes dormant and waits for the weekly
                // refresh before trying again.
                delay = SdkConfig.getInstance().getWeeklyRefreshMinutes();
                if (SdkConfig.debugLogging)
                    Log.d("ProximitySDK", "getApplication failed. Authentication Error. Schedule next update in " + (delay * 60000));
                scheduleNextUpdate(delay * 60000);
                times.setDormancyLastAttemptTime(currentTime + (delay * 60000));
                times.setDormantState(true);
                return;

            } else {

                // A failure while dormant uses the dormancy retry time and records that attempt. A
                // failure while active uses the app data retry time.
                if (times.isDormantState()) {
                    delay = times.getDormancyRetryTime();
                    if (SdkConfig.debugLogging)
                        Log.d("ProximitySDK", "getApplication failed. Retrying in " + (delay * 60000));
                    scheduleNextUpdate(delay * 60000);
                    times.setDormancyLastAttemptTime(currentTime + (delay * 60000));
                    return;
                } else {
                    delay = times.getAppDataRetryTime();
                    if (SdkConfig.debugLogging)
                        Log.d("ProximitySDK", "getApplication failed. Retrying in " + (delay * 60000));
                    scheduleNextUpdate(delay * 60000);
                }
            }
            // The active success and active failure branches both end here, and -1 marks that no
            // dormancy attempt is pending.
            times.setDormancyLastAttemptTime(-1);
            return;
        } else {
            delay = times.getAppDataMinutesLeft(currentTime);
            if (SdkConfig.debugLogging) Log.d("ProximitySDK", "getApplication. Schedule next update in " + (delay * 60000));
        }
        scheduleNextUpdate(delay * 60000);
        times.setDormancyLastAttemptTime(currentTime + (delay * 60000));
    }

    /*
     * Schedule the next update
     */
    protected void scheduleNextUpdate(long delay) {
        if ((SdkConfig.debugLogging) && (SdkConfig.fenceVersion >= 2))
            SdkLog.info(this.context, "ProximitySDK", "GetApplicationDataRunner: scheduleNextUpdate: " + delay );

        // Saves the absolute time of the next attempt, which is now plus the delay in
        // milliseconds.
        CommunicationTimes.getInstance(context).setAppDataLastAttemptTime(System.currentTimeMillis() + delay);
        handler.postDelayed(updateThread, delay);
    }

    void cancelCallback(Runnable cb) {
        handler.removeCallbacks(cb);
    }

    /**
     * Removes a pending post only; a thread that has already started still runs and schedules
     * again.
     */
    protected void cancelScheduled() {

        cancelCallback(updateThread);

    }

    /**
     * Subclasses can override this, and likewise createRequest and getConfig, to supply another
     * clock, request or scan control.
     */
    protected long getCurrentTime() {
        return System.currentTimeMillis();
    }

    ServerAdapter createRequest() {
        return new ServerAdapter(this.context);
    }

    BleScanControl getConfig() {
        return BleScanControl.getInstance();
    }


    @Override
    public void run() {
        fetchAndSchedule();
    }

}
