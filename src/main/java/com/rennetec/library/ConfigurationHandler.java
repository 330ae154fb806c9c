/*
 * Loads SDK settings from the public static fields of a configuration class named at run time and
 * pushes each one into a method found by reflection. readConfiguration loads that class and turns
 * each recognised field into text in a key-to-text map. applyConfiguration walks such a map and
 * hands each entry to applyValue, which parses the text back into the type recorded in the binding
 * table and calls the bound method through invokeSetter. The binding table is built once, in the
 * private constructor, behind the lazily created shared instance. The two has…Key checks scan a
 * list of setting records (maps with key, app_id and platform entries) for keys from a fixed group
 * that apply to this app on Android.
 */
package com.rennetec.library;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Instances come only from getInstance, because the constructor is private and builds the whole
 * binding table.
 */
public class ConfigurationHandler {
    /**
     * Null until getInstance first runs. It is protected, so code in this package or a subclass
     * can also read or replace it.
     */
    protected static ConfigurationHandler instance = null;

    /**
     * Taken from SdkConfig.getInstance() when the handler is built. It is the invocation target of
     * every binding except ENABLE_BEACON_SCAN_FILTERING.
     */
    private SdkConfig config;
    /**
     * Pairs a method with the object it is invoked on and the boxed type its single argument must
     * have. The simple name of that type picks the parsing branch in applyValue.
     */
    private class ConfigBinding {
        private Object target;
        private Method method;
        /**
         * Every binding registerSetters creates holds Boolean, Long, Double or String here. Any
         * other type would fall to applyValue's default branch and never be invoked.
         */
        private Class type;

        public ConfigBinding(Object target, Method staticMethod, Class type) {
            this.target = target;
            this.method = staticMethod;
            this.type = type;
        }

        public Object getTarget() { return target; }
        public Method getMethod() { return method; }
        public Class getType() { return type; }
    }
    /**
     * Maps a setting key such as "WIFI_TTL" to its binding. A key not in this map is ignored by
     * applyValue without any log line.
     */
    private HashMap<String, ConfigBinding> bindings;
    private ConfigurationHandler() {
        try{
            config = SdkConfig.getInstance();
            // Created before registerSetters runs, so a failed lookup there still leaves a usable
            // map.
            bindings = new HashMap<>();
            // Must run after config is assigned, because each binding captures config as its
            // target at creation. Running it first would store null targets.
            registerSetters();
        } catch (NoSuchMethodException e) {
            // Reached when any reflective lookup in registerSetters fails. All lookups run before
            // the first put, so the table stays empty and every key is ignored from then on.
            Log.e("ProximitySDK", "ConfigurationHandler: getGlobalDataMethods: ProximityConfiguration no such method. " + e.getMessage());
        }

    }
    /**
     * Returns the shared handler, building it and its binding table on the first call only. Later
     * calls reuse the same bindings and the same captured targets.
     */
    public static ConfigurationHandler getInstance() {
        if (instance == null)
            instance = new ConfigurationHandler();
        return instance;
    }

    /**
     * Calls the method bound to key with a value that is already parsed. Reflection failures are
     * caught and reported at info level only when SdkConfig.debugLogging is on; the caller gets no
     * result either way. The key must be in bindings, which applyValue checks before calling here.
     */
    private void invokeSetter(String key, Object newValue) {
        String message = "";
        ConfigBinding binding = bindings.get(key);
        try {
            // Method.invoke ignores the target for a static method. Primitive results such as
            // Long.parseLong's long arrive autoboxed, matching the boxed parameter type used in
            // the lookup.
            binding.getMethod().invoke(binding.getTarget(), newValue);
            // return as we succeeded the invocation...
            return;
        } catch (IllegalAccessException e) {
            if (SdkConfig.debugLogging) {
                message = "ConfigurationHandler: illegal access. " + e.getMessage();
            } else {
                return;
            }
        } catch (InvocationTargetException e) {
            // An exception thrown inside the invoked method arrives wrapped here. The message
            // includes the target's class name, which tells SdkConfig bindings apart from the
            // BleScanControl one.
            if (SdkConfig.debugLogging) {
                message = "ConfigurationHandler: " + binding.getTarget().getClass().getName() + " Invocation Target Exception: " + e.getMessage();
            } else {
                return;
            }
        }
        // Reached only from a catch branch with logging on. The success path and the non-debug
        // paths return earlier, so message is never empty here.
        Log.i("ProximitySDK", message);
    }

