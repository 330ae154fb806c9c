/*
 * Builds the SDK's key/value configuration from four layers and writes two of them back to
 * storage. loadConfig reads the locally persisted layer, the configuration returned by
 * ConfigurationHandler, the persisted server layer and the persisted runtime layer, then folds
 * them with mergeConfig so that later layers win. Each persisted layer is stored through
 * ObjectPersist as one JSON object string under its own key, and readConfigMap turns it back into
 * a String map. persistServerConfig replaces the server layer as a whole, persistConfig merges
 * into the local layer, and clearRuntimeConfig deletes the runtime layer.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {

    protected static HashMap<String, String> loadConfig (Context ctx) {
            HashMap<String, String> config = null;
            HashMap<String, String> persisted = null;
            HashMap<String, String> runtimePersisted = null;
            HashMap<String, String> serverPersisted = null;

            // A missing file comes out of ObjectPersist.readObject as a FileNotFoundException and
            // lands in this catch, which leaves the layer null.
            try {
                persisted = readConfigMap(ctx, "swprstcnf");
            } catch (Exception e) {
                Log.i("ProximitySDK", "Defaulting persisted config.");
            }

            config = ConfigurationHandler.getInstance().readConfiguration(ctx.getPackageName() +
                    ".ProximityConfiguration");

            try {
                serverPersisted = readConfigMap(ctx, "swprstsvrcnf");
            } catch (Exception e) {
                Log.i("ProximitySDK", "Defaulting persisted server config.");
            }

            try {
                runtimePersisted = readConfigMap(ctx, "swprstrtcnf");
            } catch (Exception e) {
                Log.i("ProximitySDK", "Defaulting persisted runtime config.");
            }

            // Precedence from lowest to highest is persisted, configuration, server, runtime.
            // Example: persisted {a:1}, configuration {a:2}, server {b:3} and runtime {a:4} give
            // {a:4, b:3}. The result is null when every layer is null.
            config = mergeConfig(runtimePersisted,
                    mergeConfig(serverPersisted,
                        mergeConfig(config, persisted)));
            return config;
    }

    /**
     * Returns null when nothing is stored under the key as a String. Otherwise every JSON member
     * becomes an entry, with its value read through getString.
     */
    private static HashMap<String, String> readConfigMap (Context ctx, String key) throws JSONException {
        ObjectPersist objectPersist = new ObjectPersist(ctx);
        Object obj = objectPersist.readObject(key);
        HashMap<String, String> config = null;
        if (obj instanceof String) {
            JSONObject jsonObject = new JSONObject((String)obj);
            config = new HashMap<>();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String name = iter.next();
                config.put(name, jsonObject.getString(name));
            }

        }
        return config;
    }

    /**
     * Copies every entry of first into second, overwriting matching keys, and returns second
     * itself, so second is changed in place. When second is null, first is returned unchanged.
     * Example: first {a:1} and second {a:0, b:2} give {a:1, b:2}.
     */
    private static HashMap<String, String> mergeConfig (HashMap<String, String> first, HashMap<String, String> second) {
        HashMap<String, String> returnMap = null;
        if (second != null) {
            if (first != null) {
                for (Map.Entry<String, String> entry : first.entrySet()) {
                    second.put(entry.getKey(), entry.getValue());
                }
            }
            returnMap = second;
        } else {
            returnMap = first;
        }
        return returnMap;
    }

    /**
     * Keeps entries whose app_id is absent or equals SdkConfig.appId and whose platform is absent
     * or "android" in any letter case. When two kept entries share a key, the later one wins. The
     * result replaces the whole stored server layer.
     */
    protected static void persistServerConfig (Context ctx, ArrayList<HashMap<String, String>> config) {
        HashMap<String, String> validConf = new HashMap<>();

        for (HashMap<String, String> entry : config) {
            String appId = entry.get("app_id");
            if (appId == null || appId.equals(SdkConfig.appId)) {
                String platform = entry.get("platform");
                if (platform == null || platform.toLowerCase(Locale.US).equals("android")) {
                    validConf.put(entry.get("key"), entry.get("value"));
                }
            }
        }

        JSONObject jsonObject = new JSONObject(validConf);
        try {
            ObjectPersist objectPersist = new ObjectPersist(ctx);
            objectPersist.writeObject("swprstsvrcnf", jsonObject.toString());
        } catch (Exception e) {
            Log.i("ProximitySDK", "Didn't persist server config. " + e.getMessage());
        }
    }

    /**
     * Values in config override the stored local layer, and stored keys that config lacks are
     * kept. A write failure is only logged.
     */
    protected static void persistConfig (Context ctx, HashMap<String, String> config) {
        HashMap<String, String> persisted = readPersistedConfig(ctx);
        HashMap<String, String> merged = mergeConfig(config, persisted);

        JSONObject jb = new JSONObject(merged);
        try {
            ObjectPersist objectPersist = new ObjectPersist(ctx);
            objectPersist.writeObject("swprstcnf", jb.toString());
        } catch (Exception e) {
            Log.i("ProximitySDK", "Didn't persist config. " + e.getMessage());
        }
    }

    /**
     * Removing the runtime layer lets the next loadConfig fall back to the server and lower
     * layers.
     */
    public static void clearRuntimeConfig(Context ctx) {
        ObjectPersist objectPersist = new ObjectPersist(ctx);
            objectPersist.deleteObject("swprstrtcnf");
    }

    /**
     * Returns null when the local layer is missing or unreadable, and swallows the exception.
     */
    private static HashMap<String, String> readPersistedConfig(Context ctx) {
        HashMap<String, String> persisted = null;
        try {
            persisted = readConfigMap(ctx, "swprstcnf");
        } catch (Exception ex) {
        }
        return persisted;
    }
}
