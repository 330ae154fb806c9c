/*
 * Contract for a dealer search made of key-value parameters that convert to and from a query
 * string. It also offers observable counts and configuration changes, reset, saving of the current
 * search, and the lists of makes and radius options.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IDealerSearchService {

    // The status codes are all negative, which keeps them apart from any real dealer count of zero
    // or more.
    int STATUS_UNKNOWN = -1;
    int STATUS_COUNTING = -2;
    int STATUS_ERROR = -3;

    void set(String key, String value);

    String get(String key);

    String[] acceptParameters();

    void fromQueryString(String queryString);

    String toQueryString();

    Observable<Integer> onCount();

    Observable<String> onConfigurationChanged();

    void reset();

    void saveCurrentSearch();

    /**
     * Returns the list of makes.
     *
     * @return List of makes.
     */
    List<DealerMake> getMakes();

    List<Option> getAvailableRadius();
}