    /**
     * Converts the text form of a setting into the bound type and hands it to invokeSetter, chosen
     * by the simple name of the binding's type. invokeSetter reports no outcome, so the "Set
     * value" line follows every parse that succeeds, whatever the invocation did.
     */
    private void applyValue(String key, String newValue) {
        ConfigBinding binding = bindings.get(key);
        if (binding != null) {
            String type = binding.getType().getSimpleName();
            switch (type) {
                case "Boolean":
                    // Only true or false, in any letter case, pass this check: "TRUE" becomes
                    // true. Text such as "yes" or "1" is refused and logged, where
                    // Boolean.parseBoolean alone would quietly turn it into false.
                    if (newValue.toLowerCase(Locale.US).equals("true") || newValue.toLowerCase(Locale.US).equals("false")) {
                        invokeSetter(key, Boolean.parseBoolean(newValue));
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Set value " + key + " to " + newValue);
                    } else {
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Can't set value " + key + " to " + newValue);
                    }
                    break;
                case "Long":
                    try {
                        // Long.parseLong takes an optional sign and digits only. For example,
                        // "-70" gives -70L, while "1.5", " 5", "" or the text "null" throw
                        // NumberFormatException and take the catch below.
                        invokeSetter(key, Long.parseLong(newValue));
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Set value " + key + " to " + newValue);
                    } catch (NumberFormatException e) {
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Can't set value " + key + " to " + newValue);
                    }
                    break;
                case "Double":
                    try {
                        // Double.parseDouble trims surrounding whitespace and accepts forms such
                        // as "1.5" or "2e3" (2000.0). Text such as "abc" or "null" throws and is
                        // logged as refused.
                        invokeSetter(key, Double.parseDouble(newValue));
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Set value " + key + " to " + newValue);
                    } catch (NumberFormatException e) {
                        if (SdkConfig.debugLogging)
                            Log.i("ProximitySDK", "ConfigurationHandler: Can't set value " + key + " to " + newValue);
                    }
                    break;
                case "String":
                    // No numeric checks needed...
                    invokeSetter(key, newValue);
                    if (SdkConfig.debugLogging) {
                        // For these three keys only the last three characters are logged:
                        // "abcd1234" appears as "...234". A value of three characters or fewer, or
                        // null, appears as "short code.". Only the local copy changes, after the
                        // setter has already received the full value.
                        if (key.equalsIgnoreCase("API_KEY") || key.equalsIgnoreCase("API_SECRET") || key.equalsIgnoreCase("PAYLOAD_PASSPHRASE")) {
                            String obfuscate;
                            if (newValue != null && newValue.length() > 3) {
                                obfuscate = "..." + newValue.substring(newValue.length() -3);
                            } else {
                                obfuscate = "short code.";
                            }
                            newValue = obfuscate;
                        }
                        Log.i("ProximitySDK", "ConfigurationHandler: Set value " + key + " to " + newValue);
                    }
                    break;
                default:
                    // Not reached by any binding registerSetters creates, since each one uses one
                    // of the four handled types.
                    if (SdkConfig.debugLogging)
                        Log.i("ProximitySDK", "ConfigurationHandler: Can't set value " + key + " to " + newValue + ".  Invalid type");
                    break;
            }
        }
    }
    /**
     * Copies a public Boolean or boolean field of clazz into conf as "true" or "false". The four
     * read…Field methods share one pattern: on success they store the entry and return early. A
     * missing field leaves the key absent and is logged only at debug level 2 or higher; an access
     * failure is logged whenever debug logging is on.
     */
    private void readBooleanField(HashMap<String, String> conf, Class<?> clazz, String value) {
        String message = "";
        try {
            boolean tmp = false;
            // getField finds only public fields, including inherited ones. A non-public field
            // therefore counts as missing and takes the NoSuchFieldException branch.
            Field f = clazz.getField(value);
            // Field.get ignores its argument for a static field, so passing clazz works. A
            // primitive boolean field comes back boxed as Boolean.
            tmp = (Boolean) f.get(clazz);
            conf.put(value, String.valueOf(tmp));
            if (SdkConfig.debugLogging)
                Log.i("ProximitySDK", "ConfigurationHandler: Get ProximityConfiguration Class value " + value + " to " + String.valueOf(tmp));
            // return because we got the object, ok...
            return;
        } catch (NoSuchFieldException e) {
            // A field the configuration class does not declare is not an error. The key is simply
            // left out of conf, so applyConfiguration calls no method for it.
            if (SdkConfig.debugLogging && SdkConfig.debugLevel >= 2L)
                message = "ConfigurationHandler: No ProximityConfiguration Class value " + value + ".";
            else
                return;
        } catch (IllegalAccessException e) {
            if (SdkConfig.debugLogging)
                message =  "ConfigurationHandler: ProximityConfiguration illegal access.";
            else
                return;
        }
        Log.i("ProximitySDK", message);
    }

    /**
     * Class.forName loads and initializes the class with this class's loader, so className must be
     * fully qualified, e.g. "com.example.app.Settings". Initialization runs the class's static
     * initializers, so its static fields hold their set values when read.
     */
    private Class<?> loadClass(String className)  throws ClassNotFoundException{
        return Class.forName(className);
    }

