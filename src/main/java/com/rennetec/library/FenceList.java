package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Fences persisted under "sw_gfal"; the saved copy loads only when GMS location is available.
 */
public class FenceList extends PersistentList<Fence> {
	protected static FenceList instance;

	private FenceList(Context context) {
		super(context, "sw_gfal");
	}

	/**
	 * Not synchronized, so concurrent first calls can build two instances.
	 */
	public static FenceList getInstance(Context context) {
		if (instance == null) {
			instance = new FenceList(context);

			if (ProximityService.gmsLocationAvailable) {
				try {
					Object list = new ObjectPersist(context).readObject("sw_gfal");
					String message = "Fence List is the wrong type... ";
					if(list instanceof ArrayList<?>)
					{
						instance.setItems((ArrayList<Fence>) list);
						message = "Fence List has " + instance.size()+ " fences...";
					}
					Log.i("ProximitySDK",message);
				} catch (Exception e) {
					Log.i("ProximitySDK", "Fence List is new "+e.getMessage());
				}
			}
		}
		return instance;
	}

	/**
	 * Enumerate all fences.  If any in region, return 2.
	 * If any nearby, return 1. else 0
	 */
	public synchronized int getStatus()
	{
		int nearby = 0;
		int rc = 0;
		for(Fence fence : items)
		{
			int status = fence.getStatus();
			// Statuses 1, 2, 4 and 5 count as active; 3 and 0 do not. One scan-mode-1 fence yields
			// 2, but a later active fence can reset nearby.
			if (fence.isScanEnabled() && ((status > 0 && status < 3) || status == 4 || status == 5) ) {
				if(fence.getScanMode() == 1)
				{
					rc = 2;
					nearby = 0;
				}
				else
				{
					nearby = 1;
				}
			}
		}

		if(rc == 2)
		{
			return rc;
		}

		return nearby;
	}

	/**
	 * Return the first fence with provided id, null if not found.
	 */
	public synchronized Fence findById(int id)
	{
		for(Fence fence : items)
		{
			if(id== (fence.getId()))
			{
				return fence;
			}
		}
		return null;
	}

	public synchronized boolean updateFence(Fence f)
	{
		boolean updated = false;

		int size = items.size();
		for(int i=0;i<size;i++)
		{
			Fence curF = items.get(i);
			if(f.getId()==curF.getId())
			{
				//keep status
				f.setStatus(curF.getStatus());
				items.set(i, f);
				updated = true;
				break;
			}
		}

		// Unknown fence ids are not added; false is returned and nothing saved.
		if(updated)
		{
			save();
		}

		return updated;
	}

	/**
	 * Return json array of active fence ids
	 */
	public synchronized JSONArray getActiveIdsJson()
	{
		JSONArray activeFenceIds = new JSONArray();

		for(Fence fence : items)
		{
			int status = fence.getStatus();
			if (status > 0 && status < 3)
			{
				activeFenceIds.put(String.valueOf(fence.getId()));
			}
		}
		return activeFenceIds;
	}

	/**
	 * Like the methods above, this and getExitedIds are synchronized.
	 */
	public synchronized ArrayList<String> getActiveVisitIds()
	{
		ArrayList<String> activeFenceIds = new ArrayList<String>();

		for(Fence fence : items)
		{
			int status = fence.getStatus();
			if (status > 0 && status < 3)
			{
				activeFenceIds.add(fence.getVisitID());
			}
		}
		return activeFenceIds;
	}

	public synchronized ArrayList<Integer> getExitedIds()
	{
		ArrayList<Integer> exitedFenceIds = new ArrayList<Integer>();

		for(Fence fence : items)
		{
			int status = fence.getStatus();
			if (status == 4 || status == 5)
			{
				exitedFenceIds.add(fence.getId());
			}
		}
		return exitedFenceIds;
	}

	/**
	 * True if (am in - or have a scheduled exit from) a fence whose radius is below the accuracy limit, to filter very big fences.
	 */
	public synchronized boolean hasNearbyFence()
	{
		for(Fence fence : items)
		{
			int status = fence.getStatus();
			// Counts only fences smaller than the accuracy limit, so very large fences alone let
			// location updates stop.
			if ((status == 4 || status == 5 || status == 1 || status == 2) && fence.getRadius() < SdkConfig.getInstance().getAccuracyLimit())
			{
				return true;
			}
		}

		return false;
	}
}
