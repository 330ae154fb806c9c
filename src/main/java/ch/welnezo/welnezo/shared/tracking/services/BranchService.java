/*
 * Contract for setting up the Branch SDK, starting a session for an activity and logging app
 * events; Event lists the five trackable actions.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Activity;

public interface BranchService {

    void initialize();

    void initSession(Activity activity, BranchListener listener);

    void trackEvent(Event event);

    void trackEvent(Event event, BranchEventData branchEventData);

    enum Event {
        ExecuteSearch,
        CompleteRegistration,
        ContactEmail,
        ContactPhone,
        CompleteInsertion
    }
}