    /**
     * Looks up every method before storing any binding. As a result, one missing method throws
     * NoSuchMethodException and leaves bindings empty. getMethod matches parameter types exactly,
     * so each method must be public and declare the boxed type (Boolean, Long, Double or String)
     * rather than the primitive. The repeated one-letter names are separate overloads, told apart
     * only by that type.
     */
    private void registerSetters() throws NoSuchMethodException {
        Method m_setDebugLog = SdkConfig.class.getMethod("b", Boolean.class);
        Method m_setDebugWait = SdkConfig.class.getMethod("c", Boolean.class);
        Method m_setDebugWebView = SdkConfig.class.getMethod("f", Boolean.class);
        Method m_setServiceAutoStart = SdkConfig.class.getMethod("d", Boolean.class);
        Method m_setPayloadEncrypted = SdkConfig.class.getMethod("e", Boolean.class);
        Method m_setPromptForLocationPermission = SdkConfig.class.getMethod("a", Boolean.class);
        Method m_setEnableGeofenceRanging = SdkConfig.class.getMethod("g", Boolean.class);
        Method m_setAreaScanWifiOnly = SdkConfig.class.getMethod("h", Boolean.class);
        Method m_setDormant = SdkConfig.class.getMethod("i", Boolean.class);
        Method m_setTrackAppStart = SdkConfig.class.getMethod("j", Boolean.class);
        Method m_setApiKey = SdkConfig.class.getMethod("a", String.class);
        Method m_setApiSecret = SdkConfig.class.getMethod("b", String.class);
        Method m_setApplicationId = SdkConfig.class.getMethod("d", String.class);
        Method m_setHttpsServer = SdkConfig.class.getMethod("l", String.class);
        Method m_setApiServer = SdkConfig.class.getMethod("n", String.class);
        Method m_setAuthScope = SdkConfig.class.getMethod("i", String.class);
        Method m_setNfcDomain = SdkConfig.class.getMethod("k", String.class);
        Method m_setWebActionBaseUrl = SdkConfig.class.getMethod("m", String.class);
        Method m_setProximityUri = SdkConfig.class.getMethod("j", String.class);
        Method m_setNotificationHandlerService = SdkConfig.class.getMethod("g", String.class);
        Method m_setCustomActionActivity = SdkConfig.class.getMethod("f", String.class);
        Method m_setLocationPermissionActivity = SdkConfig.class.getMethod("h", String.class);
        Method m_setPayloadPassphrase = SdkConfig.class.getMethod("c", String.class);
        Method m_setFusedLocationPriority = SdkConfig.class.getMethod("o", String.class);
        Method m_setFusedNonRangingLocationPriority = SdkConfig.class.getMethod("p", String.class);
        Method m_setPackageName = SdkConfig.class.getMethod("q", String.class);
        Method m_setNotificationIconName = SdkConfig.class.getMethod("r", String.class);
        Method m_setWifiUpdateTime = SdkConfig.class.getMethod("b", Long.class);
        Method m_setWifiEnterMinRssi = SdkConfig.class.getMethod("c", Long.class);
        Method m_setWifiExitMinRssi = SdkConfig.class.getMethod("d", Long.class);
        Method m_setWifiMaxRssi = SdkConfig.class.getMethod("e", Long.class);
        Method m_setWifiTtl = SdkConfig.class.getMethod("m", Long.class);
        Method m_setGeofenceUpdateTime = SdkConfig.class.getMethod("h", Long.class);
        Method m_setGeofenceRetryTime = SdkConfig.class.getMethod("t", Long.class);
        Method m_setBeaconScanInterval = SdkConfig.class.getMethod("i", Long.class);
        Method m_setBeaconScanDuration = SdkConfig.class.getMethod("j", Long.class);
        Method m_setBeaconRemoveCount = SdkConfig.class.getMethod("k", Long.class);
        Method m_setBeaconTtl = SdkConfig.class.getMethod("l", Long.class);
        Method m_setFenceTtl = SdkConfig.class.getMethod("u", Long.class);
        Method m_setTagTtl = SdkConfig.class.getMethod("n", Long.class);
        Method m_setMaxGeofenceCount = SdkConfig.class.getMethod("r", Long.class);
        Method m_setAppDataUpdateMinutes = SdkConfig.class.getMethod("f", Long.class);
        Method m_setAppDataRetryMinutes = SdkConfig.class.getMethod("g", Long.class);
        Method m_setGeofenceExitTime = SdkConfig.class.getMethod("s", Long.class);
        Method m_setMonitorRegionTime = SdkConfig.class.getMethod("o", Long.class);
        Method m_setTrackingUpdateSeconds = SdkConfig.class.getMethod("p", Long.class);
        Method m_setTrackingUpdateBurstTime = SdkConfig.class.getMethod("q", Long.class);
        Method m_setLocationPermissionRequestInterval = SdkConfig.class.getMethod("a", Long.class);
        Method m_setMaxBeaconAreaScanCount = SdkConfig.class.getMethod("v", Long.class);
        Method m_setMaxWifiAreaScanCount = SdkConfig.class.getMethod("w", Long.class);
        Method m_setAreaScanBatteryThreshold = SdkConfig.class.getMethod("x", Long.class);
        Method m_setRangeInEnterThreshold = SdkConfig.class.getMethod("y", Long.class);
        Method m_setRangeInsideExitThreshold = SdkConfig.class.getMethod("z", Long.class);
        Method m_setRangeMaxAge = SdkConfig.class.getMethod("A", Long.class);
        Method m_setFusedLocationInterval = SdkConfig.class.getMethod("B", Long.class);
        Method m_setFusedLocationFastestInterval = SdkConfig.class.getMethod("C", Long.class);
        Method m_setFusedNonRangingLocationInterval = SdkConfig.class.getMethod("D", Long.class);
        Method m_setFusedNonRangingLocationFastestInterval = SdkConfig.class.getMethod("E", Long.class);
        Method m_setDebugLevel = SdkConfig.class.getMethod("F", Long.class);
        Method m_setDormancyPeriodMinutes = SdkConfig.class.getMethod("G", Long.class);
        Method m_setDormancyPeriodRetryMinutes = SdkConfig.class.getMethod("H", Long.class);
        Method m_setRangeHysteresisFactor = SdkConfig.class.getMethod("a", Double.class);
        Method m_setRangeAccuracyFactor = SdkConfig.class.getMethod("b", Double.class);
        Method m_setMaximumRangingRadius = SdkConfig.class.getMethod("c", Double.class);
        Method m_setMinimumRangingRadius = SdkConfig.class.getMethod("d", Double.class);
        //scan
        Method m_setBeaconScanFiltering = BleScanControl.class.getMethod("a", Boolean.class);

        // Each key here matches, in name and type, a field read in readConfiguration. A new
        // setting therefore needs an entry in both places before a configuration field can reach
        // its method. Every binding targets config except ENABLE_BEACON_SCAN_FILTERING, whose
        // target is the object BleScanControl.getInstance() returned when this table was built.
        bindings.put("DEBUG_LOG", new ConfigBinding(config, m_setDebugLog, Boolean.class));
        bindings.put("DEBUG_WAIT", new ConfigBinding(config, m_setDebugWait, Boolean.class));
        bindings.put("DEBUG_WEB_VIEW", new ConfigBinding(config, m_setDebugWebView, Boolean.class));
        bindings.put("SERVICE_AUTO_START", new ConfigBinding(config, m_setServiceAutoStart, Boolean.class));
        bindings.put("PAYLOAD_ENCRYPTED", new ConfigBinding(config, m_setPayloadEncrypted, Boolean.class));
        bindings.put("PROMPT_FOR_LOCATION_PERMISSION", new ConfigBinding(config, m_setPromptForLocationPermission, Boolean.class));
        bindings.put("ENABLE_GEOFENCE_RANGING", new ConfigBinding(config, m_setEnableGeofenceRanging, Boolean.class));
        bindings.put("AREA_SCAN_TRANSMISSION_WIFI_ONLY", new ConfigBinding(config, m_setAreaScanWifiOnly, Boolean.class));
        bindings.put("DORMANT", new ConfigBinding(config, m_setDormant, Boolean.class));
        bindings.put("TRACKING_TRACK_APP_START", new ConfigBinding(config, m_setTrackAppStart, Boolean.class));
        bindings.put("NOTIFICATION_HANDLER_SERVICE", new ConfigBinding(config, m_setNotificationHandlerService, String.class));
        bindings.put("CUSTOM_ACTION_ACTIVITY", new ConfigBinding(config, m_setCustomActionActivity, String.class));
        bindings.put("LOCATION_PERMISSION_ACTIVITY", new ConfigBinding(config, m_setLocationPermissionActivity, String.class));
        bindings.put("PAYLOAD_PASSPHRASE", new ConfigBinding(config, m_setPayloadPassphrase, String.class));
        bindings.put("API_KEY", new ConfigBinding(config, m_setApiKey, String.class));
        bindings.put("API_SECRET", new ConfigBinding(config, m_setApiSecret, String.class));
        bindings.put("APPLICATION_ID", new ConfigBinding(config, m_setApplicationId, String.class));
        bindings.put("HTTPS_SERVER", new ConfigBinding(config, m_setHttpsServer, String.class));
        bindings.put("API_SERVER", new ConfigBinding(config, m_setApiServer, String.class));
        bindings.put("AUTH_SCOPE", new ConfigBinding(config, m_setAuthScope, String.class));
        bindings.put("NFC_DOMAIN", new ConfigBinding(config, m_setNfcDomain, String.class));
        bindings.put("WEBACTION_BASE_URL", new ConfigBinding(config, m_setWebActionBaseUrl, String.class));
        bindings.put("PROXIMITY_URI", new ConfigBinding(config, m_setProximityUri, String.class));
        bindings.put("FUSED_LOCATION_PRIORITY_STRING", new ConfigBinding(config, m_setFusedLocationPriority, String.class));
        bindings.put("FUSED_NON_RANGING_LOCATION_PRIORITY_STRING", new ConfigBinding(config, m_setFusedNonRangingLocationPriority, String.class));
        bindings.put("PACKAGE_NAME", new ConfigBinding(config, m_setPackageName, String.class));
        bindings.put("PROXIMITY_NOTIFICATION_ICON_NAME", new ConfigBinding(config, m_setNotificationIconName, String.class));
        bindings.put("GEOFENCE_RETRY_TIME", new ConfigBinding(config, m_setGeofenceRetryTime, Long.class));
        bindings.put("BEACON_SCAN_INTERVAL", new ConfigBinding(config, m_setBeaconScanInterval, Long.class));
        bindings.put("BEACON_SCAN_DURATION", new ConfigBinding(config, m_setBeaconScanDuration, Long.class));
        bindings.put("BEACON_REMOVE_COUNT", new ConfigBinding(config, m_setBeaconRemoveCount, Long.class));
        bindings.put("MAX_GEOFENCE_COUNT", new ConfigBinding(config, m_setMaxGeofenceCount, Long.class));
        bindings.put("APPLICATION_DATA_UPDATE_MINUTES", new ConfigBinding(config, m_setAppDataUpdateMinutes, Long.class));
        bindings.put("APPLICATION_DATA_RETRY_MINUTES", new ConfigBinding(config, m_setAppDataRetryMinutes, Long.class));
        bindings.put("GEOFENCE_EXIT_TIME", new ConfigBinding(config, m_setGeofenceExitTime, Long.class));
        bindings.put("WIFI_UPDATE_TIME", new ConfigBinding(config, m_setWifiUpdateTime, Long.class));
        bindings.put("WIFI_ENTER_MIN_RSSI", new ConfigBinding(config, m_setWifiEnterMinRssi, Long.class));
        bindings.put("WIFI_EXIT_MIN_RSSI", new ConfigBinding(config, m_setWifiExitMinRssi, Long.class));
        bindings.put("WIFI_MAX_RSSI", new ConfigBinding(config, m_setWifiMaxRssi, Long.class));
        bindings.put("WIFI_TTL", new ConfigBinding(config, m_setWifiTtl, Long.class));
        bindings.put("GEOFENCE_UPDATE_TIME", new ConfigBinding(config, m_setGeofenceUpdateTime, Long.class));
        bindings.put("BEACON_TTL", new ConfigBinding(config, m_setBeaconTtl, Long.class));
        bindings.put("FENCE_TTL", new ConfigBinding(config, m_setFenceTtl, Long.class));
        bindings.put("TAG_TTL", new ConfigBinding(config, m_setTagTtl, Long.class));
        bindings.put("MONITOR_REGION_TIME", new ConfigBinding(config, m_setMonitorRegionTime, Long.class));
        bindings.put("TRACKING_UPDATE_SECONDS", new ConfigBinding(config, m_setTrackingUpdateSeconds, Long.class));
        bindings.put("TRACKING_UPDATE_BURST_TIME", new ConfigBinding(config, m_setTrackingUpdateBurstTime, Long.class));
        bindings.put("LOCATION_PERMISSION_REQUEST_INTERVAL", new ConfigBinding(config, m_setLocationPermissionRequestInterval, Long.class));
        bindings.put("MAX_BEACON_AREA_SCAN_COUNT", new ConfigBinding(config, m_setMaxBeaconAreaScanCount, Long.class));
        bindings.put("MAX_WIFI_AREA_SCAN_COUNT", new ConfigBinding(config, m_setMaxWifiAreaScanCount, Long.class));
        bindings.put("AREA_SCAN_BATTERY_THRESHOLD", new ConfigBinding(config, m_setAreaScanBatteryThreshold, Long.class));
        bindings.put("RANGE_IN_ENTER_THRESHOLD", new ConfigBinding(config, m_setRangeInEnterThreshold, Long.class));
        bindings.put("RANGE_INSIDE_EXIT_THRESHOLD", new ConfigBinding(config, m_setRangeInsideExitThreshold, Long.class));
        bindings.put("RANGE_MAX_AGE", new ConfigBinding(config, m_setRangeMaxAge, Long.class));
        bindings.put("FUSED_LOCATION_INTERVAL_MS", new ConfigBinding(config, m_setFusedLocationInterval, Long.class));
        bindings.put("FUSED_LOCATION_FASTEST_INTERVAL_MS", new ConfigBinding(config, m_setFusedLocationFastestInterval, Long.class));
        bindings.put("FUSED_NON_RANGING_LOCATION_INTERVAL_MS", new ConfigBinding(config, m_setFusedNonRangingLocationInterval, Long.class));
        bindings.put("FUSED_NON_RANGING_LOCATION_FASTEST_INTERVAL_MS", new ConfigBinding(config, m_setFusedNonRangingLocationFastestInterval, Long.class));
        bindings.put("DEBUG_LEVEL", new ConfigBinding(config, m_setDebugLevel, Long.class));
        bindings.put("DORMANCY_PERIOD_MINUTES", new ConfigBinding(config, m_setDormancyPeriodMinutes, Long.class));
        bindings.put("DORMANCY_PERIOD_RETRY_MINUTES", new ConfigBinding(config, m_setDormancyPeriodRetryMinutes, Long.class));
        bindings.put("RANGE_HYSTERESIS_FACTOR", new ConfigBinding(config, m_setRangeHysteresisFactor, Double.class));
        bindings.put("RANGE_ACCURACY_FACTOR", new ConfigBinding(config, m_setRangeAccuracyFactor, Double.class));
        bindings.put("MAXIMUM_RANGING_RADIUS", new ConfigBinding(config, m_setMaximumRangingRadius, Double.class));
        bindings.put("MINIMUM_RANGING_RADIUS", new ConfigBinding(config, m_setMinimumRangingRadius, Double.class));
        // scanning
        bindings.put("ENABLE_BEACON_SCAN_FILTERING", new ConfigBinding(BleScanControl.getInstance(), m_setBeaconScanFiltering, Boolean.class));
    }

    
    /**
     * Same pattern as readBooleanField, for a String field. A null field value is stored as a null
     * entry, while the numeric readers store the text "null". The logged copy of API_KEY,
     * API_SECRET and PAYLOAD_PASSPHRASE is masked with the same three-character rule as
     * applyValue.
     */
    private void readStringField(HashMap<String, String> conf, Class<?> clazz, String value) {
        String message = "";
        try {
            Field f = clazz.getField(value);
            String tmp = (String) f.get(clazz);
            conf.put(value, tmp);
            if (SdkConfig.debugLogging) {
                if (value.equalsIgnoreCase("API_KEY") || value.equalsIgnoreCase("API_SECRET") || value.equalsIgnoreCase("PAYLOAD_PASSPHRASE")) {
                    String obfuscate;
                    if (tmp != null && tmp.length() > 3) {
                        obfuscate = "..." + tmp.substring(tmp.length() -3);
                    } else {
                        obfuscate = "short code.";
                    }
                    tmp = obfuscate;
                }
                Log.i("ProximitySDK", "ConfigurationHandler: get ProximityConfiguration Class value " + value + " to " + tmp);
            }
            return;
        } catch (NoSuchFieldException e) {
            if (SdkConfig.debugLogging && SdkConfig.debugLevel >= 2L)
                message = "ConfigurationHandler: No ProximityConfiguration Class value " + value;
            else
                return;
        } catch (IllegalAccessException e) {
            if (SdkConfig.debugLogging)
                message = "ConfigurationHandler: No ProximityConfiguration illegal access.";
            else
                return;
        }
        Log.i("ProximitySDK", message);
    }

