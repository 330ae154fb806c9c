// Stand-in for the AATKit ad SDK's AATKitReward (com.intentsoftware.addapptr), which no registry
// serves; an opaque type.
package com.intentsoftware.addapptr;

public class AATKitReward {
}
