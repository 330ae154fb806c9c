package com.rennetec.library;

import android.content.Context;

import org.json.JSONObject;

/**
 * Thread safe class used to track the timings of communications with the
 * server. Used for retry handling and delays between communication attempts.
 * Synchronized is used on all public methods to ensure this instance is only
 * manipulated by one thread at a time.
 * <p/>
 * Key features include:
 * <ul>
 * <li>reset retry times to the initial values of a given retry period
 * <li>set/get for dormancy attempt times and retry times
 * <li>set/get for geo fence attempt times and retry times
 * <li>set/get for app data and wifi data attempt times and retry times
 * </ul>
 * <p/>
 * Values are persisted as a JSON string.
 */
public class CommunicationTimes {

    /** Reference to this singleton instance */
    protected static CommunicationTimes instance = null;

    /** Number of milliseconds until the dormancy fetch should be attempted */
    private long dormancyRetryTime;

    /** Number of milliseconds until the geo fence fetch should be attempted */
    private long geoFenceRetryTime;

    /** Number of milliseconds until the app data fetch should be attempted */
    private long appDataRetryTime;

    /** Number of milliseconds until the wifi data fetch should be attempted */
    private long wifiRetryTime;

    /** Tracks when the last dormancy check request to the server was made */
    private long dormancyLastAttemptTime;

    /** Tracks when the last geo fence request to the server was made */
    private long geoFenceLastAttemptTime;

    /** Tracks when the last app data request to the server was made */
    private long appDataLastAttemptTime;

    /** Tracks when the last wifi data request to the server was made */
    private long wifiDataLastAttemptTime;

    /** State of dormancy flag */
    private boolean dormantState;

    /**
     * Assigned after loadValues runs; loadValues uses its parameter, so this order is safe, but
     * save needs this field.
     */
    private Context context;

    /**
     * Constructs a CommunicationTimes with the given context. The context is
     * used to load and save the values.
     * @param context
     */
    private CommunicationTimes(Context context) {
        // Loading happens while the static getInstance holds the class lock, so only one load can
        // run at a time.
        loadValues(context);
        this.context = context;
    }


    /** Retrieves an instance of the CommunicationTimes */
    public synchronized static CommunicationTimes getInstance(Context context) {

        if (instance == null) {
            instance = new CommunicationTimes(context);
        }

        return instance;
    }

    /**
     * Assigns values to this instance's fields.
     */
    private void loadValues(Context context) {

        try {

            Object value = new ObjectPersist(context).readObject("swctk");
            // A missing value fails this cast or the parse, and all fields fall back to the
            // defaults in the catch block.
            JSONObject times = new JSONObject((String)value);

            if (times.has("geoFenceRetryTime")) {
                String gfrt = times.getString("geoFenceRetryTime");
                geoFenceRetryTime = Long.valueOf(gfrt);
            } else {
                geoFenceRetryTime = SdkConfig.getInstance().getLocationUpdateDelay();
            }

            appDataRetryTime = times.has("appDataRetryTime") ? Long.valueOf(times.getString("appDataRetryTime")) : SdkConfig.getInstance().getSleepDelay();
            // The fallback here is the sample size, while the catch block uses
            // getFenceLimitOrDefault, so the default depends on whether the stored JSON exists.
            wifiRetryTime = times.has("wifiRetryTime") ? Long.valueOf(times.getString("wifiRetryTime")) : SdkConfig.getInstance().getSampleSize();
            dormancyRetryTime = times.has("dormancyRetryTime") ? Long.valueOf(times.getString("dormancyRetryTime")) : SdkConfig.getInstance().getSampleSize();

            if (times.has("geoFenceLastAttemptTime")) {
                String gflat = times.getString("geoFenceLastAttemptTime");
                geoFenceLastAttemptTime = Long.valueOf(gflat);
            } else {
                // -1 means no attempt is scheduled, so the matching check reports it as due.
                geoFenceLastAttemptTime = -1l;
            }

            if (times.has("dormancyLastAttemptTime")) {
                String dlat = times.getString("dormancyLastAttemptTime");
                dormancyLastAttemptTime = Long.valueOf(dlat);
            } else {
                dormancyLastAttemptTime = -1l;
            }

            if (times.has("appDataLastAttemptTime")) {
                String alat = times.getString("appDataLastAttemptTime");
                appDataLastAttemptTime = Long.valueOf(alat);
            } else {
                appDataLastAttemptTime = -1l;
            }

            if (times.has("wifiDataLastAttemptTime")) {
                String wdlat = times.getString("wifiDataLastAttemptTime");
                wifiDataLastAttemptTime = Long.valueOf(wdlat);
            } else {
                wifiDataLastAttemptTime = -1l;
            }

            if (times.has("dormantState")) {
                String ds = times.getString("dormantState");
                dormantState = Boolean.valueOf(ds);
            } else {
                dormantState = false;
            }

        } catch (Exception ee) {

            geoFenceRetryTime = SdkConfig.getInstance().getLocationUpdateDelay();
            appDataRetryTime = SdkConfig.getInstance().getSleepDelay();
            // This default differs from the one used when the key is simply absent.
            wifiRetryTime = SdkConfig.getInstance().getFenceLimitOrDefault();
            dormancyRetryTime = SdkConfig.getInstance().getSampleSize();
            geoFenceLastAttemptTime = -1l;
            dormancyLastAttemptTime = -1l;
            appDataLastAttemptTime = -1l;
            wifiDataLastAttemptTime = -1l;
            dormantState = false;
        }

    }

