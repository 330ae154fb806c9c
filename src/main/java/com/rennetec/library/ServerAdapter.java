package com.rennetec.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ServerAdapter is a utility class that handles interactions with the proximity server.
 */
public class ServerAdapter {

    private static String cachedText = "";
    protected SdkConfig sdkConfig;
    private boolean swsackEnabled = false;

    private Context context;
    private String deviceId;

    /**
     * The main constructor for the ServerAdapter.
     *
     * @param context  The operating system context.
     */
    public ServerAdapter (Context context) {
        this.context = context;
        deviceId = InstallIdStore.getInstallId(context);
        sdkConfig = SdkConfig.getInstance();

        // cache the swsackEnabled flag
        try {
            ObjectPersist objectPersist = new ObjectPersist(context);
            // If the stored value is missing or not a String, the cast or the read throws and the
            // catch below sets false. Boolean.parseBoolean returns true only for "true", ignoring
            // case, and returns false for null.
            String swsackEnabledStr = (String)objectPersist.readObject("swsack");
            this.swsackEnabled = Boolean.parseBoolean(swsackEnabledStr);
        }
        catch (Exception e) {
            this.swsackEnabled = false;
        }



    }

    /**
     * Parse the gps state from the location manager.
     *
     * @param locationManager  The location manager.
     *
     * @return  The gps state as string.
     */
    
    private String gpsState(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "1" : "0";
    }

    /**
     * Parse the mobile (cellular chipset) state from ConnectivityManager.
     *
     * @param connectivityManager  The connectivity manager.
     *
     * @return  The mobile state as a string.
     */
    
    private String mobileState(ConnectivityManager connectivityManager) {
        NetworkInfo networkInfo;
        // There are three API bands. Below 18, the method returns "0" without checking. From 18 to
        // 20, it asks for the default TYPE_MOBILE network. From 21 up, it scans all networks. For
        // example, API 19 takes the else branch, and API 16 returns "0".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // check for pre- or post-API 21
            if (Build.VERSION.SDK_INT < 21) {
                return "0";
            }
            // search all networks for mobile
            networkInfo = findMobileNetworkInfo(connectivityManager);
        }
        else {
            // pre-API 21, assume we're testing default mobile network
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }

