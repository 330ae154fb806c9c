/*
 * Answers a fixed set of six named device attributes as strings. isDeviceAttribute tells whether a
 * name belongs to the set, and getDeviceAttribute returns its value. Battery, charging, network
 * and SDK version come from DeviceInfo, while the seconds since install or update are computed
 * from millisecond timestamps stored in SdkConfig. Elapsed times are measured from the moment the
 * object was constructed.
 */
package com.rennetec.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class DeviceAttributes {

    private final long startTime;
    private final ConnectivityManager connectivity;
    private final DeviceInfo deviceInfo;
    private Context context;

    public DeviceAttributes (Context ctx) {
        this.context = ctx;
        connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The elapsed-time attributes subtract stored timestamps from this value, so a long-lived
        // instance reports the age as of construction, not as of the call.
        startTime = System.currentTimeMillis();
        deviceInfo = new DeviceInfo(ctx, connectivity);
    }

    /**
     * Example: a startTime of 1,000,000 ms and a stored 400,000 ms give "600". A missing or
     * non-numeric stored value makes parseLong throw, and the fallback is startTime in whole
     * seconds.
     */
    private String getSecondsSinceUpdate() {
        String stringValue =  SdkConfig.getInstance().readString(context, "sw_ugdtm");
        String out = "";

        try {
            long value = Long.parseLong(stringValue);
            out = String.valueOf((startTime - value) / 1000 );
            if (SdkConfig.debug) Log.i("ProximitySDK", "getSecondsSinceLastUpdate = " + out);
        } catch (Exception e) {
            if (SdkConfig.debug) Log.i("ProximitySDK", "getSecondsSinceLastUpdate - invalid update time");
            out = String.valueOf(startTime /1000);
        }
        return out;
    }

    /**
     * Uses the same computation as getSecondsSinceUpdate, applied to the install timestamp.
     */
    private String getSecondsSinceInstall() {
        String stringValue =  SdkConfig.getInstance().readString(context, "sw_instm");
        String out = "";

        try {
            long value = Long.parseLong(stringValue);
            out = String.valueOf((startTime - value) / 1000 );
            if (SdkConfig.debug) Log.i("ProximitySDK", "getSecondsSinceLastInstall = " + out);
        } catch (Exception e) {
            if (SdkConfig.debug) Log.i("ProximitySDK", "getSecondsSinceLastInstall - invalid install time");
            out = String.valueOf(startTime /1000);
        }
        return out;
    }

    /**
     * The check is exact and case-sensitive. It must list the same names as the cases in
     * getDeviceAttribute.
     */
    public boolean isDeviceAttribute(String eventAttribute) {
        boolean isDeviceAttribute = false;
        if (eventAttribute.equals("DeviceBatteryLevel")
                || eventAttribute.equals("DeviceChargingState")
                || eventAttribute.equals("DeviceConnectedToNetwork")
                || eventAttribute.equals("DeviceSecondsSinceInstall")
                || eventAttribute.equals("DeviceSecondsSinceUpdate")
                || eventAttribute.equals("DeviceSDKVersion")) {

            isDeviceAttribute = true;
        }
        return isDeviceAttribute;
    }

    /**
     * Returns null for any name outside the six handled cases. A null name throws from the switch.
     */
    public String getDeviceAttribute(String deviceAttribute) {
        switch (deviceAttribute) {
            case "DeviceBatteryLevel":
                return deviceInfo.getBatteryLevel();
            case "DeviceChargingState":
                return deviceInfo.getChargingState();
            case "DeviceConnectedToNetwork":
                return deviceInfo.getNetworkState();
            case "DeviceSDKVersion":
                return deviceInfo.getSdkVersion();
            case "DeviceSecondsSinceUpdate":
                return getSecondsSinceUpdate();
            case "DeviceSecondsSinceInstall":
                return getSecondsSinceInstall();
            default:
               break;
        }
        return null;
    }
}
