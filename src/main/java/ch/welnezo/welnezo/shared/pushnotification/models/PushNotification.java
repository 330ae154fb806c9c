/*
 * Turns the data map of a received push message into immutable fields and parses the ids field
 * into integers. Callers use getNotificationId for a number per message. The two validity checks
 * decide whether this app build and this payload format should act on the message. Version parsing
 * goes through Util, and a parse error marks the message invalid instead of throwing.
 */
package ch.welnezo.welnezo.shared.pushnotification.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfig;
import ch.welnezo.welnezo.shared.services.Util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A push message as the notification hub sends it: the data fields of its template (message,
 * title, pushtype, ids, payloadversion, errormessage, minappversion, maxappversion).
 */
public class PushNotification {

    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_PUSH_TYPE = "pushtype";
    private static final String FIELD_IDS = "ids";
    private static final String FIELD_PAYLOAD_VERSION = "payloadversion";
    private static final String FIELD_ERROR_MESSAGE = "errormessage";
    private static final String FIELD_MIN_APP_VERSION = "minappversion";
    private static final String FIELD_MAX_APP_VERSION = "maxappversion";

    public final String notificationId;
    public final String title;
    public final String message;
    public final String errorMessage;
    public final String pushType;
    public final String payloadVersion;
    public final String minAppVersion;
    public final String maxAppVersion;
    public final List<Integer> vehicleIds;

    public PushNotification(RemoteMessage remoteMessage) {
        this(remoteMessage.getMessageId(), remoteMessage.getData());
    }

    /**
     * A field missing from the map stays null, except vehicleIds, which becomes an empty list.
     */
    public PushNotification(String messageId, Map<String, String> data) {
        notificationId = messageId;
        title = data.get(FIELD_TITLE);
        message = data.get(FIELD_MESSAGE);
        errorMessage = data.get(FIELD_ERROR_MESSAGE);
        pushType = data.get(FIELD_PUSH_TYPE);
        payloadVersion = data.get(FIELD_PAYLOAD_VERSION);
        minAppVersion = data.get(FIELD_MIN_APP_VERSION);
        maxAppVersion = data.get(FIELD_MAX_APP_VERSION);
        vehicleIds = parseIds(data.get(FIELD_IDS));
    }

    /**
     * A number for the notification: from its message id, or from title and message when the
     * message has no id.
     */
    public int getNotificationId() {
        // Without an id, equal title and message give equal numbers: title A and message B hash
        // the text "A:B". A null title or message becomes the text "null". The result can be
        // negative, and two messages can collide.
        return (TextUtils.isEmpty(notificationId) ? String.format("%s:%s", title, message) : notificationId).hashCode();
    }

    /**
     * True when the app's version lies within the message's min and max app version; a missing
     * bound does not limit.
     */
    public boolean isAppVersionValid() {
        try {
            // A NumberFormatException from any of the three version parses lands in the catch
            // below and rejects the message.
            int[] appVersion = Util.getVersionParts(BuildConfig.VERSION_NAME);
            if (!TextUtils.isEmpty(minAppVersion)
                    && Util.compareVersion(appVersion, Util.getVersionParts(minAppVersion)) < 0) {
                return false;
            }
            // A comparison of zero still passes, so an app exactly at the maximum is valid.
            return TextUtils.isEmpty(maxAppVersion)
                    || Util.compareVersion(appVersion, Util.getVersionParts(maxAppVersion)) <= 0;
        } catch (NumberFormatException e) {
            Timber.e(e, "invalid app version in push: %s..%s", minAppVersion, maxAppVersion);
            return false;
        }
    }

    public boolean isPayloadVersionValid(String version) {
        // Exact, case-sensitive match. A message without payloadversion never matches, and neither
        // does a null argument.
        return version != null && version.equals(payloadVersion);
    }

    /**
     * "12,34" gives [12, 34]; entries that are not numbers are skipped.
     */
    private static List<Integer> parseIds(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        List<Integer> result = new ArrayList<>();
        // split drops trailing empty entries. An empty entry in the middle fails to parse and is
        // skipped, so "12,,34" gives [12, 34].
        for (String id : ids.split(",")) {
            try {
                // trim allows spaces around commas. Numbers outside the int range also throw and
                // are skipped.
                result.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                Timber.w("invalid vehicle id in push: %s", id);
            }
        }
        return result;
    }
}
