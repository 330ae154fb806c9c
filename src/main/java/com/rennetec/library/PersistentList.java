/*
 * Keeps an ArrayList in memory and writes the whole list through ObjectPersist under its key after
 * setItems and clear. Write failures are logged and otherwise ignored, including elements that
 * cannot be serialized.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list of items that is persisted under its key whenever it changes.
 */

public class PersistentList<T> implements Serializable {
    private String key;
    protected ArrayList<T> items = new ArrayList<>();
    protected Context context;

    public PersistentList(Context ctx, String key) {
        context = ctx;
        this.key = key;
    }

    protected void persist(String key, Object object) {
        try {
            ObjectPersist objectPersist = new ObjectPersist(context);
            objectPersist.writeObject(key, object);
        } catch (Exception e) {
            SdkLog.info(context, "ProximitySDK",
                    "Can't write object " + key + ": " + e.getMessage());
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes made through that reference are not
     * written until the next save.
     */
    public synchronized void setItems(ArrayList<T> items) {
        this.items = items;
        save();
    }

    /**
     * Returns the live list. Edits made through it are not persisted on their own.
     */
    public synchronized ArrayList<T> getItems() {
        return this.items;
    }

    public synchronized void clear() {
        this.items.clear();
        save();
    }

    public synchronized int size() {
        return this.items.size();
    }

    protected void save() {
        persist(this.key, items);
    }
}
