/*
 * Shows a notification for an event raised by a proximity item and reports it to the server.
 * sendNotification picks one of three presentations: the built-in ProximityActivity when the
 * event's display type is 1, an activity class named in SdkConfig.notificationActivity, or a
 * system notification. Each presentation returns a fresh UUID. The per-type senders pass that
 * UUID, together with a shifted state code, to a ProximityRequest run on a new thread. Beacons,
 * fences, Wi-Fi networks and server tags each map their state differently.
 */
package com.rennetec.library;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import java.util.UUID;

public class ProximityNotifier {
    private Context context;
    protected static ProximityNotifier instance;
    protected ProximityNotifier(Context ctx) {
        this.context = ctx;
    }

    /**
     * The event, its notification, its title and its text may each be null. A missing title or
     * text falls back to the default string.
     */
    private ProximityNotification createNotification(int state, ProximityItem proximityItem,
                                                          Event event, UUID uuid) {
        String notificationTitle = "Default title";
        String notificationText = "Default text";
        if (event != null && event.getNotification() != null
                && event.getNotification().getTitle() != null) {
            notificationTitle = event.getNotification().getTitle();
        }
        if (event != null && event.getNotification() != null
                && event.getNotification().getText() != null) {
            notificationText = event.getNotification().getText();
        }
        ProximityNotification notification = new ProximityNotification(notificationTitle,
                notificationText);
        notification.setEvent(event);
        notification.setProximityItem(proximityItem);
        notification.setUuid(uuid);
        notification.setState(state);
        return notification;
    }

    /**
     * Returns the stored instance when one has been set. Otherwise it builds a new notifier on
     * each call without storing it.
     */
    public static ProximityNotifier getInstance(Context ctx){
        if(instance != null){
            return instance;
        }
        return new ProximityNotifier(ctx);
    }

    /**
     * Passes the event id, the caller's state code, the item id and the notification UUID string
     * to the request.
     */
    protected ProximityRequest createRequest(int stat, Event e, Context ctx,
                                             int id, String nid) {
        return new ProximityRequest(
                ctx,
                e.getId(),
                false,
                stat,
                id,
                nid);
    }

    /**
     * Requires a non-null event. A configured activity name that cannot be loaded is logged, and
     * the method falls back to a system notification.
     */
    protected UUID sendNotification(int state, ProximityItem item, Event e) {
        // show the notification in the proximity activity
        if (e.getNotification() != null && e.getNotification().getDisplayType() == 1) {
            return sendActivityNotification(state, item, e);
        }

        Class activity = null;

        // send intent notification
        if (!SdkConfig.notificationActivity.equals("")) {
            try {
                activity = Class.forName(SdkConfig.notificationActivity);
            } catch (ClassNotFoundException ex) {
                if (SdkConfig.debug) Log.e("ProximitySDK", "notification activity: " + ex.getMessage());
            }
        }
        if (activity != null) {
            return sendIntentNotification(activity, state, item, e);
        }

        // send local notification
        return sendLocalNotification(state, item, e);
    }

    protected UUID sendIntentNotification(Class activity, int state, ProximityItem proximityItem,
                                                 Event event) {
        UUID uuid = UUID.randomUUID();
        ProximityNotification notification = createNotification(state, proximityItem, event, uuid);

        Intent intent = new Intent(context, activity);
        // Starting an activity from a non-activity Context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("proximity-notification");
        intent.putExtra("proximityNotification", notification);

        try {
            // The configured class is started as an activity. A failure still
            // returns the UUID, so the server request is sent anyway.
            context.startActivity(intent);
        } catch (Exception e) {
            if (SdkConfig.debug) e.printStackTrace();
            Log.e("ProximitySDK", "sendIntentNotification failed. " + e.getMessage());
            return uuid;
        }

        return uuid;
    }

    /**
     * Remaps states: 1 becomes 10, 2 becomes 12, 3 becomes 13 and 4 becomes 12, while anything
     * else passes unchanged. Each remapped value is at least 10, so no later check fires again.
     * For example, 1 turns into 10 and then fails the tests for 2, 3 and 4.
     */
    protected void sendBeaconNotification(int state, Beacon b, Event event) {
        UUID uuid = sendNotification(state, b, event);

        if (state == 1) state += 9;
        if (state == 2) state += 10;
        if (state == 3) state += 10;
        if (state == 4) state += 8;

        ProximityRequest request = createRequest(state, event, context, b.getId(),
                uuid.toString());
        new Thread(request).start();
    }

    protected void sendFenceNotification(int state, Fence fence, Event event) {
        sendFenceNotificationAt(null, state, fence, event);
    }

