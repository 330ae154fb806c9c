// Stand-in for the AATKit ad SDK's NonIABConsent (com.intentsoftware.addapptr), which no registry
// serves.
package com.intentsoftware.addapptr;

public enum NonIABConsent {
    OBTAINED, WITHHELD
}
