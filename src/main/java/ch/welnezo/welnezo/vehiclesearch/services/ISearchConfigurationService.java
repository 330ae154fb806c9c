package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import io.reactivex.Flowable;

import java.util.List;

import rx.Observable;

public interface ISearchConfigurationService {

    /**
     * Constant value for configuration initialization.
     */
    String SEARCH_CONFIGURATION_INITIALIZE = "initialize";

    /**
     * Query string and parameter access for the current search configuration.
     */
    void updateParameters(String i18NStyleKey);

    void set(String id, String value);

    void set(String id, List<Option> value);

    String get(String id);

    String getFormattedValue(String id);

    String toQueryString();

    void fromQueryString(String queryString);

    Flowable<String> getQueryString();

    Parameter getParameter(String id);

    List<Option> getAvailableOptions(String id);

    List<Option> getSelectedOptions(String id);

    void storeSearchConfiguration();

    void restoreSearchConfiguration();

    Observable<List<String>> onSearchConfigurationChanged(List<String> triggers);

    /**
     * Make and model entries are addressed by index in the methods below.
     */
    Flowable<List<SearchMakeModel>> getMakeModels();

    /**
     * Returns a SearchMakeModel for a given index.
     */
    SearchMakeModel getMakeModel(int index);

    /**
     * Sets the model for a given index.
     */
    void setModel(int index, String model);

    /**
     * Sets the make for a given index.
     */
    int setMake(int index, String make);

    /**
     * Sets the typename for a given index.
     */
    void setTypename(int index, String kmsmodel);

    void reset();
}
