package com.rennetec.library;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

/**
 * Defensive wrapper around Bluetooth adapter. Provides bluetooth status
 * without risk of exception.
 */
public class BluetoothAdapterWrapper {

	/** Bluetooth adapter used to query for availability and status */
	private BluetoothAdapter adapter;
	
	
	/**
	 * Constructs a BluetoothAdapterWrapper with the default adapter.
	 */
	public BluetoothAdapterWrapper() {
		// The default adapter is null on devices without Bluetooth; isBluetoothEnabled handles
		// that.
		adapter = BluetoothAdapter.getDefaultAdapter();		
	}

	/**
	 * Returns the enabled flag of the Bluetooth adapter. If the adapter is
	 * null or if the call to the adapter throws an exception, the method
	 * returns false. Otherwise, the enabled flag of the adapter is returned. 
	 * @return
	 */
	public boolean isBluetoothEnabled() {
		
		try {
			// Any exception from the adapter is logged and reported as disabled.
			return (adapter != null && adapter.isEnabled());
		} catch (Exception e) {
			Log.e("ProximitySDK", "BTAdapterWrapper:isEnabled: returning false "+e.getMessage());
		}
		
		return false;
	}
	
	
}
