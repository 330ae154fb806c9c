/*
 * Turns a device id into a server tag, then decides whether to schedule, notify or report it.
 * getOrCreateTag caches tags in SdkConfig and asks the ServerAdapter to discover a fresh one when
 * the cached tag is missing or expired. processTag resolves the tag's best enter event and sends
 * the tag down one of those paths.
 */
package com.rennetec.library;

import android.content.Context;

public class TagProcessor {
	
	Context context;
	ServerAdapter tagManager;
	SdkConfig config = SdkConfig.getInstance();
	
	public TagProcessor(Context context, ServerAdapter tagManager) {
		this.context = context;
		this.tagManager = tagManager;
	}
	
    /**
     * When an event is given, it is stamped as triggered now and written back into the tag's enter
     * list before the report; otherwise the report carries event id 0.
     */
    private void reportTag(ServerTag tag, EventReporter urlBuilder, String accessServiceURL, Action action, Event event) {

        int eventId = 0;
        if (event != null) {
            long eventTime = System.currentTimeMillis();
            event.setLastTriggered(this.tagManager.getContext(), eventTime);
            tag.matches(EventType.ENTER_EVENT, event);
            eventId = event.getId();
        }

        urlBuilder.setReportInfo(tag.getId(), accessServiceURL, 0, eventId);

        // Report the tag and its action.
        urlBuilder.report("1", tag, action);
    }

    public ServerTag getOrCreateTag(String deviceId) {
        ServerTag tag = this.config.getServerTag(deviceId);
        // A cached null also starts a new discovery, so a device with no tag is looked up again on
        // every call.
        if (tag == null || tag.isExpired(System.currentTimeMillis())) {
            ServerTag newTag = new ServerTag(deviceId, 0);                  
            tag = this.tagManager.discoverTag(newTag);

            // Save the tag even if its null
            this.config.putServerTag(deviceId, tag);
        }
        return tag;
    }

    public  void processTag(ServerTag tag, EventReporter urlBuilder, String accessServiceURL, boolean allowNotif) {

        // Try to find an associated event...
        Event event = tag.resolveEvent(this.tagManager.getContext(), EventType.ENTER_EVENT);
        Action action;

        // Use the event's action, or the tag's own when there is no event.
        if (event != null) {
            action = event.getAction();
        } else {
            action = tag.getActionObject();
        }

        // With notifications allowed, an event is either scheduled or sent to the notifier, and
        // only the no-event case is reported. With notifications off, any non-null action is
        // reported, whether or not there is an event.
        if (allowNotif) {

            if (event != null) {
                long now = System.currentTimeMillis();
                if (event.isDelayedAction()) {
                    ScheduledEvent se = new ScheduledEvent(now, event, null, 0, tag);
                    DelayedEventList list = DelayedEventList.getInstance(this.context);
                    list.addEvent(this.context, se);
                    // The event is stamped at scheduling time and synced into the tag, so the
                    // tag's stored copy matches the scheduled one.
                    event.setLastTriggered(this.tagManager.getContext(), now);
                    tag.matches(EventType.ENTER_EVENT, event);
                } else {
                    ProximityNotifier.getInstance(this.context).sendTagNotification(0, tag, event);
                }
            } else {
                if (action == null) {
                    if (SdkConfig.debugLogging == true) {
                        SdkLog.error(this.context, "ProximitySDK", "ProcessTag: onPostExecute: The event and action are null so can't notify");
                    }
                } else {
                    this.reportTag(tag, urlBuilder, accessServiceURL, action, event);
                }
            }

        } else {
            if (action != null) {
                this.reportTag(tag, urlBuilder, accessServiceURL, action,  event);
            }
        }
    }
}
