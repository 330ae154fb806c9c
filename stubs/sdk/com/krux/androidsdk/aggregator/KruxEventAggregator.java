// Stand-in for the Krux SDK (com.krux:androidsdk), which no registry serves. No data management
// platform is reached: events are dropped and the user belongs to no segment.
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;

public final class KruxEventAggregator {

    private KruxEventAggregator() {
    }

    public static void initialize(Context context, String configId, KruxSegments segmentsCallback, boolean debug) {
        if (segmentsCallback != null) {
            // The callback runs here, inside initialize, before it returns, while the real SDK
            // answers later.
            segmentsCallback.getSegments("");
        }
    }

    public static void trackPageView(String pageName, Bundle pageAttributes, Bundle userAttributes) {
    }

    public static void fireEvent(String eventName, Bundle attributes) {
    }
}
