// Stand-in for the RingPublishing GDPR consent manager (com.ringpublishing.gdpr), which no registry
// serves. It answers as a user who has not chosen yet: GDPR applies, no vendor consent is given,
// and the consent form is ready to be shown; its welcome and settings screens are ConsentScreenActivity.
package com.ringpublishing.gdpr;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class RingPublishingGDPR {
    public static final String ACTION_SHOW_WELCOME_SCREEN = "com.ringpublishing.gdpr.SHOW_WELCOME_SCREEN";
    public static final String ACTION_SHOW_SETTINGS_SCREEN = "com.ringpublishing.gdpr.SHOW_SETTINGS_SCREEN";

    private static final RingPublishingGDPR INSTANCE = new RingPublishingGDPR();

    private final List<RingPublishingGDPRListener> listeners = new ArrayList<>();

    private RingPublishingGDPR() {
    }

    public static RingPublishingGDPR getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, String tenantId, String brandName, RingPublishingGDPRUIConfig uiConfig) {
    }

    public synchronized void addRingPublishingGDPRListener(RingPublishingGDPRListener listener) {
        // Listeners are kept but never called here, as no consent ever changes, while the real
        // manager calls onConsentsUpdated after the user saves a choice.
        listeners.add(listener);
    }

    public boolean areVendorConsentsGiven() {
        return false;
    }

    public void shouldShowConsentForm(ConsentFormListener listener) {
        if (listener != null) {
            listener.onReadyToShowForm();
        }
    }

    public Intent createShowWelcomeScreenIntent(Activity activity) {
        return new Intent(ACTION_SHOW_WELCOME_SCREEN).setClass(activity, ConsentScreenActivity.class);
    }

    public Intent createShowSettingsScreenIntent(Activity activity) {
        return new Intent(ACTION_SHOW_SETTINGS_SCREEN).setClass(activity, ConsentScreenActivity.class);
    }

    public boolean isGDPRApplies() {
        return true;
    }
}
