/*
 * Keeps the time of the last offer for each tag or place id, reading the map once from storage
 * under "sw_lomp" and writing it back whole after each update. Both accessors are synchronized, so
 * reads and writes of the map do not interleave.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class LastOfferStore {

    private Context context;
    private HashMap<Integer, Long> lastOfferTimes;

    public LastOfferStore(Context context) {
        this.context = context;
        try {
            Object obj = new ObjectPersist(this.context).readObject("sw_lomp");
            // A null result or any other type falls back to an empty map; the cast does not check
            // key or value types.
            if (obj instanceof HashMap) {
                this.lastOfferTimes = (HashMap<Integer, Long>)obj;
            } else {
                Log.i("ProximitySDK", "Last offer map is wrong type... ");
                this.lastOfferTimes = new HashMap<Integer, Long>();
            }
        } catch (Exception e) {
            Log.i("ProximitySDK", "Last offer map has not been set. ");
            this.lastOfferTimes = new HashMap<Integer, Long>();
        }
    }

    public synchronized long getLastOfferTime(Integer tagOrPlaceId) {
        if (this.lastOfferTimes.get(tagOrPlaceId) != null) {
            return this.lastOfferTimes.get(tagOrPlaceId);
        }
        // 0 means no offer time is recorded for this id.
        return 0;
    }

    public synchronized void setLastOfferTime(Integer tagOrPlaceId, long time) {
        this.lastOfferTimes.put(tagOrPlaceId, time);

        // Persist the lastOfferTimes map.
        try {
            new ObjectPersist(this.context).writeObject("sw_lomp", this.lastOfferTimes);
        }
        catch (Exception e) {
            // A failed write is only logged, and the new time stays in memory for this instance.
            Log.i("ProximitySDK", "Can't write last offer map " + e.getMessage());
        }
    }

}
