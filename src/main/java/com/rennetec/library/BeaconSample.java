/*
 * Holds one beacon reading together with the device location at the moment it was taken, and
 * estimates a distance from the signal strength and frequency. The address, uuid and label are
 * fixed at construction, and every other field is filled by the caller through setters. Altitude,
 * speed and bearing each have a flag that turns true when their setter runs, so a reader can tell
 * a real zero from a value that was never set.
 */
package com.rennetec.library;

import java.io.Serializable;

public class BeaconSample implements Serializable, Cloneable {

	private int rssi;
	private double latitude;
	private double longitude;
	private double altitude;
	private long timestamp;
	private String uuid;
	private String label;
	private float accuracy;
	private long elapsedTime;
	private String provider;
	private int signalType;
	private boolean hasAltitude;
	private boolean hasSpeed;
	private float speed;
	private boolean hasBearing;
	private float bearing;
	private int frequency;
	private String address;
	private Boolean valid = false;

	public BeaconSample(String address,String uuid,String label) {
		this.address = address;
		this.uuid = uuid;
		this.label = label;
	}

	public String getAddress() {
		return address;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}		

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getUuid() {
		return uuid;
	}
	
	public void setSignalType(int signalType) {
		this.signalType = signalType;
	}
	
	public int getSignalType() {
		return signalType;
	}
	
	public void setProvider(String provider) {
		this.provider = provider;
	}
	
	public void setElapsedTime(long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setAccuracy(float accuracy) {
		this.accuracy = accuracy;
	}
	
	public void setAltitude(double altitude) {
		this.altitude = altitude;
		hasAltitude = true;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
		hasSpeed = true;
	}
	
	public void setBearing(float bearing) {
		this.bearing = bearing;
		hasBearing = true;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	
	/**
	 * Object.clone copies each field one by one, so the copy shares the same String instances,
	 * which cannot change because strings are immutable.
	 */
	@Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }	
	
	public int getRssi() {
		return rssi;
	}
	
	public double getLatitude() {
		return latitude;
	}
	
	public double getLongitude() {
		return longitude;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public float getAccuracy() {
		return accuracy;
	}
	
	public long getElapsedTime() {
		return elapsedTime;
	}
	
	public String getProvider() {
		return provider;
	}
	
	/**
	 * Stays false until setAltitude runs and is never reset, so a later setAltitude(0.0) still
	 * reports true; hasSpeed and hasBearing behave the same way.
	 */
	public boolean hasAltitude() {
		return hasAltitude;
	}

	public double getAltitude() {
		return altitude;
	}
	
	public boolean hasSpeed() {
		return hasSpeed;
	}

	public float getSpeed() {
		return speed;
	}
	
	public boolean hasBearing() {
		return hasBearing;
	}

	public float getBearing() {
		return bearing;
	}
	
	public int getFrequency() {
		return frequency;
	}
	
	/**
	 * Computes 10^((27.55 − 40·log10(frequency) + 6.7 − rssi) / 20) × 1000, so a negative rssi
	 * adds its magnitude and a stronger signal lowers the estimate. Example: frequency 2400 and
	 * rssi −60 give the exponent (27.55 − 135.21 + 6.7 + 60) / 20 ≈ −2.048, then 10^−2.048 ≈
	 * 0.00896, and the result is about 8.96. A frequency of 0 makes log10 return negative
	 * infinity, and the result becomes positive infinity.
	 */
	public double estimateDistance() {
		double exp = (27.55 - (40 * Math.log10(frequency)) + 6.7 - rssi) / 20.0;
		double dist = Math.pow(10.0, exp);
		return 1000.0 * dist;
	}

}