    /**
     * Always reports state 0 to the server. The state passed in only affects the presentation.
     */
    public void sendTagNotification(int state, ServerTag serverTag, Event event) {
        UUID uuid = sendNotification(state, serverTag, event);

        // no state change for servertags
        ProximityRequest request = createRequest(0, event, context, serverTag.getId(),
                uuid.toString());
        new Thread(request).start();
    }

    protected void sendWifiNotification(int state, WifiNetwork wifiNetwork, Event event) {
        UUID uuid = sendNotification(state, wifiNetwork, event);

        // Wi-Fi states are shifted by 29, so state 1 is reported as 30.
        int statusOffset = 29;
        state += statusOffset;

        ProximityRequest request = createRequest(state, event, context, wifiNetwork.getId(),
                uuid.toString());
        new Thread(request).start();
    }

    /**
     * Fence states are shifted by 19, so state 1 is reported as 20. The location may be null, as
     * it is when called from sendFenceNotification.
     */
    protected void sendFenceNotificationAt(Location location, int state, Fence fence, Event event) {
        UUID uuid = sendNotification(state, fence, event);

        int statusOffset = 19;
        state += statusOffset;
        ProximityRequest request = new ProximityRequest(context, location, event.getId(),
                false, state, fence.getId(), uuid.toString());

        new Thread(request).start();
    }

    /**
     * Unlike sendIntentNotification, this method does not catch a failing startActivity, so the
     * exception reaches the caller.
     */
    protected UUID sendActivityNotification(int state, ProximityItem proximityItem, Event event) {
        UUID uuid = UUID.randomUUID();
        ProximityNotification notification = createNotification(state, proximityItem, event, uuid);
        Intent intent = new Intent(context, ProximityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("proximity-notification");
        intent.putExtra("proximityNotification", notification);

        context.startActivity(intent);
        return uuid;
    }

    /**
     * Builds a system notification whose tap opens ProximityActivity with the item, event, state
     * and UUID as extras.
     */
    protected UUID sendLocalNotification(int state, ProximityItem proximityItem, Event event) {
        Intent intent = new Intent(context, ProximityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The intent action and extra key depend on the concrete item type. An item of any other
        // type gets neither.
        if (proximityItem instanceof Beacon) {
            intent.setAction("beacon");
            intent.putExtra("com.smartwhere.proximity.Beacon", (Beacon) proximityItem);
        } else if (proximityItem instanceof Fence) {
            intent.setAction("fence");
            intent.putExtra("com.smartwhere.proximity.Fence", (Fence) proximityItem);
        } else if (proximityItem instanceof WifiNetwork) {
            intent.setAction("wifinetwork");
            intent.putExtra("com.smartwhere.proximity.WifiNetwork", (WifiNetwork) proximityItem);
        } else if (proximityItem instanceof ServerTag) {
            intent.setAction("tag");
            intent.putExtra("com.smartwhere.proximity.ServerTag", (ServerTag) proximityItem);
        }

        UUID uuid = UUID.randomUUID();
        intent.putExtra("uuid", uuid.toString());
        intent.putExtra("state", state);
        intent.putExtra("com.smartwhere.proximity.Event", event);

        // TaskStackBuilder places ProximityActivity's declared parent activities below it, so Back
        // from the opened screen goes to the parent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ProximityActivity.class);
        stackBuilder.addNextIntent(intent);

        PendingIntent resultPendingIntent;
        try {
            // The event id is the request code. FLAG_UPDATE_CURRENT makes a later notification for
            // the same event replace the extras of the existing pending intent.
            resultPendingIntent = stackBuilder.getPendingIntent(
                    event.getId(),
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        } catch (Exception e) {
            if (SdkConfig.debug) e.printStackTrace();
            Log.e("ProximitySDK", "sendLocalNotification failed. " + e.getMessage());
            // If no pending intent can be made, nothing is shown, but the UUID is still returned,
            // so the callers still send their server request.
            return uuid;
        }
        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(context);

        String notificationTitle = "Default title";
        String notificationText = "Default text";
        if (event.getNotification() != null && event.getNotification().getTitle() != null) {
            notificationTitle = event.getNotification().getTitle();
        }
        if (event.getNotification() != null && event.getNotification().getText() != null) {
            notificationText = event.getNotification().getText();
        }

        // prefer the app's own notification icon, fall back to the default one
        int id = context.getResources().getIdentifier("ic_notification", "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when the drawable does not exist, which triggers the lookup of
        // the fallback icon.
        if (id <= 0) {
            id = context.getResources().getIdentifier("ic_default_notification",
                    "drawable", context.getPackageName());
        }

        notBuilder.setSmallIcon(id)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(resultPendingIntent);

        NotificationManager nMgr = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the event id as the notification id means a new notification for the same event
        // replaces the one already shown.
        nMgr.notify(event.getId(), notBuilder.build());

        return uuid;
    }
}
