/*
 * Adjust tracking contract: initialization, named pushes for account creation, contacts,
 * notifications, detail view, new-car link and search, plus a push by numeric event code.
 */
package ch.welnezo.welnezo.shared.tracking.services;

public interface IAdjustService {

    void initialize();

    void pushUserAccountCreatedEvent();

    void pushContactPhoneEvent();

    void pushContactEmailEvent();

    void pushEnabledNotificationEvent();

    void pushDetailViewEvent();

    void pushNewCarLinkEvent();

    void pushPerformSearchEvent();

    void pushEvent(int eventCode);
}
