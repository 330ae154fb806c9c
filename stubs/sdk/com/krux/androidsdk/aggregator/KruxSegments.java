// Stand-in for the Krux SDK (com.krux:androidsdk), which no registry serves.
package com.krux.androidsdk.aggregator;

public interface KruxSegments {
    void getSegments(String segments);
}
