/*
 * Keeps one process-wide map of string tracking attributes, read lazily from storage under
 * SWTRACKINGATTRIB_KEY and written back whole after each change. getInstance creates the instance
 * with the Context passed on its first call, and any later Context is ignored.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrackingAttribute
        implements Serializable {
    public static final String SWTRACKINGATTRIB_KEY = "sw_trkattrib";
    protected static TrackingAttribute instance = null;
    private HashMap<String, String> attributes = null;
    private Context context;

    private TrackingAttribute(Context context) {
        this.context = context;
    }

    private HashMap<String, String> loadAttributes() {
        if (this.attributes == null) {
            try {
                // A read or cast failure falls back to an empty map; the load is tried only while
                // the field is still null.
                this.attributes = (HashMap)new ObjectPersist(this.context).readObject(SWTRACKINGATTRIB_KEY);
            }
            catch (Exception e) {
                Log.i("ProximitySDK", "Defaulting tracking attributes");
                this.attributes = new HashMap<String, String>();
            }
        }
        return this.attributes;
    }

    private void saveAttributes() {
        try {
            new ObjectPersist(this.context).writeObject(SWTRACKINGATTRIB_KEY, this.attributes);
        }
        catch (Exception e) {
            Log.i("ProximitySDK", "No tracking attributes were written: " + e.getMessage());
        }
    }

    public static TrackingAttribute getInstance(Context context) {
        if (TrackingAttribute.instance == null) {
            TrackingAttribute.instance = new TrackingAttribute(context);
        }
        return TrackingAttribute.instance;
    }

    public void clear() {
        this.loadAttributes().clear();
        this.saveAttributes();
    }

    public String getAttributeValue(String key) {
        return this.loadAttributes().get(key);
    }

    /**
     * Returns the live map, so edits made through it are not saved until a later mutating call
     * writes the whole map.
     */
    public HashMap<String, String> getAttributes() {
        return this.loadAttributes();
    }

    public void removeAttributeValue(String key) {
        this.loadAttributes().remove(key);
        this.saveAttributes();
    }

    public void setAttributeValue(String key, String value) {
        this.loadAttributes().put(key, value);
        this.saveAttributes();
    }

    /**
     * Merges the given entries over the existing ones without removing keys absent from
     * newAttributes, and saves once after all the puts.
     */
    public void setAttributes(HashMap<String, String> newAttributes) {
        for (Map.Entry<String, String> entry : newAttributes.entrySet()) {
            this.loadAttributes().put(entry.getKey(), entry.getValue());
        }
        this.saveAttributes();
    }
}
