// Stand-in for the AATKit ad SDK's AATKitConfiguration (com.intentsoftware.addapptr), which no
// registry serves.
package com.intentsoftware.addapptr;

import android.app.Application;

public class AATKitConfiguration {
    private final Application application;
    private AATKit.Delegate delegate;
    private boolean useDebugShake;
    private boolean consentRequired;

    public AATKitConfiguration(Application application) {
        this.application = application;
    }

    public AATKit.Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(AATKit.Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Stored only; in AATKit, shaking the device then shows a debug screen.
     */
    public void setUseDebugShake(boolean useDebugShake) {
        this.useDebugShake = useDebugShake;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }
}
