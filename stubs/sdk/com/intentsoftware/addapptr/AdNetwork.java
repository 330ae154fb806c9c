// Stand-in for the AATKit ad SDK's AdNetwork (com.intentsoftware.addapptr), which no registry
// serves.
package com.intentsoftware.addapptr;

public enum AdNetwork {
    /**
     * There are three constants only, while the real enum names many more ad networks.
     */
    ADMOB, DFP, UNKNOWN
}
