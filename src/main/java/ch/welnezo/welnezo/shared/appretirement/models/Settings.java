/*
 * Gson model of the version thresholds, each kept as raw text and parsed when it is checked.
 */
package ch.welnezo.welnezo.shared.appretirement.models;

import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("mS24currentAppVersionAndroid")
    public String currentAppVersionAndroid;

    @SerializedName("mS24minimalAppVersionAndroid")
    public String minimalAppVersionAndroid;

    @SerializedName("mS24minimalOSVersionAndroid")
    public String minimalOSVersionAndroid;

    @SerializedName("mS24nextMinimalAppVersionAndroid")
    public String nextMinimalAppVersionAndroid;

}