    /**
     * Persists the instance's values.
     */
    private void save() {

        JSONObject times = new JSONObject();

        try {
            // Every number is stored as a string and parsed back with Long.valueOf when loaded.
            times.put("geoFenceRetryTime", String.valueOf(geoFenceRetryTime));
            times.put("appDataRetryTime", String.valueOf(appDataRetryTime));
            times.put("wifiRetryTime", String.valueOf(wifiRetryTime));
            times.put("dormancyRetryTime", String.valueOf(dormancyRetryTime));
            times.put("geoFenceLastAttemptTime", String.valueOf(geoFenceLastAttemptTime));
            times.put("dormancyLastAttemptTime", String.valueOf(dormancyLastAttemptTime));
            times.put("appDataLastAttemptTime", String.valueOf(appDataLastAttemptTime));
            times.put("wifiDataLastAttemptTime", String.valueOf(wifiDataLastAttemptTime));
            times.put("dormantState", String.valueOf(dormantState));

            // A failed write is only logged, so the in-memory values and the stored ones can
            // differ until the next successful save.
            new ObjectPersist(context).writeObject("swctk", times.toString());

        } catch (Exception ee) {

            if (SdkConfig.debugLogging) {
                SdkLog.error(context, "ProximitySDK", "CommunicationTimes: saveValues failed: "+ee.getMessage());
            }
        }

    }

    /** Returns the current retry time for geo fences, and doubles the latest retry time. */
    synchronized public long getGeoFenceRetryTime() {

        // Returns the current value and doubles the next one, capped at the data retention limit.
        // For example, 1000 gives 1000 now and 2000 next; once the cap is reached the value no
        // longer changes and nothing is saved.
        long time = geoFenceRetryTime;

        if (time < (SdkConfig.getInstance().getDataRetention())) {
            // A shift doubles the value and can overflow only if it was already huge; the cap
            // check then catches values above the limit.
            geoFenceRetryTime = (geoFenceRetryTime << 1);

            if (geoFenceRetryTime > (SdkConfig.getInstance().getDataRetention()))
                geoFenceRetryTime = SdkConfig.getInstance().getDataRetention();

            save();
       }

        return time;
    }

    /** Resets the retry time for geo fences and persists the values. */
    synchronized public void resetGeoFenceRetryTime() {
        geoFenceRetryTime = SdkConfig.getInstance().getLocationUpdateDelay();
        save();
    }


    synchronized public long getGeoFenceMillisLeft(long now) {

        // Returns -1 both when no attempt is set and when the set time is already past; callers
        // cannot tell the two apart.
        if (geoFenceLastAttemptTime < 0) {
            return -1;
        }

        if (geoFenceLastAttemptTime < now) {
            return -1;
        }

        // Milliseconds until the next attempt, unlike the dormancy and app data variants, which
        // return whole minutes.
        long diff = (geoFenceLastAttemptTime - now);
        return diff;
    }

    /** Returns true if no time is set or the given time is not before geoFenceLastAttemptTime. Otherwise, false is returned. */
    synchronized public boolean isGeoFenceAttemptDue(long now) {

        if (geoFenceLastAttemptTime < 0) {
            return true;
        }

        if (now >= geoFenceLastAttemptTime) {
            return true;
        }

        return false;
    }
    /** Sets the last attempt time for geo fences and persists the values. */
    synchronized public void setGeoFenceLastAttemptTime(long nextAttemptTime) {
        this.geoFenceLastAttemptTime = nextAttemptTime;
        this.save();
    }



    /** Returns the current retry time for dormancy, and doubles the latest retry time. */
    synchronized public long getDormancyRetryTime() {

        long time = this.dormancyRetryTime;

        // Compared against the weekly refresh minutes value with no unit conversion, even though
        // the retry times count milliseconds.
        if (time < SdkConfig.getInstance().getWeeklyRefreshMinutes()) {

            this.dormancyRetryTime = (this.dormancyRetryTime << 1);

            if (this.dormancyRetryTime > SdkConfig.getInstance().getWeeklyRefreshMinutes())
                this.dormancyRetryTime = SdkConfig.getInstance().getWeeklyRefreshMinutes();

            save();
        }


        return time;
    }

