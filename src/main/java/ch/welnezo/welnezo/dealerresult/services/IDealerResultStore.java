/*
 * Paging store contract specialized to dealer search responses, adding no members.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;
import ch.welnezo.welnezo.shared.paging.services.IPagingStore;

public interface IDealerResultStore extends IPagingStore<DealerResponse> {
}
