// Stand-in for the AATKit ad SDK's AATKitRuntimeConfiguration (com.intentsoftware.addapptr), which
// no registry serves.
package com.intentsoftware.addapptr;

public class AATKitRuntimeConfiguration {
    private SimpleConsent consent;

    public void setConsent(SimpleConsent consent) {
        this.consent = consent;
    }
}
