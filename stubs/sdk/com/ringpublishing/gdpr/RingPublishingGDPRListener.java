// Stand-in for the RingPublishing GDPR consent manager's listener (com.ringpublishing.gdpr), which
// no registry serves.
package com.ringpublishing.gdpr;

public interface RingPublishingGDPRListener {
    void onConsentsUpdated();
}
