// Stand-in for the AATKit ad SDK's VASTAdData (com.intentsoftware.addapptr.ad), which no registry
// serves; an opaque type.
package com.intentsoftware.addapptr.ad;

public class VASTAdData {
}
