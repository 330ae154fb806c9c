package com.rennetec.library;

import android.content.Context;

/**
 * Class to DISCOVER a fence given its ID, and then TRIGGER a fence entry event.
 */
public class FenceTriggerTask implements Runnable {
    private Context context;
    private Fence fence;

    FenceTriggerTask(Context context, Fence fence) {
        this.context = context;
        this.fence = fence;
    }

    @Override
    public void run() {
        if (SdkConfig.loggingEnabled) {
            SdkLog.info(context, "ProximitySDK", "mTriggerFenceDiscovery - starting.");
        }
        SdkConfig config = SdkConfig.getInstance();

        ServerAdapter serverAdapter = new ServerAdapter(context);
        // discoverFence's result replaces the passed fence; a null result skips all triggering.
        Fence discovered = serverAdapter.discoverFence(fence);

        ProximityService proximityService = ProximityService.getInstance();
        proximityService.trackingRunner.setUpdateBatchSize(config.getUpdateBatchSize());

        if(discovered!=null)
        {
            long now = System.currentTimeMillis();
            discovered.setLastUpdated(now);

            Event entry = discovered.getEvent(context, EventType.ENTER_EVENT);
            if (entry!=null)
            {
	            // Status is set before recording and before updateFence; updateFence copies back
	            // the stored fence's status, so it is set again after updateFence below.
	            discovered.setStatus(1);
				if (entry.isDelayedAction()) {
					ScheduledEvent se = new ScheduledEvent(now, entry, null, 1, discovered);
					DelayedEventList.getInstance(context).addEvent(context, se);
				}
				else {
					ProximityNotifier.getInstance(context).sendFenceNotification(1, discovered, entry);
				}
                // Marked triggered whether sent now or delayed.
                entry.markTriggered(context, now);
                discovered.recordEvent(EventType.ENTER_EVENT, entry);
            }

            FenceList fenceList = FenceList.getInstance(context);
            fenceList.updateFence(discovered);
            if (entry!=null)
            {
                discovered.setStatus(1);
            }
            proximityService.updateBleScanState();
        }
    }
}
