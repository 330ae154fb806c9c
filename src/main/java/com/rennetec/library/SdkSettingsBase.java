/*
 * Holds the SDK's adjustable settings, runtime flags and a few helpers, reached by other classes
 * through the SdkConfig singleton. Most values sit in static fields, so they are shared across the
 * process whichever instance sets them. Some values, such as the refresh and retry minutes and the
 * location intervals, belong to the instance instead. Exit timers are kept per id in a map guarded
 * by timerLock, and the subclass uses instanceLock when it creates its single instance. Helpers
 * turn priority names into LocationRequest constants, choose one event from several, and read or
 * write strings through ObjectPersist.
 */
package com.rennetec.library;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class SdkSettingsBase {
    private static long sampleSize = 10;
    private static long sleepDelay;
    /**
     * Counted in minutes. The default of 1440 is one day, which the application data runner
     * multiplies by 60000 to get 86,400,000 ms.
     */
    private static long updateIntervalMinutes = 1440;
    private static long sampleCount = 50;
    private static long minHits = 4;
    private static long maxHits = 4;
    private static double accuracyLimit = 100.0;

    /**
     * Filled by putServerTag and read by getServerTag. A key that is not present gives null from
     * the HashMap.
     */
    private HashMap<String, ServerTag> serverTags = new HashMap<String, ServerTag>();
    /**
     * Maps an id to its pending exit Timer. It is read and written only inside
     * synchronized(timerLock) blocks.
     */
    private HashMap<Integer, Timer> exitTimers = new HashMap<>();
    private static double maxDistance = 100.0;
    private boolean running = false;
    private static long lastUpdateTime;

    /**
     * Created from the first context passed to getTimerDuration or setTimerDuration, then reused
     * for later calls.
     */
    private LastOfferStore timerStore;

    /**
     * SdkConfig.getInstance locks on this object for its double-checked creation. Because it is
     * static, every subclass shares the same lock.
     */
    protected static final Object instanceLock = new Object();
    /**
     * Guards only exitTimers; no other field here is locked.
     */
    private static final Object timerLock = new Object();

    /**
     * Counted in minutes. The default of 10080 is seven days (7 × 1440), and the application data
     * runner uses it as the dormant and authentication-failure refresh period.
     */
    private long weeklyRefreshMinutes = 10080;
    private long retryMinutes = 10;
    private static boolean locationEnabled = true;
    /**
     * The default of 86,400,000 is one day counted as hours × 60 × 60 × 1000. The geofence runner
     * passes it unchanged to Handler.postDelayed as the delay before the next fence refresh.
     */
    private static long dataRetention = 24 * 60 * 60 * 1000;
    private static long contentRetention = 60;
    private static long enterThreshold = -70;
    private static long exitThreshold = -90;
    private static double smoothingFactor = 0.1;
    private static boolean geofenceEnabled = true;
    /**
     * getAccuracyPriority2 reads this name. The default name matches no case, so it falls to the
     * default branch and gives the balanced constant.
     */
    private String accuracyPriority = "PRIORITY_BALANCED_POWER_ACCURACY";
    private static double qualityThreshold = 70.0;
    private boolean scanning = false;

    /**
     * Like the other setters, this takes a boxed value and unboxes it on assignment, so passing
     * null throws NullPointerException.
     */
    public void setPollInterval(Long pollInterval_) {pollInterval = pollInterval_;}

    private static long pollInterval = 60 ;

    public long getPollInterval() {
        return pollInterval;
    }

    private long locationInterval = 30000;

    public void setLocationInterval(Long locationInterval_) {this.locationInterval = locationInterval_;}

    public long getLocationInterval() {
        return this.locationInterval;
    }

    private long fastestInterval = 1000;

    public void setFastestInterval(Long fastestInterval_) {this.fastestInterval = fastestInterval_;}

    public long getFastestInterval() {
        return this.fastestInterval;
    }

    /**
     * The switch always replaces the first HIGH_ACCURACY assignment. Any name other than the three
     * listed gives PRIORITY_BALANCED_POWER_ACCURACY, and a null accuracyPriority makes the switch
     * throw NullPointerException.
     */
    public int getAccuracyPriority2() {
        int priority_ = LocationRequest.PRIORITY_HIGH_ACCURACY;
        switch (accuracyPriority) {
            case "PRIORITY_HIGH_ACCURACY":
                priority_ = LocationRequest.PRIORITY_HIGH_ACCURACY;
                break;
            case "PRIORITY_NO_POWER":
                priority_ = LocationRequest.PRIORITY_NO_POWER;
                break;
            case "PRIORITY_LOW_POWER":
                priority_ = LocationRequest.PRIORITY_LOW_POWER;
                break;
            default:
                priority_ = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
        }
        return priority_;
    }



    private long maxWaitInterval = 60000;

    public void setMaxWaitInterval(Long maxWaitInterval_) {this.maxWaitInterval = maxWaitInterval_;}

    public long getMaxWaitInterval() {
        return maxWaitInterval;
    }

    private long minDisplacement = 1000;

    public long getMinDisplacement() {
        return minDisplacement;
    }

    public void setMinDisplacement(Long minDisplacement_) {this.minDisplacement = minDisplacement_;}

    private String powerPriority = "PRIORITY_NO_POWER";

    public void setPowerPriority(String powerPriority_) {this.powerPriority = powerPriority_;}

    /**
     * An unknown name falls to PRIORITY_NO_POWER, the same constant as the field's default name. A
     * name not listed in the cases therefore behaves like no power.
     */
    public int getPowerPriority() {
        int priority_ = LocationRequest.PRIORITY_NO_POWER;
        switch (powerPriority) {
            case "PRIORITY_HIGH_ACCURACY":
                priority_ = LocationRequest.PRIORITY_HIGH_ACCURACY;
                break;
            case "PRIORITY_BALANCED_POWER_ACCURACY":
                priority_ = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
            case "PRIORITY_LOW_POWER":
                priority_ = LocationRequest.PRIORITY_LOW_POWER;
                break;
            default:
                priority_ = LocationRequest.PRIORITY_NO_POWER;
                break;
        }
        return priority_;
    }

    public static boolean trackingActive = false;
    public static boolean autoStart = true;

    /**
     * These are built as seconds × 1000. For example, locationTimeout is 600,000 (10 × 60 × 1000),
     * and sessionTimeout, refreshInterval, backoffInterval and retryInterval are each 7,200,000 (2
     * × 60 × 60 × 1000).
     */
    private static long cacheDuration = 24 * 60 * 60 * 1000;
    private static long locationTimeout = 10 * 60 * 1000;
    private static long sessionTimeout = 2 * 60 * 60 * 1000;
    private static long refreshInterval = 2 * 60 * 60 * 1000;

    private static long backoffInterval = 2 * 60 * 60 * 1000;
    private static long retryInterval = 2 * 60 * 60 * 1000;
    private static long gpsTimeout = 15 * 1000;
    /**
     * Read through getWifiTimeout and written through setWifiTimeout.
     */
    private static long scanTimeout= 3 * 1000;
    private static long maxRetries = 4;
    private static long fenceLimit = -1;

    /**
     * On every fence refresh the geofence runner reads this value and hands it to the tracking
     * runner as its batch size.
     */
    private static long updateBatchSize = 1;
    private static long maxFenceCount = 50;
    private static long fenceUpdateDelay = 1 * 60 * 1000;

    /**
     * When debugLogging is on, a value of 2 or more adds the extra scheduleNextUpdate log lines in
     * both runners.
     */
    public static long fenceVersion = 1;
    private static long locationUpdateDelay = 10 * 60 * 1000;

    public boolean isBackgroundMode() {
        return backgroundMode;
    }

    /**
     * Static, so isBackgroundMode returns the same value from any instance.
     */
    public static boolean backgroundMode;


    // Methods/Defines
    public void setSmoothingFactor(Double smoothingFactor_) {smoothingFactor = smoothingFactor_;}

    public double getSmoothingFactor() {
        return smoothingFactor;
    }

    public void setHowFar(Double maxDistance_) {maxDistance = maxDistance_;}

    public double getHowFar() {
        return maxDistance;
    }

    public void setSampleSize(Long sampleSize_) {sampleSize = sampleSize_;}

    public long getSampleSize() {
        return sampleSize;
    }

    public void setMinHits(Long minHits_) {minHits = minHits_;}

    public void setMaxHits(Long maxHits_) {maxHits = maxHits_;}

    public long getMinHits() {
        return minHits;
    }
    public long getMaxHits() {return maxHits;}

    public void setAccuracyLimit(Double accuracyLimit_) {accuracyLimit = accuracyLimit_;}

    public double getAccuracyLimit() {
        return accuracyLimit;
    }

    public void setQualityThreshold(Double qualityThreshold_) {qualityThreshold = qualityThreshold_;}

    /**
     * The value is narrowed to float; for example, the default 70.0 becomes 70.0f.
     */
    public float getQualityThreshold() {
        return (float)qualityThreshold;
    }
    /**
     * Kept as a resource name string, and setNotificationIcon replaces it for the whole process.
     */
    public static String notificationIcon = "ic_notification";

    public void setWeeklyRefreshMinutes(Long weeklyRefreshMinutes_) {this.weeklyRefreshMinutes = weeklyRefreshMinutes_;}

    public long getWeeklyRefreshMinutes() {
        return weeklyRefreshMinutes;
    }

    public void setRetryMinutes(Long retryMinutes_) {this.retryMinutes = retryMinutes_;}

    public long getRetryMinutes() {
        return retryMinutes;
    }

    public void setGeofenceEnabled(Boolean geofenceEnabled_) {geofenceEnabled = geofenceEnabled_;}

    public boolean isGeofenceEnabled() {
        return geofenceEnabled;
    }


    public void setSampleCount(Long sampleCount_) {sampleCount = sampleCount_;}

    public long getSampleCount() {
        return sampleCount;
    }

    public void setLocationEnabled(Boolean enabled_) {locationEnabled = enabled_;}

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setDebugLogging(Boolean debugLogging_) {debugLogging = debugLogging_;}

    /**
     * Most log calls across the SDK check this flag first. setDebugLogging changes it for every
     * instance, because it is static.
     */
    public static boolean debugLogging = false;
    public static boolean sendStatistics = false;

    public static String appKey = "";
    public static boolean registered = false;
    public static String userId = "";
    public static String deviceId = "";
    public static String clientId = "";
    public static String appVersion = "";


    public void setEnterThreshold(Long enterThreshold_) {enterThreshold = enterThreshold_;}

    public long getEnterThreshold() {
        return enterThreshold;
    }

    public void setExitThreshold(Long exitThreshold_) {exitThreshold = exitThreshold_;}

    public long getExitThreshold() {
        return exitThreshold;
    }

    public ServerTag getServerTag(String key) {
        return serverTags.get(key);
    }


    public void putServerTag(String key, ServerTag tag) {
        serverTags.put(key, tag);
    }

    public void setAppKey(String key_) {appKey = key_;}

    public void setRegistered(Boolean registered_) {registered = registered_;}

    public void setSendStatistics(Boolean sendStatistics_) {sendStatistics = sendStatistics_;}

    public void setUserId(String userId_) {userId = userId_;}

    public void setDeviceId(String deviceId_) {deviceId = deviceId_;}

    public void setClientId(String clientId_) {clientId = clientId_;}

    public void setAppVersion(String appVersion_) {appVersion = appVersion_;}

    public boolean isRunning() {
        return running;
    }

    public void setRunning(Boolean running_) {this.running = running_;}

    public static void setLastUpdateTime(Long lastUpdateTime_) {lastUpdateTime = lastUpdateTime_;}

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static boolean isAutoStart() {
        return autoStart;
    }


    /**
     * The context matters only on the first call to this method or to setTimerDuration, which
     * creates the store. The method returns the last offer time stored for cid.
     */
    public long getTimerDuration(Context context, int cid) {
        if (this.timerStore == null)
            timerStore = new LastOfferStore(context);

        return timerStore.getLastOfferTime(cid);
    }

    /**
     * Reads under timerLock. Returns null both for an id that was never stored and for one cleared
     * by cancelExitTimer, which leaves a null value behind.
     */
    public Timer getExitTimer(int cid) {
        Timer timer = null;
        synchronized (timerLock) {
            timer = exitTimers.get(cid);
        }
        return timer;
    }

    /**
     * Cancels any timer already stored for cid before replacing it, so the map never holds two
     * live timers for one id.
     */
    public void putExitTimer(Integer cid, Timer timer) {
        synchronized (timerLock) {
            Timer existing = exitTimers.get(cid);
            if (existing != null) {
                existing.cancel();
            }
            exitTimers.put(cid, timer);
        }
    }


    /**
     * Leaves the key mapped to null rather than removing it. An id with no timer is left
     * unchanged.
     */
    public void cancelExitTimer(int cid) {
        synchronized (timerLock) {
            Timer timer = exitTimers.get(cid);
            if (timer != null) {
                timer.cancel();
                exitTimers.put(cid, null);
            }
        }
    }

    /**
     * Cancels each non-null timer and removes its entry through the iterator, which is allowed
     * while iterating, so the map ends empty.
     */
    public void cancelAllExitTimers() {
        // Cancel and clear all scheduled exits
        synchronized (timerLock) {
            Iterator<Map.Entry<Integer, Timer>> iterator = exitTimers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Timer> pair = iterator.next();
                Integer id = pair.getKey();
                Timer timer = pair.getValue();
                if (timer != null) {
                    if (SdkConfig.debugLogging) Log.i("ProximitySDK", "Cancelling exit timer for " + id);
                    timer.cancel();
                }
                iterator.remove();
            }
            exitTimers.clear();
        }
    }

    public void setTimerDuration(Context context, int cid, long time) {
        if (this.timerStore == null)
            timerStore = new LastOfferStore(context);

        this.timerStore.setLastOfferTime(cid, time);
    }

    /**
     * Chooses the event with the highest priority. Among events that share a non-negative top
     * priority, a time of 0 or less beats a positive time, and of two positive times the smaller
     * wins. For example, with times 30, 10, 0 and 5 at priority 2, the choice moves to 10, then to
     * 0, and stays on 0. An empty list, or one where every priority is below 0, returns null.
     */
    public Event selectBestEvent(Context context, List<Event> events){
        Event selected = null;
        int maxPriority = -1;
        long lastMinutes = -1;
        for (Event tag : events) {
            int priority = tag.getPriority(context);

            if (priority > maxPriority) {
                maxPriority = priority;
                lastMinutes = tag.getTime(context);
                selected = tag;
            } else if ((priority == maxPriority) && (priority >= 0)) {
                // same priority
                long minutes = tag.getTime(context);
                if (minutes > 0) {
                    if ((lastMinutes > 0) && (minutes < lastMinutes)) {
                        maxPriority = priority;
                        lastMinutes = minutes;
                        selected = tag;
                    }
                } else if (lastMinutes > 0) {
                    // An event without a time wins over one with a time
                    maxPriority = priority;
                    lastMinutes = minutes;
                    selected = tag;
                }
            }
        }
        return selected;
    }


    /**
     * Catches any exception and logs it only when debugLogging is on, so the caller gets no sign
     * that the write failed.
     */
    public void writeString(Context context, String string, String value) {
        try {
            ObjectPersist persist = new ObjectPersist(context);
            persist.writeObject(string, value);
        } catch (Exception ex) {
            if (debugLogging) Log.i("ProximitySDK","writeString failed. " + string + " " + ex.getMessage());
        }
    }

    /**
     * Any failure, including a stored object that is not a String, returns "0" instead of
     * throwing.
     */
    public String readString(Context context, String string) {
        String ret;
        try {
            ObjectPersist persist = new ObjectPersist(context);
            ret = (String)persist.readObject(string);
        } catch (Exception ex) {
            if (debugLogging) Log.i("ProximitySDK","readString failed. " + string + " " + ex.getMessage());
            ret = "0";
        }
        return ret;
    }



    /**
     * This setter and the URL and host setters below it replace the static values that
     * SdkConfig.getInstance assigns when it first creates the instance.
     */
    public void setApiUrl(String apiUrl_) {apiUrl = apiUrl_;}

    public void setBaseUrl(String baseUrl_) {baseUrl = baseUrl_;}

    public void setShortDomain(String shortDomain_) {shortDomain = shortDomain_;}

    public void setServerTenant(String serverTenant_) {serverTenant = serverTenant_;}

    public void setServerHost(String serverHost_) {serverHost = serverHost_;}

    public void setManagerUrl(String managerUrl_) {managerUrl = managerUrl_;}


    public void setSleepDelay(Long sleepDelay_) {sleepDelay = sleepDelay_;}

    public long getSleepDelay() {
        return sleepDelay;
    }

    public void setDataRetention(Long dataRetention_) {dataRetention = dataRetention_;}

    public long getDataRetention() {
        return dataRetention;
    }

    public void setContentRetention(Long contentRetention_) {contentRetention = contentRetention_;}

    public long getContentRetention() {
        return contentRetention;
    }

    public void setAccuracyPriority2(String ap) {
        this.accuracyPriority = ap;
    }

    private static long updateBeacons = 1;
    public void setUpdateBeacons(Long updateBeacons_) {updateBeacons = updateBeacons_;}
    public long getUpdateBeacons() {return updateBeacons;}

    private static long streamControl = 1;
    public void setStreamControl(Long streamControl_) {streamControl = streamControl_;}
    public long getStreamControl() {return streamControl;}

    public long getCacheDuration() {
        return cacheDuration;
    }
    public long getSessionTimeout() {
        return sessionTimeout;
    }
    public long getLocationTimeout() {
        return locationTimeout;
    }
    public long getRefreshInterval() {
        return refreshInterval;
    }
    public long getBackoffInterval() {
        return backoffInterval;
    }
    public long getRetryInterval() {
        return retryInterval;
    }
    public long getGpsTimeout() {
        return gpsTimeout;
    }
    public long getWifiTimeout() {
        return scanTimeout;
    }
    public long getMaxRetries() {
        return maxRetries;
    }
    public long getFenceLimit() {
        return fenceLimit;
    }
    public long getUpdateBatchSize() {
        return updateBatchSize;
    }
    public long getMaxFenceCount() {
        return maxFenceCount;
    }
    public long getFenceUpdateDelay() {
        return fenceUpdateDelay;
    }
    public long getLocationUpdateDelay() {return locationUpdateDelay;}

    /*
    Public config setters
     */
    public static void setAutoStart(Boolean autoStart_) {autoStart = autoStart_;}

    public static void setTrackingActive(Boolean trackingActive_) {trackingActive = trackingActive_;}

    public static boolean isTrackingActive() {
        return trackingActive;
    }
    public void setCacheDuration(Long cacheDuration_) {cacheDuration = cacheDuration_;}
    public void setSessionTimeout(Long sessionTimeout_) {sessionTimeout = sessionTimeout_;}
    public void setRefreshInterval(Long refreshInterval_) {refreshInterval = refreshInterval_;}
    public void setBackoffInterval(Long backoffInterval_) {backoffInterval = backoffInterval_;}
    public void setRetryInterval(Long retryInterval_) {retryInterval = retryInterval_;}
    public void setGpsTimeout(Long gpsTimeout_) {gpsTimeout = gpsTimeout_;}
    public void setWifiTimeout(Long wifiTimeout_) {scanTimeout = wifiTimeout_;}
    public void setMaxRetries(Long maxRetries_) {maxRetries = maxRetries_;}
    public void setFenceLimit(Long fenceLimit_) {fenceLimit = fenceLimit_;}
    public void setUpdateBatchSize(Long updateBatchSize_) {updateBatchSize = updateBatchSize_;}
    public void setMaxFenceCount(Long maxFenceCount_) {maxFenceCount = maxFenceCount_;}
    public void setFenceUpdateDelay(Long fenceUpdateDelay_) {fenceUpdateDelay = fenceUpdateDelay_;}
    public void setLocationUpdateDelay(Long locationUpdateDelay_) {locationUpdateDelay = locationUpdateDelay_;}
    public void setFenceVersion(Long fenceVersion_) {fenceVersion = fenceVersion_;}

    public void setUpdateIntervalMinutes(Long updateInterval) {updateIntervalMinutes = updateInterval;}

    public long getUpdateIntervalMinutes() {return updateIntervalMinutes;}

    public void setNotificationIcon(String icon) {notificationIcon = icon;}


    public void setBackgroundMode(Boolean backgroundMode_) {backgroundMode = backgroundMode_;}

    /**
     * Returns a fixed string that no setter changes.
     */
    public String getReleaseVersion() {return "REL_17194";}

    public static void setSdkToken(String sdkToken_) {sdkToken = sdkToken_;}

    public static String getSdkToken() {
        return sdkToken;
    }

    /**
     * Starts as null, whereas the other static strings here start as empty strings.
     */
    public static String deviceToken = null;
    public static String tenantId = "";

    public void setTenantId(String tenantId_) {tenantId = tenantId_;}

    public void setScanning(Boolean scanning_) {this.scanning = scanning_;}

    public static String sdkToken = "";

    // Defaults
    public static String serverHost = "";
    /**
     * SdkConfig.getInstance assigns this field, serverHost and the URL fields in one block when it
     * first runs. subscriptionKey is not assigned there and stays empty until setSubscriptionKey
     * is called.
     */
    public static String serverTenant = "";
    public static String shortDomain = "";
    public static String managerUrl = "";
    public static String apiUrl = "";
    public static String baseUrl = "";
    public static String subscriptionKey = "";

    public void setSubscriptionKey(String subscriptionKey_) {subscriptionKey = subscriptionKey_;}

    /**
     * Looks up this app's own package. If PackageManager cannot find it, the stack trace is
     * printed and an empty string is returned.
     */
    public String getAppVersionName(Context context)
    {
        PackageManager manager = context.getPackageManager();
        String appVersion = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }

}
