package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Manages the persistence of the beacon list. Ensures only one instance of
 * this class exists and returns it when needed.
 */
public class BeaconStore extends PersistentList<Beacon> {


    /**
     * Shared once created; the context from the first getInstance call is kept for persistence.
     */
    protected static BeaconStore instance = null;

    /**
     * Constructs a BeaconStore with the given context and key values.
     * @param context
     * @param key
     */
    private BeaconStore(Context context, String key) {
        super(context, key);
    }

    /**
     * Returns the beacon list instance (singleton).
     * @param context
     * @return
     */
    public static BeaconStore getInstance(Context context) {
        String storageKey = "sw_bal";

        // Unsynchronized first use can create more than one instance when called from several
        // threads.
        if (instance == null) {
            instance = new BeaconStore(context, storageKey);

            try {

                Object obj = new ObjectPersist(context).readObject(storageKey);

                if (obj instanceof ArrayList) {
                    instance.setItems((ArrayList<Beacon>) obj);
                    Log.i("ProximitySDK", "Beacon List has "+instance.size()+" beacons...");
                } else {
                    Log.i("ProximitySDK", "Beacon List is the wrong type... ");
                }
            } catch (Exception e) {
                Log.i("ProximitySDK", "Beacon List is new "+e.getMessage());
            }

        }

        return instance;
    }


    /**
     * Returns the beacon with the given id, or null if none is found.
     * @param id
     */
    public synchronized Beacon getBeaconById(int id) {

        // Returns the first beacon with this id; assumes items is not null.
        for (Beacon beacon : items) {

            if (beacon.getId() == id) {
                return beacon;
            }
        }

        return null;
    }

    /**
     * Returns the beacon with the given uuid, major and minor, or null if none is found.
     * @param uuid
     * @param major
     * @param minor
     */
    public synchronized Beacon getBeaconByIdentity(String uuid, int major, int minor) {

        for (Beacon beacon : items) {

            // Major and minor are checked before the uuid, so a null uuid only throws once an
            // entry matches both.
            if (major == beacon.getMajor() && minor == beacon.getMinor() && uuid.equals(beacon.getUuid())) {
                return beacon;
            }
        }

        return null;
    }

    /**
     * Returns the ids of the beacons in an active state.
     */
    public synchronized JSONArray getActiveBeaconIds() {
        // Synchronized like the other accessors. Beacons with id 0 are left out.
        JSONArray beaconIds = new JSONArray();

        for (Beacon beacon : items) {
            if (beacon.getState() > 0 && beacon.getState() < 3 && beacon.getId()!= 0)  {
                beaconIds.put(String.valueOf(beacon.getId()));
            }
        }

        return beaconIds;
    }

    /**
     * Replaces the stored beacon with the same uuid, major and minor, or adds
     * the beacon if none is stored.
     * @param beacon
     */
    public synchronized void addOrUpdateBeacon(Beacon beacon) {

        int size = items.size();

        // if we have a record with the same identity, replace it
        for (int i = 0; i < size; i++) {

            Beacon fence = items.get(i);

            // Identity is uuid plus major plus minor, not id; a stored beacon with a null uuid
            // throws here.
            if (fence.getMajor() == beacon.getMajor() &&
                    fence.getMinor() == beacon.getMinor() &&
                    fence.getUuid().equals(beacon.getUuid())) {
                items.set(i, beacon);
                save();
                return;
            }
        }

        // if not found, add the beacon to the list
        items.add(beacon);
        // Each call persists the whole list, whether the beacon was added or replaced.
        save();
    }

    /**
     * Replaces the stored beacon with the same uuid, major and minor. Returns
     * false if no such beacon is stored.
     * @param beacon
     */
    public synchronized boolean updateBeacon(Beacon beacon) {

        int size = items.size();

        // if we have a record with the same identity, replace it
        for (int i = 0; i < size; i++) {

            Beacon fence = items.get(i);
            if (fence.getMajor() == beacon.getMajor() &&
                    fence.getMinor() == beacon.getMinor() &&
                    fence.getUuid().equals(beacon.getUuid())) {

                items.set(i, beacon);
                save();
                return true;
            }
        }

        return false;
    }
}
