/*
 * Defines the contract for the new dealer search form. It covers keyed get and set of search
 * parameters marked with DealerSearchParameter, display text per key, radius options and radius
 * state, and streams for the search button label and for formatted values per key.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerNewSearchViewModel extends ISubscriptionViewModel {
    boolean isRadiusEnabled();
    String getTitleOf(String key);
    String getHintOf(@DealerSearchParameter String key);
    String queryString();
    void reset();
    void executeSearch();

    String textOfActionReset();

    List<Option> getAvailableRadius();
    Observable<String> getTextOfExecuteSearchButton();
    Observable<String> onFormattedValueChanged(@DealerSearchParameter  String key);
    Observable<Boolean> onRadiusEnabled();

    String getFormattedValue(@DealerSearchParameter String key);

    String get(@DealerSearchParameter String key);
    void set(@DealerSearchParameter String key, String value);
}
