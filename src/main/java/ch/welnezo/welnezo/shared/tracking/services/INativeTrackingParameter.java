/*
 * Query parameter names for native URL tracking; DETAIL_VIEW_ID 4 matches the vw=4 fixed in the
 * detail-view templates.
 */
package ch.welnezo.welnezo.shared.tracking.services;

public interface INativeTrackingParameter {

    // URL-Tracking parameters
    String DOMAIN = "dom";
    String CHANNEL = "chn";
    String LANGUAGE = "lng";
    String AUTHENTICATED_ID = "aid";
    String USER_STATE = "us";
    String QUERY_STRING = "qs";
    String IP = "ip";
    String VEHICLE_TYPE = "vt";
    String VW = "vw";

    int DETAIL_VIEW_ID = 4;
}
