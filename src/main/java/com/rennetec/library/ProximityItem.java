/*
 * Abstract contract for the items that raise events. ProximityNotifier passes Beacon, Fence,
 * WifiNetwork and ServerTag objects where a ProximityItem is expected.
 */
package com.rennetec.library;

import android.content.Context;

abstract class ProximityItem {
    abstract void setLastSeen(long lastSeen);
    public abstract int getId();
    public abstract String getName();
    protected abstract Event resolveEvent(Context ctx, EventType eventType);
    protected abstract boolean matches(EventType eType, Event event);
    protected abstract void handle(EventType eType);
    protected abstract void handleEvent(EventType eType, Event event);
    abstract long getLastSeen();
    abstract String getKey();
    abstract void reset();
    abstract public String getVisitID();
}
