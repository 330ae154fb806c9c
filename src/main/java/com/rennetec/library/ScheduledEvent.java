/*
 * Serializable record of an event waiting to fire, holding its source code, its target item and
 * copies of the location fields, since android Location itself is not Serializable. Building one
 * sets the event's delayed date from now, and DelayedEventList compares that date with the clock.
 */
package com.rennetec.library;

import android.location.Location;

import java.io.Serializable;

public class ScheduledEvent implements Serializable {
	private double latitude;
	private double longitude;
	private float accuracy;
	boolean hasBearing;
	private float bearing;
	boolean hasSpeed;
	private float speed;
	private String provider;
	private int source;
	private Object target;
	private Event event;

    public ScheduledEvent(long now, Event event, Location location, int source, ProximityItem proximityItem) {
        super();
	    if (location != null) {
		    latitude = location.getLatitude();
		    longitude = location.getLongitude();
		    accuracy = location.getAccuracy();
		    hasBearing = location.hasBearing();
		    bearing = location.getBearing();
		    hasSpeed = location.hasSpeed();
		    speed = location.getSpeed();
		    provider = location.getProvider();
	    }
		this.source = source;
		// Only beacons, fences, Wi-Fi networks and server tags are kept; any other item leaves
		// target null.
		if (proximityItem instanceof Beacon || proximityItem instanceof Fence || proximityItem instanceof WifiNetwork || proximityItem instanceof ServerTag) {
			target = proximityItem;
		}

	    event.calculateDelayedDate(now);
	    this.event = event;
    }

	public Location toLocation() {
		// When the constructor got no location, the fields keep their defaults, giving latitude 0,
		// longitude 0 and a null provider.
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setAccuracy(accuracy);
		if (hasBearing) {
			location.setBearing(bearing);
		}
		if (hasSpeed) {
			location.setSpeed(speed);
		}
		return location;
	}

	public int getSource() {
		return source;
	}

	public Object getTarget() {
		return target;
	}

	public Event getEvent() {
		return event;
	}
}
