/*
 * Holds one action parsed from a JSON object: an integer type and an object of named arguments
 * that are read back as strings.
 */
package com.rennetec.library;

import android.content.Context;

import org.json.JSONObject;

/**
 * A single action mapped to an event, with its type and arguments.
 */
class MappedAction {

    /**
     * Stays 0 when the JSON has no type.
     */
    private int type;
    /**
     * Stays null when the JSON has no arguments object.
     */
    private JSONObject arguments;

    public MappedAction(Context ctx, JSONObject jsonObject) {

        try {

            if (jsonObject.has("type")) {
                this.type = jsonObject.getInt("type");
            }
            if (jsonObject.has("arguments")) {
                this.arguments = jsonObject.getJSONObject("arguments");
            }
        } catch (Exception e) {
            if (SdkConfig.debug) {
                SdkLog.error(ctx, "ProximitySDK", "SWMappedAction error: " + e.getMessage());
            }
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns the named argument as a string. It returns an empty string when the name is absent,
     * or when arguments is null, because the null access throws into the catch.
     */
    public String getArgument(Context ctx, String name)  {
        String out = "";
        try {
            if (this.arguments.has(name)) {
                return this.arguments.getString(name);
            }
        } catch (Exception e) {
            if (SdkConfig.debug) {
                SdkLog.error(ctx, "ProximitySDK",
                        "SWMappedAction: getArgumentForName failed. " + name + " " + e.getMessage());
            }
        }
       return out;
    }
}
