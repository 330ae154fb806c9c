// Stand-in for the RingPublishing GDPR consent manager's form listener (com.ringpublishing.gdpr),
// which no registry serves.
package com.ringpublishing.gdpr;

public interface ConsentFormListener {
    void onReadyToShowForm();

    void onConsentsUpToDate();
}
