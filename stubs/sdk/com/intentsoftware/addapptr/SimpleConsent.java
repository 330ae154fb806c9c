// Stand-in for the AATKit ad SDK's SimpleConsent (com.intentsoftware.addapptr), which no registry
// serves.
package com.intentsoftware.addapptr;

public class SimpleConsent {
    private final NonIABConsent nonIABConsent;

    public SimpleConsent(NonIABConsent nonIABConsent) {
        this.nonIABConsent = nonIABConsent;
    }
}
