/*
 * Represents a tag identified by its name, with a numeric action type, typed action values, extra
 * properties and the enter events attached to it. Enter events are kept by id, so storing an event
 * whose id is already present replaces the old one, and SdkConfig picks the best stored event when
 * one is resolved. The tag expires a fixed time after it was created, using its TTL in minutes or
 * else the configured retry interval. Each reset gives it a new random visit id.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ServerTag extends ProximityItem implements Serializable {

    private String visitId;
    private String name;
    private int type;
    private int id;
    private long startTime;
    private long createdTime;
    /**
     * Returned by getKey and parsed as a whole number of minutes in isExpired; a non-numeric value
     * makes Long.valueOf throw NumberFormatException.
     */
    private String ttlMinutes;
    private List<ActionValue> actionValues = new ArrayList<ActionValue>();
    private List<Event> enterEvents = new ArrayList<Event>();
    private List<NameValuePair> properties = new ArrayList<NameValuePair>();

    public ServerTag(String name, int type) {
        this.name = name;
        this.type = type;
        this.createdTime = System.currentTimeMillis();
    }

    int getType() {
        return this.type;
    }

    @Override
    protected Event resolveEvent(Context context, EventType eventType) {
        // A tag keeps only enter events, so every other event type resolves to null.
        if (eventType == EventType.ENTER_EVENT) {
            return SdkConfig.getInstance().selectBestEvent(context, this.enterEvents);
        }
        return null;
    }

    void setType(int type) {
        this.type = type;
    }

    @Override
    protected void handle(EventType eventType) {
        if (eventType == EventType.ENTER_EVENT) {
            // Assigns a new empty list instead of clearing the old one, which drops every stored
            // enter event.
            this.enterEvents = new ArrayList<Event>();
        }
    }

    @Override
    protected void handleEvent(EventType eventType, Event e) {
        if (eventType == EventType.ENTER_EVENT) {
            this.storeEventInList(e, this.enterEvents);
        }
    }

    void addActionValue(ActionValue actionValue) {
        this.actionValues.add(actionValue);
    }

    void addProperty(String name, String value) {
        NameValuePair nvp = new NameValuePair(name, value);
        this.properties.add(nvp);
    }

    boolean isExpired(long currentTime) {
        // Example: a TTL of "5" gives 5 × 60 × 1000 = 300000 ms, so the tag counts as expired once
        // more than 300000 ms have passed since it was constructed. The last sighting plays no
        // part.
        long timeout = (getKey() != null) ? (Long.valueOf(getKey()) * 60 * 1000) : SdkConfig.getInstance().getRetryInterval();
        return currentTime - this.createdTime > timeout;
    }

    /**
     * Swaps in the event only when one with the same id is already stored and returns true; an
     * unknown id leaves the list unchanged and returns false.
     */
    boolean replaceEventInList(Event e, List<Event> eventList) {
        int storeEventCount = eventList.size();
        int i = 0;
        while (i < storeEventCount) {
            Event storeEvent = eventList.get(i);
            if (e.getId() == storeEvent.getId()) {
                eventList.set(i, e);
                return true;
            }
            ++i;
        }
        return false;
    }

    void setId(int id) {
        this.id = id;
    }

    void storeEventInList(Event event, List<Event> eventList) {
        boolean matched = false;
        int i = 0;
        int storeEventCount = eventList.size();
        while (i < storeEventCount) {
            Event storeEvent = eventList.get(i);
            if (event.getId() == storeEvent.getId()) {
                matched = true;
                eventList.set(i, event);
                break;
            }
            ++i;
        }
        if (!matched) {
            eventList.add(event);
        }
    }

    @Override
    protected boolean matches(EventType eventType, Event event) {
        // Only refreshes an enter event that is already stored and never adds a new one.
        return eventType == EventType.ENTER_EVENT && this.replaceEventInList(event, this.enterEvents);
    }

    @Override
    void setLastSeen(long time) {
        this.startTime = time;
    }

    /**
     * Builds an action of the tag's own type from the action values of that same type; values of
     * any other type are skipped.
     */
    public Action getActionObject() {
        Action action = new Action(this.getType());
        Iterator<ActionValue> iterator = this.actionValues.iterator();
        while (iterator.hasNext()) {
            ActionValue actionValue = iterator.next();
            int actionType = actionValue.getType();
            if (actionType != this.getType()) continue;
            action.addNameValue(actionValue.getKey(), actionValue.getValue());
        }
        return action;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public List<NameValuePair> getTagProperties() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The "code" entry is the tag name, followed by the id and then every added property in
        // insertion order.
        list.add(new NameValuePair("code", String.valueOf(this.getUnique_chars())));
        list.add(new NameValuePair("id", String.valueOf(this.id)));
        for (NameValuePair nameValuePair : this.properties) {
            list.add(nameValuePair);
        }
        return list;
    }

    public String getTitle() {
        // Each known type reads one key from the action values of that same type, and types
        // outside 0 to 14 give an empty string. For type 7 the name and mac_address values are
        // joined by a space, so a missing mac_address leaves the name with a trailing space.
        switch (this.type) {
            case 0: {
                return this.getValue(0, "url");
            }
            case 1: {
                return this.getValue(1, "uri");
            }
            case 2: {
                return this.getValue(2, "number");
            }
            case 3: {
                return this.getValue(3, "number");
            }
            case 4: {
                return this.getValue(4, "text");
            }
            case 5: {
                return this.getValue(5, "to");
            }
            case 6: {
                return this.getValue(6, "displayname");
            }
            case 7: {
                return this.getValue(7, "name") + " " + this.getValue(7, "mac_address");
            }
            case 8: {
                return this.getValue(8, "ssid");
            }
            case 9: {
                return this.getValue(9, "ios");
            }
            case 10: {
                return this.getValue(10, "fbid");
            }
            case 11: {
                return this.getValue(11, "venue");
            }
            case 12: {
                return this.getValue(12, "url");
            }
            case 13: {
                return this.getValue(13, "name");
            }
            case 14: {
                return this.getValue(14, "id");
            }
        }
        return "";
    }

    public String getUnique_chars() {
        return this.name;
    }

    public String getValue(int accType, String key) {
        for (ActionValue actionValue : this.actionValues) {
            int type = actionValue.getType();
            // Returns the first value whose type and key both match, or an empty string when none
            // does.
            if (type != accType || !key.equals(actionValue.getKey())) continue;
            return actionValue.getValue();
        }
        return "";
    }

    @Override
    public String getVisitID() {
        return this.visitId;
    }

    @Override
    long getLastSeen() {
        return this.startTime;
    }

    @Override
    void reset() {
        // visitId stays null until the first reset, and each reset replaces it with a fresh random
        // UUID.
        this.visitId = UUID.randomUUID().toString();
    }

    @Override
    String getKey() { return this.ttlMinutes; }

    public void setTTLMinutes(String ttl) { this.ttlMinutes = ttl; }
}
