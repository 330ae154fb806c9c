/*
 * Produces a JavaScript statement that assigns a SWInfo object literal describing the app, the
 * device and the current proximities. Each build method returns one "key": value fragment ending
 * in a comma, and buildScript joins them in a fixed order between "var SWInfo = {" and "}". This
 * leaves a trailing comma, which object literals accept. Device state comes from DeviceInfo, the
 * location manager, the Bluetooth wrapper and SdkConfig. The last known location is captured once
 * in the constructor.
 */
package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.util.Base64;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Build the device description required to initialize the web client.
 */
public class DeviceScriptBuilder {

    private final LocationManager locationManager;
    private final DeviceInfo deviceInfo;
    private Context context;
    private final BluetoothAdapterWrapper bluetooth;

    private final Location location;

    public DeviceScriptBuilder(Context context) {
        this.context = context;
        bluetooth = new BluetoothAdapterWrapper();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        deviceInfo = new DeviceInfo(context, (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // May be null, in which case buildScript leaves out the location fragment.
        location = new LastLocationProvider(context).getLastLocation();
    }

    /**
     * @return string with active proximities, json formatted text.
     */
    private String buildProximities (){
        // Each list is added only when it is non-empty, under the short keys g for fences, b for
        // beacons and w for Wi-Fi networks. With none active the result is "proximities": {},.
        JSONObject jsonObject = new JSONObject();
        try {
            if (FenceList.getInstance(context).getActiveIdsJson().length() > 0 ) {
                jsonObject.put("g", FenceList.getInstance(context).getActiveIdsJson());
            }
            if (BeaconStore.getInstance(context).getActiveBeaconIds().length() > 0 ) {
                jsonObject.put("b", BeaconStore.getInstance(context).getActiveBeaconIds());
            }
            if (WifiNetworkStore.getInstance(context).getActiveNetworkIds().length() > 0 ) {
                jsonObject.put("w", WifiNetworkStore.getInstance(context).getActiveNetworkIds());
            }
        } catch (JSONException e) {
            // A JSON failure yields an empty proximities object rather than aborting the whole
            // script.
            return String.format(Locale.US, "\"proximities\": {},");
        }
        return String.format(Locale.US, "\"proximities\": %s,", jsonObject.toString());
    }

    /**
     * Requires a non-null location. Latitude and longitude are always written, while accuracy,
     * bearing, speed (written as velocity) and altitude appear only when the fix carries them.
     * StringBuilder appends doubles with a dot as decimal separator whatever the locale.
     */
    private String buildLocation() {
        StringBuilder location = new StringBuilder();

        location.append("{");

        location.append("\"latitude\": ").append(this.location.getLatitude());
        location.append(", \"longitude\": ").append(this.location.getLongitude());
        if (this.location.hasAccuracy()) {
            location.append(", \"accuracy\": ").append(this.location.getAccuracy());
        }
        if (this.location.hasBearing()) {
            location.append(", \"bearing\": ").append(this.location.getBearing());
        }
        if (this.location.hasSpeed()) {
            location.append(", \"velocity\": ").append(this.location.getSpeed());
        }
        if (this.location.hasAltitude()) {
            location.append(", \"altitude\": ").append(this.location.getAltitude());
        }

        location.append("}");

        return  String.format(Locale.US, "\"location\": %s,", location);
    }

    private String buildBatteryLevel() {
       // The level is inserted without quotes, so it appears as a bare value in the literal.
       return String.format(Locale.US, "\"batteryLevel\": %s,", deviceInfo.getBatteryLevel());
    }

    private String buildCharging() {
        // A charging state of "1" is written as true, and any other value as false.
        String charging = deviceInfo.getChargingState().equals("1") ? "true" : "false";
        return String.format("\"charging\": %s,", charging);
    }

    private String buildGpsEnabled() {
        String gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? "true" : "false";
        return String.format(Locale.US, "\"gpsEnabled\": %s,", gpsEnabled);
    }

    private String buildConnectivity() {
        String connectivity = deviceInfo.getNetworkState();
        // Network state "2" means Wi-Fi and "1" means cellular. Any other value sets both flags to
        // false.
        String wifi = (connectivity.equals("2")) ? "true" : "false";
        String cellular = (connectivity.equals("1")) ? "true" : "false";

        return String.format(Locale.US, "\"wifiConnected\": %s," +
                "\"wwanConnected\": %s,", wifi, cellular);
    }

    private String buildBluetooth() {
        String btEnabled = bluetooth.isBluetoothEnabled() ? "true" : "false";
        return String.format(Locale.US, "\"btEnabled\": %s,", btEnabled);
    }

    private String buildSdkVersion() {
        return String.format(Locale.US, "\"sdkVersion\": \"%s\",", deviceInfo.getSdkVersion());
    }

    private String buildPlatformType() {
        return "\"platformType\": \"Android\",";
    }

    private String buildAdId() {
        return String.format(Locale.US, "\"adId\": \"%s\",", SdkConfig.advertisingId);
    }

    private String buildDebug() {
        String debug = "true";
        if (!SdkConfig.debug) debug = "false";
        return String.format(Locale.US, "\"debug\": %s,", debug);
    }

    private String buildApiHost() {
        return String.format(Locale.US, "\"apiHost\": \"%s\",", SdkConfig.apiHost);
    }

    private String buildDeviceId() {
        String deviceId = InstallIdStore.getInstallId(context);
        return String.format(Locale.US, "\"deviceId\": \"%s\",", deviceId);
    }

    private String buildAppId() {
        return String.format(Locale.US, "\"appId\": \"%s\",", SdkConfig.appId);
    }

    /**
     * Encodes the key:secret pair in Base64. NO_WRAP keeps the result on one line so that it fits
     * inside a single JavaScript string literal.
     */
    private String buildBasicAuth() {
        String key =  SdkConfig.apiKey;
        String secret =  SdkConfig.apiSecret;
        String raw =  key + ":" + secret;
        String credentials = Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP);
        return String.format(Locale.US, "\"basicAuth\": \"%s\",", credentials);
    }

    /**
     * The location fragment is included only when a last location was found. Every other fragment
     * is always present.
     */
    public String buildScript() {
        return "var SWInfo = {"
                + buildBasicAuth()
                + buildAppId()
                + buildDeviceId()
                + buildApiHost()
                + buildDebug()
                + buildAdId()
                + buildPlatformType()
                + buildSdkVersion()
                + buildBluetooth()
                + buildConnectivity()
                + buildGpsEnabled()
                + buildCharging()
                + buildBatteryLevel()
                + (location != null ? buildLocation() : "")
                + buildProximities()
                + "}";
    }
}
