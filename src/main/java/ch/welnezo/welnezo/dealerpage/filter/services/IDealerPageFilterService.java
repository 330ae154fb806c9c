package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

/**
 * Service which exposes the make /model/type parameters and provides a filter parameter mutator.
 */
public interface IDealerPageFilterService {

    /**
     * The first entry is always the "all" option with an empty value.
     */
    List<Option> getVehicleTypes();

    List<Option> getMakes();

    List<Option> getModels();

    String getFilter();

    /**
     * Emits true once make/model data is loaded; it must complete before the option lists have
     * content.
     */
    Observable<Boolean> initialize();

    Observable<List<String>> onParameterChanged();

    boolean hasModelOptions();

    /**
     * Changing a parent parameter also clears its dependent parameters and emits one change event.
     */
    void set(String parameterName, String value);

    Option get(String parameterName);

    String getValue(String parameterName);

}
