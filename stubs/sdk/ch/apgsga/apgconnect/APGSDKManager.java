// Stand-in for APG|SGA connect (ch.apgsga.apgconnect), served only from a private repository. No
// location-based targeting happens.
package ch.apgsga.apgconnect;

import android.app.Application;

public final class APGSDKManager {

    private APGSDKManager() {
    }

    public static void setup(String token, Application application) {
    }

    public static void notifyPermissionChange() {
    }
}
