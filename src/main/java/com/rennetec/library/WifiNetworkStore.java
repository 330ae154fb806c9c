package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Manages the persistence of the wifi network list. Ensures only one instance of
 * this class exists and returns it when needed.
 */
public class WifiNetworkStore extends PersistentList<WifiNetwork> {


    /**
     * Shared by all callers once created; only the first call's context is kept, and later
     * contexts passed to getInstance are ignored.
     */
    protected static WifiNetworkStore instance = null;

    private String connectedSsid;
    private String connectedBssid;

    /**
     * Constructs a WifiNetworkStore with the given context and key values.
     * @param context
     * @param key
     */
    private WifiNetworkStore(Context context, String key) {
        super(context, key);
    }

    /**
     * Returns the wifi network list instance (singleton).
     * @param context
     * @return
     */
    public static WifiNetworkStore getInstance(Context context) {
        String storageKey = "sw_wnal";

        // The null check is not synchronized, so two threads calling this at once for the first
        // time can each build and load a separate instance.
        if (instance == null) {
            instance = new WifiNetworkStore(context, storageKey);

            // Each persisted value is read in its own try block, so a missing or unreadable list
            // does not stop the ssid and bssid from loading.
            try {

                Object obj = new ObjectPersist(context).readObject(storageKey);

                // A stored object of any other type leaves the list as the superclass set it up.
                if (obj instanceof ArrayList) {
                    instance.setItems((ArrayList<WifiNetwork>) obj);
                    Log.i("ProximitySDK", "Wifi List has "+instance.size()+" networks...");
                } else {
                    Log.i("ProximitySDK", "Wifi List is the wrong type... ");
                }
            } catch (Exception e) {
                Log.i("ProximitySDK", "Wifi List is not set.");
            }

            try {

                Object obj = new ObjectPersist(context).readObject("sw_wncssid");

                if (obj instanceof String) {
                    // This goes through the setter, so the value just read is written back under
                    // the same key during startup.
                    instance.setSsid((String)obj);
                    Log.i("ProximitySDK", "Wifi is currently connected to SSID "+instance.getSsid());
                } else {
                    Log.i("ProximitySDK", "Wifi current ssid is the wrong type... ");
                }
            } catch (Exception e) {
                Log.i("ProximitySDK", "Wifi current ssid is not set.");
            }

            try {

                Object obj = new ObjectPersist(context).readObject("sw_wncbssid");

                if (obj instanceof String) {
                    instance.setBssid((String)obj);
                    Log.i("ProximitySDK", "Wifi is currently connected to BSSID "+instance.connectedBssid);
                } else {
                    Log.i("ProximitySDK", "Wifi current bssid is the wrong type... ");
                }
            } catch (Exception e) {
                Log.i("ProximitySDK", "Wifi current bssid is not set.");
            }

        }

        return instance;
    }


    /**
     * Returns 2 when a network requests fast scanning, 1 when an active
     * network has BLE scanning enabled, otherwise 0.
     */
    public synchronized int getStatus() {

        // BLE scanning counts only for networks in state 1 or 2; state 3 and above, and 0 or
        // below, are not active.
        boolean hasActiveBlescanWifi = false;
        boolean hasFastScanWifi = false;

        if (items != null) {
            for (WifiNetwork wn : items) {
                int status = wn.getState();

                if (wn.isBlescanEnabled()) {
                    if (status >= 1  && status < 3) {
                        hasActiveBlescanWifi = true;
                    }
                }

                // A scan interval of exactly 1 marks fast scanning and wins over an active BLE
                // network: one fast network gives 2 even if others would give 1.
                if (wn.getScanInterval() == 1) {
                    hasFastScanWifi = true;
                }
            }
        }

        int status = 0;
        if (hasFastScanWifi) status = 2;
        else if (hasActiveBlescanWifi) status = 1;

        return status;
    }


    /**
     * Returns the network with the given id, or null if none is found.
     * @param id
     */
    public synchronized WifiNetwork getNetworkById(int id) {

        // Assumes items is not null, unlike getStatus; ids are compared by value and the first
        // match wins.
        for (WifiNetwork wifiNetwork : items) {

            if (id == wifiNetwork.getId()) {
                return wifiNetwork;
            }
        }

        return null;
    }


    /**
     * Returns the network with the given address, or null if none is found.
     * @param ssid
     */
    public synchronized WifiNetwork getNetworkByName(String ssid) {

        for (WifiNetwork wifiNetwork : items) {

            // Matches ssid against the stored address, case sensitive; a null ssid throws
            // NullPointerException.
            if (ssid.equals(wifiNetwork.getAddress())) {
                return wifiNetwork;
            }
        }

        return null;
    }

    /**
     * Replaces the stored network with the same id. Returns false if no such
     * network is stored.
     * @param wifiNetwork
     */
    public synchronized boolean updateNetwork(WifiNetwork wifiNetwork) {

        // Only replaces an existing entry; an unknown id is never added. The list is saved only
        // when something was replaced.
        int size = items.size();

        // if we have a record with the same id, replace it
        for (int i = 0; i < size; i++) {

            WifiNetwork fence = items.get(i);
            if (wifiNetwork.getId() == fence.getId()) {
                items.set(i, wifiNetwork);
                save();
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the ids of the networks in an active state.
     */
    public synchronized JSONArray getActiveNetworkIds() {

        JSONArray networks = new JSONArray();
        if (items != null) {
            for (WifiNetwork wifi : items) {


                int status = wifi.getState();


                // Uses the same active range as getStatus: states 1 and 2. Ids are added as
                // strings, so [5, 9] becomes ["5","9"].
                if (status >= 1  && status < 3) {
                    networks.put(String.valueOf(wifi.getId()));

                }
            }
        }


        return networks;
    }

    /**
     * Sets and persists the bssid of the connected network.
     * @param bssid
     */
    public synchronized void setBssid(String bssid) {
        connectedBssid = bssid;
        // A null bssid is passed through to persist unchanged.
        persist("sw_wncbssid", bssid);
    }


    /**
     * Returns the ssid of the connected network.
     */
    public synchronized String getSsid() {
        return connectedSsid;
    }


    /**
     * Sets and persists the ssid of the connected network.
     * @param ssid
     */
    public synchronized void setSsid(String ssid) {
        connectedSsid = ssid;
        // A null ssid is passed through to persist unchanged.
        persist("sw_wncssid", ssid);
    }



}
