/*
 * Polls DelayedEventList about once a second and hands each ready event to ProximityNotifier
 * according to its target's type. Each run ends by posting restartRunnable on the Handler, which
 * starts a new Thread running the current singleton. stop sets the flag, removes the pending post
 * and clears the singleton.
 */
package com.rennetec.library;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class ReadyEventPoller implements Runnable {
	private static ReadyEventPoller instance;
	private Context context;
	/**
	 * new Handler() binds to the calling thread's Looper, so the first getInstance must happen on
	 * a thread that has one.
	 */
	private HandlerScheduler scheduler = new HandlerScheduler(new Handler());
	private boolean stopped = false;
	protected Runnable restartRunnable = new Runnable() { public void run() { new Thread(ReadyEventPoller.instance).start(); } };

	ReadyEventPoller(Context context) {
		this.context = context;
	}

	public static synchronized ReadyEventPoller getInstance(Context context) {
		if (instance == null) {
			instance = new ReadyEventPoller(context);
		}
		return instance;
	}

	public synchronized void stop() {
		stopped = true;
		scheduler.removeCallbacks(restartRunnable);
		ReadyEventPoller.instance = null;
	}

	/**
	 * Removing before posting keeps at most one restart pending; the stopped check keeps a run
	 * already in progress from rescheduling after stop.
	 */
	protected synchronized void scheduleDelayed(Runnable r, long delay) {
		scheduler.removeCallbacks(r);
		if (!stopped) {
			scheduler.postDelayed(r, delay);
		}
	}

	@Override
	public void run() {
		long now = System.currentTimeMillis();

		DelayedEventList delayedEventList = DelayedEventList.getInstance(context);
		if (delayedEventList.hasReadyEvents(now)) {
			ArrayList<ScheduledEvent> readyEventList = delayedEventList.popReadyEvents(context, now);

			// Targets of any other type, including null, are popped and dropped without a
			// notification.
			for (ScheduledEvent scheduledEvent : readyEventList) {
				Object target = scheduledEvent.getTarget();
				if (target instanceof WifiNetwork) {
					ProximityNotifier.getInstance(context).sendWifiNotification(scheduledEvent.getSource(), (WifiNetwork) target, scheduledEvent.getEvent());
				}
				else if (target instanceof Fence) {
					ProximityNotifier.getInstance(context).sendFenceNotificationAt(scheduledEvent.toLocation(), scheduledEvent.getSource(), (Fence) target, scheduledEvent.getEvent());
				}
				else if (target instanceof Beacon) {
					ProximityNotifier.getInstance(context).sendBeaconNotification(scheduledEvent.getSource(), (Beacon) target, scheduledEvent.getEvent());
				}
				else if (target instanceof ServerTag) {
					ProximityNotifier.getInstance(context).sendTagNotification(scheduledEvent.getSource(), (ServerTag) target, scheduledEvent.getEvent());
				}
			}
		}

		scheduleDelayed(restartRunnable, 1000);
	}
}
