// Stand-in for the RingPublishing GDPR consent manager's UI config (com.ringpublishing.gdpr), which
// no registry serves.
package com.ringpublishing.gdpr;

import android.graphics.Typeface;

public class RingPublishingGDPRUIConfig {
    private final Typeface typeface;
    private final int themeColor;

    public RingPublishingGDPRUIConfig(Typeface typeface, int themeColor) {
        this.typeface = typeface;
        this.themeColor = themeColor;
    }
}
