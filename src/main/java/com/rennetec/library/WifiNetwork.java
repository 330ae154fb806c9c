/*
 * Describes one Wi-Fi network: its identity, radio details, connection and BLE-scan flags, visit
 * state, and the events attached to it. Events sit in five lists, one each for enter, exit, dwell,
 * connect and disconnect, and each list is keyed by event id, so storing a known id replaces the
 * earlier event. The state fields are set from outside to track a discovered, entered, dwelled and
 * exited cycle. isStale combines them with the last-seen time to decide when the entry counts as
 * stale.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WifiNetwork extends ProximityItem implements Serializable {

    /**
     * These are the values for state and lastState; isStale treats ENTERED and DWELLED as active.
     */
    public static final int DISCOVERED = 0;
    public static final int ENTERED = 1;
    public static final int DWELLED = 2;
    public static final int EXITED = 3;

    private String visitId;
    private String address;
    private String bssid;
    private int id;
    private String name;
    private String description;
    private int sequence;
    private int channel;
    private int frequency;
    private boolean connected = false;
    private boolean blescanEnabled;
    private int scanInterval;
    /**
     * A new network starts as DISCOVERED, which isStale treats as inactive.
     */
    private int state = DISCOVERED;
    private int dwellTime;
    /**
     * Set by the inherited setLastSeen and read by getLastSeen. It is separate from lastSeen,
     * which only the *2 accessors and isStale use.
     */
    private long startTime;
    /**
     * Starts at -1, outside the state constants, until setLastState is called.
     */
    private int lastState = -1;
    private long stateTime;
    private boolean exited = false;
    private String ttlMinutes;
    private long lastSeen;
    private List<Integer> stateIds = new ArrayList<Integer>();
    private List<Integer> dwellIds = new ArrayList<Integer>();
    private List<Integer> scanIds = new ArrayList<Integer>();
    private List<Event> enterEvents = new ArrayList<Event>();
    private List<Event> dwellEvents = new ArrayList<Event>();
    private List<Event> exitEvents = new ArrayList<Event>();
    private List<Event> connectEvents = new ArrayList<Event>();
    private List<Event> disconnectEvents = new ArrayList<Event>();
    private List<NameValuePair> properties = new ArrayList<NameValuePair>();

    /**
     * The Boolean arguments are unboxed into primitive fields, so null for connected or
     * blescanEnabled throws NullPointerException.
     */
    public WifiNetwork(int id, String address, String name, String description, int sequence, int channel, int frequency, Boolean connected, String bssid, Boolean blescanEnabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.sequence = sequence;
        this.channel = channel;
        this.frequency = frequency;
        this.bssid = bssid;
        this.address = address;
        this.connected = connected;
        this.blescanEnabled = blescanEnabled;
    }

    /**
     * Swaps in the event only when one with the same id is already stored and reports whether it
     * did, so matches never adds an unknown event.
     */
    private boolean replaceEventInList(Event e, List<Event> eventList) {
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

    /**
     * The first entry with the same id is replaced in place and keeps its position; otherwise the
     * event is appended at the end.
     */
    private void storeEventInList(Event e, List<Event> eventList) {
        boolean matched = false;
        int i = 0;
        int storeEventCount = eventList.size();
        while (i < storeEventCount) {
            Event storeEvent = eventList.get(i);
            if (e.getId() == storeEvent.getId()) {
                matched = true;
                eventList.set(i, e);
                break;
            }
            ++i;
        }
        if (!matched) {
            eventList.add(e);
        }
    }

    /**
     * Picks the best stored event of the requested type through SdkConfig; a type not covered here
     * resolves to null.
     */
    @Override
    protected Event resolveEvent(Context context, EventType eventType) {
        SdkConfig config = SdkConfig.getInstance();
        switch (eventType) {
            case ENTER_EVENT: {
                return config.selectBestEvent(context, this.enterEvents);
            }
            case EXIT_EVENT: {
                return config.selectBestEvent(context, this.exitEvents);
            }
            case DWELL_EVENT: {
                return config.selectBestEvent(context, this.dwellEvents);
            }
            case CONNECT_EVENT: {
                return config.selectBestEvent(context, this.connectEvents);
            }
            case DISCONNECT_EVENT: {
                return config.selectBestEvent(context, this.disconnectEvents);
            }
        }
        return null;
    }

    String getAddress() {
        return this.address;
    }

    void setLastState(int lastState) {
        this.lastState = lastState;
    }

    void setLastSeen2(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    @Override
    protected void handle(EventType eventType) {
        // Assigns a new empty list instead of clearing the old one, so any reference to the old
        // list held elsewhere keeps its events.
        switch (eventType) {
            case ENTER_EVENT: {
                this.enterEvents = new ArrayList<Event>();
                break;
            }
            case EXIT_EVENT: {
                this.exitEvents = new ArrayList<Event>();
                break;
            }
            case DWELL_EVENT: {
                this.dwellEvents = new ArrayList<Event>();
                break;
            }
            case CONNECT_EVENT: {
                this.connectEvents = new ArrayList<Event>();
                break;
            }
            case DISCONNECT_EVENT: {
                this.disconnectEvents = new ArrayList<Event>();
                break;
            }
        }
    }

    @Override
    protected void handleEvent(EventType eventType, Event e) {
        switch (eventType) {
            case ENTER_EVENT: {
                this.storeEventInList(e, this.enterEvents);
                break;
            }
            case EXIT_EVENT: {
                this.storeEventInList(e, this.exitEvents);
                break;
            }
            case DWELL_EVENT: {
                this.storeEventInList(e, this.dwellEvents);
                break;
            }
            case CONNECT_EVENT: {
                this.storeEventInList(e, this.connectEvents);
                break;
            }
            case DISCONNECT_EVENT: {
                this.storeEventInList(e, this.disconnectEvents);
                break;
            }
        }
    }

    void setAddress(String address) {
        this.address = address;
    }

    void addProperty(String name, String value) {
        NameValuePair nvp = new NameValuePair(name, value);
        this.properties.add(nvp);
    }

    /**
     * Stores the caller's list reference, so later changes to it show through getDwellIds;
     * setStateIds and setScanIds work the same way.
     */
    void setDwellIds(List<Integer> dwellIds) {
        this.dwellIds = dwellIds;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }

    int getLastState() {
        return this.lastState;
    }

    void setSequence(int sequence) {
        this.sequence = sequence;
    }

    void setStateTime(long stateTime) {
        this.stateTime = stateTime;
    }

    void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    void setStateIds(List<Integer> stateIds) {
        this.stateIds = stateIds;
    }

    void setExited(boolean exited) {
        this.exited = exited;
    }

    @Override
    protected boolean matches(EventType eventType, Event e) {
        switch (eventType) {
            case ENTER_EVENT: {
                return this.replaceEventInList(e, this.enterEvents);
            }
            case EXIT_EVENT: {
                return this.replaceEventInList(e, this.exitEvents);
            }
            case DWELL_EVENT: {
                return this.replaceEventInList(e, this.dwellEvents);
            }
            case CONNECT_EVENT: {
                return this.replaceEventInList(e, this.connectEvents);
            }
            case DISCONNECT_EVENT: {
                return this.replaceEventInList(e, this.disconnectEvents);
            }
        }
        return false;
    }

    int getSequence() {
        return this.sequence;
    }

    void setChannel(int channel) {
        this.channel = channel;
    }

    void setBssid(String bssid) {
        this.bssid = bssid;
    }

    void setScanIds(List<Integer> scanIds) {
        this.scanIds = scanIds;
    }

    int getChannel() {
        return this.channel;
    }

    void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    void setLastSeen(long time) {
        this.startTime = time;
    }

    String getBssid() {
        return this.bssid;
    }

    void setState(int state) {
        this.state = state;
    }

    void setDwellTime(int d) {
        this.dwellTime = d;
    }

    protected boolean isBlescanEnabled() {
        return this.blescanEnabled;
    }

    long getLastSeen2() {
        return this.lastSeen;
    }

    protected void setScanInterval(int interval) {
        this.scanInterval = interval;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDwellTime() {
        return this.dwellTime;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * The loop does not stop at a match, so with duplicate names the last value added wins; when
     * nothing matches the result is null, not an empty string.
     */
    public String getValue(String targetName) {
        String valStr = null;
        for (NameValuePair nvp : this.properties) {
            String name = nvp.getName();
            if (!name.equals(targetName)) continue;
            valStr = nvp.getValue();
        }
        return valStr;
    }

    @Override
    public String getVisitID() {
        return this.visitId;
    }

    /**
     * The fixed entries come first in this order, with numbers and the blescan flag written as
     * text, followed by every custom property in insertion order.
     */
    public List<NameValuePair> getWifiProperties() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", String.valueOf(this.getId())));
        list.add(new NameValuePair("name", this.getName()));
        list.add(new NameValuePair("dwell_time", String.valueOf(this.getDwellTime())));
        list.add(new NameValuePair("state", String.valueOf(this.getState())));
        list.add(new NameValuePair("state_time", String.valueOf(this.getStateTime())));
        list.add(new NameValuePair("blescan", String.valueOf(this.isBlescanEnabled())));
        for (NameValuePair nameValuePair : this.properties) {
            list.add(nameValuePair);
        }
        return list;
    }

    boolean isExited() {
        return this.exited;
    }

    protected int getState() {
        return this.state;
    }

    @Override
    long getLastSeen() {
        return this.startTime;
    }

    @Override
    void reset() {
        // Starts a new visit with a fresh random UUID; setVisitId can also set the visit id
        // directly.
        this.visitId = UUID.randomUUID().toString();
    }

    @Override
    String getKey() { return this.ttlMinutes; }

    List<Integer> getDwellIds() {
        return this.dwellIds;
    }

    List<Integer> getStateIds() {
        return this.stateIds;
    }

    List<Integer> getScanIds() {
        return this.scanIds;
    }

    long getStateTime() {
        return this.stateTime;
    }

    boolean isStale() {
        // With a TTL the timeout is that many minutes in milliseconds, otherwise the session
        // timeout. Example: a TTL of "10" gives 600000 ms, so lastSeen 1000 at current time 601000
        // is stale when the state is DISCOVERED or EXITED, but not while ENTERED or DWELLED. A
        // lastSeen of 0 or less is never stale, and a non-numeric TTL makes Long.valueOf throw.
        long timeOutPeriod = (this.getKey() != null) ? (Long.valueOf(this.getKey()) * 60 * 1000) : SdkConfig.getInstance().getSessionTimeout();
        if (this.getLastSeen2() > 0 && System.currentTimeMillis() - this.getLastSeen2() >= timeOutPeriod && this.getState() != 1 && this.getState() != 2) {
            return true;
        }
        return false;
    }

    protected int getScanInterval() {
        return this.scanInterval;
    }

    public void setTTLMinutes(String ttl) { this.ttlMinutes = ttl; }
}
