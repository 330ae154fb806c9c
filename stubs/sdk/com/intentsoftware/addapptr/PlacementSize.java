// Stand-in for the AATKit ad SDK's PlacementSize (com.intentsoftware.addapptr), which no registry
// serves.
package com.intentsoftware.addapptr;

public enum PlacementSize {
    /**
     * There is only one size here, while the real enum has more, such as Fullscreen.
     */
    MultiSizeBanner
}
