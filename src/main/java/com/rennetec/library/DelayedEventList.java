/*
 * Holds the process-wide list of events waiting for their delayed date, stored as one serialized
 * ArrayList under "sw_del". getInstance loads that list once. addEvent, popReadyEvents,
 * cancelEvent and cancelAllEvents change it under the object lock and then write the whole list
 * back. ReadyEventPoller calls hasReadyEvents and then popReadyEvents with the same clock value. A
 * failed write is only logged, so memory and storage can differ until the next successful write.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class DelayedEventList {
    private ArrayList<ScheduledEvent> events = new ArrayList<ScheduledEvent>();
    private static DelayedEventList instance;

    private DelayedEventList() {}

    /**
     * Synchronized on the class, so the stored list is read at most once per process. A read
     * exception or a value that is not an ArrayList leaves the empty list in place; the cast does
     * not check element types.
     */
    public static synchronized DelayedEventList getInstance(Context context) {
        if (instance == null) {
            instance = new DelayedEventList();

            try {
                Object list = new ObjectPersist(context).readObject("sw_del");
                String message = "Delayed Event List is the wrong type... ";
                if(list instanceof ArrayList<?>)
                {
                    instance.setEvents((ArrayList<ScheduledEvent>) list);
                    message = "Delayed Event List has " + instance.size()+ " events...";
                }
                Log.i("ProximitySDK",message);
            } catch (Exception e) {
                Log.i("ProximitySDK","Delayed Event List is new.");
            }
        }
        return instance;
    }

    private void setEvents(ArrayList<ScheduledEvent> events) {
        this.events = events;
    }

    private void persist(Context context) {
        try {
            new ObjectPersist(context).writeObject("sw_del", events);
        } catch (Exception e) {
            Log.i("ProximitySDK", "Delayed Event List. Failed to persist. " + e.getMessage());
        }
    }

    public int size() {
        return events.size();
    }

    /**
     * Removes through the iterator, which avoids ConcurrentModificationException; a delayed date
     * equal to now counts as ready. The list is rewritten even when nothing was removed.
     */
    public synchronized ArrayList<ScheduledEvent> popReadyEvents(Context context, long now) {
        ArrayList<ScheduledEvent> result = new ArrayList<ScheduledEvent>();
        Iterator<ScheduledEvent> i = events.iterator();
        while (i.hasNext()) {
            ScheduledEvent scheduledEvent = i.next();
            if (scheduledEvent.getEvent().getDelayedDate() <= now) {
                result.add(scheduledEvent);
                i.remove();
            }
        }
        if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2) {
            Log.i("ProximitySDK", "DelayedEventList.popReadyEventList: " +  result.size());
        }
        persist(context);
        return result;
    }

    /**
     * An event whose delayed date is -1 is dropped. Otherwise the first stored event with the same
     * id is removed and the new one is appended, so re-adding id 12 moves it to the end with its
     * new time. Because every add goes through here, each id appears at most once.
     */
    public synchronized void addEvent(Context context, ScheduledEvent event) {
        if (event.getEvent() != null && event.getEvent().getDelayedDate() == -1) {
            if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2) {
                Log.i("ProximitySDK", "DelayedEventList.addEvent: event is unscheduleable. " + event.getEvent().getId());
            }
            return;
        }
        //replace existing. no duplicates.
        Iterator<ScheduledEvent> i = events.iterator();
        while (i.hasNext()) {
            ScheduledEvent scheduledEvent = i.next();
            if (scheduledEvent.getEvent().getId() == event.getEvent().getId()) {
                i.remove();
                break;
            }
        }

        if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2) {
            // The delayed date is formatted from milliseconds; hh is a 12-hour clock with no AM/PM
            // marker.
            SimpleDateFormat sf = new SimpleDateFormat("hh:mm:ss MM/dd/yyyy", Locale.US);
            Log.i("ProximitySDK", "DelayedEventList.addEvent: "+event.getEvent().getId() + " at "+sf.format(event.getEvent().getDelayedDate()));
        }
        events.add(event);
        persist(context);
    }

    /**
     * Removes every event whose target is a ServerTag with equal unique_chars; events aimed at
     * fences, beacons or networks are never matched here.
     */
    public synchronized void cancelEvent(Context context, String unique_chars) {
        Iterator<ScheduledEvent> i = events.iterator();
        while (i.hasNext()) {
            ScheduledEvent event = i.next();
            Object target = event.getTarget();
            if (target instanceof ServerTag && ((ServerTag) target).getUnique_chars().equals(unique_chars)) {
                i.remove();
                if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2) {
                    Log.i("ProximitySDK", "DelayedEventList.cancelEvent: " + unique_chars);
                }
            }
        }

        persist(context);
    }

    /**
     * Synchronized like the mutating methods.
     */
    public synchronized boolean hasReadyEvents(long now) {
        // Read-only: returns at the first ready event without removing it, so the caller pops
        // separately.
        Iterator<ScheduledEvent> i = events.iterator();
        while (i.hasNext()) {
            ScheduledEvent scheduledEvent = i.next();
            if (scheduledEvent.getEvent().getDelayedDate() <= now) {
                if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2) {
                    Log.i("ProximitySDK", "DelayedEventList.hasReadyEvents: true");
                }
                return true;
            }
        }
        return false;
    }

    public synchronized void cancelAllEvents(Context context) {
        // Swaps in a new list rather than clearing the old one, then persists the empty list so a
        // later process also starts empty.
        events = new ArrayList<ScheduledEvent>();
        if (SdkConfig.loggingEnabled && SdkConfig.logLevel >= 2)
        {
            Log.i("ProximitySDK", "DelayedEventList.cancelAllEvents.");
        }

        persist(context);
    }
}
