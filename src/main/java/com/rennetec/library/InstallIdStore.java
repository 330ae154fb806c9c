/*
 * Provides one installation id: from the memory cache, else from the "sw_uuid" store, else a new
 * random UUID written there. The lock keeps two first callers from creating different ids.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class InstallIdStore {
	private static final Object lock = new Object();
	static String cachedId = null;

	public static String getInstallId(Context context) {
		synchronized (lock) {
			if (cachedId != null) {
				return cachedId;
			}

			String u = loadSavedId(context);
			cachedId = u;
			if (u != null) {
				return u;
			}

			u = createAndSaveId(context);
			cachedId = u;
			return u;
		}
	}

	private static String loadSavedId(Context context) {
		try
		{
			return (String) new ObjectPersist(context).readObject("sw_uuid");
		}
		catch(Exception e)
		{
			if (SdkConfig.loggingEnabled)
			{
				Log.e("ProximitySDK", "getlUUID failed. " + e.getMessage());
			}
			return null;
		}
	}

	private static String createAndSaveId(Context context) {
		try
		{
			String u = UUID.randomUUID().toString();

			new ObjectPersist(context).writeObject("sw_uuid", u);
			return u;
		}
		catch(Exception e)
		{
			if (SdkConfig.loggingEnabled)
			{
				Log.e("ProximitySDK", "createAndSaveInstallDeviceId failed. " + e.getMessage());
			}
		}

		// Reached only when the write fails. getInstallId caches this empty string, so no new id
		// is tried until the process restarts.
		return "";
	}
}
