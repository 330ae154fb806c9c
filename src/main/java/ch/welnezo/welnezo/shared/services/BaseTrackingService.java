/*
 * Turns screen views and screenshot events into IGtmService calls, using string resources as
 * screen names. A screen view sends a screenview event carrying englishScreenName, then a separate
 * trackScreen call with the same name. Screenshot events send one event under a fixed category and
 * action, with or without a screen name.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.content.Context;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import com.google.android.gms.tagmanager.DataLayer;

import java.util.Map;

public class BaseTrackingService implements ITrackingService {

    private final Context mContext;
    private final IGtmService mGtmService;

    public BaseTrackingService(Application context, IGtmService gtmService) {
        mContext = context;
        mGtmService = gtmService;
    }

    @Override
    public void trackScreen(int id) {
        mGtmService.pushEvent("screenview", DataLayer.mapOf("englishScreenName", resolveString(id)));
        mGtmService.trackScreen(resolveString(id));
    }

    /**
     * Writes the screen name into the caller's map, so the map must be mutable and any
     * englishScreenName it already holds is overwritten.
     */
    @Override
    public void trackScreen(int id, Map<String, Object> extraVariables) {
        extraVariables.put("englishScreenName", resolveString(id));

        mGtmService.pushEvent("screenview", extraVariables);
        mGtmService.trackScreen(resolveString(id));
    }

    @Override
    public void trackScreenshotTaken(int screenId) {
        mGtmService.pushEvent("app_Interaction_PI-Static", "Take_Screenshot", DataLayer.mapOf("englishScreenName", resolveString(screenId)));
    }

    @Override
    public void trackScreenshotTaken(String screenName) {
        mGtmService.pushEvent("app_Interaction_PI-Static", "Take_Screenshot", DataLayer.mapOf("englishScreenName", screenName));
    }

    @Override
    public void trackScreenshotTaken() {
        mGtmService.pushEvent("app_Interaction_PI-Static", "Take_Screenshot");
    }

    /**
     * Context.getString throws Resources.NotFoundException for an id that names no string
     * resource; subclasses may override how ids become names.
     */
    protected String resolveString(final int id) {

        return mContext.getString(id);
    }
}
