/*
 * Holds a server-supplied map from event names to actions as one JSON string, kept in a lazily
 * created singleton and persisted through ObjectPersist under "swsm". The constructor loads the
 * stored text, and update replaces and persists it. getActionsForEvent parses the text on every
 * call and builds MappedAction objects for the entries whose name matches.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server-provided map from event names to their actions.
 */
class ServerMap implements Serializable {

    protected static ServerMap instance;
    private String serverMapJson;

    /**
     * The Context matters only on the first call, which reads the stored map.
     */
    public static synchronized ServerMap getInstance(Context ctx) {
        if (instance == null) {
            instance = new ServerMap(ctx);
        }

        return instance;
    }

    private ServerMap(Context ctx) {
        try {
            this.serverMapJson = (String)new ObjectPersist(ctx).readObject("swsm");

        } catch (Exception e) {
            // ObjectPersist.readObject rethrows a missing file as an undeclared
            // FileNotFoundException, so this branch tells it apart by type. In every failure the
            // JSON text stays null.
            if (e instanceof FileNotFoundException) {
                if (SdkConfig.debug) {
                    SdkLog.error(ctx, "ProximitySDK", "SWServerMap: Is Empty.");
                }
            } else if (SdkConfig.debug) {
                SdkLog.error(ctx, "ProximitySDK", "SWServerMap: failed. " + e.getMessage());
            }
        }
    }

    /**
     * Expects {"v1": [{"name": ..., "actions": [...]}]}. Every entry whose name equals eventName
     * adds its actions in order, so two matching entries with two actions each give four. A
     * matching entry without actions throws, and the caller then returns an empty list.
     */
    private ArrayList<MappedAction> parseActions(Context ctx, String eventName, JSONObject rootObject)
            throws JSONException {

        ArrayList<MappedAction> actions = new ArrayList<MappedAction>();
        if (rootObject.has("v1")) {
            JSONArray rootArray = rootObject.getJSONArray("v1");
            for (int counter = 0; counter < rootArray.length(); counter++) {
                JSONObject object = rootArray.getJSONObject(counter);

                if (object.has("name") && object.getString("name").equals(eventName)) {

                    JSONArray actionsArray = object.getJSONArray("actions");
                    for (int inCounter = 0; inCounter < actionsArray.length(); inCounter++) {
                        JSONObject actionObject = actionsArray.getJSONObject(inCounter);
                        MappedAction mappedAction = new MappedAction(ctx, actionObject);
                        actions.add(mappedAction);
                    }
                }
            }
        }

        return actions;
    }

    private void persist(Context ctx) {
        ObjectPersist objectPersist = null;
        try {
            objectPersist = new ObjectPersist(ctx);
            objectPersist.writeObject("swsm", this.serverMapJson);
        } catch (Exception e) {
            if (SdkConfig.debug) {
                SdkLog.error(ctx, "ProximitySDK", "SWServerMap. Failed to persist. " +
                        e.getMessage());
            }
        }
    }

    public synchronized ArrayList<MappedAction> getActionsForEvent (Context ctx, String eventName) {
        JSONObject rootObject = null;
        ArrayList<MappedAction> actions = null;
        try {
            // Missing, empty or malformed stored text makes parsing throw, and the lookup then
            // returns an empty list.
            rootObject = new JSONObject(this.serverMapJson);
            actions = parseActions(ctx, eventName, rootObject);
        } catch (Exception e) {
            if (SdkConfig.debug) {
                SdkLog.error(ctx, "ProximitySDK",
                        "SWServerMap: getActionListForEvent failed." + e.getMessage());
            }
            actions = new ArrayList<MappedAction>();
        }
        return actions;
    }

    /**
     * A null object stores an empty string, after which every lookup returns no actions. The text
     * held in memory changes even when writing it to storage fails.
     */
    public synchronized void update(Context ctx, JSONObject object) {
        this.serverMapJson = "";
        if (object != null) {
            this.serverMapJson = object.toString();
        }
        persist(ctx);
    }
}