    private void readLongField(HashMap<String, String> conf, Class<?> clazz, String value) {
        String message = "";
        try {
            Long tmp = null;
            Field f = clazz.getField(value);
            tmp = (Long)f.get(clazz);
            // String.valueOf turns a null Long into the text "null". applyValue then fails to
            // parse it and logs it as refused, instead of passing null to the method. A field
            // holding 30 is stored as "30".
            conf.put(value, String.valueOf(tmp));
            if (SdkConfig.debugLogging)
                Log.i("ProximitySDK", "ConfigurationHandler: get ProximityConfiguration Class value " + value + " to " + tmp);
            return;
        } catch (NoSuchFieldException e) {
            if (SdkConfig.debugLogging && SdkConfig.debugLevel >= 2L)
                message = "ConfigurationHandler: No ProximityConfiguration Class value " + value;
            else
                return;
        } catch (IllegalAccessException e) {
            if (SdkConfig.debugLogging)
                message = "ConfigurationHandler: No ProximityConfiguration illegal access.";
            else
                return;
        }
        Log.i("ProximitySDK", message);
    }

    private void readDoubleField(HashMap<String, String> conf, Class<?> clazz, String value) {
        String message = "";
        try {
            Double tmp = null;
            Field f = clazz.getField(value);
            tmp = (Double)f.get(clazz);
            // A field holding 2.5 is stored as "2.5". Double.toString output parses back to the
            // same double, so the value passes through the text map exactly. A null field becomes
            // "null" and is later refused.
            conf.put(value, String.valueOf(tmp));
            if (SdkConfig.debugLogging)
                Log.i("ProximitySDK", "ConfigurationHandler: get ProximityConfiguration Class value " + value + " to " + tmp);
            return;
        } catch (NoSuchFieldException e) {
            if (SdkConfig.debugLogging && SdkConfig.debugLevel >= 2L)
                message = "ConfigurationHandler: No ProximityConfiguration Class value " + value;
            else
                return;
        } catch (IllegalAccessException e) {
            if (SdkConfig.debugLogging)
                message = "ConfigurationHandler: No ProximityConfiguration illegal access.";
            else
                return;
        }
        Log.i("ProximitySDK", message);
    }

