/*
 * Package-private paging store for answers of the listing endpoint; the session id is saved and
 * loaded as a long alongside the query string.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.paging.services.IPagingStore;

import java.util.List;

/**
 * The pages of the user's listings with the query, slots and status overview of the last answer.
 */
interface IMyListingStore extends IPagingStore<MyListingResponse> {

    String getQueryString();

    int getTotalUnfiltered();

    int getFreeSlots();

    String getOrderSlotsUrl();

    List<StatusOverview> getFilterStatus();

    void storeQueryString(String queryString);

    /**
     * Paired with loadSessionId, which reads back what was stored here.
     */
    void storeSessionId(long sessionId);

    long loadSessionId();
}
