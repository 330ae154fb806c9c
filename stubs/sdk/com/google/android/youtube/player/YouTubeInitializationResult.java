// Stand-in for the YouTube Android Player API's YouTubeInitializationResult
// (com.google.android.youtube.player), which no registry serves. A class with named constants whose
// name is both a field and name(), because one Kotlin caller reads it as a property and another calls
// it as a method; there is no player service to install, so no error dialog is offered.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public final class YouTubeInitializationResult {

    /**
     * Only these two results exist here, while the real enum has many more, such as
     * DEVELOPER_KEY_INVALID.
     */
    public static final YouTubeInitializationResult SUCCESS = new YouTubeInitializationResult("SUCCESS");
    public static final YouTubeInitializationResult SERVICE_MISSING = new YouTubeInitializationResult("SERVICE_MISSING");

    public final String name;

    private YouTubeInitializationResult(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