        // check returned network info
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // "2" means connected or connecting, and "1" means disconnected or disconnecting.
                // Any other state, such as SUSPENDED or UNKNOWN, falls through to "0".
                switch (networkInfo.getState()) {
                    case CONNECTED:
                    case CONNECTING:
                        return "2";
                    case DISCONNECTED:
                    case DISCONNECTING:
                        return "1";
                }
            }
        }
        return "0";
    }

    /**
     * Parses the current Wifi state as string.
     *
     * @param wifiManager  The Wifi manager.
     * @param connectivityManager  The Connectivity Manager.
     *
     * @return  The Wifi state string.  "2" = on and connected.  "1" - enabled but not connected.  "0" - off.
     */
    
    private String wifiState (WifiManager wifiManager, ConnectivityManager connectivityManager) {
        // A disabled radio reports "0" before connectivity is looked at.
        if (!wifiManager.isWifiEnabled())
            return "0";
        return isOnWifi(connectivityManager) ? "2" : "1";
    }

    /**
     * Utility method to configure an https request to GET.
     *
     * @param httpRequest  The host HttpRequest to use.
     *
     * @return  The prepared HttpsURLConnection.
     * @throws IOException, KeyManagementException, NoSuchAlgorithmException
     */
    
    private HttpsURLConnection prepareGetConnection(HttpRequest httpRequest) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        // The cast requires an https URL. A plain http URL throws ClassCastException, which each
        // public caller catches and broadcasts.
        HttpsURLConnection conn = (HttpsURLConnection)httpRequest.openConnection();
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            Log.d("ProximitySDK", "HttpGet: " + httpRequest.getUrl());

        conn.setRequestMethod("GET");
        conn.setRequestProperty("User-Agent", "Mozilla/5.0");
        // Connect and read timeouts are each 10000 ms, so one stalled request blocks for up to
        // about 20 seconds.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        SSLContext sc = SSLContext.getInstance("TLS");
        // Passing nulls uses the platform default key managers, trust managers and random source.
        // Certificate checks are left to the default trust store.
        sc.init(null, null, null);
        conn.setSSLSocketFactory(sc.getSocketFactory());
        conn.setHostnameVerifier (createHostnameVerifier());

        // String.getBytes() uses the platform default charset. On Android that default is UTF-8.
        byte[] authBytes = (SdkConfig.authUser + ":" + SdkConfig.authPassword).getBytes();
        // NO_WRAP keeps the Base64 text on one line. A line break inside a header value would
        // corrupt the request.
        String encoded = "Basic " + Base64.encodeToString(authBytes, Base64.NO_WRAP);
        conn.setRequestProperty("Authorization", encoded);

        return conn;
    }

    /**
     * Writes a parameter map to a connection body.
     *
     * @param conn  The connection.
     * @param bundle  The parameter bundle.
     *
     * @throws IOException
     */
    
    private void writeFormBody (HttpsURLConnection conn, HashMap<String, String> bundle) throws IOException {
        // Opening the output stream sends the request, so this must run before getResponseCode.
        // The body is UTF-8 form encoding.
        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(os, "UTF-8"));
        writer.write(encodeParams(bundle));
        writer.flush();
        writer.close();
        os.close();
    }

    /**
     * Parse a JSON array of events into the proximity item.
     *
     * @param eventsArray  The JSON array.
     * @param item         The proximity entity.
     * @param eventType    The corresponding event type.
     *
     * @throws JSONException
     */
    
    private void parseEvents (JSONArray eventsArray, ProximityItem item, EventType eventType) throws JSONException {
        // The item is told about the event type even when the array is empty or every entry is
        // skipped.
        item.handle(eventType);
        int eventsCount = eventsArray.length();
        for (int i = 0; i < eventsCount; i++) {
            JSONObject json = eventsArray.getJSONObject(i);
            Event event = null;
            int id = -1;
            if (json.has("id")) {
                id = json.getInt("id");
            }
            // Entries without an id, or with a negative id, are skipped. None of their fields are
            // read.
            if (id >= 0) {
                event = new Event(id);
                String desc = "";
                if (json.has("description")) {
                    desc = json.getString("description");
                }
                event.setDescription(desc);
                int interval = 0;
                if (json.has("offer_interval")) {
                    interval = json.getInt("offer_interval");
                }
                event.setOfferInterval(interval);
                // A missing weighting defaults to 1. A missing offer interval defaults to 0.
                int weighting = 1;
                if (json.has("weighting")) {
                    weighting = json.getInt("weighting");
                }
                event.setWeighting(weighting);
                String title = "";
                if (json.has("title")) {
                    title = json.getString("title");
                }
                event.setTitle(title);
                if (json.has("conditions")) {
                    parseConditions(json, event);
                }
                if (json.has("notification")) {
                    parseNotification(json, event);
                }
                if (json.has("action")) {
                    parseAction(json, event, item, eventType);
                }
                if (json.has("schedule")) {
                    parseSchedule(json, event);
                }
                if (json.has("delay")) {
                    parseDelay(json, event);
                }
                // This must run last for each event. addVariables removes the well-known keys from
                // json, and the parse calls above need to read them first.
                addVariables(json, event);
            }
        }
    }

    /**
     * Adds location values to a POST body.
     *
     * @param json  The json object holding the POST data.
     * @param location  The location interface object.
     *
     * @throws JSONException
     */
    
    private void addLocationFields(JSONObject json, Location location) throws JSONException {
        // get last location
        if (location == null)
            location = getLastLocation();
        // add fields to bundle
        if (location != null) {
            json.put("latitude", ((Double) location.getLatitude()).toString());
            json.put("longitude", ((Double) location.getLongitude()).toString());
            if (location.hasAccuracy()) {
                json.put("accuracy", ((Float) location.getAccuracy()).toString());
            }
            else {
                // "accuracy" is always present. It is "0" when the fix carries no accuracy, while
                // the other optional fields are left out.
                json.put("accuracy", "0");
            }

            if (location.hasBearing()) {
                json.put("bearing", ((Float) location.getBearing()).toString());
            }

            if (location.hasSpeed()) {
                json.put("velocity", ((Float) location.getSpeed()).toString());
            }

            if (location.hasAltitude()) {
                json.put("altitude", ((Double) location.getAltitude()).toString());
            }
        }
        else {
            // Without any known location, coordinates and accuracy are sent as "0". Bearing,
            // velocity and altitude are left out.
            json.put("latitude", "0");
            json.put("longitude", "0");
            json.put("accuracy", "0");
        }
    }

    /**
     * A static utility method to read data from an input stream upon connection response.
     *
     * @param inputStream  The input stream.
     *
     * @return  The data.
     */

    public static String readStream(InputStream inputStream) {
        // The stream is decoded with the default charset. Every line, including the last, ends in
        // "\n". On an IOException the text read so far is returned, and the stream is always
        // closed.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();


        String line;
        try {

            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * Adds arbitrary variable values from a data packet to the event element.
     *
     * @param json     The json data package.
     * @param event    The targeted event object to which we attach the variables.
     */
    
    private void addVariables (JSONObject json, Event event) {
        // remove all commonly defined values
        json.remove("id");
        json.remove("title");
        json.remove("description");
        json.remove("offer_interval");
        json.remove("weighting");
        json.remove("conditions");
        json.remove("notification");
        json.remove("action");
        json.remove("schedule");
        json.remove("delay");
        // now add the variables
        HashMap<String,String> values = new HashMap<>();
        for (Iterator<String> iter = json.keys(); iter.hasNext();) {
            String key = iter.next();
            try {
                Object variableValue = json.get(key);
                // Only string values become variables. A number, boolean, object or array fails
                // the cast and is logged and skipped, and the rest are still added.
                values.put(key, (String)variableValue);
            } catch (Exception e) {
                Log.e("ProximitySDK", "addVariables: error adding property " + e.getMessage());
            }
        }
        event.setVariables(values);
    }

    /**
     * Parses the action element of an event.
     *
     * @param json  The JSON data stream.
     * @param event  The target event.
     * @param item   The proximity item.
     * @param eventType  The event type.
     *
     * @throws JSONException
     */
    
    private void parseAction (JSONObject json, Event event, ProximityItem item, EventType eventType) throws JSONException {
        JSONObject actionJson = json.getJSONObject("action");
        if (actionJson.has("type")) {
            int type = actionJson.getInt("type");
            Action action = new Action(type);
            if (actionJson.has("values")) {
                // get() may return either a JSONArray or a String holding JSON. Re-parsing its
                // text accepts both forms.
                JSONArray actionValuesArray = new JSONArray(actionJson.get("values").toString());
                int values_count = actionValuesArray.length();
                for (int v = 0; v < values_count; v++) {
                    JSONObject actionValueJson = actionValuesArray.getJSONObject(v);
                    // Value pairs missing either "name" or "value" are dropped silently.
                    if (actionValueJson.has("name") && actionValueJson.has("value")) {
                        action.addNameValue(actionValueJson.getString("name"), actionValueJson.getString("value"));
                    }

                }

                // The event is attached to the item only when the action has both a type and a
                // values element. An action with a type but no values does not reach handleEvent.
                event.setAction(action);
                item.handleEvent(eventType, event);
            }
        }
    }

    /**
     * Test whether a report type represents an 'exit'.
     *
     * @param reportType  The report type.
     *
     * @return  True if the report type is an exit.
     */
    
    private boolean isExitTrigger (ReportType reportType) {
        // Exit triggers are the only ones that report a visit duration.
        return (reportType.equals(ReportType.swBleExit) ||
                reportType.equals(ReportType.swGeoFenceExit) ||
                reportType.equals(ReportType.swWifiExit) ||
                reportType.equals(ReportType.swWifiDisconnect));
    }

    /**
     * Find the mobile network info.
     *
     * @param connectivityManager  The connectivity manager.
     *
     * @return  The mobile network interface info.
     */
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private NetworkInfo findMobileNetworkInfo (ConnectivityManager connectivityManager) {
        Network[] networks = connectivityManager.getAllNetworks();
        NetworkInfo nwi;
        // The first network of TYPE_MOBILE wins. Networks whose info is null are skipped.
        for (Network network : networks) {
            nwi = connectivityManager.getNetworkInfo(network);
            if (nwi != null) {
                if (nwi.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return nwi;
                }
            }
        }
        return null;
    }

    /**
     * Maps a report type to a fixed English trigger name.
     *
     * @param reportType  The report type.
     *
     * @return  The event type name in standard English.
     */
    
    private String triggerName (ReportType reportType) {
        String name;
        switch (reportType) {
            case swNfcTap:
                name = "NFC Tap";
                break;
            case swQRScan:
                name = "QR Scan";
                break;
            case swBleEnter:
                name = "BLE Enter";
                break;
            case swBleHover:
                name = "BLE Hover";
                break;
            case swBleDwell:
                name = "BLE Dwell";
                break;
            case swBleExit:
                name = "BLE Exit";
                break;
            case swGeoFenceEnter:
                name = "Geo Enter";
                break;
            case swGeoFenceDwell:
                name = "Geo Dwell";
                break;
            case swGeoFenceExit:
                name = "Geo Exit";
                break;
            case swWifiEnter:
                name = "WiFi Enter";
                break;
            case swWifiDwell:
                name = "WiFi Dwell";
                break;
            case swWifiExit:
                name = "WiFi Exit";
                break;
            case swWifiConnect:
                name = "WiFi Connect";
                break;
            case swWifiDisconnect:
                name = "WiFi Disconnect";
                break;
            default:
                name = "Unknown Trigger";
        }
        return name;
    }





    /**
     * Utility method to create an https connection for HTTP POST.
     *
     * @param httpRequest  The open host request.
     *
     * @return  The prepared HttpsURLConnection.
     * @throws IOException, KeyManagementException, NoSuchAlgorithmException
     */
    
    private HttpsURLConnection preparePostConnection(HttpRequest httpRequest) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        HttpsURLConnection conn = (HttpsURLConnection)httpRequest.openConnection();
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            Log.d("ProximitySDK", "HttpPost: " + httpRequest.getUrl());

        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "Mozilla/5.0");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, null, null);
        conn.setSSLSocketFactory(sc.getSocketFactory());
        conn.setHostnameVerifier (createHostnameVerifier());
        // Output must be enabled before writeFormBody calls getOutputStream. Otherwise the body
        // cannot be sent.
        conn.setDoInput(true);
        conn.setDoOutput(true);

        byte[] authBytes = (SdkConfig.authUser + ":" + SdkConfig.authPassword).getBytes();
        String encoded = "Basic " + Base64.encodeToString(authBytes, Base64.NO_WRAP);
        conn.setRequestProperty("Authorization", encoded);

        return conn;
    }

    /**
     * Parses a notification JSON stream into an event object.
     *
     * @param json  The JSON stream.
     * @param event  The event to which we attach the notification.
     *
     * @throws JSONException
     */
    
    private void parseNotification (JSONObject json, Event event) throws JSONException {
        JSONObject notificationJson = json.getJSONObject("notification");
        // A missing type defaults to 0. Missing text fields get the fixed "Default Title" and
        // "Default Text".
        int type = notificationJson.has("type") ? notificationJson.getInt("type") : 0;
        String title = notificationJson.has("title") ? notificationJson.getString("title") : "Default Title";
        String message = notificationJson.has("text") ? notificationJson.getString("text") : "Default Text";
        TypedValue2 notification = new TypedValue2(type, title, message);
        event.setNotification(notification);
    }

    /**
     * Creates a new connection for an HTTP GET command without an authorization header.  The connection is
     * provided as an https URL connection.
     *
     * @param httpRequest  The HttpRequest object that will be used.
     *
     * @return  An open HttpsURLConnection.
     * @throws IOException, KeyManagementException, NoSuchAlgorithmException
     */
    
    private HttpsURLConnection prepareSimpleGet(HttpRequest httpRequest) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        // This is the same setup as prepareGetConnection, but without the Basic Authorization
        // header.
        HttpsURLConnection conn = (HttpsURLConnection)httpRequest.openConnection();
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            Log.d("ProximitySDK", "HttpGet: " + httpRequest.getUrl());

        conn.setRequestMethod("GET");
        conn.setRequestProperty("User-Agent", "Mozilla/5.0");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, null, null);
        conn.setSSLSocketFactory(sc.getSocketFactory());
        conn.setHostnameVerifier (createHostnameVerifier());
        return conn;
    }

    /**
     * Utility method to parse a conditions JSON formatted stream to an event.
     *
     * @param json  The JSON input stream.
     * @param event  The event.
     *
     * @throws JSONException
     */
    
    private void parseConditions (JSONObject json, Event event) throws JSONException {
        JSONArray conditionsArray = new JSONArray(json.get("conditions").toString());
        int conditions_count = conditionsArray.length();
        for (int c = 0; c < conditions_count; c++) {
            JSONObject conditionJson = conditionsArray.getJSONObject(c);
            String attributeName = conditionJson.has("name") ? conditionJson.getString("name") : "";
            int attributeType = conditionJson.has("type") ? conditionJson.getInt("type") : -1;
            int operator = conditionJson.has("operator") ? conditionJson.getInt("operator") : -1;
            String target = conditionJson.has("target") ? conditionJson.getString("target") : "";
            int required = conditionJson.has("required") ? conditionJson.getInt("required") : -1;
            // A missing weighting defaults to 1, the same as the event weighting in parseEvents.
            int weighting = conditionJson.has("weighting") ? conditionJson.getInt("weighting") : 1;   // default to 1
            // Only a required value above 0 marks the rule as required. A missing value defaults
            // to -1, which gives false.
            AttributeRule rule = new AttributeRule(attributeName, attributeType, operator, target, weighting, required > 0);
            event.addRule(rule);
        }
    }

    /**
     * Check if the device is on wifi.
     *
     * @return true if the device is on in wifi and is on the network.
     */
    
    private boolean isOnWifi (ConnectivityManager connectivityManager) {
        // Only the active network is checked. Wifi that is connected but not active reads as not
        // on wifi, so wifiState reports "1".
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting() &&
                networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Adds the currently active fences, beacons and wifis to server params.
     *
     * @param json  The json data package.
     *
     * @throws JSONException
     */
    
    private void addCurrentState (JSONObject json) throws JSONException {
        // An empty "current" object is still sent when nothing is active. Each list is fetched
        // twice: once to test its length and once to store it.
        JSONObject currentJson = new JSONObject();
        // active geofences
        if (FenceList.getInstance(context).getActiveIdsJson().length() > 0)
            currentJson.put("g", FenceList.getInstance(context).getActiveIdsJson());
        // active beacons
        if (BeaconStore.getInstance(context).getActiveBeaconIds().length() > 0)
            currentJson.put("b", BeaconStore.getInstance(context).getActiveBeaconIds());
        // active wifis
        if (WifiNetworkStore.getInstance(context).getActiveNetworkIds().length() > 0)
            currentJson.put("w", WifiNetworkStore.getInstance(context).getActiveNetworkIds());

        // add to packet
        json.put("current", currentJson);
    }

    /**
     * Sets a time schedule for an event.  The schedule constraints that a time must be in for execution.
     *
     * @param json The json data package.
     * @param  event The target event to which we attach the schedule.
     *
     * @throws JSONException
     */
    
    private void parseSchedule (JSONObject json, Event event) throws JSONException {
        JSONArray scheduleJson = json.getJSONArray("schedule");
        Schedule schedule = new Schedule();
        schedule.parse(scheduleJson);
        event.setSchedule(schedule);
    }

    /**
     * Adds the list of tracking attributes as key/value pairs in a json data packet.
     *
     * @param json  The JSON data package.
     *
     * @return  The JSON data package with attributes attached in an "extra_data" object.
     */
    
    private JSONObject addTrackingAttributes(JSONObject json) {
        try {
            HashMap<String, String> attributes = TrackingAttribute.getInstance(context).getAttributes();
            JSONObject jsonAttributes = new JSONObject();
            for (Map.Entry<String, String> attributeEntry : attributes.entrySet()) {
                jsonAttributes.put((String) attributeEntry.getKey(), (String) attributeEntry.getValue());
            }
            // On a JSONException the json is returned without "extra_data". Any attributes built
            // so far are lost.
            json.put("extra_data", jsonAttributes);
        }
        catch (JSONException e) {
            Log.e ("ProximitySDK", "addTrackingAttributes failed = " + e.getMessage());
        }
        return json;
    }

    /**
     * Parse a JSON structure to delay settings and attach them to an event.
     *
     * @param json  The JSON stream.
     * @param event  The target event.
     *
     * @throws JSONException
     */
    
    private void parseDelay (JSONObject json, Event event) throws JSONException {
        JSONObject delayJson = json.getJSONObject("delay");
        // The delay schedule and the drop flag are only read when "minutes" is present. Without
        // minutes, the whole delay block is ignored.
        if (delayJson.has("minutes")) {
            event.setDelayMinutes(delayJson.getLong("minutes"));
            if (delayJson.has("schedule")) {
                event.setDelaySchedule(delayJson.getString("schedule"));
            }
            if (delayJson.has("drop_if_not_in_schedule")) {
                event.setDropIfNotInScheduleFlag(delayJson.getBoolean("drop_if_not_in_schedule"));
            }
        }
    }

    /**
     * Creates the hostname verifier for the https connections; only the configured server host is accepted.
     *
     * @return  The hostnameverifier used by the connections.
     */
    
    private HostnameVerifier createHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostName, SSLSession session) {
                // A host is accepted only when its name equals SdkConfig.serverHost exactly, the
                // session is still valid and the certificate matches the host name. Any other host
                // name fails verification, and the connection throws.
                return hostName.equals(SdkConfig.serverHost) && session.isValid()
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
            }
        };
    }

    /**
     * Fetches a new action from the server.
     *
     * @param getUrl  The url used to test for an action.
     *
     * @return  A new Action object or null if not available.
     */
    public Action fetchNewAction (String getUrl) {
        Action newAction = null;
        HttpsURLConnection conn = null;
        try {
            HttpRequest httpRequest = buildRequest(getUrl);
            conn = prepareSimpleGet(httpRequest);
            int code = conn.getResponseCode();
            // Any code from 200 to 499 is treated as a readable body. A 4xx whose body lacks an
            // action logs and returns null.
            if (code >= 200 && code < 500) {
                // parse result data
                JSONObject json = parseJsonStream (conn.getInputStream());
                String status = "";
                if (json.has("action")) {
                    JSONObject actionJson = json.getJSONObject("action");
                    if (actionJson.has("type")) {
                        int type = actionJson.getInt("type");
                        newAction = new Action(type);
                        if (actionJson.has ("values")) {
                            JSONArray actionValuesArray = new JSONArray(actionJson.get("values").toString());
                            int values_count = actionValuesArray.length();
                            for (int v = 0; v < values_count; v++) {
                                JSONObject actionValueJson = actionValuesArray.getJSONObject(v);
                                if (actionValueJson.has("name") &&
                                        actionValueJson.has("value")) {
                                    newAction.addNameValue(actionValueJson.getString("name"), actionValueJson.getString("value"));
                                }

                            }
                        }
                    }
                    else {
                        status = "getNewAction response has no type element";
                        Log.e ("ProximitySDK", status);
                    }
                }
                else {
                    status = "getNewAction response has no action element";
                    Log.e ("ProximitySDK", status);
                }
            }
            else {
                Log.e ("ProximitySDK", "getNewAction responseCode = " + code);
            }
        }
        catch (Exception e) {
            Log.e("ProximitySDK", "getNewAction error = " + e.getMessage());
            broadcastError(e);
            // Any failure, including a malformed body, yields null rather than a partial action.
            newAction = null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return newAction;
    }

    /**
     * Tests if the server knows about a beacon.
     *
     * @param beacon  The beacon to check.
     * @return        The beacon updated with current data.
     */
    public Beacon discoverBeacon (Beacon beacon) {

        HttpsURLConnection conn = null;
        try {
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/beacon_discovery");
            Location location = getLastLocation();
            HashMap<String, String> bundle = new HashMap<>();
            if (location != null) {
                bundle.put("longitude", ((Double)location.getLongitude()).toString());
                bundle.put("latitude", ((Double)location.getLatitude()).toString());
                bundle.put("accuracy", ((Float)location.getAccuracy()).toString());
                if (location.hasBearing()) {
                    bundle.put("bearing", ((Float)location.getBearing()).toString());
                }
                if (location.hasSpeed()) {
                    bundle.put("velocity", ((Float)location.getSpeed()).toString());
                }
                if (location.hasAltitude()) {
                    bundle.put("altitude", ((Double)location.getAltitude()).toString());
                }
            }

            String locStr = Locale.getDefault().toString();
            String name = "";
            if (beacon.getName() != null)
                name = beacon.getName();
            bundle.put("uuid", beacon.getUuid());
            bundle.put("major", String.valueOf(beacon.getMajor()));
            bundle.put("minor", String.valueOf(beacon.getMinor()));
            bundle.put("name", name);
            bundle.put("device_id", deviceId);
            bundle.put("discovered", String.valueOf(beacon.getDiscovered()));
            bundle.put("rssi_1m", String.valueOf(beacon.getRssi_1m()));
            bundle.put("locale", locStr);
            bundle.put("app_id", SdkConfig.appId);
            bundle.put("package_name", SdkConfig.packageName);

            // open connection and set body parameters
            conn = preparePostConnection(httpRequest);
            writeFormBody(conn, bundle);

            // now attempt connection
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());

                // reset discovery settings
                beacon.setDiscovered(0);

                String status;
                if (json.has("status")) {
                    // The numeric status is compared as text, so a status of 200 becomes "200".
                    status = ((Integer)json.getInt("status")).toString();
                    if (status.equals("200")) {
                        if (json.has("beacon")) {
                            JSONObject beaconJson = json.getJSONObject("beacon");
                            for (Iterator<String> iter = beaconJson.keys(); iter.hasNext();) {
                                String key = iter.next();
                                switch (key) {
                                    case "id":
                                        beacon.setId(beaconJson.getInt("id"));
                                        // mark beacon as discovered
                                        beacon.setDiscovered(1);
                                        break;
                                    case "name":
                                        beacon.setName(beaconJson.getString("name"));
                                        break;
                                    case "beacon_name":
                                        // not used
                                        break;
                                    case "dwell":
                                        beacon.setDwellTime(beaconJson.getInt("dwell"));
                                        break;
                                    case "hover":
                                        // hover time is given in seconds
                                        int hover = beaconJson.getInt("hover");
                                        // Hover arrives in seconds and is stored in milliseconds;
                                        // 30 becomes 30000. A zero or negative value keeps the
                                        // current hover time.
                                        if (hover > 0) {
                                            beacon.setHoverTime(hover * 1000);
                                        }
                                        break;
                                    case "rssi_1m":
                                        beacon.setRssi_1m(beaconJson.getInt("rssi_1m"));
                                        break;
                                    case "timezone":
                                        beacon.setTimezone(beaconJson.getString("timezone"));
                                        break;
                                    case "latitude":
                                        beacon.setLatitude(beaconJson.getDouble("latitude"));
                                        break;
                                    case "longitude":
                                        beacon.setLongitude(beaconJson.getDouble("longitude"));
                                        break;
                                    case "uuid":
                                        if (!beaconJson.getString("uuid").equals(beacon.getUuid())) {
                                            // A mismatch is only logged when debug is on. The
                                            // server values for uuid, major and minor are never
                                            // copied onto the beacon.
                                            status = " uuids do not match for beacon " + beacon.getId();
                                            if (SdkConfig.debug)
                                                Log.i("ProximitySDK", status);
                                        }
                                        break;
                                    case "major":
                                        if (beaconJson.getInt("major") != beacon.getMajor()) {
                                            status = " major numbers do not match for beacon " + beacon.getId();
                                            if (SdkConfig.debug)
                                                Log.i("ProximitySDK", status);
                                        }
                                        break;
                                    case "minor":
                                        if (beaconJson.getInt("minor") != beacon.getMinor()) {
                                            status = " minor numbers do not match for beacon " + beacon.getId();
                                            if (SdkConfig.debug)
                                                Log.i("ProximitySDK", status);
                                        }
                                        break;
                                    case "enter_events":
                                        JSONArray enterEventsArray = new JSONArray(beaconJson.get("enter_events").toString());
                                        parseEvents(enterEventsArray, beacon, EventType.ENTER_EVENT);
                                        break;
                                    case "hover_events":
                                        JSONArray hoverEventsArray = new JSONArray(beaconJson.get("hover_events").toString());
                                        parseEvents(hoverEventsArray, beacon, EventType.HOVER_EVENT);
                                        break;
                                    case "dwell_events":
                                        JSONArray dwellEventsArray = new JSONArray(beaconJson.get("dwell_events").toString());
                                        parseEvents(dwellEventsArray, beacon, EventType.DWELL_EVENT);
                                        break;
                                    case "exit_events":
                                        JSONArray exitEventsArray = new JSONArray(beaconJson.get("exit_events").toString());
                                        parseEvents(exitEventsArray, beacon, EventType.EXIT_EVENT);
                                        break;
                                    case "ttl_minutes":
                                        beacon.setTTLMinutes(beaconJson.getString("ttl_minutes"));
                                        break;
                                    default:
                                        // Unknown keys become properties. A value that cannot be
                                        // read as a string throws, and the rest of the beacon
                                        // parse is abandoned.
                                        beacon.addProperty(key, beaconJson.getString(key));
                                        break;
                                }
                            }
                        }
                        else {
                            // mark beacon as not discovered
                            beacon.setDiscovered(0);
                        }
                    }
                    else if (status.equals("204") || status.equals("400") || status.equals("401")) {
                        // mark beacon as not discovered - requires another attempt
                        beacon.setDiscovered(0);
                    }
                }
                // discovery attempt finished
                beacon.setDiscovering(false);
            }
            else {
                Log.e ("ProximitySDK", "beaconDiscovery reponseEntity is null");
                beacon.setDiscovering(false);
            }
        } catch (Exception e) {
            Log.e("ProximitySDK", "beaconDiscovery error = " + e.getMessage());
            broadcastError(e);
            beacon.setDiscovering(false);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return beacon;
    }

    /**
     * Tests if the server knows about a fence.
     *
     * @param fence  The fence to check.
     * @return        The fence updated with current data, or null on failure.
     */
    public Fence discoverFence(Fence fence) {

        HttpsURLConnection conn = null;
        String status;
        try {
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/geofence_discovery");
            Location location = getLastLocation();
            HashMap<String, String> bundle = new HashMap<>();
            if (location != null) {
                bundle.put("longitude", ((Double)location.getLongitude()).toString());
                bundle.put("latitude", ((Double)location.getLatitude()).toString());
                bundle.put("accuracy", ((Float)location.getAccuracy()).toString());
                if (location.hasBearing()) {
                    bundle.put("bearing", ((Float)location.getBearing()).toString());
                }
                if (location.hasSpeed()) {
                    bundle.put("velocity", ((Float)location.getSpeed()).toString());
                }
                if (location.hasAltitude()) {
                    bundle.put("altitude", ((Double)location.getAltitude()).toString());
                }
            }

            String locStr = Locale.getDefault().toString();
            // Only the fence id identifies the fence to the server. Location fields are optional
            // extras.
            bundle.put("id", ((Integer)fence.getId()).toString());
            bundle.put("device_id", deviceId);
            bundle.put("locale", locStr);
            bundle.put("app_id", SdkConfig.appId);
            bundle.put("package_name", SdkConfig.packageName);

            // open connection and set body parameters
            conn = preparePostConnection(httpRequest);
            writeFormBody(conn, bundle);

            // now attempt connection
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());

                if (json.has("status")) {
                    status = ((Integer)json.getInt("status")).toString();
                    if (status.equals("200")) {
                        if (json.has("fence")) {
                            JSONObject fenceJson = json.getJSONObject("fence");
                            for (Iterator<String> iter = fenceJson.keys(); iter.hasNext();) {
                                String key = iter.next();
                                switch (key) {
                                    case "id":
                                    case "name":
                                    case "dwell":
                                    case "radius":
                                    case "latitude":
                                    case "longitude":
                                        // ignored
                                        break;
                                    case "enter_events":
                                        JSONArray enterEventsArray = new JSONArray(fenceJson.get("enter_events").toString());
                                        parseEvents(enterEventsArray, fence, EventType.ENTER_EVENT);
                                        break;
                                    case "dwell_events":
                                        JSONArray dwellEventsArray = new JSONArray(fenceJson.get("dwell_events").toString());
                                        parseEvents(dwellEventsArray, fence, EventType.DWELL_EVENT);
                                        break;
                                    case "exit_events":
                                        JSONArray exitEventsArray = new JSONArray(fenceJson.get("exit_events").toString());
                                        parseEvents(exitEventsArray, fence, EventType.EXIT_EVENT);
                                        break;
                                    case "ttl_minutes":
                                        fence.setTTLMinutes(fenceJson.getString("ttl_minutes"));
                                        break;
                                    default:
                                        fence.addProperty(key, fenceJson.getString(key));
                                        break;
                                }
                            }
                        }
                    }
                    // Failed fence discovery
                    else {
                        // Discovery returns null on any failure: a bad status, no status element,
                        // a non-2xx code or an exception. Callers must handle null.
                        fence = null;
                        SdkLog.error (context, "ProximitySDK", "fenceDiscovery error: bad status " + status);
                    }
                }
                else {
                    status = "fenceDiscovery error: no status element";
                    SdkLog.error (context, "ProximitySDK", status);
                    fence = null;
                }
            }
            else {
                status = "fenceDiscovery error: responseCode = " + code;
                SdkLog.error (context, "ProximitySDK", status);
                fence = null;
            }
        } catch (Exception e) {
            status = "fenceDiscovery error = " + e.getMessage();
            SdkLog.error (context, "ProximitySDK", status);
            broadcastError(e);
            fence = null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return fence;
    }

    /**
     * Discover a ServerTag by code.
     *
     * @param tag  The ServerTag for which we look up values.
     *
     * @return   The updated ServerTag.  The tag may be empty if no entry is found or an error occurred.
     */

    public ServerTag discoverTag(ServerTag tag) {

        String tagCode = tag.getUnique_chars();
        // In discoverTag the request and body are built outside the try. Exceptions here reach the
        // caller instead of being broadcast.
        HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/tag_discovery");
        Location location = getLastLocation();
        HashMap<String, String> bundle = new HashMap<>();
        if (location != null) {
            bundle.put("longitude", ((Double)location.getLongitude()).toString());
            bundle.put("latitude", ((Double)location.getLatitude()).toString());
            bundle.put("accuracy", ((Float)location.getAccuracy()).toString());
            if (location.hasBearing()) {
                bundle.put("bearing", ((Float)location.getBearing()).toString());
            }
            if (location.hasSpeed()) {
                bundle.put("velocity", ((Float)location.getSpeed()).toString());
            }
            if (location.hasAltitude()) {
                bundle.put("altitude", ((Double)location.getAltitude()).toString());
            }
        }

        String locStr = Locale.getDefault().toString();
        // Tag discovery always sends type "1", and the device key here is "deviceid", not
        // "device_id".
        bundle.put("type", "1");
        bundle.put("code", tagCode);
        bundle.put("locale", locStr);
        bundle.put("deviceid", deviceId);
        bundle.put("app_id", SdkConfig.appId);
        bundle.put("package_name", SdkConfig.packageName);

        HttpsURLConnection conn = null;
        try {
            // open connection and set body parameters
            conn = preparePostConnection(httpRequest);
            writeFormBody(conn, bundle);

            // now attempt connection
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());

                String status;
                if (json.has("status")) {
                    status = ((Integer)json.getInt("status")).toString();
                    if (status.equals("200")) {
                        if (json.has("tag")) {
                            JSONObject tagObject = json.getJSONObject("tag");
                            for (Iterator<String> iter = tagObject.keys(); iter.hasNext();) {
                                String key = iter.next();
                                switch (key) {
                                    case "id":
                                        tag.setId(tagObject.getInt("id"));
                                        break;
                                    case "action":
                                        tag.setType(tagObject.getInt("action"));
                                        break;
                                    case "actions":
                                        JSONArray actionsArray = new JSONArray(tagObject.get("actions").toString());
                                        int count = actionsArray.length();
                                        for (int c = 0; c < count; c++) {
                                            JSONObject actionObject = actionsArray.getJSONObject(c);
                                            if (actionObject.has("action") &&
                                                    actionObject.has("name") &&
                                                    actionObject.has("value")) {
                                                // An action entry is kept only when it has action,
                                                // name and value.
                                                tag.addActionValue(new ActionValue(actionObject.getInt("action"), actionObject.getString("name"), actionObject.getString("value")));
                                            }
                                        }
                                        break;
                                    case "enter_events":
                                        JSONArray enterEventsArray = new JSONArray(tagObject.get("enter_events").toString());
                                        parseEvents(enterEventsArray, tag, EventType.ENTER_EVENT);
                                        break;
                                    case "code":
                                        // ignored
                                        break;
                                    case "ttl_minutes":
                                        tag.setTTLMinutes(tagObject.getString("ttl_minutes"));
                                        break;
                                    default:
                                        // anything unexpected is added as a property
                                        tag.addProperty(key, tagObject.getString(key));
                                        break;
                                }
                            }
                        }
                    }
                    // no content for this tag
                    else if (status.equals("204")) {
                        // Only a 204 status triggers the no-content broadcast. Other non-200
                        // statuses return the tag silently.
                        broadcastNoContent (tagCode);
                    }
                }
            }
            else {
                Log.e ("ProximitySDK", "tagDiscovery responseCode = " + code);
            }
        }
        catch (Exception e) {
            Log.e("ProximitySDK", "tagDiscovery error = " + e.getMessage());
            broadcastError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // The tag is returned on every path. When the lookup fails or finds nothing, it keeps the
        // fields it came in with.
        return tag;
    }

    /**
     * Tests if the server knows about a WifiNetwork.
     *
     * @param network  The Wifi network to check.
     * @return        The Wifi network updated with current data.
     */
    public WifiNetwork discoverWifiNetwork(WifiNetwork network) {

        HttpsURLConnection conn = null;
        String status;
        try {
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/wifinetwork_discovery");
            Location location = getLastLocation();
            HashMap<String, String> bundle = new HashMap<>();
            if (location != null) {
                bundle.put("longitude", ((Double)location.getLongitude()).toString());
                bundle.put("latitude", ((Double)location.getLatitude()).toString());
                bundle.put("accuracy", ((Float)location.getAccuracy()).toString());
                if (location.hasBearing()) {
                    bundle.put("bearing", ((Float)location.getBearing()).toString());
                }
                if (location.hasSpeed()) {
                    bundle.put("velocity", ((Float)location.getSpeed()).toString());
                }
                if (location.hasAltitude()) {
                    bundle.put("altitude", ((Double)location.getAltitude()).toString());
                }
            }

            String locStr = Locale.getDefault().toString();
            bundle.put("id", ((Integer)network.getId()).toString());
            bundle.put("locale", locStr);
            bundle.put("app_id", SdkConfig.appId);
            bundle.put("package_name", SdkConfig.packageName);

            // open connection and set body parameters
            conn = preparePostConnection(httpRequest);
            writeFormBody(conn, bundle);

            // now attempt connection
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());

                // reset discovery settings
                network.setLastState(0);

                if (json.has("status")) {
                    status = ((Integer)json.getInt("status")).toString();
                    if (status.equals("200")) {
                        if (json.has("wifi")) {
                            JSONObject networkJson = json.getJSONObject("wifi");
                            for (Iterator<String> iter = networkJson.keys(); iter.hasNext();) {
                                String key = iter.next();
                                switch (key) {
                                    case "id":
                                        network.setLastState(1);
                                        break;
                                    case "ssid":
                                        network.setAddress(networkJson.getString("ssid"));
                                        break;
                                    // Server keys map onto differently named setters. Keep this
                                    // pairing in step with fetchWifiNetworks, which reads the same
                                    // keys.
                                    case "priority":
                                        network.setFrequency(networkJson.getInt("priority"));
                                        break;
                                    case "dwell":
                                        network.setDwellTime(networkJson.getInt("dwell"));
                                        break;
                                    case "validate_bssid":
                                        int validate_bssid = networkJson.getInt("validate_bssid");
                                        network.setConnected(validate_bssid > 0);
                                        break;
                                    case "access":
                                        network.setSequence(networkJson.getInt("access"));
                                        break;
                                    case "security":
                                        network.setChannel(networkJson.getInt("security"));
                                        break;
                                    case "passphrase":
                                        network.setBssid(networkJson.getString("passphrase"));
                                        break;
                                    case "enter_events":
                                        JSONArray enterEventsArray = new JSONArray(networkJson.get("enter_events").toString());
                                        parseEvents(enterEventsArray, network, EventType.ENTER_EVENT);
                                        break;
                                    case "dwell_events":
                                        JSONArray dwellEventsArray = new JSONArray(networkJson.get("dwell_events").toString());
                                        parseEvents(dwellEventsArray, network, EventType.DWELL_EVENT);
                                        break;
                                    case "exit_events":
                                        JSONArray exitEventsArray = new JSONArray(networkJson.get("exit_events").toString());
                                        parseEvents(exitEventsArray, network, EventType.EXIT_EVENT);
                                        break;
                                    case "connect_events":
                                        JSONArray connectEventsArray = new JSONArray(networkJson.get("connect_events").toString());
                                        parseEvents(connectEventsArray, network, EventType.CONNECT_EVENT);
                                        break;
                                    case "disconnect_events":
                                        JSONArray disconnectEventsArray = new JSONArray(networkJson.get("disconnect_events").toString());
                                        parseEvents(disconnectEventsArray, network, EventType.DISCONNECT_EVENT);
                                        break;
                                    case "ttl_minutes":
                                        network.setTTLMinutes(networkJson.getString("ttl_minutes"));
                                        break;
                                    default:
                                        network.addProperty(key, networkJson.getString(key));
                                        break;
                                }
                            }
                        }
                        else {
                            network.setLastState(0);
                        }
                    }
                    // Invalid network result
                    else if (status.equals("204") || status.equals("400") || status.equals("401")) {
                        // Reset the discovery sequence
                        network.setLastState(0);
                    }
                }
                // mark network as not exited
                network.setExited(false);
            }
            else {
                status = "wifiNetworkDiscovery responseCode = " + code;
                SdkLog.error (context, "ProximitySDK", status);
                network.setExited(false);
            }
        } catch (Exception e) {
            status = "wifiNetworkDiscovery error = " + e.getMessage();
            SdkLog.error(context, "ProximitySDK", status);
            broadcastError(e);
            network.setExited(false);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return network;
    }

    /**
     * Invokes a call to the servers to refresh applications in the scan list.
     */
    public ScanData fetchApplications () {
        ScanData scanData = new ScanData();
        HttpsURLConnection conn = null;
        try {
            Location location = getLastLocation();
            String lat = "0.0";
            String lng = "0.0";
            if (location != null) {
                lat = ((Double)location.getLatitude()).toString();
                lng = ((Double)location.getLongitude()).toString();
            }

            // now attempt connection
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/applications/" +
                                                    SdkConfig.appId + "&device_id=" +
                                                    deviceId + "&lat=" +
                                                    lat + "&lng=" +
                                                    lng + "&package_name=" +
                                                    SdkConfig.packageName);
            conn = prepareGetConnection(httpRequest);
            int code = conn.getResponseCode();
            // The count field carries the HTTP response code. On an exception it is set to 500.
            scanData.setCount(code);
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());
                // status is 200 if OK
                if (json.has("status") && json.getString("status").equals("200")) {
                    // refresh scan data as applications may have been added or removed
                    if (json.has("uuids")) {
                        ArrayList<String> uuids = parseUuids(json);
                        scanData.setNames(uuids);
                    }
                    // refresh client overrides as properties may have been changed
                    if (json.has("client_overrides")) {
                        ArrayList<HashMap<String, String>> overrideRecords = parseClientOverrides(json);
                        scanData.setRecords(overrideRecords);
                    }
                    // refresh the server map
                    if (json.has("event_map")) {
                        ServerMap serverMap = ServerMap.getInstance(context);
                        serverMap.update(context, json.getJSONObject("event_map"));
                    }
                }
                else if (SdkConfig.debug) {
                    // A bad status is only logged in debug mode. Otherwise the scan data returns
                    // with just the code set.
                    String status = "getApplications returned a bad status: " + json.getString("status");
                    Log.e("ProximitySDK", status);
                }
            }
            else {
                Log.e ("ProximitySDK", "getApplications responseCode = " + code);
            }
        }
        catch (Exception e) {
            Log.e("ProximitySDK", "getApplications error = " + e.getMessage());
            broadcastError(e);
            scanData.setCount(HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return scanData;
    }

    /**
     * Encodes a parameter map to a get or post string
     *
     * @param params The parameter map.
     *
     * @return The posts into an encoded string.
     * @throws UnsupportedEncodingException
     */
    protected String encodeParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder();
        boolean first = true;
        // HashMap iteration order is unspecified, so the order of parameters in the output is not
        // stable. For example, {"lat":"1","lng":"2"} can come out as either "lat=1&lng=2" or
        // "lng=2&lat=1".
        for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, String> pairs = (Map.Entry)it.next();
            if (first)
                first = false;
            else
                encodedParams.append("&");
            // Entries with a null or empty key write no name or value. The "&" separator is
            // appended before this check, so it is written anyway. A null value still writes
            // "key=" with nothing after it.
            if (pairs.getKey() != null && pairs.getKey().toString().length() > 0) {
                encodedParams.append(URLEncoder.encode(pairs.getKey().toString(), "UTF-8"));
                encodedParams.append("=");
                if (pairs.getValue() != null)
                    encodedParams.append(URLEncoder.encode(pairs.getValue().toString(), "UTF-8"));
            }
            // The map is emptied as it is encoded, so a caller must not read or reuse the bundle
            // after this call. In fetchFences and fetchWifiNetworks the bundle is empty once the
            // query string has been built.
            it.remove(); // the map is emptied while it is encoded
        }
        return encodedParams.toString();
    }

    /**
     * Utility method to parse JSON from the server to the client overrides.  Client overrides are name/keys passed
     * as a part of the applications scan.
     *
     * @param json  The JSON input stream.
     *
     * @return  The list of client override maps.
     * @throws JSONException
     */
    protected ArrayList<HashMap<String,String>> parseClientOverrides (JSONObject json) throws JSONException {
        JSONArray uuidJson = json.getJSONArray("client_overrides");
        ArrayList<HashMap<String,String>> values = new ArrayList<>();
        for (int i = 0; i < uuidJson.length(); i++) {
            JSONObject jsonObject = uuidJson.getJSONObject(i);
            Iterator it = jsonObject.keys();
            HashMap<String,String> keyValues = new HashMap<>();
            while (it.hasNext()) {
                String key = it.next().toString();
                // Every value is read with getString, so numbers arrive as their text. A null
                // value makes getString throw, which fails the whole parse.
                String value = jsonObject.getString(key);
                keyValues.put(key, value);
            }
            values.add(keyValues);
        }
        return values;
    }

    /**
     * Utility method to parse base tracking data common to all tracking types.
     *
     * @param location  The current location or null if no current location is known.
     *
     * @return  The bundle of parameters describing a tracking record.
     */
    protected JSONObject buildBaseRecord (Location location) {
        // add current track data
        JSONObject json = new JSONObject();
        String version = SdkConfig.getInstance().getAppVersionName(context);
        // Timestamps use a fixed "yyyy-MM-dd HH:mm:ss" pattern in GMT with Locale.US. This keeps
        // digits and time zone independent of the device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String timestamp = sdf.format(getCurrentTime());
        String ad_id = SdkConfig.adId;

        // If any put throws, the fields added before it are kept. The record is still returned
        // with its tracking attributes.
        try {
            addLocationFields(json, location);
            json.put("device_id", deviceId);
            json.put("app_name", context.getPackageName());
            json.put("app_version", version);
            json.put("platform", "Android");
            json.put("sdk_version", SdkConfig.getInstance().getReleaseVersion());
            json.put("platform_version", Build.VERSION.RELEASE);
            json.put("locale", Locale.getDefault().toString());
            json.put("mobile", 1);
            json.put("device", Build.MODEL);
            json.put("timestamp", timestamp);
            // ad_id is sent only when one is known. There is no empty placeholder.
            if (ad_id != null) {
                json.put("ad_id", ad_id);
            }
            json.put("app_id", SdkConfig.appId);
            json.put("package_name", SdkConfig.packageName);
            addCurrentState(json);
        }
        catch (JSONException e) {
            Log.e ("ProximitySDK", "getBaseTrackingRecord failed = " + e.getMessage());
        }
        // Tracking attributes are added even when filling the base record failed partway.
        return addTrackingAttributes (json);
    }

    /**
     * Parses a JSON input stream into the submission response JSON
     *
     * @param responseStream The server response stream.
     *
     * @return  The response parsed into JSON content.
     *
     * @throws IOException, JSONException
     */
    protected JSONObject parseJsonStream (InputStream responseStream) throws IOException, JSONException {
        // readStream has already closed the stream when it returns.
        String responseString = readStream(responseStream);
        // A body that is not a JSON object throws JSONException. Callers catch it as a failed
        // request.
        JSONObject json = new JSONObject(responseString);
        responseStream.close();
        return json;
    }

    /**
     * Tracks the start of the application.
     *
     * @param locationManager  The OS location manager.
     * @param wifiManager      The operating system wifi manager.
     * @param connectivityManager  The OS connectivity manager used to test for cellular connectivity.
     * @param btEnabled        True if a separate test found that bluetooth hardware is present and enabled.
     * @param nfcEnabled       True if a separate test found that nfc hardware is present and enabled.
     */
    
    public void trackAppStart (LocationManager locationManager, WifiManager wifiManager,
                               ConnectivityManager connectivityManager, boolean btEnabled,
                               boolean nfcEnabled) {

        try {
            JSONObject jsonObject = buildBaseRecord(null);
            // track_type values used here are 1 install, 2 impression, 3 click, 5 transition, 6
            // app start and 7 area scan.
            jsonObject.put("track_type", 6);
            if (locationManager != null) {
                jsonObject.put("gps", gpsState(locationManager));
            }
            // The wifi state needs the connectivity manager too, so it is sent only when both
            // managers are given.
            if (connectivityManager != null) {
                jsonObject.put("wide_area", mobileState(connectivityManager));
                if (wifiManager != null) {
                    jsonObject.put("wifi", wifiState(wifiManager, connectivityManager));
                }
            }
            jsonObject.put("bt", btEnabled ? "1" : "0");
            jsonObject.put("nfc", nfcEnabled ? "1" : "0");
            sendTrackingRecord(jsonObject);
        }
        catch (Exception e) {
            Log.e("ProximitySDK", "AppStart tracking error = " + e.getMessage());
            broadcastError(e);
        }
    }

    /**
     * Notifies that a transition has occured and labels the transition appropriately.
     *
     * @param reportType     The reason for the transition.
     * @param proximityItem  The proximity item that transitioned.
     */
    protected void notifyTransition (ReportType reportType, ProximityItem proximityItem) {
        String name = "";
        if (proximityItem instanceof Beacon) {
            // For beacons the server name is preferred and for wifis the address. Each falls back
            // to the item name when null.
            name = ((Beacon)proximityItem).getServerName();
            if (name == null)
                name = proximityItem.getName();
        }
        else if (proximityItem instanceof WifiNetwork) {
            name = ((WifiNetwork)proximityItem).getAddress();
            if (name == null)
                name = proximityItem.getName();
        }
        else{
            name = proximityItem.getName();
        }
        // The broadcast text reads like "BLE Enter: Lobby". Unknown report types give "Unknown
        // Trigger".
        broadcastTransitionEvent(String.format("%s: %s", triggerName(reportType), name));
    }

    /**
     * Broadcast an exception via an action.
     *
     * @param e  The exception to broadcast.
     */
    protected void broadcastError (Throwable e) {
        // The error rides as a Serializable extra on the same action used for no-content
        // broadcasts. Receivers tell them apart by the extra key.
        Intent intent = new Intent("communication-error-action");
        intent.putExtra("error", e);
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.sendBroadcast(intent);
    }

    //  Caches the swsack flag and persists it whenever it changes.
    public void setSwsackEnabled (boolean isEnabled) {
        // The flag is only written when it changes, so repeated successful calls do not touch
        // storage on every request.
        if (this.swsackEnabled != isEnabled) {
            this.swsackEnabled = isEnabled;
            try {
                ObjectPersist objectPersist = new ObjectPersist(context);
                objectPersist.writeObject("swsack", isEnabled ? "true" : "false");
            }
            catch (Exception e) {
                // If the write fails, the in-memory flag is forced back to false. This keeps it
                // from claiming a state that was never persisted.
                this.swsackEnabled = false;
            }
        }
    }

    //  Track user click on message
    /**
     * Tracks a user click on a message.
     *
     * @param eventId          The Id of the event that is associated with the message.
     * @param triggerType      The trigger type.
     * @param proximityItemId  The item that triggered the event.
     * @param proximityItemUuid     The item uuid that triggered the event.
     * @return                 True if the tracking is done.

     */
    public boolean trackClick(int eventId, int triggerType, int proximityItemId, String proximityItemUuid) {

        boolean success;
        try {
            JSONObject jsonObject = buildBaseRecord(null);
            jsonObject.put("track_type", 3);
            jsonObject.put("event_id", eventId);
            jsonObject.put("trigger", triggerType);
            jsonObject.put("item_id", proximityItemId);
            jsonObject.put("uuid", proximityItemUuid);
            success = sendTrackingRecord (jsonObject);
        } catch (Exception e) {
            Log.e("ProximitySDK", "tracking click error = " + e.getMessage());
            broadcastError(e);
            success = false;
        }

        return success;
    }

    /**
     * Tracks a user impression on a message.
     *
     * @param lastLocation      The current location of the user.
     * @param eventId           The Id of the event that is associated with the message.
     * @param isForeground      Foreground trigger.
     * @param triggerType       Trigger type
     * @param proximityItemId   The item that triggered the event.
     * @param proximityItemUuid      The item uuid that triggered the event.
     * @return                  True if the tracking is done.
     */
    public boolean trackImpression(Location lastLocation, int eventId, boolean isForeground,
                                   int triggerType, int proximityItemId, String proximityItemUuid) {

        boolean success;
        try {
            JSONObject jsonObject = buildBaseRecord(lastLocation);
            jsonObject.put("track_type", 2);
            jsonObject.put("event_id", eventId);
            jsonObject.put("isForeground", isForeground ? "true" : "false");
            jsonObject.put("trigger", triggerType);
            jsonObject.put("item_id", proximityItemId);
            jsonObject.put("uuid", proximityItemUuid);
            success = sendTrackingRecord (jsonObject);;
        } catch (Exception e) {
            Log.e("ProximitySDK", "tracking impression error = " + e.getMessage());
            broadcastError(e);
            success = false;
        }
        return success;
    }

    /**
     * Tracks transitions into and out of fences, beacons, wifis and tags.
     *
     * @param lastLocation      The last known location of the device.
     * @param isForeground      The app isForeground flag.
     * @param reportType        The reason (or trigger) for the transition.
     * @param proximityItem     The proximity entity that was transitioned to or from
     *
     * @return  True if the tracking is successful.
     */
    public boolean trackTransition (Location lastLocation, boolean isForeground,
                                    ReportType reportType, ProximityItem proximityItem) {
        boolean success = true;
        try {
            JSONObject jsonObject = buildBaseRecord(lastLocation);
            jsonObject.put("track_type", 5);
            jsonObject.put("isForeground", isForeground ? "true" : "false");
            jsonObject.put("trigger", reportType.getValue());
            jsonObject.put("item_id", proximityItem.getId());
            JSONObject jsonVisit = new JSONObject();
            jsonVisit.put("id", proximityItem.getVisitID());
            if (isExitTrigger (reportType)) {
                // Duration is now minus last seen, in milliseconds, and is sent only for exit
                // triggers. For example, 125000 - 5000 gives "120000".
                jsonVisit.put("duration", ((Long)(getCurrentTime() - proximityItem.getLastSeen())).toString());
            }
            jsonObject.put("visit", jsonVisit);
            success = sendTrackingRecord (jsonObject);
        } catch (Exception e) {
            success = false;
            Log.e("ProximitySDK", "tracking transition error = " + e.getMessage());
            broadcastError(e);
        }
        // The transition broadcast is sent even when building or queueing the record failed.
        notifyTransition (reportType, proximityItem);

        return success;
    }

    /**
     * Posts pending tracking records.
     *
     * @param payloadArray The pending records.
     *
     * @return True if the post succeeded.
     */
    public boolean postTrackingRecords (JSONArray payloadArray) {
        // The result is decided after the connection is closed, using only the response code.
        boolean success = false;
        int responseCode = 0;
        HttpsURLConnection conn = null;
        try {
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/track");
            String payload = payloadArray.toString();
            // The payload is the array's JSON text. An empty string is rejected before any
            // connection opens.
            if (payload == null || payload.length() < 1) {
                if (SdkConfig.debug) {
                    SdkLog.error(context, "ProximitySDK", "postTrackingRecords.  Tracking to string is null");

                    SdkLog.error(context, "ProximitySDK", "postTrackingRecords.  payloadArray length: " + payloadArray.length());
                    for (int i = 0; i < payloadArray.length(); i++) {
                        SdkLog.error(context, "ProximitySDK", "payload: " + payloadArray.get(i));
                    }

                }
                throw new IllegalArgumentException ("Tracking payload is illegal " + payload);
            }
            HashMap<String, String> bundle = new HashMap<>();
            bundle.put("payload", payload);
            conn = preparePostConnection(httpRequest);
            writeFormBody(conn, bundle);
            responseCode = conn.getResponseCode();
        } catch (Exception e) {
            SdkLog.error(context, "ProximitySDK", "postTrackingRecords error = " + e.getMessage());
            broadcastError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // responseCode stays 0 when building, writing or connecting throws. The request then
        // reports failure through the final false.
        if (responseCode >= 200 && responseCode < 300) {
            // mark that server is reachable
            setSwsackEnabled(true);
            success = true;
        }
        // if server returns 401 and swsack is not set, report success
        else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && !swsackEnabled) {
                success = true;
        }

        return success;
    }

    /**
     * Retrieves geofences from the server.  Geofences are retrieved with some rough regard for location.
     *
     * @return      An array of fences available near the current location.
     */
    public ArrayList<Fence> fetchFences() {
        ArrayList<Fence> fences = new ArrayList<>();
        HttpsURLConnection conn = null;
        try {
            String version = SdkConfig.getInstance().getAppVersionName(context);
            Location location = getLastLocation();
            String lat = "0";
            String lng = "0";
            if (location != null) {
                lat = ((Double)location.getLatitude()).toString();
                lng = ((Double)location.getLongitude()).toString();
            }

            HashMap<String, String> bundle = new HashMap<>();
            bundle.put("lat", lat);
            bundle.put("lng", lng);
            // Locale.US keeps the count in ASCII digits whatever the device locale.
            bundle.put("number", String.format(Locale.US, "%d", sdkConfig.getMaxFenceCount()));
            bundle.put("max_meters", "10000");
            bundle.put("deviceid", deviceId);
            bundle.put("version", version);
            bundle.put("platform", "android");
            bundle.put("appid", SdkConfig.appId);
            bundle.put("package_name", SdkConfig.packageName);
            String params = encodeParams(bundle);
            // The encoded parameters follow the route's own query, joined with "&".
            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/geofences&" + params);
            conn = prepareGetConnection(httpRequest);

            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());
                if (json.has("geofences")) {
                    JSONArray array = new JSONArray(json.get("geofences").toString());
                    int count = array.length();

                    for (int c = 0; c < count; c++) {
                        JSONObject fenceObject = array.getJSONObject(c);
                        int id = fenceObject.has("id") ? fenceObject.getInt("id") : -1;
                        int radius = fenceObject.has("radius") ? fenceObject.getInt("radius") : 50;
                        String name = fenceObject.has("name") ? fenceObject.getString("name") : "No Name";
                        double latitude = fenceObject.has("latitude") ? fenceObject.getDouble("latitude") : 0.0d;
                        double longitude = fenceObject.has("longitude") ? fenceObject.getDouble("longitude") : 0.0d;
                        int dwell = fenceObject.has("dwell") ? fenceObject.getInt("dwell") : 0;
                        int useBluetooth = fenceObject.has("blescan") ? fenceObject.getInt("blescan") : 0;
                        int bleFilterType = fenceObject.has("ble_filter_type") ? fenceObject.getInt("ble_filter_type") : 0;
                        int refreshOnExit = fenceObject.has("refresh_on_exit") ? fenceObject.getInt("refresh_on_exit") : 0;
                        int exitStrategy = fenceObject.has("exit_strategy") ? fenceObject.getInt("exit_strategy") : 0;
                        String geometry = fenceObject.has("geometry") ? fenceObject.getString("geometry") : null;
                        // A zero dwell becomes 180, while a missing radius defaults to 50. For
                        // example, {"id":4} yields radius 50 and dwell 180.
                        if (dwell == 0) dwell = 180;   // normalize this if it is ever 0
                        Fence fence = new Fence(id, name, latitude, longitude, radius, dwell, 0, useBluetooth > 0, refreshOnExit > 0);
                        fence.setBleFilterType(bleFilterType);
                        fence.setGeometry(context, geometry);
                        fence.setExitStrategy(exitStrategy);
                        fences.add(fence);
                    }
                }
                else {
                    String status = "getFences response has no geofences element";
                    Log.e("ProximitySDK", status);
                    // null means the request failed or the reply had no "geofences" element. An
                    // empty list means the server returned no fences.
                    fences = null;
                }
            }
            else {
                Log.e ("ProximitySDK", "getFences responseCode = " + code);
                fences = null;
            }
        }
        catch (Exception e) {
            Log.e("ProximitySDK", "getFences error = " + e.getMessage());
            broadcastError(e);
            fences = null;
        }
        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return fences;
    }

    /**
     * Utility method to parse UUID names.
     *
     * @param json  The JSON input stream.
     *
     * @return  The list of uuids in strings.
     * @throws JSONException
     */
    protected ArrayList<String> parseUuids (JSONObject json) throws JSONException {
        JSONArray uuidJson = json.getJSONArray("uuids");
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < uuidJson.length(); i++) {
            try {
                JSONObject uuidObject = uuidJson.getJSONObject(i);
                // Entries without "uuid", or that are not objects, are skipped one by one. The
                // rest of the list is still read.
                if (uuidObject.has("uuid")) {
                    strings.add(uuidObject.getString("uuid"));
                }
            }
            catch (JSONException e) {
                Log.e ("ProximitySDK", "Error adding uuid to scan list " + e.getMessage());
            }
        }
        return strings;
    }

    /**
     * Tracks area scans, echoing which beacons and wifi networks are visible at a point in time.
     *
     * @param lastLocation      The last known location of the device.
     * @param isForeground      The app isForeground flag.
     * @param reportType        The reason (or trigger) for the transition.
     * @param proximityItem       The proximity entity that was transitioned to or from
     *
     * @return  True if the tracking is successful.
     */
    public boolean trackAreaScan (Location lastLocation, boolean isForeground, ReportType reportType, ProximityItem proximityItem) {
        JSONObject jsonVisit;
        JSONObject jsonRecord;
        String visitId;
        boolean success = false;

        try {
            // add current track data
            jsonRecord = buildBaseRecord(lastLocation);
            jsonRecord.put("track_type", 7);
            jsonRecord.put("isForeground", isForeground ? "true" : "false");
            jsonRecord.put("trigger", reportType.getValue());
            jsonRecord.put("item_id", proximityItem.getId());

            jsonVisit = new JSONObject();
            visitId = proximityItem.getVisitID();
            jsonVisit.put("id", visitId);
            if (isExitTrigger (reportType)) {
                jsonVisit.put("duration", ((Long)(getCurrentTime() - proximityItem.getLastSeen())).toString());
            }
            jsonRecord.put("visit", jsonVisit);

            JSONArray busArray = getBeaconScanData(visitId);
            jsonRecord.put("beacons", busArray);
            JSONArray wesArray = getWifiScanData(visitId);
            jsonRecord.put("wifis", wesArray);

            success = sendTrackingRecord (jsonRecord);

            // now clear beacon scan data and wifi scan data
            BeaconScanCache.getInstance().clear(visitId);
            WifiScanCache.getInstance().clear(visitId);

        } catch (Exception e) {
            Log.e("ProximitySDK", "tracking area scan error = " + e.getMessage());
            broadcastError(e);
        }
        return success;
    }

    /**
     * Tracks app install.
     *
     * @param referrer  The referral code that brought the user to the app.
     *
     * @return  True if the record was queued.
     */
    public boolean trackInstall (String referrer) {
        boolean success = false;

        try {
            JSONObject jsonObject = buildBaseRecord(null);
            jsonObject.put("track_type", 1);
            if (referrer != null && referrer.length() > 0) {
                jsonObject.put("referrer", referrer);
            }
            success = sendTrackingRecord (jsonObject);
        } catch (Exception e) {
            Log.e("ProximitySDK", "Install tracking error = " + e.getMessage());
            broadcastError(e);
        }
        return success;
    }

    /**
     * Retrieves wifi networks from the server.  Wifi networks are retrieved with some rough regard for location.
     *
     * @return      An array of wifi networks available near the current location.
     */
    public ArrayList<WifiNetwork> fetchWifiNetworks() {
        ArrayList<WifiNetwork> requestNetworks = new ArrayList<>();
        HttpsURLConnection conn = null;
        try {
            String version = SdkConfig.getInstance().getAppVersionName(context);
            Location location = getLastLocation();
            String lat = "0";
            String lng = "0";
            if (location != null) {
                lat = ((Double)location.getLatitude()).toString();
                lng = ((Double)location.getLongitude()).toString();
            }

            HashMap<String, String> bundle = new HashMap<>();
            bundle.put("lat", lat);
            bundle.put("lng", lng);
            bundle.put("deviceid", deviceId);
            bundle.put("version", version);
            bundle.put("appid", SdkConfig.appId);
            String params = encodeParams (bundle);

            HttpRequest httpRequest = buildRequest(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/wifinetworks&" + params);
            conn = prepareGetConnection(httpRequest);

            String status;
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                // mark that server is reachable
                setSwsackEnabled(true);

                JSONObject json = parseJsonStream (conn.getInputStream());
                if (json.has("wifinetworks")) {
                    JSONArray fenceArray = new JSONArray(json.get("wifinetworks").toString());
                    int fence_count = fenceArray.length();

                    for (int c = 0; c < fence_count; c++) {
                        JSONObject networkObject = fenceArray.getJSONObject(c);
                        int id = networkObject.has("id") ? networkObject.getInt("id") : -1;
                        int isConnected = networkObject.has("validate_bssid") ? networkObject.getInt("validate_bssid") : 0;
                        String name = networkObject.has("name") ? networkObject.getString("name") : "No Name";
                        String description = networkObject.has("description") ? networkObject.getString("description") : "No Description";
                        String ssid = networkObject.has("ssid") ? networkObject.getString("ssid") : "";
                        String passphrase = networkObject.has("passphrase") ? networkObject.getString("passphrase") : "";
                        int security = networkObject.has("security") ? networkObject.getInt("security") : 0;
                        int frequency = networkObject.has("priority") ? networkObject.getInt("priority") : 0;
                        int sequence = networkObject.has("access") ? networkObject.getInt("access") : 0;
                        int scanPeriod = networkObject.has("blescan") ? networkObject.getInt("blescan") : 0;
                        int filterType = networkObject.has("ble_filter_type") ? networkObject.getInt("ble_filter_type") : 0;

                        // Entries with an empty or missing ssid are dropped. They do not count as
                        // errors.
                        if (ssid != null && ssid.length() > 0) {
                            WifiNetwork network = new WifiNetwork(id, ssid, name, description, sequence, security, frequency, isConnected > 0, passphrase, scanPeriod > 0);
                            network.setScanInterval(filterType);
                            requestNetworks.add(network);
                        }
                    }
                }
                else {
                    status = "getWifiNetworks error: response has no wifinetworks section.";
                    SdkLog.error(context, "ProximitySDK", status);
                    // null means failure. An empty list means the server returned none or every
                    // entry lacked an ssid.
                    requestNetworks = null;
                }
            }
            else {
                status = "getWifiNetworks error: responseEntity is null";
                SdkLog.error(context, "ProximitySDK", status);
                requestNetworks = null;
            }
        }
        catch (Exception e) {
            String status = "getWifiNetworks error = " + e.getMessage();
            SdkLog.error (context, "ProximitySDK", status);
            broadcastError(e);
            requestNetworks = null;
        }
        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return requestNetworks;
    }

    /**
     * Gets a list of visible wifi networks by visit id.
     *
     * @return The JSON array that encodes wifi network records.
     */
    protected JSONArray getWifiScanData(String visitId) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        ArrayList<WifiNetworkSample> wifiNetworkSamples = WifiScanCache.getInstance().getScans(visitId);

        String status = "Area Scan: getWifiScanData found " + wifiNetworkSamples.size() + " wifis for visit " + visitId;
        Log.i ("ProximitySDK", status);

        for (WifiNetworkSample wins : wifiNetworkSamples) {
            // A formatter is created for each sample and fixed to GMT, so each one gets its own
            // instance.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            JSONObject jsonInsert = new JSONObject();
            jsonInsert.put("bssid", wins.getBssid());
            jsonInsert.put("ssid", wins.getSsid());

            jsonInsert.put("latitude", wins.getLatitude());
            jsonInsert.put("longitude", wins.getLongitude());
            jsonInsert.put("accuracy", wins.getAccuracy());
            // optional location data
            if (wins.hasBearing()) {
                jsonInsert.put("bearing", wins.getBearing());
            }
            if (wins.hasSpeed()) {
                jsonInsert.put("velocity", wins.getSpeed());
            }
            if (wins.hasAltitude()) {
                jsonInsert.put("altitude", wins.getAltitude());
            }
            // Sample times are formatted in the same GMT pattern as the record timestamp.
            jsonInsert.put("location_time", sdf.format(wins.getLocationTime()));
            jsonInsert.put("scanned_time", sdf.format(wins.getScannedTime()));
            jsonInsert.put("rssi", wins.getRssi());
            jsonInsert.put("signal_level", wins.getSignalLevel());
            jsonInsert.put("scan_data", wins.getScanData());
            jsonInsert.put("frequency", wins.getFrequency());
            jsonInsert.put("distance", wins.getDistance());

            jsonArray.put(jsonInsert);

            status = "Area Scan: getWifiScanData adding " + wins.getBssid() + " " + wins.getBssid() + " wifi for visit " + visitId;
            Log.i ("ProximitySDK", status);
        }
        return jsonArray;
    }

    /**
     * Queues a tracking record for sending.
     *
     * @param  jsonObject     The json-based record that is sent as the payload.
     * @return                True once the record is queued.
     */
    protected boolean sendTrackingRecord (JSONObject jsonObject) {
        // Records are only queued here; postTrackingRecords sends them. The result is always true
        // unless add throws.
        TrackingQueue.getInstance(context).add(jsonObject);
        return true;
    }

    /**
     * Gets the last known location.
     *
     * @return  The last location.
     */
    protected Location getLastLocation () {
        LastLocationProvider lastLocationProvider = new LastLocationProvider(context);
        return lastLocationProvider.getLastLocation();
    }

    /**
     * Gets a list of visible beacons by visit id.
     *
     * @return The JSON array that encodes beacon records.
     */
    protected JSONArray getBeaconScanData(String visitId) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        ArrayList<Beacon> scans = BeaconScanCache.getInstance().getScans(visitId);

        String status = "Area Scan: getBeaconScanData found " + scans.size() + " beacons for visit " + visitId;
        Log.i ("ProximitySDK", status);
        for (Beacon beacon : scans) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            JSONObject jsonInsert = new JSONObject();

            jsonInsert.put("mac", beacon.getMac());
            jsonInsert.put("latitude", beacon.getScanLatitude());
            jsonInsert.put("longitude", beacon.getScanLongitude());
            jsonInsert.put("accuracy", beacon.getAccuracy());
            // optional location data
            if (beacon.hasScanBearing()) {
                jsonInsert.put("bearing", beacon.getScanBearing());
            }
            if (beacon.hasScanSpeed()) {
                jsonInsert.put("velocity", beacon.getScanSpeed());
            }
            if (beacon.hasScanAltitude()) {
                jsonInsert.put("altitude", beacon.getScanAltitude());
            }
            jsonInsert.put("location_time", sdf.format(beacon.getLocationTime()));
            jsonInsert.put("scanned_time", sdf.format(beacon.getScannedTime()));
            jsonInsert.put("uuid", beacon.getUuid());
            jsonInsert.put("major", beacon.getMajor());
            jsonInsert.put("minor", beacon.getMinor());
            jsonInsert.put("name", beacon.getName());
            jsonInsert.put("rssi", beacon.getRssi());
            jsonInsert.put("rssi_1m", beacon.getRssi_1m());
            // add the serialized scanRecord bytes
            jsonInsert.put("scan_data", Base64.encodeToString(beacon.getScanRecord(), Base64.DEFAULT));

            jsonArray.put(jsonInsert);

            status = "Area Scan: getBeaconScanData adding " + beacon.getUuid() + ":" + beacon.getMajor() + ":" + beacon.getMinor() + " beacons for visit " + visitId;
            Log.i ("ProximitySDK", status);

        }
        return jsonArray;
    }

    /**
     * Gets current long timestamp in milliseconds
     *
     * @return  The millisecond timestamp
     */
    protected long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Broadcast a transition event.
     *
     * @param transitionText  The transition text.
     */
    protected void broadcastTransitionEvent (String transitionText) {
        Intent intent = new Intent("proximity-transition-action");
        intent.putExtra("transition", transitionText);
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.sendBroadcast(intent);
    }

    /**
     * Returns the current client context.
     *
     * @return   The operating system context.
     */
    public Context getContext () {
        return context;
    }

    /**
     * Broadcasts that no content has been replied by a server.
     *
     * @param value  The message to include with the no-content broadcast.
     */
    protected void broadcastNoContent (String value) {
        // This shares the action with broadcastError, and the "no_content" extra carries the tag
        // code.
        Intent intent = new Intent("communication-error-action");
        intent.putExtra("no_content", value);
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.sendBroadcast(intent);
    }

    /**
     * Builds a request object, logging the url in verbose debug mode.
     *
     * @param urlString  The url used for the get, post or put.
     *
     * @return           The HttpRequest object used for connectivity.
     */
    protected HttpRequest buildRequest (String urlString) {
        // URLs are logged only when debug is on and the log level is 2 or more.
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            SdkLog.info (context, "ProximitySDK", "ServerAdapter.getUrl: " + urlString);

        return new HttpRequest(urlString);
    }

    /**
     * Getter for the swsackEnabled flag.
     *
     * @return  The swsackEnabled flag.
     */
    public boolean isSwsackEnabled () {
        return swsackEnabled;
    }
}