    synchronized public long getDormancyMinutesLeft(long now) {

        if (dormancyLastAttemptTime < 0) {
            return -1;
        }

        if (dormancyLastAttemptTime < now) {
            return -1;
        }

        long diff = (dormancyLastAttemptTime - now);
        // Integer division truncates: 119999 ms left gives 1 minute.
        return diff / 60000;
    }

    /** Returns true if no time is set or the given time is not before dormancyLastAttemptTime. Otherwise, false is returned. */
    synchronized public boolean isDormancyAttemptDue(long now) {

        if (dormancyLastAttemptTime < 0) {
            return true;
        }

        if (now >= dormancyLastAttemptTime) {
            return true;
        }

        return false;
    }

    /** Sets the last attempt time for dormancy and persists the values. */
    synchronized public void setDormancyLastAttemptTime(long nextAttemptTime) {
        this.dormancyLastAttemptTime = nextAttemptTime;
        this.save();
    }

    /** Resets the retry time for dormancy and persists the values. */
    synchronized public void resetDormancyRetryTime() {
        // Resets to the sample size, matching the load-time default rather than any other limit.
        dormancyRetryTime = SdkConfig.getInstance().getSampleSize();
        save();
    }

    /**
     * Returns the status of the dormant state.
     * @return dormant state
     */
    synchronized public boolean isDormantState() {
        return dormantState;
    }

    /**
     * Sets the value of true or false for the dormant state and persists the values.
     * @param dormantState new state
     */
    synchronized public void setDormantState(boolean dormantState) {
        this.dormantState = dormantState;
        save();
    }

    /**
     * Returns the current retry time for app data, and doubles
     * the latest retry time.
     */
    synchronized public long getAppDataRetryTime() {

        long time = appDataRetryTime;

        // The cap is the update interval minutes value, used as is with no conversion; the reset
        // value is the sleep delay.
        if (time < SdkConfig.getInstance().getUpdateIntervalMinutes()) {

            appDataRetryTime = (appDataRetryTime << 1);

            if (appDataRetryTime > SdkConfig.getInstance().getUpdateIntervalMinutes()) appDataRetryTime = SdkConfig.getInstance().getUpdateIntervalMinutes();
            save();

        }

        return time;
    }

    /**
     * Returns the current retry time for wifi data, and doubles
     * the latest retry time.
     */
    synchronized public long getWifiRetryTime() {

        long time = wifiRetryTime;

        // Capped at the cache duration, the same value WifiServerRunner uses as the delay after a
        // successful fetch.
        if (time < SdkConfig.getInstance().getCacheDuration()) {

            wifiRetryTime = (wifiRetryTime << 1);

            if (wifiRetryTime > SdkConfig.getInstance().getCacheDuration()) wifiRetryTime = SdkConfig.getInstance().getCacheDuration();
            save();

        }

        return time;
    }

    /** Resets the retry time for app data and persists the values. */
    synchronized public void resetAppDataRetryTime() {
        appDataRetryTime = SdkConfig.getInstance().getSleepDelay();
        save();
    }

    synchronized public long getAppDataMinutesLeft(long now) {

        if (appDataLastAttemptTime < 0) {
            return -1;
        }

        if (appDataLastAttemptTime < now) {
            return -1;
        }

        long diff = (appDataLastAttemptTime - now);
        return diff / 60000;
    }

    synchronized public long getWifiMillisLeft(long now) {

        if (wifiDataLastAttemptTime < 0) {
            return -1;
        }

        if (wifiDataLastAttemptTime < now) {
            return -1;
        }

        long diff = (wifiDataLastAttemptTime - now);
        return diff;
    }

    /** Returns true if no time is set or the given time is not before appDataLastAttemptTime. Otherwise, false is returned. */
    synchronized public boolean isAppDataAttemptDue(long now) {
        if (appDataLastAttemptTime < 0) {
            return true;
        }

        if (now >= appDataLastAttemptTime) {
            return true;
        }

        return false;
    }

    /** Returns true if no time is set or the given time is not before wifiDataLastAttemptTime. Otherwise, false is returned. */
    synchronized public boolean isWifiDataAttemptDue(long now) {
        if (wifiDataLastAttemptTime < 0) {
            return true;
        }

        if (now >= wifiDataLastAttemptTime) {
            return true;
        }

        return false;
    }

    /** Sets the last attempt time for app data and persists the values. */
    synchronized public void setAppDataLastAttemptTime(long nextAttemptTime) {
        appDataLastAttemptTime = nextAttemptTime;
        save();
    }

    /** Sets the last attempt time for the Wifi data fetch and persists the values. */
    synchronized public void setWifiDataLastAttemptTime(long nextAttemptTime) {
        // Holds when the next wifi fetch is due, not a past time; isWifiDataAttemptDue returns
        // true once now reaches it.
        wifiDataLastAttemptTime = nextAttemptTime;
        save();
    }
}