    /**
     * Returns a map holding only the fields className actually declares as public, each as text.
     * It returns null, not an empty map, when the class cannot be loaded, so callers must check
     * for null before passing the result to applyConfiguration. Read order does not matter, since
     * everything lands in a HashMap.
     */
    public HashMap<String, String> readConfiguration(String className) {
        HashMap<String, String> settingsMap = new HashMap<>();
        Log.i("ProximitySDK", "ConfigurationHandler: Reading Proximity Configuration class " + className);
        try {

            Class<?> pcClass = loadClass(className);

            readBooleanField(settingsMap, pcClass, "DEBUG_LOG");
            readBooleanField(settingsMap, pcClass, "DEBUG_WAIT");
            readBooleanField(settingsMap, pcClass, "DEBUG_WEB_VIEW");
            readBooleanField(settingsMap, pcClass, "SERVICE_AUTO_START");
            readBooleanField(settingsMap, pcClass, "PAYLOAD_ENCRYPTED");
            readBooleanField(settingsMap, pcClass, "ENABLE_BEACON_SCAN_FILTERING");

            readBooleanField(settingsMap, pcClass, "PROMPT_FOR_LOCATION_PERMISSION");
            readBooleanField(settingsMap, pcClass, "ENABLE_GEOFENCE_RANGING");
            readBooleanField(settingsMap, pcClass, "AREA_SCAN_TRANSMISSION_WIFI_ONLY");
            readBooleanField(settingsMap, pcClass, "DORMANT");

            readBooleanField(settingsMap, pcClass, "TRACKING_TRACK_APP_START");
            readStringField(settingsMap, pcClass, "NOTIFICATION_HANDLER_SERVICE");

            readStringField(settingsMap, pcClass, "CUSTOM_ACTION_ACTIVITY");
            readStringField(settingsMap, pcClass, "LOCATION_PERMISSION_ACTIVITY");
            readStringField(settingsMap, pcClass, "PAYLOAD_PASSPHRASE");

            readStringField(settingsMap, pcClass, "FUSED_LOCATION_PRIORITY_STRING");
            readStringField(settingsMap, pcClass, "FUSED_NON_RANGING_LOCATION_PRIORITY_STRING");
            readStringField(settingsMap, pcClass, "PACKAGE_NAME");
            readStringField(settingsMap, pcClass, "API_KEY");
            readStringField(settingsMap, pcClass, "API_SECRET");
            readStringField(settingsMap, pcClass, "APPLICATION_ID");
            readStringField(settingsMap, pcClass, "HTTPS_SERVER");
            readStringField(settingsMap, pcClass, "API_SERVER");
            readStringField(settingsMap, pcClass, "AUTH_SCOPE");
            readStringField(settingsMap, pcClass, "NFC_DOMAIN");
            readStringField(settingsMap, pcClass, "WEBACTION_BASE_URL");
            readStringField(settingsMap, pcClass, "PROXIMITY_URI");
            readStringField(settingsMap, pcClass, "PROXIMITY_NOTIFICATION_ICON_NAME");

            readLongField(settingsMap, pcClass, "GEOFENCE_RETRY_TIME");
            readLongField(settingsMap, pcClass, "BEACON_SCAN_INTERVAL");
            readLongField(settingsMap, pcClass, "BEACON_SCAN_DURATION");
            readLongField(settingsMap, pcClass, "BEACON_REMOVE_COUNT");
            readLongField(settingsMap, pcClass, "MAX_GEOFENCE_COUNT");
            readLongField(settingsMap, pcClass, "APPLICATION_DATA_UPDATE_MINUTES");
            readLongField(settingsMap, pcClass, "APPLICATION_DATA_RETRY_MINUTES");
            readLongField(settingsMap, pcClass, "GEOFENCE_EXIT_TIME");
            readLongField(settingsMap, pcClass, "MONITOR_REGION_TIME");

            readLongField(settingsMap, pcClass, "TRACKING_UPDATE_SECONDS");
            readLongField(settingsMap, pcClass, "TRACKING_UPDATE_BURST_TIME");
            readLongField(settingsMap, pcClass, "LOCATION_PERMISSION_REQUEST_INTERVAL");
            readLongField(settingsMap, pcClass, "MAX_BEACON_AREA_SCAN_COUNT");
            readLongField(settingsMap, pcClass, "MAX_WIFI_AREA_SCAN_COUNT");
            readLongField(settingsMap, pcClass, "AREA_SCAN_BATTERY_THRESHOLD");

            readLongField(settingsMap, pcClass, "WIFI_ENTER_MIN_RSSI");
            readLongField(settingsMap, pcClass, "WIFI_EXIT_MIN_RSSI");
            readLongField(settingsMap, pcClass, "WIFI_MAX_RSSI");

            readLongField(settingsMap, pcClass, "RANGE_IN_ENTER_THRESHOLD");
            readLongField(settingsMap, pcClass, "RANGE_INSIDE_EXIT_THRESHOLD");
            readLongField(settingsMap, pcClass, "RANGE_MAX_AGE");

            readLongField(settingsMap, pcClass, "FUSED_LOCATION_INTERVAL_MS");
            readLongField(settingsMap, pcClass, "FUSED_LOCATION_FASTEST_INTERVAL_MS");
            readLongField(settingsMap, pcClass, "FUSED_NON_RANGING_LOCATION_INTERVAL_MS");
            readLongField(settingsMap, pcClass, "FUSED_NON_RANGING_LOCATION_FASTEST_INTERVAL_MS");
            readLongField(settingsMap, pcClass, "DEBUG_LEVEL");

            readLongField(settingsMap, pcClass, "DORMANCY_PERIOD_MINUTES");
            readLongField(settingsMap, pcClass, "DORMANCY_PERIOD_RETRY_MINUTES");

            readLongField(settingsMap, pcClass, "WIFI_UPDATE_TIME");
            readLongField(settingsMap, pcClass, "WIFI_TTL");
            readLongField(settingsMap, pcClass, "GEOFENCE_UPDATE_TIME");
            readLongField(settingsMap, pcClass, "BEACON_TTL");
            readLongField(settingsMap, pcClass, "FENCE_TTL");
            readLongField(settingsMap, pcClass, "TAG_TTL");

            readDoubleField(settingsMap, pcClass, "RANGE_HYSTERESIS_FACTOR");
            readDoubleField(settingsMap, pcClass, "RANGE_ACCURACY_FACTOR");
            readDoubleField(settingsMap, pcClass, "MAXIMUM_RANGING_RADIUS");
            readDoubleField(settingsMap, pcClass, "MINIMUM_RANGING_RADIUS");
        } catch (ClassNotFoundException e) {
            if (SdkConfig.debugLogging && SdkConfig.debugLevel >= 2L)
                Log.e("ProximitySDK", "ConfigurationHandler:getConfigurationFromProximityConfiguration: No ProximityConfiguration Class found.");
            // This null is the only signal that the class was missing. A class that loads but
            // declares none of the fields yields an empty map instead.
            return null;
        }

        return settingsMap;
    }

    /**
     * Feeds every entry of conf to applyValue, where keys without a binding are skipped. conf must
     * not be null, because the first get below would throw.
     */
    protected void applyConfiguration(HashMap<String, String> conf) {
        // needed for logging...
        if (conf.get("DEBUG_LOG") != null)
            applyValue("DEBUG_LOG", conf.get("DEBUG_LOG"));
        // HashMap iteration order is unspecified, and applyValue's log lines check
        // SdkConfig.debugLogging. DEBUG_LOG and DEBUG_LEVEL are therefore applied ahead of the
        // loop, so any effect they have is in place before the other keys are applied and logged.
        if (conf.get("DEBUG_LEVEL") != null)
            applyValue("DEBUG_LEVEL", conf.get("DEBUG_LEVEL"));
        // Covers every entry again, DEBUG_LOG and DEBUG_LEVEL included, since they remain in conf.
        // Those two methods are invoked twice with the same value.
        for (Map.Entry<String, String> entry : conf.entrySet()) {
            applyValue(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns true when any record that applies to this app and to Android names one of the six
     * fused-location keys. A record applies when its app_id is absent or equals SdkConfig.appId,
     * and its platform is absent or "android" in any case. For example,
     * {key=FUSED_LOCATION_INTERVAL_MS, platform=Android} with no app_id gives true, while the same
     * record with platform=ios is skipped. An empty list gives false.
     */
    protected boolean hasLocationKey(ArrayList<HashMap<String, String>> configArray) {
        // Built anew on each call as an anonymous HashSet subclass, filled in its initializer
        // block.
        final Set<String> configKeys = new HashSet<String>()
        {{
                add("FUSED_LOCATION_INTERVAL_MS");
                add("FUSED_LOCATION_FASTEST_INTERVAL_MS");
                add("FUSED_LOCATION_PRIORITY_STRING");
                add("FUSED_NON_RANGING_LOCATION_INTERVAL_MS");
                add("FUSED_NON_RANGING_LOCATION_FASTEST_INTERVAL_MS");
                add("FUSED_NON_RANGING_LOCATION_PRIORITY_STRING");
            }
        };
        for (HashMap<String, String> configSetting : configArray) {
            String appId = configSetting.get("app_id");
            // A record for another application is skipped even when its key is in the set. A
            // record with no app_id is treated as applying to every application.
            if (appId != null && !appId.equals(SdkConfig.appId)) {
                continue;
            }
            String platform = configSetting.get("platform");
            // Locale.US keeps lower-casing independent of the device locale; under Turkish rules
            // "ANDROID" would lower-case with a dotless ı and fail the match. A record without a
            // key entry gives contains(null), which is false.
            if (platform == null || platform.toLowerCase(Locale.US).equals("android")) {
                if (configKeys.contains(configSetting.get("key")))
                    return true;
            }
        }
        return false;
    }

    /**
     * Uses the same matching rules as hasLocationKey, for the three dormancy keys. For example,
     * {key=DORMANT, app_id equal to SdkConfig.appId, platform=ANDROID} gives true. This method is
     * public, while hasLocationKey is protected.
     */
    public boolean hasDormancyKey(ArrayList<HashMap<String, String>> configArray) {
        final Set<String> configKeys = new HashSet<String>()
        {{
                add("DORMANT");
                add("DORMANCY_PERIOD_MINUTES");
                add("DORMANCY_PERIOD_RETRY_MINUTES");
            }
        };
        for (HashMap<String, String> configSetting : configArray) {
            String appId = configSetting.get("app_id");
            if (appId != null && !appId.equals(SdkConfig.appId)) {
                continue;
            }
            String platform = configSetting.get("platform");
            // A null platform counts as a match, so records without a platform entry apply to
            // Android as well.
            if (platform == null || platform.toLowerCase(Locale.US).equals("android")) {
                if (configKeys.contains(configSetting.get("key")))
                    return true;
            }
        }
        return false;
    }
}
